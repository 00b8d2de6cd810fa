/*
 * Runs tasks on a pool built by TaskExecutor with a PriorityBlockingQueue, so queued work is
 * ordered by PriorityTask's compareTo rather than by arrival. Every schedule overload funnels into
 * the three-argument one, which wraps the task in a PriorityTask carrying the chosen priority's
 * value and fifo flag. Among equal values, a global sequence number set at wrapping decides the
 * order. Before running the wrapped task, the wrapper renames the worker thread after it.
 */
package app.thread2;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

public class PriorityTaskExecutor extends TaskExecutor {
    public PriorityTaskExecutor() {
        this("priority-thread-pool", 4);
    }

    public PriorityTaskExecutor(String name, int size) {
        super(name, size, size, new PriorityBlockingQueue<Runnable>());
    }

    /**
     * The holder is initialized by the JVM only on first access, so INSTANCE is created on the
     * first getInstance call.
     */
    public static class InstanceHolder {public static final PriorityTaskExecutor INSTANCE = new PriorityTaskExecutor();}

    public static PriorityTaskExecutor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public <T> TaskFuture<T> schedule(Task<T> task) {
        return schedule(task, null, null);
    }

    @Override
    public <T> TaskFuture<T> schedule(Task<T> task, TaskObserver<T> observer) {
        return schedule(task, observer, null);
    }

    public <T> TaskFuture<T> schedule(Task<T> task, TaskObserver<T> observer, Priority2 p) {
        // A null priority means NORMAL, which is what the two shorter overloads pass.
        if (p == null) {
            p = Priority2.NORMAL;
        }
        return super.schedule(new PriorityTask<T>(task, p.value, p.fifo), observer);
    }

    /**
     * value is the sort key handed to PriorityTask, the larger running first; fifo decides the
     * order among equal values.
     */
    public static class Priority2 {
        /**
         * HIGH and NORMAL keep submission order among equal values, while LOW runs the newest of
         * its equals first.
         */
        public static final Priority2 HIGH = new Priority2(1, true);
        public static final Priority2 NORMAL = new Priority2(0, true);
        public static final Priority2 LOW = new Priority2(-1, false);

        public final int value;
        public final boolean fifo;

        public Priority2(int value, boolean fifo) {
            this.value = value;
            this.fifo = fifo;
        }
    }

    public static class PriorityTask<T> implements Task<T>, Comparable<PriorityTask> {
        /**
         * Shared by every executor, so sequence numbers follow one submission order; tasks wrapped
         * one after another get 0, then 1, then 2.
         */
        public static final AtomicLong SEQUENCE_COUNTER = new AtomicLong(0);

        public final Task<T> task;
        public final int priority;
        public final long sequence;
        public final boolean fifo;

        public PriorityTask(Task<T> task, int priority, boolean fifo) {
            this.task = task;
            this.priority = priority;
            this.fifo = fifo;
            this.sequence = SEQUENCE_COUNTER.getAndIncrement();
        }

        @Override
        public T execute(CancelSignal signal) {
            // Rename the worker thread after the task it is running, keeping the "<pool>-<n> sub:" prefix
            try {
                Thread t = Thread.currentThread();
                String name = t.getName();
                // Keeps the name up to and including " sub:", e.g. "pool-3 sub:" plus "class " and
                // the task's class name. If the marker is missing, indexOf gives -1 and only the
                // first four characters are kept. Any exception here leaves the name unchanged.
                String c = name.substring(0, name.indexOf(" sub:") + 5);
                t.setName(c + task.getClass().toString());
            } catch (Exception e) {
            }
            // The task runs with the same cancel signal whether or not the rename worked.
            return task.execute(signal);
        }

        @Override
        public int compareTo(PriorityTask another) {
            int result;
            // A negative result sorts this task first, so larger values run earlier: HIGH (1),
            // then NORMAL (0), then LOW (-1).
            if (this.priority > another.priority) {
                result = -1;
            } else if (this.priority < another.priority) {
                result = 1;
            } else {
                result = compareSequence(another);
            }
            return result;
        }

        // Same priority: order by submission sequence, reversed when not FIFO
        public final int compareSequence(PriorityTask another) {
            int ctSequence = 0;
            if (sequence < another.sequence) {
                ctSequence = -1;
            } else if (sequence > another.sequence) {
                ctSequence = 1;
            }
            // Only this task's own flag counts; for two LOW tasks with sequences 7 and 5, the
            // comparison gives -1, so 7 runs first.
            return fifo ? ctSequence : -ctSequence;
        }
    }
}
