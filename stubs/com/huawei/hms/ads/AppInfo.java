// Stand-in for Huawei's ads SDK's app details of an app-download creative
// (com.huawei.hms.ads.AppInfo): a placeholder app named after the ad.
package com.huawei.hms.ads;

public class AppInfo {
    private final String appName;
    private final String page;

    AppInfo(String appName) {
        this.appName = appName;
        this.page = "https://example.com/" + appName.replaceAll("\\W", "-");
    }

    public String getAppName() {
        return appName;
    }

    public String getDeveloperName() {
        return appName + " developer";
    }

    public String getPkgName() {
        return "com.example." + appName.replaceAll("\\W", "_").toLowerCase();
    }

    public String getAppIconUrl() {
        return page + "/icon.png";
    }

    public String getAppDetailUrl() {
        return page;
    }

    public String getPermissionUrl() {
        return page + "/permissions";
    }

    public String getPrivacyLink() {
        return page + "/privacy";
    }

    /**
     * This size and the version name below are fixed for every ad in this stub, whereas the SDK
     * gives the advertised app's own values.
     */
    public long getFileSize() {
        return 1048576L;
    }

    public String getVersionName() {
        return "1.0";
    }
}
