/*
 * An ad view that exposes the interaction info of its adInfo. The two type getters read from that
 * info and return null when adInfo or its interaction info is missing. setListener passes the info
 * to the given listener once.
 */
package xyz.calretra.ad;

import android.content.Context;

import androidx.annotation.NonNull;

import adapi.InteractionListener;
import adapi.InteractiveView;

public class InteractionInfoView extends BaseAdView implements InteractiveView {


    @Override
    public void setListener(InteractionListener listener) {

        // The listener is used once and not stored, so it receives no later events from this view.
        if (adInfo != null && adInfo.getInteractionInfo() != null) {
            listener.onInteractionInfo(adInfo.getInteractionInfo());
        }
    }

    @Override
    public String getActionType() {

        if (adInfo != null && adInfo.getInteractionInfo() != null) {
            return adInfo.getInteractionInfo().getActionType();
        }
        return null;
    }

    @Override
    public String getInteractionType() {

        if (adInfo != null && adInfo.getInteractionInfo() != null) {
            return adInfo.getInteractionInfo().getInteractionType();
        }
        return null;
    }

    public InteractionInfoView(@NonNull Context context) {
        super(context);
    }
}
