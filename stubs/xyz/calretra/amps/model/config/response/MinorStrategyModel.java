// Stand-in for the AMPS ad SDK core's minor strategy (xyz.calretra.amps.model.config.response.MinorStrategyModel):
// a plain holder: its hours ("start-end") and the share of minor sources it takes, in percent.
package xyz.calretra.amps.model.config.response;

public class MinorStrategyModel {
    private String time;
    private int rate;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }
}
