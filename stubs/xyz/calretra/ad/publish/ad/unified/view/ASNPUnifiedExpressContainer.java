// Stand-in for the ASNP ad SDK's native ad container
// (xyz.calretra.ad.publish.ad.unified.view.ASNPUnifiedExpressContainer): an ad layout, its exposure
// tracked.
package xyz.calretra.ad.publish.ad.unified.view;

import android.content.Context;

import xyz.calretra.ad.ad.nativead.render.view.asnp.prefab.NativeAdLayout;

public class ASNPUnifiedExpressContainer extends NativeAdLayout {
    public ASNPUnifiedExpressContainer(Context context, String placementId) {
        super(context, placementId);
    }
}
