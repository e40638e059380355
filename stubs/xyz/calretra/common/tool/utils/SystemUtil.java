// Stand-in for the ad SDK's base library's system helper (xyz.calretra.common.tool.utils.SystemUtil):
// whether a class of an outside SDK is on the class path.
package xyz.calretra.common.tool.utils;

public class SystemUtil {
    public static boolean hasSdk(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
