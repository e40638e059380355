// Stand-in for Huawei's ads SDK's reward video (com.huawei.hms.ads.reward.RewardAd): loads a
// placeholder creative and shows it over the activity; the reward arrives once it has played for
// PLAY_MILLIS, unless its close button was tapped first.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.PlaceholderCreative;
import com.huawei.hms.ads.ReportUrlListener;

import java.util.Map;

public class RewardAd {
    public static final long PLAY_MILLIS = 5000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adId;
    private PlaceholderCreative creative;

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    /**
     * Ignored in this stub; the SDK keeps the user id with the reward ad.
     */
    public void setUserId(String userId) {
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        PlaceholderCreative.load(adId, param, loaded -> {
            creative = loaded;
            listener.onRewardedLoaded();
        }, listener::onRewardAdFailedToLoad);
    }

    public boolean isLoaded() {
        return creative != null;
    }

    public BiddingInfo getBiddingInfo() {
        return creative == null ? null : creative.biddingInfo;
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        Runnable reward = () -> listener.onRewarded(new Reward());
        creative.showFullScreen(activity, null, () -> {
            handler.removeCallbacks(reward);
            listener.onRewardAdClosed();
        });
        listener.onRewardAdOpened();
        // The reward here comes from a fixed timer of PLAY_MILLIS, not from a video finishing as
        // in the SDK.
        handler.postDelayed(reward, PLAY_MILLIS);
    }

    public void sendBiddingSuccess(Map<String, Object> winInfo, ReportUrlListener listener) {
        PlaceholderCreative.sendNotice(creative, winInfo, "SECOND_PRICE", listener);
    }

    public void sendBiddingFailed(Map<String, Object> lossInfo, ReportUrlListener listener) {
        PlaceholderCreative.sendNotice(creative, lossInfo, "AUCTION_LOSS", listener);
    }
}
