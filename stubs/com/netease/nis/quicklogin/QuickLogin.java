// Stand-in for NetEase quick login (com.netease.nis.quicklogin.QuickLogin). It reaches no carrier:
// the phone number comes from the system property quicklogin.phone (unset: no number can be had),
// and onePass hands the token "qltoken:<phone>:<random uuid>" that the server stand-in exchanges.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import java.util.UUID;

public class QuickLogin {
    private static final QuickLogin INSTANCE = new QuickLogin();
    private String prefetchedPhone;

    public static QuickLogin getInstance() {
        return INSTANCE;
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
    }

    /**
     * Ignored in this stub: the answer is posted at once to the main looper, so no timeout is ever
     * applied.
     */
    public void setPrefetchNumberTimeout(int timeoutMillis) {
    }

    public void clearScripCache(Context context) {
        prefetchedPhone = null;
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        String phone = System.getProperty("quicklogin.phone");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(phone)) {
                listener.onGetMobileNumberError(null, "no phone number can be had");
            } else {
                prefetchedPhone = phone;
                // The SDK gets the masked number from the carrier; here it is built by keeping the
                // first three and last four characters, so 13812345678 gives 138****5678, and a
                // number of seven characters or fewer is passed unmasked.
                String masked = phone.length() > 7 ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) : phone;
                listener.onGetMobileNumberSuccess(UUID.randomUUID().toString(), masked);
            }
        });
    }

    public void onePass(QuickLoginTokenListener listener) {
        String phone = prefetchedPhone;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (phone == null) listener.onGetTokenError(null, "no prefetched phone number");
            else listener.onGetTokenSuccess("qltoken:" + phone + ":" + UUID.randomUUID(), UUID.randomUUID().toString());
        });
    }

    public void quitActivity() {
    }
}
