/*
 * Native ad loader core that, on a successful load, marks itself loaded and hands the listener one
 * NativeAdWrapper per result, in the same order.
 */
package app.adsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import nativead.NativeAd;
import nativead.NativeAdLoadListener;
import xyz.calretra.ad.NativeAdWrapper;

public class NativeAdLoader2<C extends BaseConfig, L extends NativeAdLoadListener> extends ApiHolder<C, L> {

    @Override
    protected void onLoadSuccess(List<AdWrapperParams> results) {
        // loaded is set before the listener check, so it becomes true even when no listener is
        // attached.
        loaded = true;

        // The listener is read from the base class and cast; with no listener, the results are
        // dropped.
        NativeAdLoadListener listener = (NativeAdLoadListener) getLoadListener();
        if (listener != null) {
            List<NativeAd> resultList = new ArrayList<>();
            for (AdWrapperParams result : results) {
                NativeAdWrapper nativeAdWrapper = new NativeAdWrapper(result);
                resultList.add(nativeAdWrapper);
            }
            listener.onAdLoaded(resultList);
        }
    }

    NativeAdLoader2(Context context, C config, AdType adType) {
        super(context, config, adType);
    }
}
