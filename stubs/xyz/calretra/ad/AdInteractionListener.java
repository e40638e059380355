// Stand-in for the ASNP ad SDK core's ad interaction listener (xyz.calretra.ad.AdInteractionListener):
// told of an ad view's clicks, state changes (shown, paused), events (exposure), readiness, and the
// tracker bound to it.
package xyz.calretra.ad;

import android.view.View;

import app.adsdk.EventCodeProvider;

public interface AdInteractionListener {
    enum EventCode implements EventCodeProvider {
        AD_EXPOSURE(1), ADN_RECOGNIZE(4), AD_VIEW_SHOWN(5), AD_VIEW_PAUSE(6);

        private final int code;

        EventCode(int code) {
            this.code = code;
        }

        @Override
        public int getEventCode() {
            return code;
        }
    }

    void onClick(View view);

    void onStateChanged(EventCodeProvider eventCode, View view);

    void onEvent(EventCodeProvider eventCode, View view);

    void onViewReady(View view);

    void onMonitorBound(ViewExposureTracker monitor);
}
