// Stand-in for Huawei's ads SDK's native ad loader (com.huawei.hms.ads.nativead.NativeAdLoader):
// loads a placeholder creative and hands the NativeAd to the loaded listener, then reports the
// load (or the failure) to the AdListener, which also gets the ad's impression and clicks.
package com.huawei.hms.ads.nativead;

import android.content.Context;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.PlaceholderCreative;

public class NativeAdLoader {
    private final String adId;
    private final NativeAd.NativeAdLoadedListener loadedListener;
    private final AdListener listener;

    private NativeAdLoader(Builder builder) {
        adId = builder.adId;
        loadedListener = builder.loadedListener;
        listener = builder.listener;
    }

    public void loadAd(AdParam param) {
        PlaceholderCreative.load(adId, param, creative -> {
            loadedListener.onNativeAdLoaded(new NativeAd(creative, listener));
            listener.onAdLoaded();
        }, listener::onAdFailed);
    }

    public static class Builder {
        private final String adId;
        private NativeAd.NativeAdLoadedListener loadedListener;
        private AdListener listener = new AdListener();

        public Builder(Context context, String adId) {
            this.adId = adId;
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener loadedListener) {
            this.loadedListener = loadedListener;
            return this;
        }

        public Builder setAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setNativeAdOptions(NativeAdConfiguration configuration) {
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(this);
        }
    }
}
