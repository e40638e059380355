// Stand-in for Huawei's ads SDK's native ad (com.huawei.hms.ads.nativead.NativeAd): a loaded
// placeholder creative's parts; the NativeView it is set on reports its impression (once) and
// clicks to the loader's AdListener.
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AppInfo;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.PlaceholderCreative;
import com.huawei.hms.ads.ReportUrlListener;
import com.huawei.hms.ads.VideoConfiguration;

import java.util.List;
import java.util.Map;

public class NativeAd {
    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    final PlaceholderCreative creative;
    private AdListener listener;
    private boolean impressed;

    NativeAd(PlaceholderCreative creative, AdListener listener) {
        this.creative = creative;
        this.listener = listener;
    }

    void impress() {
        if (impressed || listener == null) return;
        impressed = true;
        listener.onAdImpression();
    }

    void click() {
        if (listener != null) listener.onAdClicked();
    }

    public int getCreativeType() {
        return creative.creativeType;
    }

    public BiddingInfo getBiddingInfo() {
        return creative.biddingInfo;
    }

    public String getTitle() {
        return creative.title;
    }

    public String getDescription() {
        return creative.getDescription();
    }

    public String getCallToAction() {
        return creative.getCallToAction();
    }

    /**
     * Fixed for every ad in this stub; the SDK returns the ad's own source text.
     */
    public String getAdSource() {
        return "AD";
    }

    public AppInfo getAppInfo() {
        return creative.appInfo;
    }

    public List<Image> getImages() {
        return creative.images;
    }

    public MediaContent getMediaContent() {
        return new MediaContent(creative.images.get(0));
    }

    public void setVideoConfiguration(VideoConfiguration configuration) {
    }

    /** The stand-in has no dislike menu, so nothing calls the listener back. */
    public void setDislikeAdListener(DislikeAdListener listener) {
    }

    public void sendBiddingSuccess(Map<String, Object> winInfo, ReportUrlListener listener) {
        PlaceholderCreative.sendNotice(creative, winInfo, "SECOND_PRICE", listener);
    }

    public void sendBiddingFailed(Map<String, Object> lossInfo, ReportUrlListener listener) {
        PlaceholderCreative.sendNotice(creative, lossInfo, "AUCTION_LOSS", listener);
    }

    /**
     * Here destroy only drops the listener, which stops impression and click reports; the SDK's
     * destroy releases the ad's resources.
     */
    public void destroy() {
        listener = null;
    }
}
