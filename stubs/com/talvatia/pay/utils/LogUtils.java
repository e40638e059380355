// Stand-in for the Fuyou pay SDK's logger (com.talvatia.pay.utils.LogUtils).
package com.talvatia.pay.utils;

import android.util.Log;

public class LogUtils {
    public static void d(String msg) {
        Log.d("FUPay", msg);
    }

    public static void i(String msg) {
        Log.i("FUPay", msg);
    }
}
