// Stand-in for Huawei's ads SDK's reward-ad status listener (com.huawei.hms.ads.reward.RewardAdStatusListener).
package com.huawei.hms.ads.reward;

public class RewardAdStatusListener {
    public void onRewardAdOpened() {
    }

    public void onRewardAdFailedToShow(int errorCode) {
    }

    public void onRewarded(Reward reward) {
    }

    public void onRewardAdClosed() {
    }
}
