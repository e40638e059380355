// Stand-in for Huawei's ads SDK's bidding-notice listener (com.huawei.hms.ads.ReportUrlListener).
package com.huawei.hms.ads;

public interface ReportUrlListener {
    void reportSuccess();

    void reportFailed(String msg, int code);
}
