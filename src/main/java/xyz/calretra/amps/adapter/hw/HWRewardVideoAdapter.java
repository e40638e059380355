/*
 * Wraps the com.huawei.hms.ads rewarded video SDK as an AMPSRewardAdapter. startBid or
 * loadNetworkAd initialize the SDK and create a new RewardAd, whose load listener reports either a
 * bid with a price or a plain load. showAd then plays the ad with a status listener that forwards
 * show, reward, close and show-failure events to the base adapter. In a bidding round,
 * loadNetworkAd reuses the ad that is already loaded, and win or loss notices are sent to the SDK
 * through that same ad.
 */
package xyz.calretra.amps.adapter.hw;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.BiddingParam;
import com.huawei.hms.ads.ReportUrlListener;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

import java.util.ArrayList;

import xyz.calretra.amps.ad.reward.adapter.AMPSRewardAdapter;
import xyz.calretra.amps.ad.reward.adapter.AMPSRewardVideoAdAdapterListener;
import xyz.calretra.amps.base.AMPSBidResult;
import xyz.calretra.amps.common.AMPSErrorCode;
import xyz.calretra.amps.inner.AMPSAdBiddingListener;
import xyz.calretra.amps.model.AMPSAdapterModel;
import xyz.calretra.amps.tool.AMPSLogUtil;

public class HWRewardVideoAdapter extends AMPSRewardAdapter {

    /**
     * Replaced on every load and cleared by destroy. isValid and showAd also require the SDK to
     * report it as loaded.
     */
    private RewardAd mRewardVideoAd;
    /**
     * Given to each loadAd call; it reads mRewardVideoAd when a callback fires.
     */
    private RewardAdLoadListener mRewardVideoAdListener = new RewardAdLoadListener() {
        /**
         * 加载失败回调方法。
         * @param msg 错误码
         */
        @Override
        public void onRewardAdFailedToLoad(final int msg) {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadRewardVideoAd onRewardAdFailedToLoad msg:" + msg);
            // The integer code is used as both code and message; for example, 2 becomes "2" and
            // "2".
            HWRewardVideoAdapter.this.onAdFailed(String.valueOf(msg), String.valueOf(msg));
        }

        /**
         * 加载成功回调方法。
         */
        @Override
        public void onRewardedLoaded() {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadRewardVideoAd onRewardedLoaded");
            // The price stays 0 when no bidding info is available. Otherwise it is scaled by 100
            // and truncated, so 3.5 gives 350, and negative values are clamped to 0.
            int adPrice = 0;
            try {
                if (mRewardVideoAd != null) {
                    BiddingInfo biddingInfo = mRewardVideoAd.getBiddingInfo();
                    if (biddingInfo != null) {
                        adPrice = (int) (biddingInfo.getPrice() * 100);
                    }
                }
                if (adPrice < 0) {
                    adPrice = 0;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Bidding rounds report the price; other loads report a plain load.
            if (isBidding) {
                //竞胜回调
                HWRewardVideoAdapter.this.onC2SBiddingSuccess(adPrice);
            } else {
                //load回调
                HWRewardVideoAdapter.this.onAdLoad();
            }
        }
    };
    /**
     * Attached only through showAd, so these events follow a show call on a loaded ad.
     */
    private RewardAdStatusListener mRewardAdStatusListener = new RewardAdStatusListener() {

        /**
         * 发放奖励的回调方法
         *
         * @param reward 奖励
         */
        @Override
        public void onRewarded(Reward reward) {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadRewardVideoAd onRewarded");
            // The Reward payload is not read; every reward is reported with the fixed arguments
            // true, 0 and null.
            HWRewardVideoAdapter.this.onRewardArrived(true, 0, null);
        }

        /**
         * 激励视频广告被关闭时的回调方法。
         */
        @Override
        public void onRewardAdClosed() {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadRewardVideoAd onRewardAdClosed");
            HWRewardVideoAdapter.this.onAdDismiss();
        }

        /**
         * 广告播放时发生错误的回调方法。
         *
         * @param msg 错误码
         */
        @Override
        public void onRewardAdFailedToShow(int msg) {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadRewardVideoAd onRewardAdFailedToShow msg:" + msg);
            HWRewardVideoAdapter.this.onAdShowFailed(String.valueOf(msg), String.valueOf(msg));
        }

        /**
         * 激励视频广告曝光时的回调方法。
         */
        @Override
        public void onRewardAdOpened() {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadRewardVideoAd onRewardAdOpened");
            // Opening the ad is reported as the show event.
            HWRewardVideoAdapter.this.onAdShow();
        }

    };

    /**
     * Each call runs initSDK through HWInitMediation and then starts a new load.
     */
    private void initSDK(){
        HWInitMediation.getInstance().initSDK(mInitAdapterConfig, null);
        loadRewardVideoAd();
    }

    private void loadRewardVideoAd(){
        AMPSLogUtil.d("amps_log_tag", "HWSDK start loadRewardVideoAd spaceId:" + mSpaceId);
        // A new RewardAd for each load replaces any earlier one, and the user id is set before
        // loading.
        mRewardVideoAd = new RewardAd(mContext, mSpaceId);
        mRewardVideoAd.setUserId(mUserId);
        AdParam.Builder adParamBuilder = new AdParam.Builder();
        // Bidding requests add an empty BiddingParam keyed by the space id.
        if (isBidding) {
            BiddingParam biddingParam = new BiddingParam();
            adParamBuilder.addBiddingParamMap(mSpaceId, biddingParam);
        }
        // The currency list holds only CNY, and mTimeout is passed through setTMax.
        ArrayList<String> cur = new ArrayList<>();
        cur.add("CNY");
        adParamBuilder.setCur(cur);
        adParamBuilder.setTMax(mTimeout);
        AdParam adParam = adParamBuilder.build();
        mRewardVideoAd.loadAd(adParam, mRewardVideoAdListener);
    }

    /**
     * Clears the reference, so isValid turns false and loadNetworkAd no longer reuses the ad.
     */
    @Override
    public void destroy() {
        super.destroy();
        mRewardVideoAd = null;
    }

    /**
     * Valid only when an ad exists and the SDK reports it as loaded.
     */
    @Override
    public boolean isValid() {
        if (mRewardVideoAd == null) {
            return false;
        }
        return mRewardVideoAd.isLoaded();
    }

    @Override
    public void loadNetworkAd(Context context, AMPSAdapterModel adAdapterModel, AMPSRewardVideoAdAdapterListener rewardVideoAdAdapterListener) {
        super.loadNetworkAd(context,adAdapterModel,rewardVideoAdAdapterListener);
        // In a bidding round, an ad created by startBid is reported as loaded instead of being
        // requested again. The check is for existence, not isLoaded.
        if (isBidding && mRewardVideoAd != null) {
            //竞胜回调
            onAdLoad();
            return;
        }
        initSDK();
    }

    @Override
    public void sendLossNotice(AMPSBidResult result) {
        // A loss notice is sent only when an ad exists and the result is non-null; the report
        // outcome is only logged.
        if (mRewardVideoAd != null && result != null){
            mRewardVideoAd.sendBiddingFailed(HWInitMediation.getInstance().getLossInfo(result), new ReportUrlListener() {
                @Override
                public void reportFailed(String s, int i) {
                    AMPSLogUtil.d("amps_log_tag", "HWSDK loadRewardVideoAd sendBiddingFailed reportFailed msg:" + s+";code:"+i);
                }

                @Override
                public void reportSuccess() {
                    AMPSLogUtil.d("amps_log_tag", "HWSDK loadRewardVideoAd sendBiddingFailed reportSuccess");
                }
            });
        }
    }

    @Override
    public void sendWinNotice(AMPSBidResult result) {
        if (mRewardVideoAd != null && result != null){
            // Same as sendLossNotice, using the win info from HWInitMediation.
            mRewardVideoAd.sendBiddingSuccess(HWInitMediation.getInstance().getWinInfo(result), new ReportUrlListener() {
                @Override
                public void reportFailed(String s, int i) {
                    AMPSLogUtil.d("amps_log_tag", "HWSDK loadRewardVideoAd sendBiddingSuccess reportFailed msg:" + s+";code:"+i);
                }

                @Override
                public void reportSuccess() {
                    AMPSLogUtil.d("amps_log_tag", "HWSDK loadRewardVideoAd sendBiddingSuccess reportSuccess");
                }
            });
        }
    }

    @Override
    public void showAd(Activity activity) {
        // Plays only a loaded ad on a non-null activity. Any other case, including a call made
        // before loading, reports a show failure with the container-null channel error.
        if (mRewardVideoAd != null && activity != null && mRewardVideoAd.isLoaded()) {
            mRewardVideoAd.show(activity, mRewardAdStatusListener);
        } else {
            AMPSErrorCode.ChannelErrorEnum channelErrorEnum = AMPSErrorCode.ChannelErrorEnum.CHANNEL_ERROR_AD_CONTAINER_NULL;
            HWRewardVideoAdapter.this.onAdShowFailed(channelErrorEnum.getErrorCode(), channelErrorEnum.getErrorMsg());
        }
    }

    /**
     * After the base startBid, the ad is loaded. With isBidding set, the load listener reports
     * onC2SBiddingSuccess with the price.
     */
    @Override
    public void startBid(Context context, AMPSAdapterModel adapterModel,AMPSAdBiddingListener adBiddingListener) {
        super.startBid(context,adapterModel,adBiddingListener);
        initSDK();
    }
}
