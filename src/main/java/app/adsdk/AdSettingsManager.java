/*
 * Singleton manager whose createNewImpl builds an AdSettingsImpl for a Context and returns it as
 * the AdSettings type.
 */
package app.adsdk;

import android.content.Context;

import xyz.calretra.common.v2.singleton.IAbstractManager;

/**
 * 广告设置管理类
 */
public class AdSettingsManager extends IAbstractManager<AdSettings> {
    private AdSettingsManager() {
        // The holder's own first construction sees a null field and succeeds; any construction
        // after that throws.
        if (SingletonHolder.instance != null) {
            throw new java.lang.RuntimeException("Singleton ...");
        }
    }

    public static AdSettingsManager getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    protected AdSettings createNewImpl(Context context) {
        return new AdSettingsImpl(context);
    }

    private static class SingletonHolder {
        private static AdSettingsManager instance = new AdSettingsManager();
    }
}
