// Stand-in for the AMPS ad SDK core's random helper (xyz.calretra.amps.tool.util.AMPSRandomUtil):
// whether a number falls in a range [start, end), and a hit with a rate in percent.
package xyz.calretra.amps.tool.util;

import java.util.Random;

public class AMPSRandomUtil {
    private static final Random RANDOM = new Random();

    public static boolean isHitRandomNum(int start, int end, int randomNum) {
        return randomNum >= start && randomNum < end;
    }

    public static boolean isHitRandomNum(int rate) {
        return isHitRandomNum(0, rate, RANDOM.nextInt(100));
    }
}
