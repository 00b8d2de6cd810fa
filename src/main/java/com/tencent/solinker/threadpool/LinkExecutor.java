/*
 * A fixed pool whose waiting tasks sit in a priority queue: submit wraps each callable in a
 * PriorityTask, and the queue hands the highest priority to the next free thread. A task waits in
 * the queue only while all threads are busy. updatePriority re-queues one waiting task under a new
 * priority.
 */
package com.tencent.solinker.threadpool;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs link tasks by priority, the highest first. A queued task's priority can be raised.
 */
public class LinkExecutor extends ThreadPoolExecutor {

    public LinkExecutor(int threads, ThreadFactory factory) {
        super(threads, threads, 30L, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>(), factory);
    }

    public <T> Future<T> submit(Callable<T> task, int priority) {
        PriorityTask<T> future = new PriorityTask<>(task, priority);
        execute(future);
        return future;
    }

    /**
     * Moves the queued task of oldPriority to newPriority; a task already running is left alone.
     */
    public void updatePriority(int oldPriority, int newPriority) {
        for (Runnable r : getQueue()) {
            PriorityTask<?> task = (PriorityTask<?>) r;
            // The task is removed and offered again because the queue places an entry when it
            // enters; changing the priority in place would not move the task.
            if (task.priority == oldPriority && getQueue().remove(task)) {
                task.priority = newPriority;
                getQueue().offer(task);
                return;
            }
        }
    }

    static final class PriorityTask<T> extends FutureTask<T> implements Comparable<PriorityTask<?>> {
        volatile int priority;

        PriorityTask(Callable<T> callable, int priority) {
            super(callable);
            this.priority = priority;
        }

        @Override
        public int compareTo(PriorityTask<?> other) {
            // The comparison is reversed so higher priorities come first: this 5 against other 1
            // gives compare(1, 5) = -1.
            return Integer.compare(other.priority, priority);
        }
    }
}
