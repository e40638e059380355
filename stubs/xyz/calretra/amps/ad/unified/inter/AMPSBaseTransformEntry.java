// Stand-in for the AMPS ad SDK core's base of a channel's self-render item
// (xyz.calretra.amps.ad.unified.inter.AMPSBaseTransformEntry): its context, price in cents, video
// settings, adapter and the app's event listener.
package xyz.calretra.amps.ad.unified.inter;

import android.content.Context;

import xyz.calretra.amps.ad.unified.adapter.AMPSUnifiedNativeAdapter;

public abstract class AMPSBaseTransformEntry implements AMPSUnifiedNativeItem, AMPSAppDetail {
    protected final Context mContext;
    protected final int mEcpm;
    protected final AMPSVideoConfig mVideoConfig;
    protected final AMPSUnifiedNativeAdapter<?> mAdapter;
    protected AMPSUnifiedAdEventListener mAdEventListener;

    public AMPSBaseTransformEntry(Context context, int ecpm, AMPSVideoConfig videoConfig, AMPSUnifiedNativeAdapter<?> adapter) {
        mContext = context;
        mEcpm = ecpm;
        mVideoConfig = videoConfig;
        mAdapter = adapter;
    }

    @Override
    public int getEcpm() {
        return mEcpm;
    }

    @Override
    public void setAdEventListener(AMPSUnifiedAdEventListener listener) {
        mAdEventListener = listener;
    }
}
