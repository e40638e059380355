// Stand-in for the AMPS ad SDK core's interstitial adapter base
// (xyz.calretra.amps.ad.interstitial.adapter.AMPSInterstitialAdapter): a loaded ad is shown on an activity.
package xyz.calretra.amps.ad.interstitial.adapter;

import android.app.Activity;

import xyz.calretra.amps.base.AMPSBaseAdapter;

public abstract class AMPSInterstitialAdapter extends AMPSBaseAdapter<AMPSInterstitialAdAdapterListener> {
    public abstract void showAd(Activity activity);
}
