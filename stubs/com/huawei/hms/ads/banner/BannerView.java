// Stand-in for Huawei's ads SDK's banner (com.huawei.hms.ads.banner.BannerView): a plain view that
// loads a placeholder creative and shows it with a close button; it reports an impression once it
// is shown in a window, a click when tapped and closed when its close button is tapped.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.PlaceholderCreative;

public class BannerView extends FrameLayout {
    private String adId;
    private AdListener listener = new AdListener();
    private boolean loaded;
    private boolean impressed;

    public BannerView(Context context) {
        super(context);
        setOnClickListener(v -> listener.onAdClicked());
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setBannerAdSize(BannerAdSize size) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam param) {
        PlaceholderCreative.load(adId, param, creative -> {
            removeAllViews();
            addView(creative.createView(getContext()));
            addView(PlaceholderCreative.closeButton(getContext(), v -> {
                if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
                listener.onAdClosed();
            }));
            loaded = true;
            listener.onAdLoaded();
            if (isAttachedToWindow()) impress();
        }, code -> listener.onAdFailed(code));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) impress();
    }

    private void impress() {
        if (impressed) return;
        impressed = true;
        listener.onAdImpression();
    }

    public void destroy() {
        loaded = false;
        removeAllViews();
    }
}
