// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.dev.IDeviceInterface): the device's
// model and system version.
package xyz.calretra.common.v2.dev;

public interface IDeviceInterface {
    String getModel();

    String getOsVersion();
}
