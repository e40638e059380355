// Stand-in for the AMPS ad SDK core's listener of one native express ad
// (xyz.calretra.amps.ad.nativead.adapter.AMPSNativeAdExpressListener), set by the app on its express info.
package xyz.calretra.amps.ad.nativead.adapter;

import android.view.View;

public interface AMPSNativeAdExpressListener {
    void onRenderSuccess(View view, float width, float height);

    void onRenderFail(View view, String msg, int code);

    void onAdShow();

    void onAdClicked();

    void onAdClosed(View view);
}
