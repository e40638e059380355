// Stand-in for the AMPS ad SDK core's banner adapter listener (xyz.calretra.amps.ad.banner.adapter.AMPSBannerAdAdapterListener).
package xyz.calretra.amps.ad.banner.adapter;

import xyz.calretra.amps.base.AMPSAdapterListener;

public interface AMPSBannerAdAdapterListener extends AMPSAdapterListener {
}
