/*
 * Tells the callback when a complaint timestamp is stored for the config's ad request; every path
 * returns false.
 */
package app.adsdk;

import android.content.Context;
import android.text.TextUtils;

import apicallback.ApiCallback;

/**
 * 用户投诉判断与投诉维护
 */
public class ComplaintChecker {

    /**
     * 存在投诉记录时通知回调
     *
     * @return 始终为 false
     */
    public static boolean checkComplaint(final Context context, BaseConfig baseConfig, final ApiCallback apiCallback) {
        // A null config or null callback skips the lookup entirely.
        if (baseConfig == null || apiCallback == null) {
            return false;
        }
        String adRequestId = baseConfig.getAdRequestId();
        String adType = baseConfig.getAdType();
        // The store is named per ad type and the key per request id. For example, type banner with
        // id r1 reads key c_ts_r1 from asnp_complain_banner, and the default 0 means no complaint.
        if (!TextUtils.isEmpty(adRequestId)
                && SpUtil.getLong(context, complainKey(adType), formatKey("c_ts_%s", adRequestId), 0L) != 0L) {
            System.currentTimeMillis();
            apiCallback.onComplained();
        }
        return false;
    }

    private static String complainKey(final String adType) {
        return String.format("asnp_complain_%s", adType);
    }

    private static String formatKey(final String format, final String adRequestId) {
        return String.format(format, adRequestId);
    }
}
