// Stand-in for the ASNP ad SDK core's event observer (adsdk.EventObserver): takes the ad events of
// a slot.
package adsdk;

import app.adsdk.EventCodeProvider;
import compat.legacy.LegacyBase;
import xyz.calretra.ad.AdRequestModel;

public interface EventObserver {
    void dispatchEvent(EventCodeProvider eventType, AdRequestModel eventPayload, String slotId);

    void attachBase(LegacyBase adClientBase);
}
