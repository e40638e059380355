// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.log.SDKLog): log lines to
// android.util.Log.
package xyz.calretra.common.v2.log;

import android.util.Log;

public class SDKLog {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
