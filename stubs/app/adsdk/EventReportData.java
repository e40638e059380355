// Stand-in for the ASNP ad SDK core's event report (app.adsdk.EventReportData): an event and the
// parts it is reported with, written as JSON by their keys.
package app.adsdk;

import android.content.Context;

import adconfig.RemoteConfig;
import admeta.AdMeta;
import xyz.calretra.ad.AdRequestModel;
import xyz.calretra.ad.ModuleInfo;
import xyz.calretra.common.analyse.model.IBaseEventReportModel;
import xyz.calretra.common.analyse.model.IStringEventEnum;
import xyz.calretra.common.v2.dev.IDeviceInterface;
import xyz.calretra.common.v2.dev.info.NetworkUtil;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public class EventReportData extends JsonBaseModel implements IBaseEventReportModel {
    @JsonParseNode(key = "event")
    private final String event;
    @JsonParseNode(key = "adSource")
    private AdSourceInfo adSourceInfo;
    @JsonParseNode(key = "app")
    private AppInfo appInfo;
    @JsonParseNode(key = "extra")
    private ExtraInfo extraInfo;
    @JsonParseNode(key = "network")
    private NetworkInfo networkInfo;
    @JsonParseNode(key = "adRequest")
    private AdRequestInfo adRequestInfo;
    @JsonParseNode(key = "device")
    private DeviceInfo deviceInfo;
    @JsonParseNode(key = "adMeta")
    private AdMetaInfo adMetaInfo;
    @JsonParseNode(key = "adConfig")
    private AdConfigInfo adConfigInfo;
    @JsonParseNode(key = "session")
    private SessionInfo sessionInfo;

    public EventReportData(IStringEventEnum event) {
        this.event = event.getEventName();
    }

    public void setAdSourceInfo(AdSourceInfo adSourceInfo) {
        this.adSourceInfo = adSourceInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setNetworkInfo(NetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    public void setAdRequestInfo(AdRequestInfo adRequestInfo) {
        this.adRequestInfo = adRequestInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setAdMetaInfo(AdMetaInfo adMetaInfo) {
        this.adMetaInfo = adMetaInfo;
    }

    public void setAdConfigInfo(AdConfigInfo adConfigInfo) {
        this.adConfigInfo = adConfigInfo;
    }

    public void setSessionInfo(SessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public static class AdSourceInfo {
        @JsonParseNode(key = "requestId")
        private final String requestId;
        @JsonParseNode(key = "placementId")
        private final String placementId;
        @JsonParseNode(key = "adType")
        private final int adType;

        public AdSourceInfo(AdRequestModel model) {
            requestId = model.getSessionId();
            placementId = model.getPlacementId();
            adType = model.getAdType();
        }
    }

    public static class AppInfo {
        @JsonParseNode(key = "pkg")
        private final String packageName;

        public AppInfo(Context context) {
            packageName = context.getPackageName();
        }
    }

    public static class ExtraInfo {
    }

    public static class NetworkInfo {
        @JsonParseNode(key = "wifi")
        private final boolean wifi;

        public NetworkInfo(Context context) {
            wifi = NetworkUtil.isWifiConnected(context);
        }
    }

    public static class AdRequestInfo {
        @JsonParseNode(key = "class")
        private final String className;
        @JsonParseNode(key = "module")
        private final String moduleName;
        @JsonParseNode(key = "createTime")
        private final long createTime;

        public AdRequestInfo(ModuleInfo info) {
            className = info.getClassName();
            moduleName = info.getModuleName();
            createTime = info.getCreateTime();
        }
    }

    public static class DeviceInfo {
        @JsonParseNode(key = "model")
        private final String model;
        @JsonParseNode(key = "os")
        private final String osVersion;

        public DeviceInfo(IDeviceInterface device) {
            model = device.getModel();
            osVersion = device.getOsVersion();
        }
    }

    public static class AdMetaInfo {
        @JsonParseNode(key = "meta")
        private final AdMeta meta;

        public AdMetaInfo(AdMeta meta) {
            this.meta = meta;
        }
    }

    public static class AdConfigInfo {
        @JsonParseNode(key = "config")
        private final RemoteConfig config;

        public AdConfigInfo(RemoteConfig config) {
            this.config = config;
        }
    }

    public static class SessionInfo {
        @JsonParseNode(key = "requestId")
        private final String requestId;
        @JsonParseNode(key = "requestNumber")
        private final String requestNumber;

        public SessionInfo(String requestId, String requestNumber) {
            this.requestId = requestId;
            this.requestNumber = requestNumber;
        }
    }
}
