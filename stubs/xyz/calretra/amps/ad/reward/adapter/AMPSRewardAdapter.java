// Stand-in for the AMPS ad SDK core's reward video adapter base (xyz.calretra.amps.ad.reward.adapter.AMPSRewardAdapter):
// a loaded ad is shown on an activity, and the reward goes to the listener.
package xyz.calretra.amps.ad.reward.adapter;

import android.app.Activity;

import java.util.Map;

import xyz.calretra.amps.base.AMPSBaseAdapter;

public abstract class AMPSRewardAdapter extends AMPSBaseAdapter<AMPSRewardVideoAdAdapterListener> {
    public abstract void showAd(Activity activity);

    public void onRewardArrived(boolean verified, int amount, Map<String, Object> extra) {
        if (mAdapterListener != null) mAdapterListener.onRewardArrived(verified, amount, extra);
    }
}
