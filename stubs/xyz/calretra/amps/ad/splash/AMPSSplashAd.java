// Stand-in for the AMPS ad SDK's splash ad (xyz.calretra.amps.ad.splash.AMPSSplashAd): loads a
// plain placeholder once the SDK is initialized and the space id is set, shows it in the given
// container and reports it dismissed after a few seconds or a tap.
package xyz.calretra.amps.ad.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import xyz.calretra.amps.AMPSSDK;
import xyz.calretra.amps.common.AMPSEnum;
import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.config.AMPSRequestParameters;

public class AMPSSplashAd {
    private static final long SHOW_MILLIS = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final AMPSRequestParameters parameters;
    private final AMPSSplashLoadEventListener listener;
    private final Runnable dismiss = this::dismiss;
    private TextView adView;

    public AMPSSplashAd(Context context, AMPSRequestParameters parameters, AMPSSplashLoadEventListener listener) {
        this.context = context;
        this.parameters = parameters;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (AMPSSDK.sdkInitStatus() != AMPSEnum.AMPSSDKInitStatus.AMPSAdSDKInitStatusSuccess) {
                listener.onAmpsAdFailed(new AMPSError(AMPSError.NOT_INITIALIZED, "sdk not initialized"));
            } else if (TextUtils.isEmpty(parameters.getSpaceId())) {
                listener.onAmpsAdFailed(new AMPSError(AMPSError.NO_SPACE_ID, "space id is empty"));
            } else {
                adView = new TextView(context);
                adView.setText("AD");
                adView.setGravity(Gravity.CENTER);
                adView.setBackgroundColor(Color.LTGRAY);
                adView.setOnClickListener(v -> {
                    listener.onAmpsAdClicked();
                    dismiss();
                });
                listener.onAmpsAdLoaded();
            }
        });
    }

    public void show(ViewGroup container) {
        if (adView == null || adView.getParent() != null) return;
        container.removeAllViews();
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAmpsAdShow();
        handler.postDelayed(dismiss, SHOW_MILLIS);
    }

    private void dismiss() {
        if (adView == null || adView.getParent() == null) return;
        destroy();
        listener.onAmpsAdDismiss();
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (adView != null && adView.getParent() != null) ((ViewGroup) adView.getParent()).removeView(adView);
    }
}
