// Stand-in for NetEase quick login's token listener (com.netease.nis.quicklogin.listener).
package com.netease.nis.quicklogin.listener;

public abstract class QuickLoginTokenListener {
    public abstract void onGetTokenSuccess(String token, String accessCode);

    public abstract void onGetTokenError(String ydToken, String msg);

    public void onCancelGetToken() {
    }
}
