// Stand-in for the ASNP ad SDK core's loaded ad (app.adsdk.AdWrapperParams, also named
// app.adsdk.AdResult): what a native ad wrapper is made from.
package app.adsdk;

import android.content.Context;

import adsdk.AdSlotStrategy;
import xyz.calretra.ad.RequestLauncher;

public class AdWrapperParams {
    private final Context context;
    private final AdSlotStrategy slotParams;
    private final AdRequestParams requestParams;
    private final RequestLauncher launcher;

    public AdWrapperParams(Context context, AdSlotStrategy slotParams, AdRequestParams requestParams, RequestLauncher launcher) {
        this.context = context;
        this.slotParams = slotParams;
        this.requestParams = requestParams;
        this.launcher = launcher;
    }

    public Context getContext() {
        return context;
    }

    public AdSlotStrategy getSlotParams() {
        return slotParams;
    }

    public AdRequestParams getRequestParams() {
        return requestParams;
    }

    public RequestLauncher getLauncher() {
        return launcher;
    }
}
