// Stand-in for the AMPS ad SDK core's channel init base (xyz.calretra.amps.init.inter.AMPSChannelInitMediation):
// a channel's name, version and init, whose result goes to the callback when there is one.
package xyz.calretra.amps.init.inter;

import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.init.AMPSInitAdapterConfig;

public abstract class AMPSChannelInitMediation {
    public abstract String getNetworkName();

    public abstract String getNetworkVersion();

    public abstract void initSDK(AMPSInitAdapterConfig adapterConfig, IAMPSChannelInitCallBack callBack);

    protected void initSDKSuccess(IAMPSChannelInitCallBack callBack) {
        if (callBack != null) callBack.successCallback();
    }

    protected void initSDKFail(IAMPSChannelInitCallBack callBack, AMPSError error) {
        if (callBack != null) callBack.failCallback(error);
    }
}
