package xyz.calretra.ad;

import android.content.Context;

import result.AdResult;

public final class AdDetailView extends AbstractAdListener {

    public AdDetailView(Context context) {
        super(context);
    }

    /**
     * Releases each delivered ad result. Null results are skipped and the detail is ignored.
     */
    @Override
    protected void onAdResult(AdResult ad, AdDetail.Info detail) {
        if (ad != null) {
            ad.release();
        }
    }
}
