// Stand-in for the ASNP ad SDK core's click controller (xyz.calretra.ad.ClickController): the kinds
// of interactive trigger, and the controller told of each on a view (the core implements it).
package xyz.calretra.ad;

import android.view.View;

import app.adsdk.EventCodeProvider;

public interface ClickController {
    enum ClickEvent implements EventCodeProvider {
        CLICK_INTERACTIVE_TRIGGER(1), GESTURE_INTERACTIVE_TRIGGER(2), EULER_INTERACTIVE_TRIGGER(3), SHAKE_INTERACTIVE_TRIGGER(4);

        private final int code;

        ClickEvent(int code) {
            this.code = code;
        }

        @Override
        public int getEventCode() {
            return code;
        }
    }

    void addListener(ClickEventListener listener);

    void handleClick(View view, ClickEvent event);
}
