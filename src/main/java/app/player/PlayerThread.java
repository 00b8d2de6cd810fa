/*
 * Thread that prepares its own Looper, reports it through LooperListener, then loops until that
 * looper is quit; the name is applied only when run starts.
 */
package app.player;

import android.os.Looper;
import android.os.SystemClock;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class PlayerThread extends Thread {

    public String threadName;
    public LooperListener listener;
    public long startTime;

    public PlayerThread(String threadName, LooperListener listener) {
        this.threadName = threadName;
        this.listener = listener;
        startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void run() {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[288] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 45505).isSupported) {
            return;
        }
        // The thread was built without a Runnable, so super.run() does nothing here.
        super.run();
        setName(threadName);
        Looper.prepare();
        new StringBuilder().append("start cost ").append(SystemClock.elapsedRealtime() - startTime).append(" ms");
        if (listener != null) {
            // Called on this thread before loop starts, so a handler created in the callback is
            // attached before any message is handled.
            listener.onLooperPrepared(Looper.myLooper());
        }
        Looper.loop();
    }

    public interface LooperListener {
        void onLooperPrepared(Looper looper);
    }
}
