/*
 * Drives an express ad built for the slot. show marks the data as shown, binds it and asks for a
 * render, and render outcomes come back through the nested RenderCallback. On success it reports a
 * render-success event, records the layout's view recorder in the track model, binds the data and
 * view listener, and hands the view to the AdViewBinder. On failure it reports once and passes an
 * error code to the binder. The binder must be set before results arrive, because notifications
 * are dropped while it is null.
 */
package xyz.calretra.ad;

import android.content.Context;
import android.view.View;

import adapi.AdErrorCode;
import app.adsdk.AdViewBinder;
import adapi.AdViewEvent;
import adapi.EventReportCode;
import adapi.InteractionListener;
import adapi.InteractiveView;
import addata.AdData;
import adsdk.AdSlotStrategy;

import xyz.calretra.ad.ad.nativead.render.view.asnp.prefab.NativeAdLayout;

class ExpressAdImpl extends AbstractAd implements AdDisplay {

    private final RenderController renderCallback;
    private final ExpressAdContract expressAd;
    /**
     * Set only through setListener; it stays null until then, and both notify methods then do
     * nothing.
     */
    private AdViewBinder listener;

    protected ExpressAdImpl(Context context, AdData adData, AdSlotStrategy adSlot, AdRequestModel adRequestModel) {
        super(context, adData, adSlot, adRequestModel);
        expressAd = ExpressAdContract.ExpressAdFactory.create(context, adSlot);
        renderCallback = new RenderCallback();
        // The callback is attached in the constructor, so it is in place before show can trigger a
        // render.
        expressAd.getEventHolder().attach(renderCallback);
    }

    protected void triggerRenderAd() {

        //trigger report
        this.eventReporter.report(EventReportCode.EVENT_REPORT_RENDER_SUCCESS_CODE, trackModel);

        View expressView = getExpressView();
        // Only a NativeAdLayout is bound and delivered to the binder. Any other view, or null,
        // skips binding and notification, although the success event has already been reported.
        if (expressView instanceof NativeAdLayout) {
            NativeAdLayout adLayout = (NativeAdLayout) expressView;
            trackModel.setAdConfig(NativeAdLayout.NativeAdAccessor.viewRecorderOf(adLayout));

            bindAdData(adData);
            NativeAdLayout.NativeAdAccessor.bindAd(adLayout, null, getViewListener(), getViewConfig());

            notifyView(expressView);
        }
    }

    private void triggerRenderFail() {
        //trigger report
        this.eventReporter.report(EventReportCode.EVENT_REPORT_RENDER_FAIL_CODE, trackModel);

        notifyError(AdErrorCode.NULL_EXPRESS_VIEW);
    }

    private void notifyError(AdErrorCode status) {

        if (listener != null) {
            // Errors go through bindItem and successful views through bindView, so the binder
            // tells outcomes apart by the method called.
            listener.bindItem(status);
        }
    }

    private void notifyView(View view) {

        if (listener != null) {
            listener.bindView(view);
        }
    }

    @Override
    public void destroyAd() {
        super.destroyAd();

        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    @Override
    public void show() {
        if (null == expressAd) {
            return;
        }

        // Marking happens before binding, so the data counts as shown even when binding fails and
        // INVALID_MEDIA_STRUCT is sent.
        adData.markShown();

        // render runs only after a successful bind, so a failed bind yields an error instead of a
        // render.
        if (expressAd.bindAdData(adData)) {
            expressAd.render();
        } else {
            notifyError(AdErrorCode.INVALID_MEDIA_STRUCT);
        }
    }

    @Override
    public void setListener(AdViewBinder listener) {
        this.listener = listener;
    }

    @Override
    public View getExpressView() {

        if (expressAd != null) {
            return expressAd.getExpressView();
        }

        return null;
    }

    private class RenderCallback implements RenderController {

        // a render failure is reported only once
        private boolean reported = false;

        @Override
        public void onRenderSuccess() {
            triggerRenderAd();
        }

        @Override
        public void onRenderStatus(RenderStatus status) {
        }

        @Override
        public void renderFailed() {
            // The flag belongs to this ad's single callback, so only the first failure sends a
            // report and error. Success calls have no such guard.
            if (!reported) {
                reported = true;
                triggerRenderFail();
            }
        }

        @Override
        public void onInteractionEvent(AdViewEvent adEvent) {

            final AdChildView childView = adEvent.getChildView();
            // Only children implementing InteractiveView get a listener. Their interaction and
            // action types decide what createInteractionListener builds, and a null result leaves
            // the child without one.
            if (childView instanceof InteractiveView) {

                InteractiveView layout = (InteractiveView) childView;
                final String interactionType = layout.getInteractionType();
                final String actionType = layout.getActionType();
                InteractionListener interactionListener = createInteractionListener(adEvent.getChildView(), interactionType, actionType);

                if (interactionListener != null) {
                    layout.setListener(interactionListener);
                }
            }
        }
    }
}
