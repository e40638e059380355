// Stand-in for the ASNP ad SDK's native ad media view
// (xyz.calretra.ad.publish.ad.unified.view.ASNPUnifiedMediaView): a FrameLayout the ad's video goes in.
package xyz.calretra.ad.publish.ad.unified.view;

import android.content.Context;
import android.widget.FrameLayout;

public class ASNPUnifiedMediaView extends FrameLayout {
    public ASNPUnifiedMediaView(Context context) {
        super(context);
    }
}
