/*
 * Adds touch interception on the content view. bindView copies the clickable and intercept flags
 * from a ClickableView container. onContentBound puts a listener on the content view. On each
 * finger down, that listener either calls interceptTouch at once when interception is enabled, or
 * installs a release listener on every ViewGroup ancestor when the content is clickable. The
 * release listener calls interceptTouch on the next up and then removes itself from all ancestors,
 * so touchActive and touchListener are shared between these steps.
 */
package xyz.calretra.ad;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.adsdk.AdType;
import render.RenderResult;

public class TouchInterceptAdView extends BaseTouchAdView {

    private boolean touchActive = false;
    private boolean clickable = false;
    private boolean interceptEnabled = false;

    /**
     * Non-null exactly while the release listener sits on the ancestors, which stops a second down
     * from installing it again.
     */
    private View.OnTouchListener touchListener;

    public TouchInterceptAdView(Context context, String tag) {
        super(context, tag);
    }

    // Sets the listener on every ViewGroup ancestor of the target view
    private void applyTouchListener(View target, View.OnTouchListener listener) {
        if (target == null) {
            return;
        }

        ViewParent parent = target.getParent();
        // The walk ends at the first parent that is not a ViewGroup; passing a null listener
        // clears the listener on each ancestor.
        while (parent instanceof ViewGroup) {
            ((ViewGroup) parent).setOnTouchListener(listener);
            parent = parent.getParent();
        }
    }

    private void attachTouchListener() {
        if (touchListener != null || !clickable) {
            return;
        }
        touchListener = createReleaseListener();
        applyTouchListener(contentView, touchListener);
    }

    @Override
    public void bindView(View adContainer, AdType adSlot) {
        super.bindView(adContainer, adSlot);
        // Containers that are not a ClickableView leave both flags false, so touches neither
        // intercept nor install the release listener.
        if (adContainer instanceof ClickableView) {
            ClickableView clickableView = (ClickableView) adContainer;
            clickable = clickableView.isClickable();
            interceptEnabled = clickableView.isInterceptEnabled();
        }
    }

    @Override
    protected void onContentBound(RenderResult renderResult) {
        super.onContentBound(renderResult);
        if (contentView != null) {
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        touchActive = true;
                        if (interceptEnabled) {
                            interceptTouch();
                        } else {
                            attachTouchListener();
                        }
                    }
                    // Returning false leaves the event to the content view's own handling.
                    return false;
                }
            });
        }
    }

    private View.OnTouchListener createReleaseListener() {
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && touchActive) {
                    interceptTouch();
                    touchActive = false;
                    releaseTouchListener();
                    return true;
                }
                return false;
            }
        };
    }

    private void releaseTouchListener() {
        applyTouchListener(contentView, null);
        touchListener = null;
    }
}
