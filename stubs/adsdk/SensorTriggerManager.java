// Stand-in for the ASNP ad SDK core's sensor trigger manager (adsdk.SensorTriggerManager): logs each
// sensor-driven trigger with its ad type.
package adsdk;

import android.content.Context;

import app.adsdk.AdType;
import xyz.calretra.common.v2.log.SDKLog;
import xyz.calretra.common.v2.singleton.IAbstractManager;

public class SensorTriggerManager extends IAbstractManager<SensorTriggerManager.SensorTrigger> {
    private static final SensorTriggerManager INSTANCE = new SensorTriggerManager();

    public static SensorTriggerManager getInstance() {
        return INSTANCE;
    }

    @Override
    protected SensorTrigger createNewImpl(Context context) {
        return new SensorTrigger();
    }

    public static class SensorTrigger {
        public void onSensorTrigger(AdType adType) {
            SDKLog.i("Sensor", "trigger " + (adType != null ? adType.getName() : null));
        }
    }
}
