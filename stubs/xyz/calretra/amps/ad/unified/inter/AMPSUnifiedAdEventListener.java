// Stand-in for the AMPS ad SDK core's self-render item event listener
// (xyz.calretra.amps.ad.unified.inter.AMPSUnifiedAdEventListener), set by the app on an item.
package xyz.calretra.amps.ad.unified.inter;

public interface AMPSUnifiedAdEventListener {
    void onADExposed();

    void onADClicked();

    void onADExposeError(int code, String msg);
}
