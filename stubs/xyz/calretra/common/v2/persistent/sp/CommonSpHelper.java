// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.persistent.sp.CommonSpHelper): values
// kept in the shared preferences file named by the prefix.
package xyz.calretra.common.v2.persistent.sp;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class CommonSpHelper {
    private static SharedPreferences sp(Context context, String prefix) {
        return context.getSharedPreferences(prefix, Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String prefix, String key, long defaultValue) {
        return sp(context, prefix).getLong(key, defaultValue);
    }

    public static String getString(Context context, String prefix, String key, String defaultValue) {
        return sp(context, prefix).getString(key, defaultValue);
    }

    public static Map<String, ?> getAll(Context context, String prefix) {
        return sp(context, prefix).getAll();
    }

    public static boolean getBoolean(Context context, String prefix, String key) {
        return sp(context, prefix).getBoolean(key, false);
    }

    public static boolean containKey(Context context, String prefix, String key) {
        return sp(context, prefix).contains(key);
    }

    public static void putBoolean(Context context, String prefix, String key, boolean value) {
        sp(context, prefix).edit().putBoolean(key, value).apply();
    }

    public static void putLong(Context context, String prefix, String key, long value) {
        sp(context, prefix).edit().putLong(key, value).apply();
    }

    public static void putString(Context context, String prefix, String key, String value) {
        sp(context, prefix).edit().putString(key, value).apply();
    }
}
