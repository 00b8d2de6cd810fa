/*
 * Builds the HandlerThread and its Handler lazily on first use, with double-checked locking on the
 * class so that concurrent first callers share one thread; nothing in this class quits the thread.
 */
package thread;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The one background thread on which lyric positions are worked out.
 */
public final class LyricThread {
    /**
     * Volatile so that a thread that sees it non-null also sees the fully built Handler.
     */
    private static volatile Handler handler;

    private LyricThread() {
    }

    public static Handler getHandler() {
        if (handler == null) {
            synchronized (LyricThread.class) {
                if (handler == null) {
                    HandlerThread thread = new HandlerThread("LyricThread");
                    thread.start();
                    handler = new Handler(thread.getLooper());
                }
            }
        }
        return handler;
    }
}
