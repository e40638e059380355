package xyz.calretra.ad;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Express ad view that adds nothing to InteractiveAdView beyond construction.
 */
public class ExpressAdView extends InteractiveAdView {
    /**
     * Constructor
     *
     * @param context the renderer environment
     */
    public ExpressAdView(@NonNull Context context) {
        super(context);
    }
}
