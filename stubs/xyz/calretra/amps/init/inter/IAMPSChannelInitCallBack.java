// Stand-in for the AMPS ad SDK core's channel init callback (xyz.calretra.amps.init.inter.IAMPSChannelInitCallBack).
package xyz.calretra.amps.init.inter;

import xyz.calretra.amps.common.AMPSError;

public interface IAMPSChannelInitCallBack {
    void successCallback();

    void failCallback(AMPSError error);
}
