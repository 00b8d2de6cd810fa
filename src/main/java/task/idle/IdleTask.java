/*
 * Base for one unit of deferred startup work, whose work subclasses put in run(). start() either
 * calls run() directly on the caller's thread or submits the task to KaraokeProvider's
 * single-thread pool, where executeOnPool calls run() and returns null.
 */
package task.idle;

import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import taskpool.PriorityThreadPool;
import taskpool.TaskExecutor;

public abstract class IdleTask {
    /**
     * Set only by the constructor. The no-argument constructor leaves it false, so by default the
     * work goes to the pool.
     */
    private boolean runOnMainThread = false;

    public abstract void run();

    private Object executeOnPool(TaskExecutor.Token token) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[136] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(token, this, 46693);
            if (result.isSupported) return result.result;
        }

        run();
        return null;
    }

    public void start() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[134] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 46678).isSupported)
            return;

        if (runOnMainThread) {
            run();
        } else {
            PriorityThreadPool pool = KaraokeProvider.getSingleThreadPool();
            pool.submit(this::executeOnPool);
        }

    }

    public IdleTask(boolean isMainThread) {
        runOnMainThread = isMainThread;
    }

    public IdleTask() {

    }
}
