// Stand-in for Huawei's ads SDK's global request options (com.huawei.hms.ads.RequestOptions): the
// non-personalised-ad flags.
package com.huawei.hms.ads;

public class RequestOptions {
    private Integer nonPersonalizedAd;
    private Integer hwNonPersonalizedAd;
    private Integer thirdNonPersonalizedAd;

    public Integer getNonPersonalizedAd() {
        return nonPersonalizedAd;
    }

    public Integer getHwNonPersonalizedAd() {
        return hwNonPersonalizedAd;
    }

    public Integer getThirdNonPersonalizedAd() {
        return thirdNonPersonalizedAd;
    }

    public Builder toBuilder() {
        return new Builder().setNonPersonalizedAd(nonPersonalizedAd).setHwNonPersonalizedAd(hwNonPersonalizedAd)
                .setThirdNonPersonalizedAd(thirdNonPersonalizedAd);
    }

    public static class Builder {
        private final RequestOptions options = new RequestOptions();

        public Builder setNonPersonalizedAd(Integer value) {
            options.nonPersonalizedAd = value;
            return this;
        }

        public Builder setHwNonPersonalizedAd(Integer value) {
            options.hwNonPersonalizedAd = value;
            return this;
        }

        public Builder setThirdNonPersonalizedAd(Integer value) {
            options.thirdNonPersonalizedAd = value;
            return this;
        }

        public RequestOptions build() {
            return options;
        }
    }
}
