// Stand-in for the ASNP ad SDK core's tracking HTTP client (app.adsdk.AdSettings, also named
// adsdk.TrackHttpClient): sends a tracking request, its answer to the callback if one is given.
package app.adsdk;

import okhttp3.Callback;

public interface AdSettings {
    void get(String url, Callback callback);

    void post(String url, String body, Callback callback);
}
