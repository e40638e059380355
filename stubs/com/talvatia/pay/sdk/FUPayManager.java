// Stand-in for the Fuyou pay SDK's pay entry (com.talvatia.pay.sdk.FUPayManager). Billing: it sends
// the order (DES message, MAC sign) through the SDK's PayHttpClient to the payment server
// (config.AppConfig) and reports what that answers, asking again each time the paying screen comes
// back to the front; no pay app is reached, so an order stays unpaid unless marked paid on the server.
package com.talvatia.pay.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

import config.AppConfig;
import talvatia.pay.http.BaseHttpCallback;
import talvatia.pay.http.HttpResponse;
import talvatia.pay.http.PayHttpClient;
import talvatia.pay.http.RequestParams;

public class FUPayManager implements Application.ActivityLifecycleCallbacks {
    private static final FUPayManager INSTANCE = new FUPayManager();
    private FUPayParamModel payModel;
    private FUPayType payType;
    private FUPayCallBack callBack;
    private Activity payActivity;

    public static FUPayManager getInstance() {
        return INSTANCE;
    }

    public FUPayParamModel getPayModel() {
        return payModel;
    }

    public void startPay(Context context, FUPayParamModel model, FUPayType type, FUPayCallBack callBack) {
        payModel = model;
        payType = type;
        this.callBack = callBack;
        if (payActivity != null) payActivity.unregisterActivityLifecycleCallbacks(this);
        payActivity = (Activity) context;
        payActivity.registerActivityLifecycleCallbacks(this);
        PayHttpClient.getInstance().init(context.getApplicationContext());
        query();
    }

    private void query() {
        final FUPayCallBack callBack = this.callBack;
        RequestParams params = new RequestParams();
        params.putContent("order_id", payModel.order_id).putContent("order_amt", payModel.order_amt).putContent("pay_type", payType.name());
        params.encryptWithModel(payModel, payModel.mchnt_cd, payModel.order_id);
        for (String key : params.keySet()) params.signFields.put(key, params.get(key).toString());
        params.sign(payModel.order_token);
        PayHttpClient.getInstance().post(AppConfig.getAllBaseUrl() + "order/pay", params, new BaseHttpCallback() {
            @Override
            public void onComplete(HttpResponse response) {
                boolean paid = false;
                try {
                    paid = response.success && new JSONObject(response.decryptedMessage).optBoolean("paid");
                } catch (Exception ignored) {
                }
                if (paid && payActivity != null) payActivity.unregisterActivityLifecycleCallbacks(FUPayManager.this);
                callBack.payResultCallBack(paid, response.respCode, response.respDesc);
            }
        });
    }

    @Override
    public void onActivityResumed(Activity activity) {
        query();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activity.unregisterActivityLifecycleCallbacks(this);
        payActivity = null;
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
}
