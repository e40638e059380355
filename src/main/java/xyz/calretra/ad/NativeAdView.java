package xyz.calretra.ad;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Native ad view that adds nothing to BaseNativeAdView beyond construction.
 */
public class NativeAdView extends BaseNativeAdView {

    /**
     * Constructor
     *
     * @param context the renderer environment
     */
    public NativeAdView(@NonNull Context context) {
        super(context);
    }
}
