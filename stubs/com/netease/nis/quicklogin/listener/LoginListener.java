// Stand-in for NetEase quick login's auth-page listener (com.netease.nis.quicklogin.listener); the
// stand-in shows no auth page, so it is never asked.
package com.netease.nis.quicklogin.listener;

import android.widget.Button;
import android.widget.TextView;

public abstract class LoginListener {
    public boolean onDisagreePrivacy(TextView view, Button checkBox) {
        return false;
    }
}
