// Stand-in for the AMPS ad SDK's enums (xyz.calretra.amps.common.AMPSEnum): the SDK's init status.
package xyz.calretra.amps.common;

public class AMPSEnum {
    public enum AMPSSDKInitStatus { AMPSAdSDKInitStatusNone, AMPSAdSDKInitStatusSuccess, AMPSAdSDKInitStatusFail }
}
