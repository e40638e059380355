// Stand-in for the Fuyou pay SDK's result callback (com.talvatia.pay.sdk.FUPayCallBack).
package com.talvatia.pay.sdk;

public interface FUPayCallBack {
    void payResultCallBack(boolean success, String resultCode, String resultMsg);
}
