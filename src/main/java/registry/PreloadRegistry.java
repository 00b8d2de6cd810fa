package registry;

import app.context3.InflatedLayout;
import com.ralroza.lib_preloader.core.PreloadException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import preloader.PreloadTask;

/**
 * Runs layout preload tasks on a worker thread and keeps each one's result in a slot under the id that
 * {@link #register} returns, until a caller takes it with {@link #slotMapFor}.
 */
public final class PreloadRegistry {
    private static final AtomicInteger nextId = new AtomicInteger(1);
    private static final Map<Integer, PreloadSlotMap<InflatedLayout>> slots = new ConcurrentHashMap<>();
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "preload-worker");
        t.setDaemon(true);
        return t;
    });

    private PreloadRegistry() {
    }

    public static int register(PreloadTask<InflatedLayout> task) {
        int id = nextId.getAndIncrement();
        PreloadSlotMap<InflatedLayout> slot = new PreloadSlotMap<>();
        slots.put(id, slot);
        worker.execute(() -> {
            try {
                task.preload(slot);
            } catch (Throwable t) {
                slot.fail(t);
            }
        });
        return id;
    }

    /** The slot of a registered id, handed out once; null for an unknown or already taken id. */
    public static PreloadSlotMap<InflatedLayout> slotMapFor(int id) {
        return slots.remove(id);
    }

    /** Holds the one result of a preload task, or its failure. */
    public static final class PreloadSlotMap<T> {
        private final CountDownLatch done = new CountDownLatch(1);
        private volatile T value;
        private volatile Throwable failure;

        public void set(T value) {
            this.value = value;
            done.countDown();
        }

        void fail(Throwable t) {
            failure = t;
            done.countDown();
        }

        /** Waits up to timeoutMs for the result. */
        public T get(long timeoutMs) throws PreloadException {
            try {
                if (!done.await(timeoutMs, TimeUnit.MILLISECONDS)) {
                    throw new PreloadException(PreloadException.ERROR_TIMEOUT, "preload not ready after " + timeoutMs + "ms");
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new PreloadException(PreloadException.ERROR_INTERRUPTED, "interrupted");
            }
            if (failure != null) {
                throw new PreloadException(PreloadException.ERROR_PRELOAD_FAILED, String.valueOf(failure.getMessage()));
            }
            return value;
        }
    }
}
