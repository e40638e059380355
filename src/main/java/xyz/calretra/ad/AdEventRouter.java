/*
 * Routes ad events to one dispatcher per slot ID. register builds and stores a dispatcher for a
 * slot and replaces any earlier one with the same ID. dispatchEvent looks up the slot and forwards
 * the event only to a dispatcher that reports itself finished.
 */
package xyz.calretra.ad;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adsdk.EventCodeProvider;
import adsdk.EventObserver;
import app.request.RequestInfo;
import compat.legacy.LegacyBase;

class AdEventRouter implements EventObserver {

    private final Map<String, AdEventDispatcher> listenerMap;

    private final Context appContext;

    AdEventRouter(Context context) {
        // The application context is kept, so the router does not hold on to whatever context it
        // was given.
        this.appContext = context.getApplicationContext();
        this.listenerMap = new HashMap<>();
    }

    /**
     * Keeps the slot's dispatcher, made on the application context with the slot's tracking list.
     */
    void register(String slotId, List<RequestInfo> adModels) {
        listenerMap.put(slotId, new AdEventDispatcher(appContext, adModels));
    }

    @Override
    public void dispatchEvent(EventCodeProvider eventType,
                              AdRequestModel eventPayload, String slotId) {
        if (listenerMap.get(slotId) != null) {
            AdEventDispatcher listener = listenerMap.get(slotId);
            if (listener.isFinished()) {
                listener.dispatchEvent(eventType, eventPayload);
            }
        }
    }

    @Override
    public void attachBase(LegacyBase adClientBase) {

    }
}
