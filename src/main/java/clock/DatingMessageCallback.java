package clock;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

/**
 * A clock: after its interval it tells its listener, and runs again for as long as the listener
 * answers true. All clocks run on one background thread.
 */
public abstract class DatingMessageCallback {
    private static Handler handler;

    private volatile long interval;
    private final ActivityRouter listener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (listener != null && listener.onClockArrived(DatingMessageCallback.this)) {
                handler().postAtTime(this, DatingMessageCallback.this, SystemClock.uptimeMillis() + interval);
            }
        }
    };

    protected DatingMessageCallback(long interval, ActivityRouter listener) {
        this.interval = interval;
        this.listener = listener;
    }

    static synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("Wns.Clock");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    public long getInterval() {
        return interval;
    }

    /** Takes effect from the next run on. */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    /** Starts the clock after delay, replacing a run already due. */
    void start(long delay) {
        handler().removeCallbacksAndMessages(this);
        handler().postAtTime(tick, this, SystemClock.uptimeMillis() + delay);
    }

    public void cancel() {
        handler().removeCallbacksAndMessages(this);
    }
}
