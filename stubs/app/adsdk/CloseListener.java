// Stand-in for the ASNP ad SDK's close listener (app.adsdk.CloseListener, also named eb.CloseListener).
package app.adsdk;

public interface CloseListener {
    void onAdClosed();
}
