// Stand-in for the AMPS ad SDK core's price-raise strategy (xyz.calretra.amps.model.config.response.AuctionStrategyModel):
// a plain holder: the rate in percent and the amount of a raise, whether it hit and was raised, the
// original price and the second price.
package xyz.calretra.amps.model.config.response;

public class AuctionStrategyModel {
    private int effectRate;
    private int raiseSortPrice;
    private boolean hit;
    private boolean raise;
    private int originEcpm;
    private int secondPrice;

    public int getEffectRate() {
        return effectRate;
    }

    public void setEffectRate(int effectRate) {
        this.effectRate = effectRate;
    }

    public int getRaiseSortPrice() {
        return raiseSortPrice;
    }

    public void setRaiseSortPrice(int raiseSortPrice) {
        this.raiseSortPrice = raiseSortPrice;
    }

    public void setHit(boolean hit) {
        this.hit = hit;
    }

    public boolean isRaise() {
        return raise;
    }

    public void setRaise(boolean raise) {
        this.raise = raise;
    }

    public int getOriginEcpm() {
        return originEcpm;
    }

    public void setOriginEcpm(int originEcpm) {
        this.originEcpm = originEcpm;
    }

    public int getSecondPrice() {
        return secondPrice;
    }

    public void setSecondPrice(int secondPrice) {
        this.secondPrice = secondPrice;
    }
}
