/*
 * Receives non-expired ad results and passes their ad info list to the ad strategy, in a task run
 * on the scoped thread pool.
 */
package xyz.calretra.ad;

import android.content.Context;

import java.util.List;

import app.ad.AdInfo;
import adsdk.AdStrategy;
import app.adsdk.AdStrategyManager;
import response.AdResponse;

import xyz.calretra.common.v2.thread.pool.IBaseThreadPool;
import xyz.calretra.common.v2.thread.pool.ScopeThreadPoolManager;

/**
 * 将广告结果中的广告信息交给广告策略处理
 */
public class ImpressionReporter extends AbstractAdListener {


    public ImpressionReporter(Context context) {
        super(context);
    }


    @Override
    protected void onAdResult(AdResponse model, AdResultManager.State state) {

        // Results with no model or no ad info list are ignored, and so are results when no thread
        // pool can be obtained.
        if (null != model && null != model.getAdInfos()) {

            // 在线程池中处理广告信息
            IBaseThreadPool threadPool = ScopeThreadPoolManager.getInstance().getOrCreateImplement(context);

            if (null != threadPool) {

                threadPool.executeLocalAsyncTask(new ReportTask(context, model.getAdInfos()));
            }
        }
    }

    /**
     * 广告信息处理任务
     *
     */
    private static class ReportTask implements Runnable {


        private final Context context;

        private final List<AdInfo> items;


        private ReportTask(Context context, List<AdInfo> items) {

            // The task keeps the application context, not the caller's.
            this.context = context.getApplicationContext();

            this.items = items;
        }


        @Override
        public void run() {
            // The implementation is used with no null check.
            AdStrategy manager = AdStrategyManager.getInstance().getOrCreateImplement(context);

            // The strategy receives the same list reference the response returned, read on the
            // pool thread.
            manager.handleAdInfos(items);
        }
    }
}
