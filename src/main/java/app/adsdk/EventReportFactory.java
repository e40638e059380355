/*
 * Builds event report data. Each factory method creates a Builder, adds one extra part and calls
 * build with the event. The Builder constructor already gathers the network, ad meta, remote
 * config, app and device parts, plus session info when the ad core has a current session. build
 * copies every collected part into a new EventReportData and passes null for any part that was
 * never filled.
 */
package app.adsdk;

import android.content.Context;

import adconfig.RemoteConfig;
import admeta.AdMeta;
import xyz.calretra.ad.AdCore;
import xyz.calretra.ad.AdCoreManager;
import xyz.calretra.ad.AdRequestModel;
import xyz.calretra.ad.ModuleInfo;
import xyz.calretra.common.analyse.model.IBaseEventReportModel;
import xyz.calretra.common.analyse.model.IStringEventEnum;
import xyz.calretra.common.v2.dev.DeviceObtainManager;
import xyz.calretra.common.v2.dev.IDeviceInterface;

/**
 * 事件上报要素工厂，负责生成上报数据。
 */
public class EventReportFactory {

    /**
     * 生成带会话信息的事件
     */
    public static IBaseEventReportModel createForAdSession(Context context, IStringEventEnum eventEnum, AdSession session) {
        // setSession runs after the constructor's init, so this session replaces any session info
        // taken from the ad core.
        return new Builder(context).setSession(session).build(eventEnum);
    }

    /**
     * 生成带广告请求信息的事件
     */
    public static IBaseEventReportModel createForLoad(Context context, IStringEventEnum eventEnum, AdRequestModel adRequestModel) {
        // Only the ad source part comes from the request model; session info still comes from the
        // ad core when it has a session.
        return new Builder(context).setAdSource(adRequestModel).build(eventEnum);
    }

    /**
     * 生成带模块信息的事件
     */
    public static IBaseEventReportModel createForShow(Context context, IStringEventEnum eventEnum, ModuleInfo moduleInfo) {
        // The module info fills the ad request part of the report.
        return new Builder(context).setAdRequest(moduleInfo).build(eventEnum);
    }

    private static class Builder {
        private final Context context;

        private EventReportData.AdSourceInfo adSourceInfo;
        private EventReportData.AppInfo appInfo;
        private EventReportData.ExtraInfo extraInfo;
        private EventReportData.NetworkInfo networkInfo;
        private EventReportData.AdRequestInfo adRequestInfo;
        private EventReportData.DeviceInfo deviceInfo;
        private EventReportData.AdMetaInfo adMeta;
        private EventReportData.AdConfigInfo adConfig;
        private EventReportData.SessionInfo sessionInfo;

        /**
         * 构造基本数据
         */
        private Builder(Context context) {
            // Keeping the application context avoids holding a shorter-lived Context such as an
            // Activity; a null context throws here.
            this.context = context.getApplicationContext();
            init();
        }

        /**
         * Runs once, from the constructor, before any factory method's setter, so those setters
         * overwrite whatever init gathered.
         */
        private Builder init() {
            initNetwork();
            initAdMeta();
            initAdConfig();
            initApp();
            initDevice();
            // With no current session, sessionInfo stays null unless createForAdSession sets it.
            AdSession session = AdCoreManager.getInstance().getOrCreateImplement(context).getSession();
            if (session != null) {
                setSession(session);
            }
            return this;
        }

        /**
         * 初始化设备信息
         */
        private Builder initDevice() {
            // The device part wraps the device interface obtained from its manager for this
            // context.
            IDeviceInterface deviceInterface = DeviceObtainManager.getInstance().getOrCreateImplement(context);
            deviceInfo = new EventReportData.DeviceInfo(deviceInterface);
            return this;
        }

        /**
         * 初始化adMeta
         */
        private Builder initAdMeta() {
            AdCore adManager = AdCoreManager.getInstance().getOrCreateImplement(context);
            // A missing ad core or ad meta leaves adMeta null, and build passes it on as null.
            if (adManager != null) {
                AdMeta data = adManager.getAdMeta(true);
                if (data != null) {
                    adMeta = new EventReportData.AdMetaInfo(data);
                }
            }
            return this;
        }

        /**
         * 初始化adConfig
         */
        private Builder initAdConfig() {
            AdCore adManager = AdCoreManager.getInstance().getOrCreateImplement(context);
            // Same null handling as initAdMeta, applied to the remote config part.
            if (adManager != null) {
                RemoteConfig data = adManager.getRemoteConfig();
                if (data != null) {
                    adConfig = new EventReportData.AdConfigInfo(data);
                }
            }
            return this;
        }

        /**
         * 构建最终数据
         */
        public IBaseEventReportModel build(IStringEventEnum eventEnum) {
            EventReportData data = new EventReportData(eventEnum);
            data.setAdSourceInfo(adSourceInfo);
            data.setAppInfo(appInfo);
            data.setNetworkInfo(networkInfo);
            data.setAdRequestInfo(adRequestInfo);
            data.setDeviceInfo(deviceInfo);
            data.setAdMetaInfo(adMeta);
            data.setAdConfigInfo(adConfig);
            data.setSessionInfo(sessionInfo);
            data.setExtraInfo(extraInfo);
            return data;
        }

        /**
         * adRequestId+adRequestNumber
         */
        private Builder setSession(AdSession session) {
            // The request number becomes a string by concatenation, so 3 becomes "3".
            sessionInfo = new EventReportData.SessionInfo(session.getRequestId(), "" + session.getRequestNumber());
            return this;
        }

        private Builder setAdSource(AdRequestModel adRequestModel) {
            adSourceInfo = new EventReportData.AdSourceInfo(adRequestModel);
            return this;
        }

        private Builder setAdRequest(ModuleInfo adRequest) {
            adRequestInfo = new EventReportData.AdRequestInfo(adRequest);
            return this;
        }

        private Builder initApp() {
            appInfo = new EventReportData.AppInfo(context);
            return this;
        }

        private Builder initNetwork() {
            networkInfo = new EventReportData.NetworkInfo(context);
            return this;
        }
    }
}
