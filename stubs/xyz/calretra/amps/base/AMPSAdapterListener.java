// Stand-in for the AMPS ad SDK core's events of a channel adapter, shared by every ad type's
// adapter listener.
package xyz.calretra.amps.base;

public interface AMPSAdapterListener {
    void onAdLoad();

    void onAdFailed(String code, String msg);

    void onAdShow();

    void onAdShowFailed(String code, String msg);

    void onAdClicked();

    void onAdDismiss();
}
