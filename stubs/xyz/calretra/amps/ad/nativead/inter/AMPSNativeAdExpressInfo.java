// Stand-in for the AMPS ad SDK core's native express ad handed to the app
// (xyz.calretra.amps.ad.nativead.inter.AMPSNativeAdExpressInfo): its listener, render, view and price in cents.
package xyz.calretra.amps.ad.nativead.inter;

import android.view.View;

import xyz.calretra.amps.ad.nativead.adapter.AMPSNativeAdExpressListener;

public interface AMPSNativeAdExpressInfo {
    void setExpressListener(AMPSNativeAdExpressListener listener);

    void render();

    View getExpressView();

    int getECPM();
}
