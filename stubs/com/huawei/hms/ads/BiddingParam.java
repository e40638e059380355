// Stand-in for Huawei's ads SDK's bidding parameter (com.huawei.hms.ads.BiddingParam): its presence
// in a request for an ad id makes the load a bid.
package com.huawei.hms.ads;

public class BiddingParam {
}
