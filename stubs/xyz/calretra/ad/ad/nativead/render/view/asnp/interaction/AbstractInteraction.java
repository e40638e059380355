// Stand-in for the ASNP ad SDK core's interaction view base
// (xyz.calretra.ad.ad.nativead.render.view.asnp.interaction.AbstractInteraction): a view with an
// interaction, keeping the listener told of it.
package xyz.calretra.ad.ad.nativead.render.view.asnp.interaction;

import android.content.Context;
import android.widget.FrameLayout;

import adapi.InteractionListener;
import adapi.InteractiveView;

public abstract class AbstractInteraction extends FrameLayout implements InteractiveView {
    protected InteractionListener listener;

    public AbstractInteraction(Context context) {
        super(context);
    }

    @Override
    public void setListener(InteractionListener listener) {
        this.listener = listener;
    }
}
