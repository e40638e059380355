// Stand-in for the AMPS ad SDK core's root insert helper (xyz.calretra.amps.ad.unified.view.AMPSRootInsertHelper):
// puts a channel's ad view between the root container and the app's views.
package xyz.calretra.amps.ad.unified.view;

import android.view.View;
import android.view.ViewGroup;

public class AMPSRootInsertHelper {
    public static void insertRootView(AMPSUnifiedRootContainer rootContainer, ViewGroup adView) {
        for (int i = 0; rootContainer.getChildCount() > 0; i++) {
            View child = rootContainer.getChildAt(0);
            rootContainer.removeViewAt(0);
            adView.addView(child, i);
        }
        rootContainer.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
