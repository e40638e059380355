// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.dev.info.ScreenUtil): the screen's
// size, pixel and dp conversions by the display's density, and whether a view shows at least a part
// of itself.
package xyz.calretra.common.v2.dev.info;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class ScreenUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static class Calculate {
        public static int dip2px(Context context, float dp) {
            return Math.round(dp * context.getResources().getDisplayMetrics().density);
        }

        public static int px2dip(Context context, float px) {
            return Math.round(px / context.getResources().getDisplayMetrics().density);
        }

        /** Whether the view is shown with at least the given percent of its area on the screen. */
        public static boolean checkViewVisibilityCoverage(View view, int percent) {
            Rect visible = new Rect();
            if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0 || !view.getGlobalVisibleRect(visible)) {
                return false;
            }
            return (long) visible.width() * visible.height() * 100 >= (long) view.getWidth() * view.getHeight() * percent;
        }
    }
}
