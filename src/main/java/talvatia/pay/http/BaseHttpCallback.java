/*
 * Per-request hooks PayHttpClient calls: onLoad is posted to the handler thread, parseResponse
 * runs on OkHttp's worker thread only when a response arrives, and onComplete is then posted back
 * to the handler thread.
 */
package talvatia.pay.http;

import com.talvatia.pay.utils.LogUtils;

public abstract class BaseHttpCallback {

    /**
     * 单独解析响应数据，不在UI线程。
     */
    public void parseResponse(HttpResponse response) {
        LogUtils.d("HttpCallback onParseRspData...");
    }

    /**
     * 完成
     */
    public abstract void onComplete(HttpResponse response);

    public void onLoad() {
        LogUtils.d("HttpCallback load...");
    }

}
