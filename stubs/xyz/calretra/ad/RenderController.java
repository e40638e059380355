// Stand-in for the ASNP ad SDK core's render controller (xyz.calretra.ad.RenderController): told of an
// ad's render result; single views and added listeners need nothing of it here.
package xyz.calretra.ad;

import adapi.AdViewEvent;
import adsdk.EventPayload;
import app.adsdk.EventCodeProvider;

public interface RenderController {
    enum RenderEvent implements EventCodeProvider {
        RENDER_FAILED(1), RENDER_SUCCESS(2), SINGLE_VIEW_RENDERED(3);

        private final int code;

        RenderEvent(int code) {
            this.code = code;
        }

        @Override
        public int getEventCode() {
            return code;
        }
    }

    enum RenderStatus {
        RENDERING, RENDERED
    }

    void onRenderSuccess();

    void onRenderStatus(RenderStatus status);

    void renderFailed();

    void onInteractionEvent(AdViewEvent adEvent);

    default void onSingleViewRendered(EventPayload payload) {
    }

    default void addListener(RenderEventListener listener) {
    }
}
