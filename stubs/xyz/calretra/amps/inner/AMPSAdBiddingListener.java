// Stand-in for the AMPS ad SDK core's client-side bidding listener (xyz.calretra.amps.inner.AMPSAdBiddingListener):
// the bid's price in cents, or why no ad came.
package xyz.calretra.amps.inner;

public interface AMPSAdBiddingListener {
    void onC2SBiddingSuccess(int ecpm);

    void onC2SBiddingFail(String code, String msg);
}
