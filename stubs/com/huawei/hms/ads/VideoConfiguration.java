// Stand-in for Huawei's ads SDK's video settings (com.huawei.hms.ads.VideoConfiguration); the
// placeholder creatives play no video, so the settings have nothing to act on.
package com.huawei.hms.ads;

public class VideoConfiguration {
    public static class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public Builder setAutoPlayNetwork(int network) {
            return this;
        }

        public VideoConfiguration build() {
            return new VideoConfiguration();
        }
    }
}
