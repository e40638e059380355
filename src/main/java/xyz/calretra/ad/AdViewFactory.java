/*
 * Static helper that builds a new AdMacrosModel from a context, an event code provider and a
 * request model on each call, caching nothing.
 */
package xyz.calretra.ad;

import android.content.Context;

import app.adsdk.EventCodeProvider;

public class AdViewFactory {

    public static AdMacrosModel createView(final Context context, EventCodeProvider eventCodeProvider, AdRequestModel adRequestModel) {

        return new AdMacrosModel(context, eventCodeProvider, adRequestModel);
    }
}
