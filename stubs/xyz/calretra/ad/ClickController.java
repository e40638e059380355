// Stand-in for the ASNP ad SDK core's click controller (xyz.calretra.ad.ClickController): the kinds
// of interactive trigger.
package xyz.calretra.ad;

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
}
