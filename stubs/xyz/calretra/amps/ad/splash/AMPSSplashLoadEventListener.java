// Stand-in for the AMPS ad SDK's splash listener (xyz.calretra.amps.ad.splash.AMPSSplashLoadEventListener).
package xyz.calretra.amps.ad.splash;

import xyz.calretra.amps.common.AMPSError;

public interface AMPSSplashLoadEventListener {
    void onAmpsAdLoaded();

    void onAmpsAdFailed(AMPSError error);

    void onAmpsAdShow();

    void onAmpsAdDismiss();

    void onAmpsAdClicked();
}
