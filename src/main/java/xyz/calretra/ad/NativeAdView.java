package xyz.calretra.ad;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Native ad view that adds nothing to BaseAdView beyond construction.
 */
public class NativeAdView extends BaseAdView {

    /**
     * Constructor
     *
     * @param context the renderer environment
     */
    public NativeAdView(@NonNull Context context) {
        super(context);
    }
}
