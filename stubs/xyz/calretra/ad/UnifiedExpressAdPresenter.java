// Stand-in for the ASNP ad SDK core's unified express presenter (xyz.calretra.ad.UnifiedExpressAdPresenter):
// renders as the express presenter does.
package xyz.calretra.ad;

import android.content.Context;

import adsdk.AdSlotStrategy;

class UnifiedExpressAdPresenter extends ExpressAdPresenter {
    UnifiedExpressAdPresenter(Context context, AdSlotStrategy strategy) {
        super(context, strategy);
    }
}
