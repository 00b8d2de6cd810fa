package app.thread2;

import android.os.Process;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on a thread pool of its own. Each scheduled task gets a future that tells whether it
 * was cancelled or is done and hands back its result; an observer is attached to the future while
 * the task is pending and detached once it has run.
 */
public class TaskExecutor {

    /** Asked by a running task whether its future was cancelled. */
    public interface CancelSignal {
        boolean isCancelled();
    }

    public interface Task<T> {
        T execute(CancelSignal signal);
    }

    public final ThreadPoolExecutor executor;

    public TaskExecutor(String name, int coreSize, int maxSize, BlockingQueue<Runnable> queue) {
        executor = new ThreadPoolExecutor(coreSize, Math.max(coreSize, maxSize), 10, TimeUnit.SECONDS, queue,
                new PriorityThreadFactory(name, Process.THREAD_PRIORITY_BACKGROUND));
    }

    public <T> TaskFuture<T> schedule(Task<T> task) {
        return schedule(task, null);
    }

    public <T> TaskFuture<T> schedule(Task<T> task, TaskObserver<T> observer) {
        Job<T> job = new Job<>(task, observer);
        if (observer != null) {
            observer.addListener(job);
        }
        executor.execute(job);
        return job;
    }

    /**
     * One scheduled task. Ordered in the pool's queue as its task is, when the task is Comparable
     * (a priority pool's queue sorts them).
     */
    public static class Job<T> implements Runnable, TaskFuture<T>, CancelSignal, Comparable<Job<?>> {
        public final Task<T> task;
        public final TaskObserver<T> observer;
        private boolean done;
        private T result;

        public Job(Task<T> task, TaskObserver<T> observer) {
            this.task = task;
            this.observer = observer;
        }

        @Override
        public void run() {
            T value = null;
            try {
                value = task.execute(this);
            } finally {
                synchronized (this) {
                    result = value;
                    done = true;
                    notifyAll();
                }
                if (observer != null) {
                    observer.removeListener(this);
                }
            }
        }

        /** Nothing cancels a scheduled task, so its signal and future never say so. */
        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public synchronized boolean isDone() {
            return done;
        }

        /** Waits for the task to have run and gives its result. */
        @Override
        public synchronized T get() {
            while (!done) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
            return result;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public int compareTo(Job<?> another) {
            if (task instanceof Comparable && another.task instanceof Comparable) {
                return ((Comparable) task).compareTo(another.task);
            }
            return 0;
        }
    }
}
