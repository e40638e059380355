// Stand-in for the AMPS ad SDK's screen helper (xyz.calretra.amps.tool.util.AMPSScreenUtil): the
// screen's size in pixels.
package xyz.calretra.amps.tool.util;

import android.content.Context;

public class AMPSScreenUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
