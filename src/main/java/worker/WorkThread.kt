/*
 * A fixed pool of threadCount daemon threads, named by the factory in the order they are created.
 */
package worker

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * A named pool of background threads ("<name>-1", "<name>-2", ...) that runs submitted tasks.
 */
class WorkThread(private val name: String, threadCount: Int) {

    /**
     * Counts from 1 in thread creation order, which gives the thread name suffixes.
     */
    private val counter = AtomicInteger()

    private val executor: ExecutorService = Executors.newFixedThreadPool(threadCount, ThreadFactory { runnable ->
        Thread(runnable, name + "-" + counter.incrementAndGet()).apply { isDaemon = true }
    })

    /**
     * Any exception a task throws is kept in the returned Future.
     */
    fun submit(task: Runnable): Future<*> = executor.submit(task)
}
