// Stand-in for the AMPS ad SDK core's reward video adapter listener
// (xyz.calretra.amps.ad.reward.adapter.AMPSRewardVideoAdAdapterListener): the adapter events and the reward.
package xyz.calretra.amps.ad.reward.adapter;

import java.util.Map;

import xyz.calretra.amps.base.AMPSAdapterListener;

public interface AMPSRewardVideoAdAdapterListener extends AMPSAdapterListener {
    void onRewardArrived(boolean verified, int amount, Map<String, Object> extra);
}
