// Stand-in for Huawei's ads SDK's feedback listener (com.huawei.hms.ads.AdFeedbackListener); the
// stand-in has no feedback menu, so nothing calls it.
package com.huawei.hms.ads;

public interface AdFeedbackListener {
    void onAdLiked();

    void onAdDisliked();

    void onAdFeedbackShowFailed();
}
