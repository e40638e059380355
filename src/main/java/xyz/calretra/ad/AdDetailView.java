package xyz.calretra.ad;

import android.content.Context;

import response.AdResponse;

public final class AdDetailView extends AbstractAdListener {

    public AdDetailView(Context context) {
        super(context);
    }

    /**
     * Releases each delivered ad result. Null results are skipped and the state is ignored.
     */
    @Override
    protected void onAdResult(AdResponse ad, AdResultManager.State state) {
        if (ad != null) {
            ad.release();
        }
    }
}
