/*
 * Relays render outcome events to the attached RenderController while enabled. attach stores the
 * controller and registers this listener with it, and enable must follow before anything is
 * relayed. reset, unlike disable, also drops the controller, so after a reset events stay ignored
 * until attach is called again.
 */
package xyz.calretra.ad;

import app.adsdk.EventCodeProvider;
import adsdk.EventListener;
import adsdk.EventPayload;

public class RenderEventListener implements EventListener<RenderController, Object, EventPayload> {

    private boolean enabled = false;
    private RenderController renderer;

    public void dispatchEvent(EventCodeProvider eventCodeProvider, EventPayload payload) {
        if (!this.enabled) {
            return;
        }

        if (this.renderer == null) {
            return;
        }

        // Codes are compared by identity; only the single-view event passes its payload on, and
        // any other code does nothing.
        if (eventCodeProvider == RenderController.RenderEvent.RENDER_FAILED) {
            this.renderer.renderFailed();
        }

        if (eventCodeProvider == RenderController.RenderEvent.RENDER_SUCCESS) {
            this.renderer.onRenderSuccess();
        }

        if (eventCodeProvider == RenderController.RenderEvent.SINGLE_VIEW_RENDERED) {
            this.renderer.onSingleViewRendered(payload);
        }
    }

    @Override
    public void attach(RenderController component) {
        this.renderer = component;
        component.addListener(this);
    }

    public void reset() {
        this.enabled = false;
        this.renderer = null;
    }

    @Override
    public void enable() {
        this.enabled = true;
    }

    public void disable(Object payload) {
        this.enabled = false;
    }
}
