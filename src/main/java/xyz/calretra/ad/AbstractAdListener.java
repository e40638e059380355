/*
 * Receives ad results for a subclass. register() looks up the shared AdResultManager for the
 * application context and adds a private listener. That listener drops EXPIRED results and passes
 * the rest to onAdResult, without the retry flag.
 */
package xyz.calretra.ad;

import android.content.Context;

import adsdk.Registrable;
import response.AdResponse;

public abstract class AbstractAdListener implements Registrable {


    protected final Context context;

    private final ResultListener listener;


    public AbstractAdListener(Context context) {

        // Storing the application context keeps the registered listener from holding the caller's
        // activity or view context.
        this.context = context.getApplicationContext();

        this.listener = new ResultListener();

    }


    @Override
    public final void register() {

        AdResultManager manager = AdResultManagerSingleton.getInstance().getOrCreateImplement(context);

        // If no manager can be obtained, registration does nothing and the subclass never receives
        // results.
        if (null != manager) {

            manager.addListener(listener);
        }
    }


    /**
     * 收到结果
     *
     * @param model 广告结果
     * @param state 结果状态
     */
    protected abstract void onAdResult(AdResponse model, AdResultManager.State state);


    /**
     * 广告结果监听器
     *
     */
    private class ResultListener implements AdResultListener {

        /**
         * 收到返回，已过期的结果不处理
         *
         * @param model   广告结果
         * @param state   结果状态
         * @param isRetry 是否重试
         */
        @Override
        public void onResult(AdResponse model, AdResultManager.State state, boolean isRetry) {
            if (state == AdResultManager.State.EXPIRED)
                return;
            onAdResult(model, state);
        }
    }


}
