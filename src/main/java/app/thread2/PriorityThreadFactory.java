/*
 * Creates threads named "<prefix>-<n> sub:", with n counting from 0 for each factory. Each thread
 * sets its own Android thread priority when it starts. PriorityTask later keeps this " sub:"
 * prefix when it renames a thread.
 */
package app.thread2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class PriorityThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCounter = new AtomicInteger();
    public final String namePrefix;
    public final int priority;

    public PriorityThreadFactory(final String namePrefix, int priority) {
        this.namePrefix = namePrefix;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, namePrefix + "-" + threadCounter.getAndIncrement() + " sub:") {
            @Override
            public void run() {
                // Set inside run so the priority applies to the new thread, not to the caller.
                android.os.Process.setThreadPriority(priority);
                super.run();
            }
        };
    }
}
