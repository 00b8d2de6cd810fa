/*
 * Checks that PriorityTaskExecutor runs queued tasks by priority rather than by submission order.
 * A one-thread pool is blocked by a first task waiting on a latch. A NORMAL task and then a HIGH
 * task queue behind it before the latch is released.
 */
package app.thread2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Work that waits for a busy pool runs by its priority.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PriorityTaskExecutorTest {
    @Test
    public void waitingHighTaskRunsBeforeWaitingNormalTask() throws Exception {
        // With one thread, the blocking task holds the only worker, so the next two tasks must
        // queue.
        PriorityTaskExecutor executor = new PriorityTaskExecutor("test-pool", 1);
        CountDownLatch release = new CountDownLatch(1);
        List<String> order = Collections.synchronizedList(new ArrayList<>());
        executor.schedule(signal -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag that catching the exception cleared.
                Thread.currentThread().interrupt();
            }
            return null;
        });
        TaskFuture<Object> normal = executor.schedule(signal -> order.add("normal"), null, PriorityTaskExecutor.Priority2.NORMAL);
        TaskFuture<Object> high = executor.schedule(signal -> order.add("high"), null, PriorityTaskExecutor.Priority2.HIGH);

        release.countDown();
        // Waiting on both futures makes sure both tasks have finished before the order is checked.
        normal.get();
        high.get();

        assertEquals(Arrays.asList("high", "normal"), order);
        // Shuts down the underlying pool so its thread does not outlive the test.
        executor.executor.shutdown();
    }
}
