/*
 * Tracks usage counters for each monitored thread pool and reports them a fixed number of times
 * after startup. An executor calls register once to get an Item, then calls execute, beforeExecute
 * and afterExecute on it as each task is submitted, starts and ends. The Item updates its counters
 * under its own lock. Coroutines on this object's Default-dispatcher scope later read every
 * registered Item and pass its counters to CRType.THREAD_POOL.reportWithUgc.
 */
package com.didiglobal.booster.instrument

import android.os.SystemClock
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.type.CRType
import com.lordaren.base.util.ActivityUtil.getTopActivity
import com.lordaren.base.util.getProcessName
import com.lordaren.base.util.processM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

object ThreadMonitor : CoroutineScope by CoroutineScope(Dispatchers.Default) {
    /**
     * Report delays in milliseconds: 10 s, 30 s, 60 s, 5 min and 10 min.
     */
    private val REPORT_TIME = arrayOf(10000L, 30000L, 60000L, 5 * 60000L, 10 * 60000L)
    /**
     * A copy-on-write list lets report loops iterate a snapshot while register adds pools from
     * other threads; nothing ever removes an Item.
     */
    private val items: CopyOnWriteArrayList<Item> = CopyOnWriteArrayList()

    // Report every registered pool once at each of the fixed delays after startup
    init {
        for (time in REPORT_TIME)
            // One coroutine per delay, so the five reports run independently; a pool registered
            // after a given delay has passed is missing from that report.
            launch {
                try {
                    delay(time)
                    for (item in items) {
                        if (processM) LogUtil.i("ShadowThread", "ThreadMonitor after ${time / 1000} seconds: $item")
                        // str3 carries the delay in milliseconds, so reports from different delays
                        // can be told apart, and str4 depends only on whether getTopActivity()
                        // returns null.
                        CRType.THREAD_POOL.reportWithUgc(
                            int1 = item.maxThread,
                            int2 = item.maxConcurrentThread,
                            int3 = item.maxConcurrentTask,
                            int4 = item.queueTaskCount,
                            int5 = item.runningTaskCount,
                            int6 = item.finishingTaskCount,
                            int7 = item.fullLoadDuration.toInt(),
                            int8 = item.idleTime.toInt(),
                            str1 = item.name,
                            str2 = GlobalRuntime.context.getProcessName(),
                            str3 = time.toString(),
                            str4 = if (getTopActivity() == null) "2" else "3"
                        )
                    }
                } catch (e: Exception) {
                    // An exception here ends only this delay's loop, so pools later in the list
                    // are skipped for this report.
                    LogUtil.w("ShadowThread", "ThreadMonitor exceptions", e)
                }
            }
    }

    /**
     * Each call adds a new Item even for a repeated name, and the list keeps it for the life of
     * the process.
     */
    fun register(name: String, maxPoolSize: Int): Item {
        val monitor = Item(name, maxPoolSize).apply {
            items.add(this)
        }
        return monitor
    }

    class Item(val name: String, val maxThread: Int) {
        var maxConcurrentThread = 0
            private set

        // execute
        var maxConcurrentTask = 0
            private set

        // execute
        var queueTaskCount = 0
            private set

        // beforeExecution
        var runningTaskCount = 0
            private set

        // afterExecution
        var finishingTaskCount = 0
            private set
        var fullLoadDuration: Long = 0
            private set
        /**
         * Nonzero while queueTaskCount is at or above maxThread; holds the elapsedRealtime at
         * which that began.
         */
        private var fullLoadStart: Long = 0
        /**
         * Pending 5-second check; it is never reset after it completes, but by then hasIdled is
         * true and no new check starts.
         */
        private var idleDelayJob: Job? = null
        var idleTime: Long = 0
            private set
        private val hasIdled get() = idleTime > 0
        /**
         * Baseline for idleTime: if running tasks drop to 2 at 12 s after creation and none push
         * the count above 2 within 5 s, idleTime becomes 12000 ms.
         */
        private var initTime = SystemClock.elapsedRealtime()

        fun afterExecute() {
            synchronized(this) {
                finishingTaskCount++
                runningTaskCount--
                if (--queueTaskCount < maxThread && fullLoadStart > 0) {
                    fullLoadDuration += SystemClock.elapsedRealtime() - fullLoadStart
                    fullLoadStart = 0
                }
                // Few tasks running: mark the pool idle unless more work arrives within 5 seconds
                if (runningTaskCount <= 2 && !hasIdled && idleDelayJob == null) {
                    val startTime = SystemClock.elapsedRealtime()
                    idleDelayJob = launch {
                        try {
                            delay(5000L)
                            LogUtil.i("ShadowThread", "ThreadMonitor.Item{$name} has idled")
                            idleTime = startTime - initTime
                        } catch (e: NoClassDefFoundError) {
                            LogUtil.w("ShadowThread", "idleDelayJob error", e)
                        }

                    }
                }
            }
        }

        fun beforeExecute() {
            synchronized(this) {
                // Runs on the worker thread just before a task, so maxConcurrentThread is the peak
                // number of tasks running at once.
                maxConcurrentThread = Math.max(maxConcurrentThread, ++runningTaskCount)
                // More than 2 running tasks means the pool is busy again, so a pending idle check
                // is cancelled; once idled, it is left alone.
                if (runningTaskCount > 2 && !hasIdled) {
                    idleDelayJob?.cancel()
                    idleDelayJob = null
                }
            }
        }

        fun execute() {
            synchronized(this) {
                // Counts a task on submission, before any thread takes it; afterExecute undoes
                // this when the task ends.
                maxConcurrentTask = Math.max(maxConcurrentTask, ++queueTaskCount)
                if (queueTaskCount >= maxThread && fullLoadStart <= 0) {
                    fullLoadStart = SystemClock.elapsedRealtime()
                }
            }
        }

        override fun toString(): String {
            return """ThreadMonitor.Item{$name}:
                maxThread: $maxThread
                maxConcurrentThread: $maxConcurrentThread
                maxConcurrentTask: $maxConcurrentTask
                queueTaskCount: $queueTaskCount
                runningTaskCount: $runningTaskCount
                finishingTaskCount: $finishingTaskCount
                fullLoadDuration: $fullLoadDuration
                idleTime: $idleTime
                hasIdled: $hasIdled
                """.trim()
        }
    }
}
