// Stand-in for Huawei's ads SDK's media of a native ad (NativeAd.getMediaContent()): the
// creative's first image, which a MediaView shows.
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.Image;

public class MediaContent {
    final Image image;

    MediaContent(Image image) {
        this.image = image;
    }
}
