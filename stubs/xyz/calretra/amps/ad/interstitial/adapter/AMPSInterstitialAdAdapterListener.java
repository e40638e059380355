// Stand-in for the AMPS ad SDK core's interstitial adapter listener
// (xyz.calretra.amps.ad.interstitial.adapter.AMPSInterstitialAdAdapterListener).
package xyz.calretra.amps.ad.interstitial.adapter;

import xyz.calretra.amps.base.AMPSAdapterListener;

public interface AMPSInterstitialAdAdapterListener extends AMPSAdapterListener {
}
