// Stand-in for the ASNP ad SDK core's touch interaction listener (xyz.calretra.ad.TouchInteractionListener):
// an interaction listener that may consume a view's touches.
package xyz.calretra.ad;

import android.view.MotionEvent;

import adapi.InteractionListener;

public interface TouchInteractionListener extends InteractionListener {
    boolean handleTouchEvent(MotionEvent event);
}
