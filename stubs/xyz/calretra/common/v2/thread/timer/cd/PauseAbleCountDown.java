// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.thread.timer.cd.PauseAbleCountDown): a
// countdown on the main thread, handed on to android.os.CountDownTimer.
package xyz.calretra.common.v2.thread.timer.cd;

import android.os.CountDownTimer;

public abstract class PauseAbleCountDown extends CountDownTimer {
    public PauseAbleCountDown(long millisInFuture, long intervalMillis) {
        super(millisInFuture, intervalMillis);
    }
}
