/*
 * Contract for loading an ad for an event and request model, reporting through a
 * success-or-failure callback.
 */
package xyz.calretra.ad;

import app.adsdk.EventCodeProvider;

import compat.legacy.LegacyBase;

/**
 * 广告行为代理（委托)
 */
public interface AdActionHandler {
    void setAdListener(LegacyBase listener);
    void load(EventCodeProvider event, AdRequestModel model, LoadCallback callback);

    public interface LoadCallback {
        void onSuccess();

        void onFailure();
    }

}
