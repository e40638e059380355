// Stand-in for the ASNP ad SDK's native ad load listener (nativead.NativeAdLoadListener): the loaded ads.
package nativead;

import java.util.List;

import app.adsdk.AdLoadListener;

public interface NativeAdLoadListener extends AdLoadListener {
    void onAdLoaded(List<NativeAd> ads);
}
