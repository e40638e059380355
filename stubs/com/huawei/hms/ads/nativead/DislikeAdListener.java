// Stand-in for Huawei's ads SDK's dislike listener (com.huawei.hms.ads.nativead.DislikeAdListener).
package com.huawei.hms.ads.nativead;

public interface DislikeAdListener {
    void onAdDisliked();
}
