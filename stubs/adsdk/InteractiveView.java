// Stand-in for the ASNP ad SDK core's interactive view (adsdk.InteractiveView): a view given the ad
// source it reports for.
package adsdk;

import app.adsdk.AdSource;

public interface InteractiveView {
    void setAdSource(AdSource source);
}
