package worker;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Messenger;

/**
 * A named looper thread with a Handler that runs the given callback; its Messenger lets another
 * process post messages to that callback.
 */
public class WorkerThread2 {
    public final HandlerThread thread;
    public final Handler handler;
    public final Messenger messenger;

    public WorkerThread2(String name, boolean start, int priority, Handler.Callback callback) {
        thread = new HandlerThread(name, priority);
        thread.start();
        handler = new Handler(thread.getLooper(), callback);
        messenger = new Messenger(handler);
    }

    public Handler getHandler() {
        return handler;
    }

    public Messenger getMessenger() {
        return messenger;
    }
}
