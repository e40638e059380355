// Stand-in for the AMPS ad SDK core's date helper (xyz.calretra.amps.tool.util.AMPSDateUtil): the
// current hour of the day, 0 to 23.
package xyz.calretra.amps.tool.util;

import java.util.Calendar;

public class AMPSDateUtil {
    public static int getCurrentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }
}
