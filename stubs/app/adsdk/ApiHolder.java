// Stand-in for the ASNP ad SDK core's loader (app.adsdk.ApiHolder): launches the ad request of its
// config on the SDK's thread pool (RequestLauncher) and gives the loaded ads, or the failure to its
// listener, on the main thread.
package app.adsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import adsdk.AdSlotStrategy;
import xyz.calretra.ad.RequestLauncher;
import xyz.calretra.common.v2.thread.pool.ScopeThreadPoolManager;

public abstract class ApiHolder<C extends BaseConfig, L extends AdLoadListener> {
    protected final Context context;
    protected final C config;
    protected final AdType adType;
    protected boolean loaded;
    private L loadListener;

    protected ApiHolder(Context context, C config, AdType adType) {
        this.context = context;
        this.config = config;
        this.adType = adType;
    }

    public void setLoadListener(L loadListener) {
        this.loadListener = loadListener;
    }

    public L getLoadListener() {
        return loadListener;
    }

    public void load() {
        RequestLauncher launcher = new RequestLauncher(config);
        Handler main = new Handler(Looper.getMainLooper());
        ScopeThreadPoolManager.getInstance().getOrCreateImplement(context).executeLocalAsyncTask(() -> {
            try {
                List<AdWrapperParams> results = new ArrayList<>();
                for (AdRequestParams params : launcher.launch()) {
                    results.add(new AdWrapperParams(context, new AdSlotStrategy(adType, 0, 0), params, launcher));
                }
                main.post(() -> onLoadSuccess(results));
            } catch (Exception e) {
                main.post(() -> {
                    if (loadListener != null) {
                        loadListener.onAdLoadFailed(-1, String.valueOf(e.getMessage()));
                    }
                });
            }
        });
    }

    protected abstract void onLoadSuccess(List<AdWrapperParams> results);

    public static class Factory {
        /** NativeAdLoader2 is the one loader in the tree. */
        @SuppressWarnings({"rawtypes", "unchecked"})
        public static <C extends BaseConfig, L extends AdLoadListener> ApiHolder<C, L> create(AdType adType, Context context, C config) {
            return new NativeAdLoader2(context, config, adType);
        }
    }
}
