/*
 * Keeps each name's current repeating Runnable in a map and posts it on the lyric thread's
 * handler. After each run, the Runnable posts itself again only while it is still a value in the
 * map, so cancel or a new schedule ends the old chain.
 */
package timer;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

import thread.LyricThread;

/**
 * Named repeating tasks on the lyric thread; scheduling a name again replaces its task.
 */
public class LyricTimer {
    private final Map<String, Runnable> tasks = new HashMap<>();

    public synchronized void schedule(String name, int delay, final int period, final Runnable task) {
        cancel(name);
        final Handler handler = LyricThread.getHandler();
        Runnable repeating = new Runnable() {
            @Override
            public void run() {
                task.run();
                synchronized (LyricTimer.this) {
                    // An anonymous Runnable has identity equals, so a replaced or cancelled
                    // wrapper finds itself gone and stops; a run already under way still finishes
                    // first.
                    if (tasks.containsValue(this)) {
                        handler.postDelayed(this, period);
                    }
                }
            }
        };
        tasks.put(name, repeating);
        handler.postDelayed(repeating, delay);
    }

    public synchronized void cancel(String name) {
        Runnable old = tasks.remove(name);
        if (old != null) {
            LyricThread.getHandler().removeCallbacks(old);
        }
    }
}
