/*
 * Runs Task2 jobs on a ThreadPoolExecutor, wrapping each one in a FutureTask that is at once the
 * queued Runnable, the Token passed to the task and the TaskFuture handed back. A FutureTask's run
 * calls the listener's onStart, takes one of the executor's two fast slots (waiting while both are
 * held), and runs the task. It then releases its slot, stores the result, marks itself done and
 * calls onFinish. cancel sets a flag and wakes any slot wait, so a task that has not started skips
 * its body. Many methods first check a SwordSwitches bit and return SwordProxy's result when it
 * reports the call supported.
 */
package taskpool;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {

    public static final Token DEFAULT_TOKEN = new NoneToken();
    public final Executor executor;
    /**
     * Shared by every FutureTask of this executor. Each starts with 2 free places, so at most two
     * tasks hold slot 1 at once, and two more can hold slot 2.
     */
    public Slots fastSlots;
    public Slots slowSlots;

    public interface CancelListener {
        void onCancel();
    }

    public static class NoneToken implements Token {
        public NoneToken() {
        }
    }

    public interface Task2<T> {
        T run(Token token) throws IOException, IllegalAccessException, InstantiationException, InterruptedException;
    }

    /** Task2 under the name that other callers give it. */
    public interface Task<T> extends Task2<T> {
    }

    /** The name some callers give the token that a job runs with. */
    public interface JobContext {
    }

    public interface Token extends JobContext {
    }

    /**
     * The name some callers give a Task2. A job writes run(Token) or run(JobContext); the pool
     * calls run(Token), which hands on to run(JobContext) where only that one is written.
     */
    public interface Job<T> extends Task2<T> {
        @Override
        default T run(Token token) throws IOException, IllegalAccessException, InstantiationException, InterruptedException {
            return run((JobContext) token);
        }

        default T run(JobContext jobContext) throws IOException, IllegalAccessException, InstantiationException, InterruptedException {
            return run((Token) jobContext);
        }
    }

    /**
     * A counting semaphore on the object's own monitor. available changes only while the Slots
     * lock is held, and waiters block in wait() until release or cancel calls notifyAll.
     */
    public static class Slots {
        public int available;

        public Slots(int i) {
            this.available = i;
        }
    }

    public TaskExecutor(String str, int i, int i2, BlockingQueue<Runnable> blockingQueue) {
        this(str, i, i2, blockingQueue, true);
    }

    public Executor getExecutor() {
        return this.executor;
    }

    /** Runs the task with no listener. */
    public <T> TaskFuture<T> submit(Task2<T> task2) {
        return submit(task2, null);
    }

    public <T> TaskFuture<T> submit(Task2<T> task2, TaskListener<T> taskListener) {
        byte[] switches = SwordSwitches.switches24;
        if (switches != null && ((switches[121] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{task2, taskListener}, this, 56170);
            if (result.isSupported) {
                return (TaskFuture) result.result;
            }
        }
        // Returns right after queuing, so the task may not have started yet. On a
        // PriorityBlockingQueue the FutureTask's position comes from FutureTask.compareTo.
        FutureTask futureTask = new FutureTask(task2, taskListener);
        this.executor.execute(futureTask);
        return futureTask;
    }

    public TaskExecutor(String str, int i, int i2, BlockingQueue<Runnable> blockingQueue, boolean z) {
        this.fastSlots = new Slots(2);
        this.slowSlots = new Slots(2);
        // The core size is forced to at least 1 and the maximum to at least the core, so (0, 0)
        // becomes (1, 1) and (4, 2) becomes (4, 4).
        if (i <= 0) {
            i = 1;
        }
        if (i2 <= i) {
            i2 = i;
        }
        // With an unbounded queue such as PriorityBlockingQueue, ThreadPoolExecutor adds threads
        // beyond the core size only when an offer is refused, which does not happen, so the core
        // size is the working size. Worker threads get Android priority 10 through
        // NamedThreadFactory.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(i, i2, 10, TimeUnit.SECONDS, blockingQueue, new NamedThreadFactory(str, 10));
        // When z is true, core threads also exit after 10 idle seconds and are recreated on a
        // later submit. The four-argument constructor always passes true.
        threadPoolExecutor.allowCoreThreadTimeOut(z);
        this.executor = threadPoolExecutor;
    }

    public class FutureTask<T> implements Runnable, TaskFuture<T>, Token, Comparable<FutureTask> {
        /**
         * The Slots this task is trying to take. It is set under this task's lock so cancel can
         * notify that monitor, and it is null when the task is not waiting.
         */
        public Slots acquiredSlot;
        public CancelListener cancelListener;
        /**
         * Written only in cancel, and only to true, so once set it stays set.
         */
        public volatile boolean cancelled;
        public boolean done;
        public T result;
        /**
         * 0 means no slot, 1 fast and 2 slow, as mapped by slotFor. It records the slot held so
         * switchSlot can release it.
         */
        public int slotIndex;
        public final TaskListener<T> listener;
        public final Task2<T> task;

        public FutureTask(Task2<T> task2, TaskListener<T> taskListener) {
            this.task = task2;
            this.listener = taskListener;
        }

        // Waits for a free slot unless the task gets cancelled meanwhile.
        public final boolean tryAcquire(Slots slots) {
            byte[] switches = SwordSwitches.switches24;
            if (switches != null && ((switches[126] >> 5) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(slots, this, 56214);
                if (proxyResult.isSupported) {
                    return ((Boolean) proxyResult.result).booleanValue();
                }
            }
            // Setting acquiredSlot before locking slots lets a concurrent cancel find and wake
            // this wait. After any wake-up the loop checks cancelled again before retrying.
            while (true) {
                synchronized (this) {
                    if (this.cancelled) {
                        this.acquiredSlot = null;
                        return false;
                    }
                    this.acquiredSlot = slots;
                }
                synchronized (slots) {
                    int i = slots.available;
                    if (i <= 0) {
                        try {
                            // An interrupt is treated like a wake-up, and the loop retries.
                            slots.wait();
                        } catch (InterruptedException unused) {
                        }
                        continue;
                    }
                    slots.available = i - 1;
                }
                synchronized (this) {
                    this.acquiredSlot = null;
                    return true;
                }
            }
        }

        // Slot index 0 means no slot.
        public final Slots slotFor(int i) {
            if (i == 1) {
                return TaskExecutor.this.fastSlots;
            }
            // Any index other than 1 or 2 gives null, which switchSlot treats as no slot to take
            // or release.
            if (i != 2) {
                return null;
            }
            return TaskExecutor.this.slowSlots;
        }

        @Override
        public int compareTo(FutureTask futureTask) {
            byte[] switches = SwordSwitches.switches24;
            if (switches != null && ((switches[129] >> 0) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(futureTask, this, 56233);
                if (proxyResult.isSupported) {
                    return ((Integer) proxyResult.result).intValue();
                }
            }
            // Orders FutureTasks in a priority queue by their wrapped tasks, so the task must be
            // Comparable to the other task, as PriorityTask is.
            return ((Comparable) this.task).compareTo(futureTask.task);
        }

        @Override
        public synchronized void cancel() {
            byte[] switches = SwordSwitches.switches24;
            if (switches == null || ((switches[121] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 56171).isSupported) {
                // Only the first cancel acts; later calls change nothing.
                if (!this.cancelled) {
                    this.cancelled = true;
                    // Wakes every thread waiting on that Slots, not just this task. The others
                    // check available again and go back to waiting if no place is free.
                    if (this.acquiredSlot != null) {
                        synchronized (this.acquiredSlot) {
                            this.acquiredSlot.notifyAll();
                        }
                    }
                    if (this.cancelListener != null) {
                        this.cancelListener.onCancel();
                    }
                }
            }
        }

        @Override
        public synchronized boolean isDone() {
            return this.done;
        }

        public final void release(Slots slots) {
            byte[] switches = SwordSwitches.switches24;
            if (switches == null || ((switches[128] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(slots, this, 56225).isSupported) {
                // Gives back one place and wakes all waiters; each one checks available again, so
                // only as many proceed as there are places.
                synchronized (slots) {
                    slots.available++;
                    slots.notifyAll();
                }
            }
        }

        public boolean switchSlot(int i) {
            byte[] switches = SwordSwitches.switches24;
            if (switches != null && ((switches[125] >> 2) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(Integer.valueOf(i), this, 56203);
                if (proxyResult.isSupported) {
                    return ((Boolean) proxyResult.result).booleanValue();
                }
            }
            // Releases the current slot before taking the new one, and clears slotIndex first so a
            // failed take leaves the task holding nothing. For example, switchSlot(2) while
            // holding 1 frees a fast place and then waits for a slow one.
            Slots slotFor = slotFor(this.slotIndex);
            if (slotFor != null) {
                release(slotFor);
            }
            this.slotIndex = 0;
            Slots slotFor2 = slotFor(i);
            if (slotFor2 != null) {
                if (!tryAcquire(slotFor2)) {
                    return false;
                }
                this.slotIndex = i;
            }
            // Index 0, or any unknown index, returns true without taking a slot.
            return true;
        }

        @Override
        public void run() {
            byte[] switches = SwordSwitches.switches24;
            if (switches == null || ((switches[119] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 56155).isSupported) {
                TaskListener<T> taskListener = this.listener;
                if (taskListener != null) {
                    // onStart fires before the slot wait, so it also fires for a task that was
                    // cancelled before it ran.
                    taskListener.onStart(this);
                }
                T t = null;
                // A task cancelled before or during the slot wait gets false here and skips its
                // body, leaving the result null.
                if (switchSlot(1)) {
                    try {
                        // The FutureTask itself is the Token passed in. Any Throwable from the
                        // task is caught, which leaves the result null while the finish steps
                        // below still run.
                        t = this.task.run(this);
                    } catch (Throwable unused) {
                    }
                }
                // Under this task's lock, the slot is released and result and done are set
                // together. notifyAll then wakes threads waiting on this FutureTask; isDone reads
                // done under the same lock.
                synchronized (this) {
                    switchSlot(0);
                    this.result = t;
                    this.done = true;
                    notifyAll();
                }
                TaskListener<T> taskListener2 = this.listener;
                if (taskListener2 != null) {
                    // onFinish runs on the pool thread, outside the lock and after done is true.
                    taskListener2.onFinish(this);
                }
            }
        }
    }
}
