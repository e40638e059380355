// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.thread.pool.IBaseThreadPool): the
// SDK's worker threads, for tasks now or after a delay.
package xyz.calretra.common.v2.thread.pool;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class IBaseThreadPool {
    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, task -> {
        Thread thread = new Thread(task, "asnp-worker");
        thread.setDaemon(true);
        return thread;
    });

    public void scheduleAsyncTask(Runnable task, long delay, TimeUnit unit) {
        executor.schedule(task, delay, unit);
    }

    public void executeLocalAsyncTask(Runnable task) {
        executor.execute(task);
    }
}
