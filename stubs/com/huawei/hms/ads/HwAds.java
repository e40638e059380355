// Stand-in for Huawei's ads SDK's entry (com.huawei.hms.ads.HwAds): its version and global request
// options; the placeholder loads need no set-up, so init has nothing to do.
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {
    private static RequestOptions requestOptions;

    public static String getSDKVersion() {
        return "stand-in";
    }

    public static void init(Context context) {
    }

    public static RequestOptions getRequestOptions() {
        return requestOptions;
    }

    public static void setRequestOptions(RequestOptions options) {
        requestOptions = options;
    }
}
