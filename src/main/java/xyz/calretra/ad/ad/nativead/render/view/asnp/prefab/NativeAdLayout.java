/*
 * Hosts a native ad in a RelativeLayout and ties an exposure tracker and child playback to window
 * focus and attachment. Each constructor builds a ViewExposureTracker keyed by a placement id or
 * the api_key attribute, takes the recorder instance, and registers a focus listener that calls
 * resume or pause. Attaching starts tracking and detaching stops it, while pause and resume also
 * reach each direct child implementing AdChildView. Binding goes through NativeAdAccessor:
 * bindNativeAd passes the ad model to the tracker, wraps the caller's listener in
 * ForwardingListener, and hands render parameters to a video view only if one was set beforehand.
 * Intercepted touches are recorded before normal dispatch.
 */
package xyz.calretra.ad.ad.nativead.render.view.asnp.prefab;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapi.AdTracker;
import app.adsdk.EventCodeProvider;
import template.TemplateAdModel;

import xyz.calretra.ad.AdChildView;
import xyz.calretra.ad.AdConfig;
import xyz.calretra.ad.AdInteractionListener;
import xyz.calretra.ad.AdRenderParams;
import xyz.calretra.ad.AdVideoView;
import xyz.calretra.ad.ViewExposureTracker;
import xyz.calretra.common.v2.dev.info.ResIdentify;

public class NativeAdLayout extends RelativeLayout {

    private View videoView;
    private String complainBy;
    /**
     * Created once per layout from this view and the constructor's key; getMonitor exposes it as
     * an AdTracker.
     */
    private final ViewExposureTracker monitor;
    private final AdConfig viewRecorder;
    private ViewTreeObserver.OnWindowFocusChangeListener focusListener;

    /**
     * Uses the given placement id as is, so no attribute lookup happens.
     */
    public NativeAdLayout(@NonNull Context context, String adPlacementId) {
        super(context);
        monitor = new ViewExposureTracker(this, adPlacementId);
        viewRecorder = AdConfig.ViewRecorderSingleton.getInstance();
        registerWindowFocusListener();
    }

    public NativeAdLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflated layouts key the tracker by the api_key attribute, or by the fixed default when
        // it is missing or empty.
        monitor = new ViewExposureTracker(this, resolveApiKey(context, attrs));
        viewRecorder = AdConfig.ViewRecorderSingleton.getInstance();
        registerWindowFocusListener();
    }

    public NativeAdLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        monitor = new ViewExposureTracker(this, resolveApiKey(context, attrs));
        viewRecorder = AdConfig.ViewRecorderSingleton.getInstance();
        registerWindowFocusListener();
    }

    // Reads the api_key attribute, falling back to the default key when it is unset.
    private String resolveApiKey(Context context, AttributeSet attributeSet) {
        // The attribute id is looked up by name at runtime, so the array has a single slot that
        // index 0 reads; try-with-resources closes the TypedArray when done.
        try (TypedArray typedArray = context.obtainStyledAttributes(
                attributeSet,
                new int[]{ResIdentify.getResIdentify(context, "attr", "api_key")})) {
            String apiKey = typedArray.getString(0);
            if (!TextUtils.isEmpty(apiKey)) {
                return apiKey;
            }
        }
        // Reached both when the attribute is absent and when it is an empty string, since
        // TextUtils.isEmpty treats null and "" alike.
        return "CalreTraADN";
    }

    private void registerWindowFocusListener() {
        final NativeAdLayout host = this;
        // Added once per constructor; gaining focus resumes and losing it pauses. A detach takes
        // it off the window and the next attach puts it back.
        focusListener = host::handleWindowFocusChange;
        getViewTreeObserver().addOnWindowFocusChangeListener(focusListener);
    }

    private void handleWindowFocusChange(boolean focused) {
        if (focused) {
            resume();
        } else {
            pause();
        }
    }

    private void pauseChildren() {
        // The early return is only a shortcut, because the loop does nothing for zero children.
        // Only direct children are visited, so an AdChildView nested deeper is not paused.
        if (getChildCount() <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AdChildView) {
                ((AdChildView) child).pause();
            }
        }
    }

    /**
     * Mirrors pauseChildren, calling resume on the same direct AdChildView children.
     */
    private void resumeChildren() {
        if (getChildCount() <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AdChildView) {
                ((AdChildView) child).resume();
            }
        }
    }

    protected void bindNativeAd(TemplateAdModel adResult, AdInteractionListener interactionListener, AdRenderParams renderParams) {
        // The ad model reaches the tracker before the listener is bound, and the wrapped listener
        // pauses children on clicks and resumes them on state changes.
        monitor.handleResult(adResult);
        monitor.bindAd(new ForwardingListener(interactionListener));
        // videoView stays null unless NativeAdAccessor.bindVideoView ran earlier; a view that is
        // not an AdVideoView is kept but gets no render parameters.
        if (videoView instanceof AdVideoView) {
            ((AdVideoView) videoView).dispatchEvent(renderParams);
        }
    }

    public void pause() {
        // Runs on focus loss as well as on direct calls; tracking stops before the children pause.
        monitor.stopTracking();
        pauseChildren();
    }

    public void resume() {
        monitor.startTracking();
        resumeChildren();
    }

    /**
     * Unlike pause, this leaves tracking and the focus listener as they are and only releases
     * direct AdChildView children.
     */
    public void releaseChildren() {
        if (getChildCount() <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AdChildView) {
                ((AdChildView) child).release();
            }
        }
    }

    private void setVideoView(View videoView) {
        this.videoView = videoView;
    }

    private String getComplainBy() {
        return complainBy;
    }

    private View getVideoView() {
        return videoView;
    }

    private AdConfig getViewRecorder() {
        return viewRecorder;
    }

    private void setComplainBy(String complainBy) {
        this.complainBy = complainBy;
    }

    protected AdTracker getMonitor() {
        return monitor;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already added this listener, so removing it first keeps attach from
        // registering it twice; detach removes it again.
        getViewTreeObserver().removeOnWindowFocusChangeListener(focusListener);
        getViewTreeObserver().addOnWindowFocusChangeListener(focusListener);
        // Tracking starts on each attach even before the window gains focus, so a later focus gain
        // calls startTracking again through resume.
        monitor.startTracking();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnWindowFocusChangeListener(focusListener);
        monitor.stopTracking();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touches bound for any child pass here first, so the recorder sees them; returning the
        // default decision leaves dispatch unchanged.
        viewRecorder.recordTouch(ev);
        return super.onInterceptTouchEvent(ev);
    }

    // Pauses or resumes the child views before passing each callback on to the wrapped listener.
    private class ForwardingListener implements AdInteractionListener {
        private final AdInteractionListener delegate;

        private ForwardingListener(AdInteractionListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onClick(View view) {
            // A click pauses the children before the caller is told about it.
            NativeAdLayout.this.pauseChildren();
            if (delegate != null) {
                delegate.onClick(view);
            }
        }

        @Override
        public void onStateChanged(EventCodeProvider eventCode, View view) {
            // Each state change resumes the children, whatever the event code.
            NativeAdLayout.this.resumeChildren();
            if (delegate != null) {
                delegate.onStateChanged(eventCode, view);
            }
        }

        @Override
        public void onEvent(EventCodeProvider eventCode, View view) {
            if (delegate != null) {
                delegate.onEvent(eventCode, view);
            }
        }

        @Override
        public void onViewReady(View view) {
            if (delegate != null) {
                delegate.onViewReady(view);
            }
        }

        @Override
        public void onMonitorBound(ViewExposureTracker monitor) {
            delegate.onMonitorBound(monitor);
        }
    }

    /**
     * Static entry points that let outside code reach the private video-view setter, the protected
     * bind method and the private recorder getter.
     */
    public static final class NativeAdAccessor {
        public static void bindVideoView(NativeAdLayout layout, View videoView) {
            layout.setVideoView(videoView);
        }

        public static void bindAd(NativeAdLayout layout, TemplateAdModel adResult, AdInteractionListener listener, AdRenderParams renderParams) {
            layout.bindNativeAd(adResult, listener, renderParams);
        }

        public static AdConfig viewRecorderOf(NativeAdLayout layout) {
            return layout.getViewRecorder();
        }
    }
}
