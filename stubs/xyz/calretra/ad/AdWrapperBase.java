// Stand-in for the ASNP ad SDK's ad wrapper base (xyz.calretra.ad.AdWrapperBase): the ad handle made
// from a loaded ad, and a store of listeners that is itself the listener handed to the handle.
package xyz.calretra.ad;

import android.content.Context;

import adsdk.AdSlotStrategy;
import app.adsdk.AdExposureListener;
import app.adsdk.AdRequestParams;
import app.adsdk.CloseListener;
import app.adsdk.DownloadListener;

public abstract class AdWrapperBase<T> {
    protected final T handle;

    protected AdWrapperBase(Context context, AdSlotStrategy slotParams, AdRequestParams requestParams, RequestLauncher launcher) {
        handle = createAd(context, slotParams, requestParams, launcher);
    }

    protected abstract T createAd(Context context, AdSlotStrategy slotParams, AdRequestParams requestParams, RequestLauncher launcher);

    public static class BaseListenerStore implements DownloadListener, CloseListener, AdExposureListener {
        private DownloadListener downloadListener;
        private CloseListener closeListener;
        private AdExposureListener exposureListener;

        public void putDownloadListener(DownloadListener listener) {
            downloadListener = listener;
        }

        public void putCloseListener(CloseListener listener) {
            closeListener = listener;
        }

        public void putExposureListener(AdExposureListener listener) {
            exposureListener = listener;
        }

        @Override
        public void onDownloadStarted(String url) {
            if (downloadListener != null) {
                downloadListener.onDownloadStarted(url);
            }
        }

        @Override
        public void onAdClosed() {
            if (closeListener != null) {
                closeListener.onAdClosed();
            }
        }

        @Override
        public void onAdShown() {
            if (exposureListener != null) {
                exposureListener.onAdShown();
            }
        }

        @Override
        public void onAdExposure() {
            if (exposureListener != null) {
                exposureListener.onAdExposure();
            }
        }
    }
}
