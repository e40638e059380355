// Stand-in for Huawei's ads SDK's banner sizes (com.huawei.hms.ads.BannerAdSize); the placeholder
// banner wraps its creative, so a size has nothing to act on.
package com.huawei.hms.ads;

public class BannerAdSize {
    public static final BannerAdSize BANNER_SIZE_ADVANCED = new BannerAdSize();
}
