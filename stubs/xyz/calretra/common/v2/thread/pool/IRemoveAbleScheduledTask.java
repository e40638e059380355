// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.thread.pool.IRemoveAbleScheduledTask):
// a task run on the main thread after a delay and then at a fixed period, until stopped.
package xyz.calretra.common.v2.thread.pool;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public class IRemoveAbleScheduledTask {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task;
    private long periodMillis;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            task.run();
            handler.postDelayed(this, periodMillis);
        }
    };

    public IRemoveAbleScheduledTask(Runnable task) {
        this.task = task;
    }

    public void startScheduled(long delay, long period, TimeUnit unit) {
        periodMillis = unit.toMillis(period);
        handler.postDelayed(tick, unit.toMillis(delay));
    }

    public void stopScheduled() {
        handler.removeCallbacks(tick);
    }
}
