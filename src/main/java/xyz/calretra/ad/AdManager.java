/*
 * Keeps one AdManager whose AdService implementation is built as a new AdServiceImpl for a given
 * Context. The instance is created lazily when the nested holder class first loads, which happens
 * on the first getInstance call.
 */
package xyz.calretra.ad;

import android.content.Context;

import adsdk.AdService;

import xyz.calretra.common.v2.singleton.IAbstractManager;

public class AdManager extends IAbstractManager<AdService> {

    private AdManager() {
        // During the holder's own initialisation the field is still null, so only a later
        // construction reaches the exception.
        if (SingletonHolder.instance != null) {
            throw new RuntimeException("Singleton ...");
        }
    }

    @Override
    protected AdService createNewImpl(Context context) {
        return new AdServiceImpl(context);
    }

    public static AdManager getInstance() {
        return SingletonHolder.instance;
    }


    private static class SingletonHolder {
        private static AdManager instance = new AdManager();
    }
}
