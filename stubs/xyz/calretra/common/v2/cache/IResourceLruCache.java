// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.cache.IResourceLruCache): a cache of
// resources fetched by URL, the cached file given to a callback.
package xyz.calretra.common.v2.cache;

import android.content.Context;

import java.io.File;

public interface IResourceLruCache {
    void getCacheResource(Context context, String url, LruCacheModel model, IResourceCacheCallback callback);

    interface IResourceCacheCallback {
        void onCacheDone(File cacheFile);

        void onCacheException();
    }
}
