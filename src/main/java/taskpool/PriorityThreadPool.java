/*
 * A thread pool whose queue is a PriorityBlockingQueue. Every submit method funnels into
 * submitInternal, which wraps the task in a PriorityTask carrying a Policy's priority and fifo
 * flag plus a global sequence number, then hands it to the parent pool's submit. The queue orders
 * pending work by PriorityTask.compareTo: priority number first, submission sequence second. Every
 * submit method other than submitInternal passes a null policy, which means NORMAL.
 */
package taskpool;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.IOException;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

public class PriorityThreadPool extends ThreadPool {

    /**
     * BACK is the only constant with fifo false, so among equal-priority BACK tasks the newest is
     * taken first.
     */
    public static class Policy {
        public static final Policy BACK = new Policy(1, false);
        public static final Policy FRONT = new Policy(-1, true);
        public static final Policy NORMAL = new Policy(0, true);
        public final boolean fifo;
        public final int priority;

        public Policy(int priority, boolean fifo) {
            this.priority = priority;
            this.fifo = fifo;
        }
    }

    public static class PriorityTask<T> implements Task2<T>, Comparable<PriorityTask> {
        /**
         * Static, so sequence numbers rise across every PriorityTask in every pool and stay
         * unique; they break ties between equal priorities.
         */
        public static final AtomicLong nextSequence = new AtomicLong(0);
        public final boolean fifo;
        public final int priority;
        public final long sequence;
        public final Task2<T> task;

        public PriorityTask(Task2<T> task, int priority, boolean fifo) {
            this.task = task;
            this.priority = priority;
            this.fifo = fifo;
            this.sequence = nextSequence.getAndIncrement();
        }

        // Orders tasks of equal priority by submission order, reversed when not fifo.
        public final int compareSequence(PriorityTask priorityTask) {
            int i;
            long j = this.sequence;
            long j2 = priorityTask.sequence;
            if (j < j2) {
                i = -1;
            } else {
                i = j > j2 ? 1 : 0;
            }
            // With fifo, sequences 5 and 7 give -1, so the older task leaves the queue first. With
            // fifo false the sign flips and the newer task does.
            return this.fifo ? i : -i;
        }

        @Override
        public int compareTo(PriorityTask priorityTask) {
            byte[] switches = SwordSwitches.switches24;
            if (switches != null && ((switches[116] >> 2) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(priorityTask, this, 56131);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
            }
            int i = this.priority;
            int i2 = priorityTask.priority;
            if (i > i2) {
                return -1;
            }
            // A larger priority number compares as smaller, so a min-first PriorityBlockingQueue
            // takes it first. Priorities 1 versus 0 give -1, 0 versus 1 give 1, and equal numbers
            // fall through to compareSequence.
            return i >= i2 ? compareSequence(priorityTask) : 1;
        }

        @Override
        public T run(Token token) throws IOException, IllegalAccessException, InstantiationException, InterruptedException {
            byte[] switches = SwordSwitches.switches24;
            if (switches != null && ((switches[115] >> 3) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(token, this, 56124);
                if (result.isSupported) {
                    return (T) result.result;
                }
            }
            // Delegates to the wrapped task and passes the token through unchanged; the priority
            // and sequence only matter while the task waits in the queue.
            return this.task.run(token);
        }
    }

    public PriorityThreadPool() {
        this("priority-thread-pool", 16);
    }

    public PriorityThreadPool(String str, int i) {
        // Passes i for both pool sizes, with a fresh PriorityBlockingQueue, which orders its
        // elements by their compareTo.
        super(str, i, i, new PriorityBlockingQueue());
    }

    public PriorityThreadPool(String str, int i, int i2) {
        super(str, i, i2, new PriorityBlockingQueue());
    }

    public <T> TaskFuture<T> submit(Task2<T> task2) {
        byte[] switches = SwordSwitches.switches24;
        if (switches != null && ((switches[119] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(task2, this, 56158);
            if (result.isSupported) {
                return (TaskFuture) result.result;
            }
        }
        return submitInternal(task2, null, null);
    }

    /** submit under the name the code scanner hands its camera closing to. */
    public <T> TaskFuture<T> submitTask(Task2<T> task2) {
        return submit(task2);
    }

    /** submit under the name the callers that drop the future use. */
    public <T> void execute(Task2<T> task2) {
        submit(task2);
    }

    public <T> TaskFuture<T> submitInternal(Task2<T> task2, TaskListener<T> taskListener, Policy policy) {
        byte[] switches = SwordSwitches.switches24;
        if (switches != null && ((switches[115] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{task2, taskListener, policy}, this, 56125);
            if (result.isSupported) {
                return (TaskFuture) result.result;
            }
        }
        // A null policy falls back to NORMAL, which is priority 0 and fifo.
        if (policy == null) {
            policy = Policy.NORMAL;
        }
        return super.submit(new PriorityTask<>(task2, policy.priority, policy.fifo), taskListener);
    }

    @Override
    public <T> TaskFuture<T> submit(Task2<T> task2, TaskListener<T> taskListener) {
        byte[] switches = SwordSwitches.switches24;
        if (switches != null && ((switches[118] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{task2, taskListener}, this, 56146);
            if (result.isSupported) {
                return (TaskFuture) result.result;
            }
        }
        // Overriding the parent's two-argument submit means a caller holding this pool as its
        // parent type still gets its task wrapped in a PriorityTask.
        return submitInternal(task2, taskListener, null);
    }
}
