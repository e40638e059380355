// Stand-in for the ASNP ad SDK core's ad slot (adsdk.AdSlotStrategy, also named adapi.AdSlot and
// w9.AdSlotParams): its ad type and size in pixels (0: not set).
package adsdk;

import app.adsdk.AdType;

public class AdSlotStrategy {
    private final AdType adType;
    private final float[] size;

    public AdSlotStrategy(AdType adType, float width, float height) {
        this.adType = adType;
        this.size = new float[]{width, height};
    }

    public AdType getAdType() {
        return adType;
    }

    /** A copy: callers may fill in its values. */
    public float[] getSize() {
        return size.clone();
    }
}
