// Stand-in for the ASNP ad SDK's download listener (app.adsdk.DownloadListener, also named
// eb.DownloadListener): told when an ad's app download starts.
package app.adsdk;

public interface DownloadListener {
    void onDownloadStarted(String url);
}
