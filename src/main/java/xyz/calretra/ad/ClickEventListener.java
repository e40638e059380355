/*
 * Passes click events from a ClickController back to that controller's handleClick while enabled.
 * attach stores the controller and registers this listener with it. Events are dropped until
 * enable is called, when no controller is attached, or when the code is not a ClickEvent. reset
 * and disable only clear the flag and keep the attached controller.
 */
package xyz.calretra.ad;

import android.view.View;

import app.adsdk.EventCodeProvider;
import adsdk.EventListener;

public class ClickEventListener implements EventListener<ClickController, Object, View> {

    private boolean enabled = false;

    private ClickController renderer;

    public void dispatchEvent(EventCodeProvider eventCodeProvider, View container) {
        if (!enabled) {
            return;
        }

        if (renderer == null) {
            return;
        }

        if (eventCodeProvider instanceof ClickController.ClickEvent) {
            renderer.handleClick(container, (ClickController.ClickEvent) eventCodeProvider);
        }
    }

    @Override
    public void attach(ClickController component) {
        this.renderer = component;
        component.addListener(this);
    }

    @Override
    public void enable() {
        enabled = true;
    }

    public void disable(Object param) {
        enabled = false;
    }

    public void reset() {
        enabled = false;
    }
}
