// Stand-in for the AMPS ad SDK core's self-render native adapter base
// (xyz.calretra.amps.ad.unified.adapter.AMPSUnifiedNativeAdapter): the video settings the ad source
// asks for, and the channel's loaded ads converted into the items the app renders.
package xyz.calretra.amps.ad.unified.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import xyz.calretra.amps.ad.unified.inter.AMPSUnifiedNativeItem;
import xyz.calretra.amps.base.AMPSBaseAdapter;
import xyz.calretra.amps.model.AMPSAdapterModel;

public abstract class AMPSUnifiedNativeAdapter<T> extends AMPSBaseAdapter<AMPSUnifiedNativeAdAdapterListener> {
    protected boolean isVolumeOn;
    protected int autoPlayPolicy;
    protected final List<AMPSUnifiedNativeItem> mUnifiedNativeItemsList = new ArrayList<>();

    @Override
    protected void setAdapterModel(Context context, AMPSAdapterModel model) {
        super.setAdapterModel(context, model);
        isVolumeOn = model.isVolumeOn();
        autoPlayPolicy = model.getAutoPlayPolicy();
    }

    public abstract AMPSUnifiedNativeItem convertEntryFromAdapterResponse(T response);

    protected void convertAdapterResponse(List<T> responses) {
        mUnifiedNativeItemsList.clear();
        for (T response : responses) {
            mUnifiedNativeItemsList.add(convertEntryFromAdapterResponse(response));
        }
    }

    public List<AMPSUnifiedNativeItem> getUnifiedNativeItemsList() {
        return mUnifiedNativeItemsList;
    }
}
