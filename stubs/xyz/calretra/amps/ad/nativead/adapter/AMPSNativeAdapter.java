// Stand-in for the AMPS ad SDK core's native express adapter base
// (xyz.calretra.amps.ad.nativead.adapter.AMPSNativeAdapter): the templates and view size the ad
// source allows, the loaded ads' express infos, and the render's result for the listener.
package xyz.calretra.amps.ad.nativead.adapter;

import android.content.Context;

import java.util.List;

import xyz.calretra.amps.ad.nativead.inter.AMPSNativeAdExpressInfo;
import xyz.calretra.amps.base.AMPSBaseAdapter;
import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.model.AMPSAdapterModel;

public abstract class AMPSNativeAdapter extends AMPSBaseAdapter<AMPSNativeAdAdapterListener> {
    protected List<Integer> templateTypes;
    protected int expressViewWidth;
    protected int expressViewHeight;

    @Override
    protected void setAdapterModel(Context context, AMPSAdapterModel model) {
        super.setAdapterModel(context, model);
        templateTypes = model.getTemplateTypes();
        expressViewWidth = model.getExpressViewWidth();
        expressViewHeight = model.getExpressViewHeight();
    }

    public abstract List<AMPSNativeAdExpressInfo> getNativeListInfo();

    public void onRenderSuccess() {
        if (mAdapterListener != null) mAdapterListener.onRenderSuccess();
    }

    public void onRenderFail(AMPSError error) {
        if (mAdapterListener != null) mAdapterListener.onRenderFail(error);
    }
}
