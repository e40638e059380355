// Stand-in for the AMPS ad SDK core's log (xyz.calretra.amps.tool.AMPSLogUtil): debug lines to android.util.Log.
package xyz.calretra.amps.tool;

import android.util.Log;

public class AMPSLogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
