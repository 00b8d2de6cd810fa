package taskpool;

import java.util.concurrent.BlockingQueue;

/**
 * A pool under the name that callers give it; its Job, JobContext and Token are TaskExecutor's.
 */
public abstract class ThreadPool extends TaskExecutor {

    public ThreadPool(String name, int coreSize, int maxSize, BlockingQueue<Runnable> queue) {
        super(name, coreSize, maxSize, queue);
    }
}
