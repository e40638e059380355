/*
 * Tracks whether a view is on screen by polling it every 100 ms, and reports changes to the bound
 * AdInteractionListener. The state starts as paused, so the first visible poll sends
 * AD_VIEW_SHOWN. After that, each switch between visible and hidden sends AD_VIEW_SHOWN or
 * AD_VIEW_PAUSE once, and repeated polls in the same state send nothing. Events are delivered only
 * after bindAd, because dispatchEvent drops them without a listener. startTracking replaces any
 * running poll, and stopTracking ends it.
 */
package xyz.calretra.ad;

import android.view.View;

import java.util.concurrent.TimeUnit;

import app.adsdk.AdMarker;
import adapi.AdTracker;
import app.adsdk.EventCodeProvider;
import template.TemplateAdModel;

import xyz.calretra.common.v2.dev.info.ScreenUtil;
import xyz.calretra.common.v2.thread.pool.IRemoveAbleScheduledTask;

public class ViewExposureTracker implements AdTracker<AdInteractionListener, TemplateAdModel, View>, AdMarker {

    private enum ViewState {
        VIEW_RESUME,
        VIEW_PAUSE
    }
    private VisibilityTask visibilityTask;
    private ViewState state = ViewState.VIEW_PAUSE;
    private final String slotId;
    private final View view;
    private AdInteractionListener adListener;


    public ViewExposureTracker(View view, String slotId) {
        this.view = view;
        this.slotId = slotId;
    }

    /**
     * Compares codes by identity. AD_EXPOSURE goes to onEvent, ADN_RECOGNIZE to onViewReady, and
     * both view shown and view paused go to onStateChanged; any other code is ignored.
     */
    public void dispatchEvent(EventCodeProvider eventCodeProvider, View view) {

        if (adListener != null) {

            if (eventCodeProvider == AdInteractionListener.EventCode.AD_EXPOSURE) {
                this.adListener.onEvent(eventCodeProvider,
                        view);
            }

            if (eventCodeProvider == AdInteractionListener.EventCode.ADN_RECOGNIZE) {
                adListener.onViewReady(view);
            }

            if (eventCodeProvider == AdInteractionListener.EventCode.AD_VIEW_SHOWN) {
                adListener.onStateChanged(eventCodeProvider, view);
            }

            if(eventCodeProvider == AdInteractionListener.EventCode.AD_VIEW_PAUSE) {
                adListener.onStateChanged(eventCodeProvider, view);
            }
        }
    }

    @Override
    public void bindAd(AdInteractionListener adEvent) {
        adListener = adEvent;
        // The listener receives this tracker as soon as it is bound. Passing null throws here,
        // because onMonitorBound is called on it.
        adListener.onMonitorBound(this);
    }

    public void handleResult(TemplateAdModel templateAdModel) {
        // The visibility poll needs nothing of the result.
    }

    @Override
    public void startTracking() {
        // A task already running is stopped first, so only the newest one polls.
        stopTracking();
        visibilityTask = new VisibilityTask(new VisibilityChecker());
        visibilityTask.start();
    }

    public void stopTracking() {
        // With no task started this does nothing; a stopped task stays referenced until
        // startTracking replaces it.
        if (null != visibilityTask) {
            visibilityTask.stop();
        }
    }

    private class VisibilityChecker implements Runnable {
        @Override
        public void run() {
            final boolean visible = ScreenUtil.Calculate.checkViewVisibilityCoverage(view, 10);
            // The state is updated on every poll, even with no listener bound, so a change seen
            // before bindAd is not sent again later.
            if (visible) {
                if (state == ViewState.VIEW_PAUSE) {
                    dispatchEvent(AdInteractionListener.EventCode.AD_VIEW_SHOWN, view);
                }
                state = ViewState.VIEW_RESUME;
            } else {
                if (state == ViewState.VIEW_RESUME) {
                    dispatchEvent(AdInteractionListener.EventCode.AD_VIEW_PAUSE, view);
                }
                state = ViewState.VIEW_PAUSE;

            }
        }
    }

    private final static class VisibilityTask extends IRemoveAbleScheduledTask {
        public VisibilityTask(Runnable runnable) {
            super(runnable);
        }

        private void start() {
            // Zero initial delay and a 100 ms period, so the first check runs right away and then
            // about ten times per second.
            startScheduled(0L, 100L, TimeUnit.MILLISECONDS);
        }

        private void stop() {
            stopScheduled();
        }
    }
}
