// Stand-in for the AMPS ad SDK core's self-render video settings (xyz.calretra.amps.ad.unified.inter.AMPSVideoConfig):
// muted or not, and the autoplay policy.
package xyz.calretra.amps.ad.unified.inter;

public class AMPSVideoConfig {
    private final boolean mute;
    private final int autoPlayPolicy;

    public AMPSVideoConfig(boolean mute, int autoPlayPolicy) {
        this.mute = mute;
        this.autoPlayPolicy = autoPlayPolicy;
    }

    public boolean isMute() {
        return mute;
    }

    public int getAutoPlayPrivacy() {
        return autoPlayPolicy;
    }
}
