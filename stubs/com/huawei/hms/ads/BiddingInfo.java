// Stand-in for Huawei's ads SDK's bid of a loaded ad (com.huawei.hms.ads.BiddingInfo): its price in yuan.
package com.huawei.hms.ads;

public class BiddingInfo {
    private final float price;

    BiddingInfo(float price) {
        this.price = price;
    }

    public float getPrice() {
        return price;
    }
}
