// Stand-in for the AMPS ad SDK core's app details of a download ad (xyz.calretra.amps.ad.unified.inter.AMPSAppDetail).
package xyz.calretra.amps.ad.unified.inter;

public interface AMPSAppDetail {
    String getAppName();

    String getAppDeveloper();

    String getAppVersion();

    String getAppSize();

    String getAppPackageName();

    String getAppIconUrl();

    String getAppDescription();

    String getAppPermissionInfo();

    String getAppPrivacyPolicy();
}
