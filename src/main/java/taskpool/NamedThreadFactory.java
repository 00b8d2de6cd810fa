/*
 * Creates a pool's worker threads. Each thread is named from the prefix plus a counter kept per
 * factory. Once started, each thread sets its own Android priority from the factory and then runs
 * the given Runnable. When the SwordSwitches bit checked in newThread is set and SwordProxy
 * reports the call supported, the proxy's Thread is returned instead.
 */
package taskpool;

import android.os.Process;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final String namePrefix;
    public final int priority;
    /**
     * Shared by all threads of this factory, so concurrent newThread calls still get distinct
     * numbers.
     */
    public final AtomicInteger threadCounter = new AtomicInteger();

    public NamedThreadFactory(String str, int i) {
        this.namePrefix = str;
        this.priority = i;
    }

    public static int getPriority(NamedThreadFactory namedThreadFactory) {
        return namedThreadFactory.priority;
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable runnable) {
        byte[] switches = SwordSwitches.switches24;
        if (switches != null && ((switches[114] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(runnable, this, 56114);
            if (result.isSupported) {
                return (Thread) result.result;
            }
        }
        // getAndIncrement starts at 0, so a prefix of "pool" gives threads named pool-0, then
        // pool-1, and so on.
        return new Thread(runnable, this.namePrefix + '-' + this.threadCounter.getAndIncrement()) {
            @Override // java.lang.Thread, java.lang.Runnable
            public void run() {
                byte[] switches2 = SwordSwitches.switches24;
                if (switches2 != null && ((switches2[113] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 56108).isSupported) {
                    return;
                }
                // Process.setThreadPriority with no thread id acts on the calling thread, so it
                // must run here on the new thread and not in newThread. A proxied run returns
                // before this line and never reaches super.run.
                Process.setThreadPriority(NamedThreadFactory.getPriority(NamedThreadFactory.this));
                super.run();
            }
        };
    }
}
