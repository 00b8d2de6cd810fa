/*
 * Runs player work on one dedicated looper thread, reached through a process-wide singleton whose
 * state lives in static fields. getInstance creates an instance, and its constructor starts a
 * PlayerThread. Once that thread's looper is prepared, onLooperReady publishes the looper and a
 * SafeHandler, marks the queue running and sets up the player there. post then queues runnables on
 * the handler, or runs them in place when already on that thread, and quit stops the loop. Most
 * methods first test a bit in SwordSwitches.switches19 and, when SwordProxy reports the call as
 * supported, return early or return the proxy's result instead.
 */
package app.player;

import android.os.Looper;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.media.KaraPlayerManager;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Random;

public class PlayerMessageQueue {

    public static Looper looper;
    public static SafeHandler handler;
    public static volatile boolean running;
    public static volatile PlayerMessageQueue instance;
    /**
     * Set before the constructor starts the thread and cleared only in onLooperReady, so
     * concurrent getInstance calls in that window reuse the pending instance instead of starting a
     * second thread.
     */
    private static volatile boolean starting;

    public PlayerMessageQueue() {
        startThread(error -> logError(error));
    }

    public static PlayerMessageQueue getInstance() {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[291] >> 7 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 45536);
            if (proxyOneArg.isSupported) {
                return (PlayerMessageQueue) proxyOneArg.result;
            }
        }
        // A new instance, and with it a new thread, is created whenever the queue is neither running
        // nor starting, including after quit().
        if (instance == null || (!running && !starting)) {
            synchronized (PlayerMessageQueue.class) {
                if (instance == null || (!running && !starting)) {
                    starting = true;
                    instance = new PlayerMessageQueue();
                }
            }
        }
        // May return before the looper exists: until onLooperReady runs, running is false and post
        // drops its runnable with an error log.
        return instance;
    }

    public static void logError(Exception error) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[295] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(error, null, 45563).isSupported) {
            return;
        }
        LogUtil.e("Player_MessageQueueThread", "PlayerMessageQueueThread error", error);
    }

    // here is player looper thread
    private void onLooperReady(ErrorCallback errorCallback, Looper looper) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[294] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{errorCallback, looper}, this, 45555).isSupported) {
            return;
        }
        // The looper and handler are written before the volatile running flag, so any thread that
        // reads running as true also sees both fields set.
        PlayerMessageQueue.looper = looper;
        PlayerMessageQueue.handler = new SafeHandler(looper, errorCallback);
        running = true;
        starting = false;
        LogUtil.i("Player_MessageQueueThread", "started");
        KaraPlayerManager.instance.init();
        releasePlayer();
    }

    public void releasePlayer() {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[291] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 45533).isSupported) {
            return;
        }
        KaraPlayerManager.instance.ensurePlayerInit();
    }

    public boolean isRunning() {
        return PlayerMessageQueue.running;
    }

    /**
     * 检查队列是否在任务的线程中。
     *
     * @return Whether the queue is in the task's thread.
     */
    public final boolean isOnLooperThread() {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[292] >> 6 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 45543);
            if (proxyOneArg.isSupported) {
                return (Boolean) proxyOneArg.result;
            }
        }
        return looper.getThread() == Thread.currentThread();
    }

    public final void startThread(ErrorCallback errorCallback) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[290] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(errorCallback, this, 45526).isSupported) {
            return;
        }
        // The new thread is named "player" plus a random digit from 0 to 9, such as "player7", so
        // thread names need not be unique.
        LogUtil.i("Player_MessageQueueThread", "newThread");
        // onLooperReady是回调,新的线程执行onLooperReady
        new PlayerThread("player" + new Random().nextInt(10), looper -> onLooperReady(errorCallback, looper)).start();
    }

    public void quit() {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[290] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 45521).isSupported) {
            return;
        }
        LogUtil.i("Player_MessageQueueThread", "quitRightNow");
        // Cleared before quitting the looper so post rejects new work at once; Looper.quit ends
        // the loop without running messages still queued.
        running = false;
        if (looper != null) {
            looper.quit();
        }
    }

    public void post(Runnable runnable) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[288] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(runnable, this, 45511).isSupported) {
            return;
        }
        if (!running || looper == null) {
            LogUtil.e("Player_MessageQueueThread", "thread not available！！！");
            return;
        }
        // Off the player thread the runnable is queued, and any Exception it throws reaches
        // logError through SafeHandler; on the thread it runs synchronously, so its exceptions go
        // straight to the caller.
        if (!isOnLooperThread()) {
            handler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
