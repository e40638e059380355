// Stand-in for the ASNP ad SDK core's event controller (xyz.calretra.ad.AdEventController): its ad
// events, and the event router that sends each slot's tracking pings (AdEventRouter).
package xyz.calretra.ad;

import android.content.Context;

import java.util.List;

import adsdk.EventObserver;
import app.adsdk.EventCodeProvider;
import app.request.RequestInfo;

public class AdEventController {
    public enum AdEvent implements EventCodeProvider {
        AD_CLICK(2);

        private final int code;

        AdEvent(int code) {
            this.code = code;
        }

        @Override
        public int getEventCode() {
            return code;
        }
    }

    private final AdEventRouter router;

    public AdEventController(Context context) {
        router = new AdEventRouter(context);
    }

    /** The tracking list of a slot's ad, as its response gave it. */
    public void register(String slotId, List<RequestInfo> trackers) {
        router.register(slotId, trackers);
    }

    public EventObserver getObserver() {
        return router;
    }
}
