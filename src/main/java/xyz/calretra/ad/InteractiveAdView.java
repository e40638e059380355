/*
 * An ad view that keeps the interaction listener it is given. setListener stores the listener and
 * at once passes it the adInfo interaction info when present. Attach and detach from the window
 * are forwarded to it, and touches are offered first to a TouchInteractionListener. The type
 * getters return null when adInfo or its info is missing.
 */
package xyz.calretra.ad;

import android.content.Context;
import android.view.MotionEvent;

import adapi.InteractionListener;
import adapi.InteractiveView;
import interaction.IInteractionInfo;

public class InteractiveAdView extends  BaseAdView implements InteractiveView {


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // If the view is attached before setListener, the listener set later never gets this
        // onAttached.
        if (listener != null) {
            listener.onAttached();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (listener != null) {
            listener.onDetached();
        }
    }

    public InteractiveAdView(Context context) {
        super(context);
    }

    protected InteractionListener listener;

    @Override
    public void setListener(InteractionListener listener) {

        // The listener is stored before the info push, so one set while no info exists still gets
        // attach, detach and touch callbacks.
        this.listener = listener;
        if (adInfo != null && adInfo.getInteractionInfo() != null) {
            IInteractionInfo interactionInfo = adInfo.getInteractionInfo();
            this.listener.onInteractionInfo(interactionInfo);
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

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {

        // When the touch listener returns true, the base view never sees the event; otherwise
        // normal touch handling applies.
        if (listener != null && listener instanceof TouchInteractionListener) {
            if (((TouchInteractionListener) listener).handleTouchEvent(motionEvent)) {
                return true;
            }
        }

        return super.onTouchEvent(motionEvent);
    }
}
