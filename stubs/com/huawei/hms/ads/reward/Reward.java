// Stand-in for Huawei's ads SDK's reward (com.huawei.hms.ads.reward.Reward), handed to onRewarded.
package com.huawei.hms.ads.reward;

public class Reward {
}
