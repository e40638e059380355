// Stand-in for the Fuyou pay SDK's pay entry (com.talvatia.pay.sdk.FUPayManager). Billing: it reaches
// no pay app and answers every order unpaid through the callback.
package com.talvatia.pay.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class FUPayManager {
    public static final String RESULT_UNPAID = "unpaid";
    private static final FUPayManager INSTANCE = new FUPayManager();
    private FUPayParamModel payModel;

    public static FUPayManager getInstance() {
        return INSTANCE;
    }

    public FUPayParamModel getPayModel() {
        return payModel;
    }

    public void startPay(Context context, FUPayParamModel model, FUPayType type, FUPayCallBack callBack) {
        payModel = model;
        new Handler(Looper.getMainLooper()).post(() ->
                callBack.payResultCallBack(false, RESULT_UNPAID, "order " + model.order_id + " not paid by " + type));
    }
}
