// Stand-in for the AMPS ad SDK core's self-render native adapter listener
// (xyz.calretra.amps.ad.unified.adapter.AMPSUnifiedNativeAdAdapterListener).
package xyz.calretra.amps.ad.unified.adapter;

import xyz.calretra.amps.base.AMPSAdapterListener;

public interface AMPSUnifiedNativeAdAdapterListener extends AMPSAdapterListener {
}
