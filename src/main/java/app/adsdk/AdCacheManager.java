/*
 * Singleton manager that supplies AdCache objects: createNewImpl builds a new AdCache for the
 * Context it is given.
 */
package app.adsdk;

import android.content.Context;

import xyz.calretra.ad.AdCache;
import xyz.calretra.common.v2.singleton.IAbstractManager;

public class AdCacheManager extends IAbstractManager<AdCache> {
    private AdCacheManager() {
        // While the holder is first initializing, this field is still null, so only later
        // constructions throw.
        if (SingletonHolder.instance != null) {
            throw new RuntimeException("Singleton ...");
        }
    }

    public static AdCacheManager getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    protected AdCache createNewImpl(Context context) {
        return new AdCache(context);
    }

    private static class SingletonHolder {
        private static AdCacheManager instance = new AdCacheManager();
    }
}
