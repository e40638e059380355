// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.dev.DeviceObtainManager): the
// device's facts, read from android.os.Build.
package xyz.calretra.common.v2.dev;

import android.content.Context;
import android.os.Build;

import xyz.calretra.common.v2.singleton.IAbstractManager;

public class DeviceObtainManager extends IAbstractManager<IDeviceInterface> {
    private static final DeviceObtainManager INSTANCE = new DeviceObtainManager();

    public static DeviceObtainManager getInstance() {
        return INSTANCE;
    }

    @Override
    protected IDeviceInterface createNewImpl(Context context) {
        return new IDeviceInterface() {
            @Override
            public String getModel() {
                return Build.MANUFACTURER + " " + Build.MODEL;
            }

            @Override
            public String getOsVersion() {
                return Build.VERSION.RELEASE;
            }
        };
    }
}
