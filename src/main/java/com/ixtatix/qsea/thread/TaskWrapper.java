package com.ixtatix.qsea.thread;

import com.ixtatix.qsea.log.QseaLogger;

/**
 * A task posted to ScheduledTaskExecutor: it is skipped when the executor has closed meanwhile,
 * and a failure is logged rather than ending the pool thread.
 */
final class TaskWrapper implements Runnable {
    private final ScheduledTaskExecutor executor;
    private final Runnable task;

    TaskWrapper(ScheduledTaskExecutor executor, Runnable task) {
        this.executor = executor;
        this.task = task;
    }

    @Override
    public void run() {
        if (executor.isShutdown()) {
            return;
        }
        try {
            task.run();
        } catch (Throwable e) {
            QseaLogger.logError(e);
        }
    }
}
