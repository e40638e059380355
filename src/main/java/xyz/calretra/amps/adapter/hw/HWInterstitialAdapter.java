/*
 * Adapts a Huawei InterstitialAd for both plain loading and client-side bidding. On the plain
 * path, loadNetworkAd calls initSDK, which loads the ad, and onAdLoaded reports onAdLoad. On the
 * bidding path, startBid triggers a load carrying a BiddingParam, and onAdLoaded reports the SDK
 * price in hundredths through onC2SBiddingSuccess. A later loadNetworkAd finds the already-loaded
 * ad and only signals onAdLoad. After the auction, sendWinNotice or sendLossNotice reports the
 * outcome using maps from HWInitMediation. showAd displays only an ad whose isLoaded is true.
 */
package xyz.calretra.amps.adapter.hw;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.BiddingParam;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.ReportUrlListener;

import java.util.ArrayList;

import xyz.calretra.amps.ad.interstitial.adapter.AMPSInterstitialAdAdapterListener;
import xyz.calretra.amps.ad.interstitial.adapter.AMPSInterstitialAdapter;
import xyz.calretra.amps.base.AMPSBidResult;
import xyz.calretra.amps.common.AMPSErrorCode;
import xyz.calretra.amps.inner.AMPSAdBiddingListener;
import xyz.calretra.amps.model.AMPSAdapterModel;
import xyz.calretra.amps.tool.AMPSLogUtil;

public class HWInterstitialAdapter extends AMPSInterstitialAdapter{
    private InterstitialAd mInterstitialAd;

    private AdListener mInterstitialListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadInterstitialAd onAdLoaded");
            // The price starts at 0 and stays 0 if the ad or its bidding info is missing. The SDK
            // price is scaled by 100 and truncated, so 12.345 becomes 1234. Negative values are
            // clamped to 0.
            int price = 0;
            try {
                if (mInterstitialAd != null) {
                    BiddingInfo biddingInfo = mInterstitialAd.getBiddingInfo();
                    if (biddingInfo != null) {
                        price = (int) (biddingInfo.getPrice() * 100);
                    }
                }

                if (price < 0) {
                    price = 0;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // isBidding is inherited and selects whether this load answers a bid or a normal
            // request.
            if (isBidding) {
                onC2SBiddingSuccess(price);
            } else {
                onAdLoad();
            }
        }

        @Override
        public void onAdFailed(int msg) {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadInterstitialAd onAdFailed msg:"+msg);
            // The qualified call avoids the listener's own onAdFailed(int), and the numeric code
            // is used as both code and message.
            HWInterstitialAdapter.this.onAdFailed(String.valueOf(msg), String.valueOf(msg));
        }

        @Override
        public void onAdImpression() {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadInterstitialAd onAdImpression");
            onAdShow();
        }

        @Override
        public void onAdClicked() {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadInterstitialAd onAdClicked");
            // Qualified for the same shadowing reason as onAdFailed.
            HWInterstitialAdapter.this.onAdClicked();
        }

        @Override
        public void onAdLeave() {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadInterstitialAd onAdLeave");
        }

        @Override
        public void onAdOpened() {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadInterstitialAd onAdOpened");
        }

        @Override
        public void onAdClosed() {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadInterstitialAd onAdClosed");
            onAdDismiss();
        }
    };

    //初始化SDK
    private void initSDK() {
        // Init runs with no callback, and loading starts right after it returns whatever the init
        // outcome.
        HWInitMediation.getInstance().initSDK(mInitAdapterConfig, null);
        loadInterstitialAd();
    }

    private void loadInterstitialAd() {
        AMPSLogUtil.d("amps_log_tag", "HWSDK start loadInterstitialAd spaceId:"+mSpaceId);
        // Each load creates a new ad object, and it replaces any earlier reference.
        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdId(mSpaceId);

        AdParam.Builder adBuilder = new AdParam.Builder();
        // For bids, a default BiddingParam keyed by the space id is added to the request.
        if (isBidding) {
            BiddingParam biddingParam = new BiddingParam();
            adBuilder.addBiddingParamMap(mSpaceId, biddingParam);
        }
        // CNY matches the AUCTION_CURRENCY sent in the win and loss maps.
        ArrayList<String> cur = new ArrayList<>();
        cur.add("CNY");
        adBuilder.setCur(cur);
        // mTimeout is inherited and passed unchanged as the request's TMax.
        adBuilder.setTMax(mTimeout);

        mInterstitialAd.setAdListener(mInterstitialListener);

        AdParam adParam = adBuilder.build();
        mInterstitialAd.loadAd(adParam);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Dropping the reference makes isValid false, makes showAd report failure, and turns both
        // notices into no-ops.
        mInterstitialAd = null;
    }

    @Override
    public boolean isValid() {
        if (mInterstitialAd == null) return false;

        // A created ad still counts as invalid until the SDK reports it as loaded.
        return mInterstitialAd.isLoaded();
    }

    @Override
    public void loadNetworkAd(Context context, AMPSAdapterModel adapterModel, AMPSInterstitialAdAdapterListener ampsInterstitialAdAdapterListener) {
        super.loadNetworkAd(context, adapterModel, ampsInterstitialAdAdapterListener);
        // In the second stage of a bid the ad was already loaded by startBid, so no reload
        // happens. If the reference is null, for example after destroy, a full init and load runs
        // instead.
        if (isBidding && mInterstitialAd != null) {
            onAdLoad();
        } else {
            initSDK();
        }
    }

    @Override
    public void showAd(Activity activity) {
        // All three conditions are required. The container-null error is reported even when the
        // real cause is an unloaded ad or a null activity.
        if (mInterstitialAd != null && activity != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show(activity);
        } else {
            onAdShowFailed(AMPSErrorCode.ChannelErrorEnum.CHANNEL_ERROR_AD_CONTAINER_NULL.getErrorCode(), AMPSErrorCode.ChannelErrorEnum.CHANNEL_ERROR_AD_CONTAINER_NULL.getErrorMsg());
        }
    }

    @Override
    public void startBid(Context context, AMPSAdapterModel adapterModel, AMPSAdBiddingListener ampsInterstitialAdAdapterListener) {
        // Bidding starts the same init-and-load sequence. Because isBidding is expected to be set
        // at this point, onAdLoaded reports a bid price instead of onAdLoad.
        super.startBid(context, adapterModel, ampsInterstitialAdAdapterListener);
        initSDK();
    }

    @Override
    public void sendWinNotice(AMPSBidResult ampsBidResult) {
        if (mInterstitialAd != null && ampsBidResult != null) {
            BiddingInfo biddingInfo = mInterstitialAd.getBiddingInfo();
            // Without SDK bidding info no win is reported, since the ad did not come from a bid.
            if (biddingInfo == null) {
                return;
            }

            // The SDK result only logs; a failed report raises no adapter event.
            mInterstitialAd.sendBiddingSuccess(HWInitMediation.getInstance().getWinInfo(ampsBidResult), new ReportUrlListener() {
                @Override
                public void reportSuccess() {
                    AMPSLogUtil.d("amps_log_tag", "HWSDK loadInterstitialAd sendBiddingSuccess reportSuccess");
                }

                @Override
                public void reportFailed(String msg, int code) {
                    AMPSLogUtil.d("amps_log_tag", "HWSDK loadInterstitialAd sendBiddingSuccess reportFailed msg:"+msg+";code:"+code);
                }
            });
        }
    }

    @Override
    public void sendLossNotice(AMPSBidResult ampsBidResult) {
        if (mInterstitialAd != null && ampsBidResult != null) {
            // The loss map carries the translated loss code, the channel cpId and the losing
            // price.
            mInterstitialAd.sendBiddingFailed(HWInitMediation.getInstance().getLossInfo(ampsBidResult), new ReportUrlListener() {
                @Override
                public void reportSuccess() {
                    AMPSLogUtil.d("amps_log_tag", "HWSDK loadInterstitialAd sendBiddingFailed reportSuccess");
                }

                @Override
                public void reportFailed(String msg, int code) {
                    AMPSLogUtil.d("amps_log_tag", "HWSDK loadInterstitialAd sendBiddingFailed reportFailed msg:"+msg+";code:"+code);
                }
            });
        }
    }
}
