package timer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Named timers on one background thread. Scheduling a name that already runs replaces it; cancel
 * stops it. Times are in milliseconds.
 */
public class TimerScheduler {
    private static final TimerScheduler INSTANCE = new TimerScheduler();

    /** The work of a timer; isCancelled tells a running tick that its timer was stopped. */
    public abstract static class TimerCallback implements Runnable {
        private volatile boolean cancelled;

        public abstract void onExecute();

        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public final void run() {
            if (!cancelled) {
                onExecute();
            }
        }
    }

    public abstract static class Task extends TimerCallback {
    }

    private static final class Entry {
        final TimerCallback callback;
        final ScheduledFuture<?> future;

        Entry(TimerCallback callback, ScheduledFuture<?> future) {
            this.callback = callback;
            this.future = future;
        }
    }

    private final ScheduledExecutorService executor;
    private final Map<String, Entry> timers = new HashMap<>();

    public TimerScheduler() {
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1, r -> {
            Thread t = new Thread(r, "TimerScheduler");
            t.setDaemon(true);
            return t;
        });
        pool.setRemoveOnCancelPolicy(true);
        executor = pool;
    }

    public static TimerScheduler getInstance() {
        return INSTANCE;
    }

    /** Runs callback after delay, then every period (a period of 0 or less runs it once). */
    public synchronized void schedule(String name, long delay, long period, TimerCallback callback) {
        cancel(name);
        callback.cancelled = false;
        ScheduledFuture<?> future = period > 0
                ? executor.scheduleAtFixedRate(callback, Math.max(0, delay), period, TimeUnit.MILLISECONDS)
                : executor.schedule(callback, Math.max(0, delay), TimeUnit.MILLISECONDS);
        timers.put(name, new Entry(callback, future));
    }

    /** Runs callback after delay, and again every delay when repeat is set. */
    public void schedule(String name, long delay, TimerCallback callback, boolean repeat) {
        schedule(name, delay, repeat ? delay : 0, callback);
    }

    /** Runs callback once after delay. */
    public void schedule(String name, long delay, TimerCallback callback) {
        schedule(name, delay, 0, callback);
    }

    /** cancel under the name the song tab's timers call. */
    public void cancelTask(String name) {
        cancel(name);
    }

    public synchronized void cancel(String name) {
        Entry entry = timers.remove(name);
        if (entry != null) {
            entry.callback.cancelled = true;
            entry.future.cancel(false);
        }
    }
}
