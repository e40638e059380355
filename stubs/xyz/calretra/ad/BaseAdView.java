// Stand-in for the ASNP ad SDK core's base ad view (xyz.calretra.ad.BaseAdView, also named BaseAdLayout
// and BaseNativeAdView): a FrameLayout with the ad's info, as the core sets it.
package xyz.calretra.ad;

import android.content.Context;
import android.widget.FrameLayout;

import adinfo.AdInfo;

public class BaseAdView extends FrameLayout {
    protected AdInfo adInfo;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }
}
