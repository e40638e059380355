// Stand-in for the ASNP ad SDK core's ad config (app.adsdk.BaseConfig): an ad request's id and ad type.
package app.adsdk;

public class BaseConfig {
    private final String adRequestId;
    private final String adType;

    public BaseConfig(String adRequestId, String adType) {
        this.adRequestId = adRequestId;
        this.adType = adType;
    }

    public String getAdRequestId() {
        return adRequestId;
    }

    public String getAdType() {
        return adType;
    }
}
