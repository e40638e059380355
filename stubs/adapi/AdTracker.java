// Stand-in for the ASNP ad SDK core's ad tracker (adapi.AdTracker, also named adsdk.AdMonitor): tracks
// an ad view for its bound listener.
package adapi;

public interface AdTracker<L, R, V> {
    void bindAd(L listener);

    void startTracking();
}
