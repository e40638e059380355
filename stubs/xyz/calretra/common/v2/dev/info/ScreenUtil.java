// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.dev.info.ScreenUtil): pixel and dp
// conversions by the display's density.
package xyz.calretra.common.v2.dev.info;

import android.content.Context;

public class ScreenUtil {
    public static class Calculate {
        public static int px2dip(Context context, float px) {
            return Math.round(px / context.getResources().getDisplayMetrics().density);
        }
    }
}
