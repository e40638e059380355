// Stand-in for NetEase quick login's auth-page click listener (com.netease.nis.quicklogin.listener).
package com.netease.nis.quicklogin.listener;

public interface ClickEventListener {
    void onClick(int viewType, int code);
}
