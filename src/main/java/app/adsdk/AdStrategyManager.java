/*
 * Singleton manager whose createNewImpl creates an AdStrategy for a Context. The only instance
 * lives in a nested holder class, so it is built when getInstance first touches that holder.
 */
package app.adsdk;

import android.content.Context;

import adsdk.AdStrategy;

import xyz.calretra.common.v2.singleton.IAbstractManager;

/**
 * 广告策略管理类
 */
public class AdStrategyManager extends IAbstractManager<AdStrategy> {
    private AdStrategyManager() {
        // Rejects any construction after the holder has assigned its instance.
        if (SingletonHolder.instance != null) {
            throw new RuntimeException("Singleton ...");
        }
    }

    public static AdStrategyManager getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    protected AdStrategy createNewImpl(Context context) {
        return new AdStrategy(context);
    }

    private static class SingletonHolder {
        private static AdStrategyManager instance = new AdStrategyManager();
    }
}
