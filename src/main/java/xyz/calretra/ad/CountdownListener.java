/*
 * Callbacks for countdown state changes, ticks, end and cancellation; CountdownState is an empty
 * marker type.
 */
package xyz.calretra.ad;

public interface CountdownListener {

    void onStateChanged(CountdownState state);

    void onCountdownTick(int current);

    void onCountdownEnd(int value);

    void onCountdownCancel();

    interface CountdownState {
    }
}
