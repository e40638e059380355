// Stand-in for Huawei's ads SDK's interstitial ad (com.huawei.hms.ads.InterstitialAd): loads a
// placeholder creative and shows it over the activity until its close button is tapped.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public class InterstitialAd {
    private String adId;
    private AdListener listener = new AdListener();
    private PlaceholderCreative creative;

    /**
     * The context is ignored in this stub, which builds its views from the activity passed to show
     * instead.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam param) {
        PlaceholderCreative.load(adId, param, loaded -> {
            creative = loaded;
            listener.onAdLoaded();
        }, code -> listener.onAdFailed(code));
    }

    public boolean isLoaded() {
        return creative != null;
    }

    public BiddingInfo getBiddingInfo() {
        return creative == null ? null : creative.biddingInfo;
    }

    public void show(Activity activity) {
        creative.showFullScreen(activity, v -> listener.onAdClicked(), listener::onAdClosed);
        listener.onAdOpened();
        listener.onAdImpression();
    }

    public void sendBiddingSuccess(Map<String, Object> winInfo, ReportUrlListener listener) {
        PlaceholderCreative.sendNotice(creative, winInfo, "SECOND_PRICE", listener);
    }

    public void sendBiddingFailed(Map<String, Object> lossInfo, ReportUrlListener listener) {
        PlaceholderCreative.sendNotice(creative, lossInfo, "AUCTION_LOSS", listener);
    }
}
