// Stand-in for Huawei's ads SDK's native ad options (com.huawei.hms.ads.nativead.NativeAdConfiguration);
// a placeholder creative brings the images its type has, so the options have nothing to act on.
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.VideoConfiguration;

public class NativeAdConfiguration {
    public static class Builder {
        public Builder setVideoConfiguration(VideoConfiguration configuration) {
            return this;
        }

        public Builder setRequestMultiImages(boolean requestMultiImages) {
            return this;
        }

        public NativeAdConfiguration build() {
            return new NativeAdConfiguration();
        }
    }
}
