// Stand-in for Huawei's ads SDK's ad request (com.huawei.hms.ads.AdParam): which ad ids it bids for;
// the placeholder loads answer at once in one currency, so the rest has nothing to act on.
package com.huawei.hms.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdParam {
    private final Map<String, BiddingParam> biddingParams = new HashMap<>();

    boolean isBidding(String adId) {
        return biddingParams.containsKey(adId);
    }

    public static class Builder {
        private final AdParam param = new AdParam();

        public Builder addBiddingParamMap(String adId, BiddingParam biddingParam) {
            param.biddingParams.put(adId, biddingParam);
            return this;
        }

        public Builder setCur(List<String> currencies) {
            return this;
        }

        public Builder setTMax(int tMax) {
            return this;
        }

        public Builder setSupportTemplate(boolean supportTemplate) {
            return this;
        }

        public AdParam build() {
            return param;
        }
    }
}
