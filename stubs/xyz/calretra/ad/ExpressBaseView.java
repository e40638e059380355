// Stand-in for the ASNP ad SDK core's express view base (xyz.calretra.ad.ExpressBaseView): a
// RelativeLayout child of an ad layout (its express root), with the ad's info as the core sets it and
// the time its load takes.
package xyz.calretra.ad;

import android.content.Context;
import android.widget.RelativeLayout;

import ads.model.AdBaseInfo;
import xyz.calretra.ad.ad.nativead.render.view.asnp.prefab.NativeAdLayout;

public abstract class ExpressBaseView extends RelativeLayout implements AdChildView {
    protected final LoadTarget target = new LoadTarget();
    protected AdBaseInfo adInfo;
    private NativeAdLayout expressRoot;

    public ExpressBaseView(Context context) {
        super(context);
    }

    public void setAdInfo(AdBaseInfo adInfo) {
        this.adInfo = adInfo;
    }

    public NativeAdLayout getExpressRoot() {
        return expressRoot;
    }

    public void setExpressRoot(NativeAdLayout expressRoot) {
        this.expressRoot = expressRoot;
    }

    protected static class LoadTarget {
        private long start;

        public void notifyLoadStart() {
            start = System.currentTimeMillis();
        }

        public long getLoadInfo() {
            return System.currentTimeMillis() - start;
        }
    }
}
