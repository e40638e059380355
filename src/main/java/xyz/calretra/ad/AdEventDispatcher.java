/*
 * Sends tracking requests for an ad event. dispatchEvent picks the RequestInfo entries whose type
 * equals the event's code and schedules one AdTrackTask per entry on the scoped thread pool. Each
 * task replaces the URL's macros with values built from the request model, then issues a GET or a
 * POST. A click records its delay in the model's position, and a callback sets it to -1 once that
 * click's request has run. Events with a higher code than a click wait at least until that
 * recorded position.
 */
package xyz.calretra.ad;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.adsdk.AdSettings;
import app.adsdk.AdSettingsManager;
import app.adsdk.EventCodeProvider;
import app.request.RequestInfo;

import xyz.calretra.common.v2.conn.http.RequestMethod;
import xyz.calretra.common.v2.thread.pool.IBaseThreadPool;
import xyz.calretra.common.v2.thread.pool.ScopeThreadPoolManager;
import xyz.calretra.common.v2.tool.collection.CollectionFetch;
import xyz.calretra.common.v2.tool.collection.ICollectionFetchCompare;
import xyz.calretra.common.v2.tool.str.RegexUtil;

/**
 * 广告事件分发处理器
 */
final class AdEventDispatcher {

    /**
     * 界面上下文
     */
    private Context context;

    /**
     * 广告请求模型列表
     */
    private List<RequestInfo> adModels;

    /**
     * 是否完成
     */
    private boolean finished;

    /**
     * 构造方法：其追踪列表已完整
     *
     * @param context  上下文
     * @param adModels 广告请求模型列表
     */
    AdEventDispatcher(Context context, List<RequestInfo> adModels) {
        this.context = context;
        this.adModels = adModels;
        // finished is set once here, and nothing in this class changes it afterwards.
        this.finished = true;
    }

    /**
     * 查找匹配广告
     *
     * @param eventCodeProvider 事件码提供者
     */
    private List<RequestInfo> findMatchingAds(EventCodeProvider eventCodeProvider) {

        // A null or empty list gives null rather than an empty list; dispatchEvent handles both
        // results the same way.
        if (adModels == null || adModels.isEmpty()) {
            return null;
        }

        return CollectionFetch.fetchAllFromList(adModels, eventCodeProvider, new ICollectionFetchCompare<RequestInfo, EventCodeProvider>() {
            @Override
            public boolean fetch(RequestInfo adModel, EventCodeProvider model) {
                // Null entries or a null provider never match; otherwise the entry's type must
                // equal the event code exactly.
                return adModel != null && model != null
                        && adModel.getType() == model.getEventCode();
            }
        });
    }

    /**
     * 分发事件
     * 对给定的事件码提供者进行事件分发处理，对于符合条件的广告进行相应的追踪任务安排和执行。
     *
     * @param eventCodeProvider 事件码提供者
     * @param adRequestModel    广告请求模型
     */
    public void dispatchEvent(EventCodeProvider eventCodeProvider, AdRequestModel adRequestModel) {

        List<RequestInfo> adModels = findMatchingAds(eventCodeProvider);

        // With no matching tracker nothing is scheduled, and the model's position is left
        // unchanged because applyDelay is never reached.
        if (null == adModels || adModels.isEmpty()) {

            return;
        }

        IBaseThreadPool defaultThreadPool = ScopeThreadPoolManager.getInstance().getOrCreateImplement(context);


        // getDelay returns 0 for every event, so this base delay is 0.
        final int DELAY_IN_EFFECT = getDelay(eventCodeProvider);

        // 点击事件时将延迟记录到请求模型
        if (eventCodeProvider == AdEventController.AdEvent.AD_CLICK) {

            // For example, a click stores 0 here, and after its request runs the callback changes
            // the position to -1.
            applyDelay(adRequestModel, DELAY_IN_EFFECT);
        }

        // 点击之后的事件至少延迟到请求模型中记录的时间
        int MAP_DELAY_IN_EFFECT = DELAY_IN_EFFECT;

        // Only events whose code is greater than the click's code wait for the stored position.
        // With position 300 and a base delay of 0, the tasks run after 300 ms; a position of 0 or
        // -1 keeps the base delay.
        if (eventCodeProvider.getEventCode() > AdEventController.AdEvent.AD_CLICK.getEventCode()) {
            if (adRequestModel != null) {
                int position = adRequestModel.getPosition();

                if (position > 0) {
                    if (DELAY_IN_EFFECT < position) {
                        MAP_DELAY_IN_EFFECT = position;
                    }
                }

            }
        }

        for (RequestInfo ad : adModels) {
            // Each task is given the result of deepCopy(), while the click callback below holds
            // the original model whose position it resets.
            AdTrackTask adTracker = new AdTrackTask(context, ad.getUrl(), ad.getMethod(), eventCodeProvider, adRequestModel.deepCopy());

            if (eventCodeProvider == AdEventController.AdEvent.AD_CLICK) {
                // Only click tasks carry the callback; with several matching click trackers, each
                // resets the position after its own request.
                adTracker.setCallback(new ClickCompleteListener(adRequestModel));
            }

            // The delay is in milliseconds, and every task for one event gets the same value.
            defaultThreadPool.scheduleAsyncTask(adTracker, MAP_DELAY_IN_EFFECT, TimeUnit.MILLISECONDS);

        }

    }


    /**
     * 完成监听器
     */
    private static class ClickCompleteListener {

        /**
         * 广告
         */
        private final AdRequestModel ad;

        /**
         * 完成通知函数。
         * 请求发送后重置广告记录的延迟
         */
        private void onComplete() {


            if (null != ad) {

                // -1 is not positive, so later events stop waiting on the recorded click delay.
                ad.setPosition(-1);
            }
        }

        /**
         * 构造方法
         *
         * @param ad 广告请求模型
         */
        private ClickCompleteListener(AdRequestModel ad) {
            this.ad = ad;
        }
    }


    /**
     * 获取延迟
     *
     * @param eventCodeProvider 事件码提供者
     */
    private int getDelay(EventCodeProvider eventCodeProvider) {

        return 0;
    }

    /**
     * 如果传入的广告不为空，将延迟应用到广告上。
     *
     * @param adRequestModel 广告模型
     * @param delay          延迟
     */
    private void applyDelay(AdRequestModel adRequestModel, int delay) {
        if (null != adRequestModel) {

            adRequestModel.setPosition(delay);
        }
    }


    /**
     * 检查是否完成。
     *
     * @return 是否完成
     */
    boolean isFinished() {
        return finished;
    }

    /**
     * 广告监测点发送任务
     *
     */
    private static class AdTrackTask implements Runnable {


        private ClickCompleteListener callback;

        /**
         * HTTP客户端
         */
        private final AdSettings httpClient;


        /**
         * 请求方式
         */
        private final RequestMethod method;

        /**
         * URL链接
         */
        private final String url;

        /**
         * 广告监测点发送任务的宏模型
         */
        private final AdMacrosModel macros;


        /**
         * 运行方法
         * 该方法用于向指定的URL发送请求，并根据提供的宏对URL进行替换。
         */
        @Override
        public void run() {
            // A null or empty URL sends nothing, but the completion callback below still runs.
            if (!TextUtils.isEmpty(url)) {

                // Macros in the URL are replaced with values from the model's replacement map
                // before the request goes out.
                String replace_url = RegexUtil.replaceMacros(url, macros.getMacrosReplaceMap());

                if (RequestMethod.POST == method) {
                    // For POST, the text before the first "?" is the endpoint and everything after
                    // it becomes the body; a URL without "?" is posted with an empty body.
                    int query = replace_url.indexOf("?");
                    String baseUrl = query < 0 ? replace_url : replace_url.substring(0, query);
                    String param = query < 0 ? "" : replace_url.substring(query + 1);
                    httpClient.post(baseUrl, param, null);

                } else {
                    httpClient.get(replace_url, null);
                }
            }
            if (null != callback) {
                callback.onComplete();
            }
        }


        private AdTrackTask(Context context, String url, int method, EventCodeProvider eventCode, AdRequestModel adRequestModel) {
            // The macro values are produced here, when the task is created, not when it runs on
            // the pool.
            this.macros = AdViewFactory.createView(context, eventCode, adRequestModel);
            this.url = url;
            // Method code 0 means GET; any other value means POST.
            this.method = method == 0 ? RequestMethod.GET : RequestMethod.POST;
            this.httpClient = AdSettingsManager.getInstance().getOrCreateImplement(context);
        }

        /**
         * 设置回调
         *
         * @param callback 回调函数
         */
        private void setCallback(ClickCompleteListener callback) {
            this.callback = callback;
        }
    }

}
