// Stand-in for the AMPS ad SDK's entry (xyz.calretra.amps.AMPSSDK): init succeeds when the config
// has an app id, and its status tells the splash ad whether it may load; init keeps the app's
// context for the channel adapters (getContext).
package xyz.calretra.amps;

import android.content.Context;
import android.text.TextUtils;

import xyz.calretra.amps.common.AMPSEnum;
import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.init.AMPSInitConfig;
import xyz.calretra.amps.init.inter.IAMPSInitCallback;

public class AMPSSDK {
    private static AMPSEnum.AMPSSDKInitStatus status = AMPSEnum.AMPSSDKInitStatus.AMPSAdSDKInitStatusNone;
    private static Context appContext;

    public static void init(Context context, AMPSInitConfig config, IAMPSInitCallback callback) {
        appContext = context.getApplicationContext();
        if (TextUtils.isEmpty(config.getAppId())) {
            status = AMPSEnum.AMPSSDKInitStatus.AMPSAdSDKInitStatusFail;
            callback.failCallback(new AMPSError(AMPSError.NO_APP_ID, "app id is empty"));
        } else {
            status = AMPSEnum.AMPSSDKInitStatus.AMPSAdSDKInitStatusSuccess;
            callback.successCallback();
        }
    }

    public static AMPSEnum.AMPSSDKInitStatus sdkInitStatus() {
        return status;
    }

    public static Context getContext() {
        return appContext;
    }
}
