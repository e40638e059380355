// Stand-in for the ASNP ad SDK core's interaction view
// (xyz.calretra.ad.ad.nativead.render.view.asnp.interaction.InteractionView): a FrameLayout.
package xyz.calretra.ad.ad.nativead.render.view.asnp.interaction;

import android.content.Context;
import android.widget.FrameLayout;

public class InteractionView extends FrameLayout {
    public InteractionView(Context context) {
        super(context);
    }
}
