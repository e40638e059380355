// Stand-in for the AMPS ad SDK core's banner adapter base (xyz.calretra.amps.ad.banner.adapter.AMPSBannerAdapter):
// a loaded banner is shown in the container the caller gives.
package xyz.calretra.amps.ad.banner.adapter;

import android.view.ViewGroup;

import xyz.calretra.amps.base.AMPSBaseAdapter;

public abstract class AMPSBannerAdapter extends AMPSBaseAdapter<AMPSBannerAdAdapterListener> {
    public abstract void showAd(ViewGroup adContainer);
}
