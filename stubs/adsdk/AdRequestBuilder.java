// Stand-in for the ASNP ad SDK core's ad request builder (adsdk.AdRequestBuilder): what an ad
// request is made for, as the core sets it.
package adsdk;

import app.adsdk.AdType;

public class AdRequestBuilder {
    private final AdType adSlot;
    private final String adId;
    private final String placementId;
    private final int adType;
    private final long requestTime;

    public AdRequestBuilder(AdType adSlot, String adId, String placementId, int adType, long requestTime) {
        this.adSlot = adSlot;
        this.adId = adId;
        this.placementId = placementId;
        this.adType = adType;
        this.requestTime = requestTime;
    }

    public AdType getAdSlot() {
        return adSlot;
    }

    public String getAdId() {
        return adId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getAdType() {
        return adType;
    }

    public long getRequestTime() {
        return requestTime;
    }
}
