// Stand-in for the AMPS ad SDK core's channel adapter base, shared by every ad type's adapter base:
// the ad source's settings from the AMPSAdapterModel, and the events a channel adapter reports,
// handed on to the listener given to loadNetworkAd, or before it to the one given to startBid.
package xyz.calretra.amps.base;

import android.content.Context;

import xyz.calretra.amps.inner.AMPSAdBiddingListener;
import xyz.calretra.amps.init.AMPSInitAdapterConfig;
import xyz.calretra.amps.model.AMPSAdapterModel;

public abstract class AMPSBaseAdapter<L extends AMPSAdapterListener> {
    protected AMPSInitAdapterConfig mInitAdapterConfig;
    protected Context mContext;
    protected String mSpaceId;
    protected int mTimeout;
    protected String mUserId;
    protected int mAdEcpm;
    protected boolean isBidding;
    protected L mAdapterListener;
    protected AMPSAdBiddingListener mBiddingListener;

    protected void setAdapterModel(Context context, AMPSAdapterModel model) {
        mContext = context;
        mInitAdapterConfig = model.getInitAdapterConfig();
        mSpaceId = model.getSpaceId();
        mTimeout = model.getTimeout();
        mUserId = model.getUserId();
        mAdEcpm = model.getEcpm();
    }

    public void loadNetworkAd(Context context, AMPSAdapterModel model, L listener) {
        setAdapterModel(context, model);
        mAdapterListener = listener;
    }

    public void startBid(Context context, AMPSAdapterModel model, AMPSAdBiddingListener listener) {
        setAdapterModel(context, model);
        isBidding = true;
        mBiddingListener = listener;
    }

    public abstract boolean isValid();

    public void sendWinNotice(AMPSBidResult result) {
    }

    public void sendLossNotice(AMPSBidResult result) {
    }

    public void destroy() {
        mAdapterListener = null;
        mBiddingListener = null;
    }

    public void onC2SBiddingSuccess(int ecpm) {
        if (mBiddingListener != null) mBiddingListener.onC2SBiddingSuccess(ecpm);
    }

    public void onAdLoad() {
        if (mAdapterListener != null) mAdapterListener.onAdLoad();
    }

    public void onAdFailed(String code, String msg) {
        if (mAdapterListener != null) {
            mAdapterListener.onAdFailed(code, msg);
        } else if (mBiddingListener != null) {
            mBiddingListener.onC2SBiddingFail(code, msg);
        }
    }

    public void onAdShow() {
        if (mAdapterListener != null) mAdapterListener.onAdShow();
    }

    public void onAdShowFailed(String code, String msg) {
        if (mAdapterListener != null) mAdapterListener.onAdShowFailed(code, msg);
    }

    public void onAdClicked() {
        if (mAdapterListener != null) mAdapterListener.onAdClicked();
    }

    public void onAdDismiss() {
        if (mAdapterListener != null) mAdapterListener.onAdDismiss();
    }
}
