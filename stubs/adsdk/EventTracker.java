// Stand-in for the ASNP ad SDK core's event tracker (adsdk.EventTracker): told of each event code of a
// view.
package adsdk;

import android.view.View;

public interface EventTracker {
    void track(View view, int eventCode);
}
