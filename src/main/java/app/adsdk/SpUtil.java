/*
 * Static pass-throughs to CommonSpHelper for reading and writing long, string and boolean
 * preference values in named stores, plus a helper that builds the config store name. Each method
 * takes the store name first and the key second, which is how ComplaintChecker reads its per-type
 * store.
 */
package app.adsdk;

import android.content.Context;

import java.util.Map;

import xyz.calretra.common.v2.persistent.sp.CommonSpHelper;

public final class SpUtil {
    /**
     * Read once when the class initializes, so getConfigName returns the same name for the whole
     * process; a suffix of x gives asnp_cfg_x.
     */
    private static final String configSuffix = SdkEnv.getConfigSuffix();

    // region; sp
    public static long getLong(Context context, String prefix, String key, long defaultValue) {
        return CommonSpHelper.getLong(context, prefix, key, defaultValue);
    }

    public static String getString(Context context, String prefix, String key, String defaultValue) {
        return CommonSpHelper.getString(context, prefix, key, defaultValue);
    }

    public static Map<String, ?> getAll(Context context, String prefix) {
        return CommonSpHelper.getAll(context, prefix);
    }

    public static void putBoolean(Context context, String prefix, String key, boolean value) {
        CommonSpHelper.putBoolean(context, prefix, key, value);
    }

    /**
     * The parameter here is named sharePreferenceName but plays the same store-name role as prefix
     * in the other methods.
     */
    public static boolean containsKey(Context context, String sharePreferenceName, String key) {
        return CommonSpHelper.containKey(context, sharePreferenceName, key);
    }

    public static String getConfigName() {
        return String.format("asnp_cfg_%s", configSuffix);
    }

    public static void putLong(Context context, String prefix, final String key, final long value) {
        CommonSpHelper.putLong(context, prefix, key, value);
    }

    public static void putString(Context context, String prefix, String key, String value) {
        CommonSpHelper.putString(context, prefix, key, value);
    }

    /**
     * No default value is passed, so a missing key falls back to whatever CommonSpHelper returns.
     */
    public static boolean getBoolean(Context context, String prefix, String key) {
        return CommonSpHelper.getBoolean(context, prefix, key);
    }

    // endregion; sp
}
