// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.cache.LruCacheModel): where a cached
// resource is kept (TEMPORARY: the app's cache folder).
package xyz.calretra.common.v2.cache;

public enum LruCacheModel {
    TEMPORARY
}
