// Stand-in for the ASNP ad SDK core's ad base (xyz.calretra.ad.AbstractAd): an ad's data, slot and
// track model, its exposure listener, the report of its events (EventReportFactory, handed to ReportManager's
// callback), and the view listener that tells its exposure listener when its view is shown. It adds
// no interaction listeners to child views.
package xyz.calretra.ad;

import android.content.Context;
import android.view.View;

import java.util.function.Supplier;

import adapi.EventReportCode;
import adapi.InteractionListener;
import adinfo.AdInfo;
import addata.AdData;
import adsdk.AdSlotStrategy;
import app.adsdk.AdExposureListener;
import app.adsdk.CloseListener;
import app.adsdk.DownloadListener;
import app.adsdk.EventCodeProvider;
import app.adsdk.EventReportFactory;
import app.adsdk.ExpressAdHandle;
import app.adsdk.ReportManager;

public abstract class AbstractAd implements ExpressAdHandle {
    protected final Context context;
    protected final AdSlotStrategy adSlot;
    protected final AdRequestModel trackModel;
    protected final EventReporter eventReporter;
    protected AdData adData;
    private final AdRenderParams viewConfig = new AdRenderParams();
    private AdExposureListener exposureListener;

    protected AbstractAd(Context context, AdData adData, AdSlotStrategy adSlot, AdRequestModel trackModel) {
        this.context = context;
        this.adData = adData;
        this.adSlot = adSlot;
        this.trackModel = trackModel;
        this.eventReporter = new EventReporter(context);
    }

    protected void bindAdData(AdData adData) {
        this.adData = adData;
    }

    protected AdRenderParams getViewConfig() {
        return viewConfig;
    }

    protected AdInteractionListener getViewListener() {
        return new ExposureForwarder(() -> exposureListener);
    }

    protected InteractionListener createInteractionListener(AdChildView childView, String interactionType, String actionType) {
        return null;
    }

    @Override
    public AdInfo getAdInfo() {
        return adData != null ? adData.getAdInfo() : null;
    }

    @Override
    public void setCloseListener(CloseListener listener) {
    }

    @Override
    public void setDownloadListener(DownloadListener listener) {
    }

    @Override
    public void setExposureListener(AdExposureListener listener) {
        exposureListener = listener;
    }

    @Override
    public void destroyAd() {
        exposureListener = null;
    }

    protected static class EventReporter {
        private final Context context;

        EventReporter(Context context) {
            this.context = context;
        }

        public void report(EventReportCode code, AdRequestModel model) {
            ReportManager.getInstance().getOrCreateImplement(context)
                    .onMessage(EventReportFactory.createForLoad(context, code, model).toJsonString());
        }
    }

    /** Shown (AD_VIEW_SHOWN) and exposure (AD_EXPOSURE) events to the exposure listener of the moment. */
    static class ExposureForwarder implements AdInteractionListener {
        private final Supplier<AdExposureListener> target;

        ExposureForwarder(Supplier<AdExposureListener> target) {
            this.target = target;
        }

        @Override
        public void onStateChanged(EventCodeProvider eventCode, View view) {
            AdExposureListener listener = target.get();
            if (listener != null && eventCode == EventCode.AD_VIEW_SHOWN) {
                listener.onAdShown();
            }
        }

        @Override
        public void onEvent(EventCodeProvider eventCode, View view) {
            AdExposureListener listener = target.get();
            if (listener != null && eventCode == EventCode.AD_EXPOSURE) {
                listener.onAdExposure();
            }
        }

        @Override
        public void onClick(View view) {
        }

        @Override
        public void onViewReady(View view) {
        }

        @Override
        public void onMonitorBound(ViewExposureTracker monitor) {
        }
    }
}
