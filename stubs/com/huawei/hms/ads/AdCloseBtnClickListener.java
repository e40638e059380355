// Stand-in for Huawei's ads SDK's close-button listener (com.huawei.hms.ads.AdCloseBtnClickListener).
package com.huawei.hms.ads;

public interface AdCloseBtnClickListener {
    void onCloseBtnClick();
}
