package xyz.calretra.amps.adapter.hw.data;

import android.view.View;

import xyz.calretra.amps.ad.nativead.adapter.AMPSNativeAdExpressListener;
import xyz.calretra.amps.ad.nativead.inter.AMPSNativeAdExpressInfo;
import xyz.calretra.amps.adapter.hw.HWNativeAdapter;

/**
 * The express info of the ad an HWNativeAdapter holds: render, the rendered view and the express
 * listener go to the adapter; the price is the one the adapter had when the info was made.
 */
public class HWNativeAd implements AMPSNativeAdExpressInfo {
    private final HWNativeAdapter adapter;
    private final int ecpm;

    public HWNativeAd(HWNativeAdapter adapter, int ecpm) {
        this.adapter = adapter;
        this.ecpm = ecpm;
    }

    @Override
    public void setExpressListener(AMPSNativeAdExpressListener listener) {
        adapter.setAMPSNativeAdExpressListener(listener);
    }

    @Override
    public void render() {
        adapter.renderView();
    }

    @Override
    public View getExpressView() {
        return adapter.getAdView();
    }

    @Override
    public int getECPM() {
        return ecpm;
    }
}
