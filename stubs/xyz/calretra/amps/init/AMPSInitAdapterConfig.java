// Stand-in for the AMPS ad SDK core's channel init settings (xyz.calretra.amps.init.AMPSInitAdapterConfig):
// the channel's app id and whether personalised ads are allowed.
package xyz.calretra.amps.init;

public class AMPSInitAdapterConfig {
    private final String appId;
    private final boolean personalRecommend;

    public AMPSInitAdapterConfig(String appId, boolean personalRecommend) {
        this.appId = appId;
        this.personalRecommend = personalRecommend;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isPersonalRecommend() {
        return personalRecommend;
    }
}
