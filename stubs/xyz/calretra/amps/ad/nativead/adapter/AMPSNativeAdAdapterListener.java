// Stand-in for the AMPS ad SDK core's native express adapter listener
// (xyz.calretra.amps.ad.nativead.adapter.AMPSNativeAdAdapterListener): the adapter events and the render's result.
package xyz.calretra.amps.ad.nativead.adapter;

import xyz.calretra.amps.base.AMPSAdapterListener;
import xyz.calretra.amps.common.AMPSError;

public interface AMPSNativeAdAdapterListener extends AMPSAdapterListener {
    void onRenderSuccess();

    void onRenderFail(AMPSError error);
}
