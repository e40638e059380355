/*
 * Listener with two callbacks: one when an ad shows, one on exposure.
 */
package app.adsdk;

public interface AdExposureListener {
    void onAdShown();

    void onAdExposure();
}
