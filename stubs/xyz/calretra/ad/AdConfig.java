// Stand-in for the ASNP ad SDK core's view recorder (xyz.calretra.ad.AdConfig): the last touch on an
// ad view, its down and up points on the ad and on the screen, their times, and the ad's place on
// the screen. It sees touches only, not the ad's size (0).
package xyz.calretra.ad;

import android.view.MotionEvent;

public class AdConfig {
    public static class ViewRecorderSingleton {
        private static final AdConfig INSTANCE = new AdConfig();

        public static AdConfig getInstance() {
            return INSTANCE;
        }
    }

    private volatile AdConfigItem detail;

    public void recordTouch(MotionEvent event) {
        AdConfigItem item = detail;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            item = new AdConfigItem();
            item.adX = event.getRawX() - event.getX();
            item.adY = event.getRawY() - event.getY();
            item.adDownX = event.getX();
            item.adDownY = event.getY();
            item.srcDownX = event.getRawX();
            item.srcDownY = event.getRawY();
            item.downTime = System.currentTimeMillis();
            detail = item;
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && item != null) {
            item.adUpX = event.getX();
            item.adUpY = event.getY();
            item.srcUpX = event.getRawX();
            item.srcUpY = event.getRawY();
            item.upTime = System.currentTimeMillis();
        }
    }

    public AdConfigItem getDetail() {
        return detail;
    }

    public static class AdConfigItem {
        private float adX, adY, adDownX, adDownY, srcDownX, srcDownY, adUpX, adUpY, srcUpX, srcUpY;
        private long downTime, upTime;

        public float getAdX() {
            return adX;
        }

        public float getAdY() {
            return adY;
        }

        public float getWidth() {
            return 0;
        }

        public float getHeight() {
            return 0;
        }

        public float getAdDownX() {
            return adDownX;
        }

        public float getAdDownY() {
            return adDownY;
        }

        public float getSrcDownX() {
            return srcDownX;
        }

        public float getSrcDownY() {
            return srcDownY;
        }

        public float getAdUpX() {
            return adUpX;
        }

        public float getAdUpY() {
            return adUpY;
        }

        public float getSrcUpX() {
            return srcUpX;
        }

        public float getSrcUpY() {
            return srcUpY;
        }

        public long getDownTime() {
            return downTime;
        }

        public long getUpTime() {
            return upTime;
        }
    }
}
