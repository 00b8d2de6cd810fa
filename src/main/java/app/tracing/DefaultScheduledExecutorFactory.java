/*
 * Supplies scheduled executors backed by a pool with one core thread made by the given
 * ThreadFactory. The pool is wrapped with unconfigurableScheduledExecutorService, so callers
 * cannot cast the result back and change its settings.
 */
package app.tracing;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class DefaultScheduledExecutorFactory implements ScheduledExecutorFactory {
    @Override
    public final ScheduledExecutorService newScheduledExecutor(int i, ThreadFactory threadFactory, int j) {
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, threadFactory));
    }
}
