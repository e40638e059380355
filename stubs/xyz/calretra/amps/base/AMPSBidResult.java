// Stand-in for the AMPS ad SDK core's auction result for a channel (xyz.calretra.amps.base.AMPSBidResult):
// the price in cents, the loss reason and the channel that set it.
package xyz.calretra.amps.base;

public class AMPSBidResult {
    private final int ecpm;
    private final int reason;
    private final String channelName;

    public AMPSBidResult(int ecpm, int reason, String channelName) {
        this.ecpm = ecpm;
        this.reason = reason;
        this.channelName = channelName;
    }

    public int getEcpm() {
        return ecpm;
    }

    public int getReason() {
        return reason;
    }

    public String getChannelName() {
        return channelName;
    }
}
