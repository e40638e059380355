/*
 * Keeps one process-wide instance that starts the Huawei ads SDK at most once and builds
 * bidding-report maps. initSDK first checks that the HwAds class is present, then returns success
 * at once if the static isInit flag is set, and otherwise calls initHWSDK. initHWSDK validates the
 * context and the app id, applies non-personalized request options when the config asks for them,
 * calls HwAds.init and sets the flag. getWinInfo and getLossInfo produce the maps the interstitial
 * adapter passes to sendBiddingSuccess and sendBiddingFailed. They convert ecpm from hundredths to
 * yuan and translate reason and channel codes through getLossReason and transferAdnName.
 */
package xyz.calretra.amps.adapter.hw;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.RequestOptions;

import java.util.HashMap;
import java.util.Map;

import xyz.calretra.amps.AMPSSDK;
import xyz.calretra.amps.base.AMPSBidResult;
import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.common.AMPSErrorCode;
import xyz.calretra.amps.init.AMPSInitAdapterConfig;
import xyz.calretra.amps.init.inter.AMPSChannelInitMediation;
import xyz.calretra.amps.init.inter.IAMPSChannelInitCallBack;
import xyz.calretra.amps.tool.AMPSLogUtil;
import xyz.calretra.common.tool.utils.SystemUtil;

/**
 * @Description: 华为
 */
public class HWInitMediation extends AMPSChannelInitMediation {

    private static HWInitMediation instance;

    public static HWInitMediation getInstance() {
        // Creation happens under the class lock, so concurrent first callers all receive the same
        // instance.
        synchronized (HWInitMediation.class) {
            if (instance == null) {
                instance = new HWInitMediation();
            }
            return instance;
        }
    }

    /**
     * This flag is static and is set only after HwAds.init returns. Once true, every later initSDK
     * call reports success without initializing again.
     */
    private static boolean isInit = false;

    @Override
    public String getNetworkName() {
        return "HW";
    }

    @Override
    public String getNetworkVersion() {
        return HwAds.getSDKVersion();
    }

    @Override
    public void initSDK(AMPSInitAdapterConfig adapterConfig, IAMPSChannelInitCallBack callBack) {
        // The check is done by class name before any HwAds call, so a missing dependency yields
        // the SDK_NOT_IMPORT error instead of a class-loading failure here.
        if (!SystemUtil.hasSdk("com.huawei.hms.ads.HwAds")) {
            AMPSErrorCode.ChannelErrorEnum errorEnum = AMPSErrorCode.ChannelErrorEnum.CHANNEL_ERROR_SDK_NOT_IMPORT;
            AMPSError sdkError = new AMPSError(errorEnum.getErrorCode(), errorEnum.getErrorMsg());
            initSDKFail(callBack, sdkError);
            return;
        }

        if (isInit) {
            initSDKSuccess(callBack);
            return;
        }

        initHWSDK(adapterConfig, callBack);
    }

    private void initHWSDK(AMPSInitAdapterConfig adapterConfig, IAMPSChannelInitCallBack callBack) {
        Context context = AMPSSDK.getContext();
        // A null context, a null config or an empty app id each produce CHANNEL_ERROR_INIT_ERROR,
        // and the SDK is left uninitialized.
        if (context == null || adapterConfig == null || TextUtils.isEmpty(adapterConfig.getAppId())) {
            AMPSErrorCode.ChannelErrorEnum errorEnum = AMPSErrorCode.ChannelErrorEnum.CHANNEL_ERROR_INIT_ERROR;
            AMPSError sdkError = new AMPSError(errorEnum.getErrorCode(), errorEnum.getErrorMsg());
            initSDKFail(callBack, sdkError);
            return;
        }

        // These options are applied before HwAds.init, and only when personalized recommendation
        // is off. All three non-personalized flags are set to 1.
        if (!adapterConfig.isPersonalRecommend()) {
            //设置非个性化广告
            RequestOptions requestOptions = HwAds.getRequestOptions();
           // When the SDK has no options yet, a new default is used so that toBuilder below has a
           // base. Otherwise existing settings are kept and only the three flags change.
           if (requestOptions == null) {
               requestOptions = new RequestOptions();
           }
            requestOptions = requestOptions.toBuilder().setNonPersonalizedAd(1)
                    .setHwNonPersonalizedAd(1)
                    .setThirdNonPersonalizedAd(1)
                    .build();
            HwAds.setRequestOptions(requestOptions);
        }
        HwAds.init(context);
        isInit = true;

        AMPSLogUtil.d("amps_log_tag","HWSDK init success");

        initSDKSuccess(callBack);
    }

    /**
     * For example, "1013" and "1022" both map to 2, and an unlisted id such as "1030" keeps 100. A
     * null cpId makes the switch throw NullPointerException, which getLossInfo catches before
     * returning null.
     */
    private int transferAdnName(String cpId) {
        int type = 100;

        //渠道名转换为华为竞价所需的 cpId，其他情况为 100
        switch (cpId) {
            case "1012":
                type = 1;
                break;
            case "1013":
            case "1022":
                type = 2;
                break;
            case "1018":
                type = 3;
                break;
            case "1021":
                type = 10;
                break;
        }

        return type;
    }

    /**
     * Returns null for a null result or on any exception. Callers hand that map straight to the
     * SDK report call.
     */
    public Map<String, Object> getWinInfo(AMPSBidResult ampsBidResult) {
        if (ampsBidResult == null) {
            return null;
        }

        try {
            // Multiplying by 1.0 forces floating-point division, so an ecpm of 1234 becomes 12.34
            // rather than 12.
            Map<String,Object> winInfo = new HashMap<>();
            //竞价胜出广告的价格(非金额，单位：元)
            winInfo.put("SECOND_PRICE", ampsBidResult.getEcpm() * 1.0 / 100);
            //竞价货币类型,(ISO-4217标准，人民币为CNY)
            winInfo.put("AUCTION_CURRENCY", "CNY");

            return winInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public Map<String, Object> getLossInfo(AMPSBidResult ampsBidResult) {
        if (ampsBidResult == null) {
            return null;
        }

        try {
            // The map carries the loss code, the currency, the converted channel cpId, and the
            // price converted in the same way as in getWinInfo.
            Map<String,Object> lossInfo = new HashMap<>();
            //竞价失败类型
            lossInfo.put("AUCTION_LOSS", getLossReason(ampsBidResult.getReason()));
            //竞价货币类型,(ISO-4217标准，人民币为CNY)
            lossInfo.put("AUCTION_CURRENCY", "CNY");
            //广告平台cpId
            lossInfo.put("AUCTION_CP_ID", transferAdnName(ampsBidResult.getChannelName()));
            //参与竞价广告价格(竞败广告的价格，非金额)
            lossInfo.put("AUCTION_PRICE", ampsBidResult.getEcpm() * 1.0 / 100);

            return lossInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Reason 1 maps to 102 and reason 3 maps to 4005. Every other value, including 0 and 2, maps
     * to 105.
     */
    private int getLossReason(int reason) {
        //失败原因转换为华为竞价失败类型，其他情况为 105
        int code = 105;
        switch (reason) {
            case 1:
                code = 102;
                break;
            case 3:
                code = 4005;
                break;
        }

        return code;
    }

}
