// Stand-in for the AMPS ad SDK core's ad source config (xyz.calretra.amps.model.config.response.AdSourceModel):
// a plain holder: the source's ids, bidding type ("WF", "C2S" or "S2S"), price (ecpm), weight range,
// status (0 waiting, 1 dispatched, 5 success, 6 WF failed), minor mark and price-raise strategy.
package xyz.calretra.amps.model.config.response;

public class AdSourceModel {
    private String spaceId;
    private String seatId;
    private String biddingType;
    private int ecpm;
    private int reportEcpm;
    private int startWeight;
    private int endWeight;
    private boolean hitWeight;
    private int adStatus;
    private int minor;
    private AuctionStrategyModel auctionStrategy;

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public String getSeatId() {
        return seatId;
    }

    public void setSeatId(String seatId) {
        this.seatId = seatId;
    }

    public String getBiddingType() {
        return biddingType;
    }

    public void setBiddingType(String biddingType) {
        this.biddingType = biddingType;
    }

    public int getEcpm() {
        return ecpm;
    }

    public void setEcpm(int ecpm) {
        this.ecpm = ecpm;
    }

    public void setReportEcpm(int reportEcpm) {
        this.reportEcpm = reportEcpm;
    }

    public int getStartWeight() {
        return startWeight;
    }

    public void setStartWeight(int startWeight) {
        this.startWeight = startWeight;
    }

    public int getEndWeight() {
        return endWeight;
    }

    public void setEndWeight(int endWeight) {
        this.endWeight = endWeight;
    }

    public boolean isHitWeight() {
        return hitWeight;
    }

    public void setHitWeight(boolean hitWeight) {
        this.hitWeight = hitWeight;
    }

    public int getAdStatus() {
        return adStatus;
    }

    public void setAdStatus(int adStatus) {
        this.adStatus = adStatus;
    }

    public int getMinor() {
        return minor;
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }

    public AuctionStrategyModel getAuctionStrategy() {
        return auctionStrategy;
    }

    public void setAuctionStrategy(AuctionStrategyModel auctionStrategy) {
        this.auctionStrategy = auctionStrategy;
    }
}
