/*
 * Turns selected new threads into Thread objects whose start hands the work to one shared, elastic
 * pool, whose execute, beforeExecute and afterExecute hooks report to a ThreadMonitor item.
 * newThread picks per name, via Const.isEnableOptimizeAdvance, a ShadowThreadWrapper or a plain
 * Thread.
 */
package com.didiglobal.booster.instrument

import com.tencent.component.utils.LogUtil
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object NewThreadManager {

    private val threadGroup = ThreadGroup("NewThreadManager")
    private val executor: ThreadPoolExecutor
    private val monitor: ThreadMonitor.Item

    init {
        // Four core threads, no practical maximum and a SynchronousQueue: each task is handed
        // straight to an idle thread or a new thread is created, so tasks never wait in a queue.
        executor = object : ThreadPoolExecutor(
            4,
            Int.MAX_VALUE,
            30,
            TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(),
            NamedThreadFactory("NewThreadManager")
        ) {
            override fun afterExecute(r: Runnable, t: Throwable?) {
                super.afterExecute(r, t)
                monitor.afterExecute()
            }

            override fun beforeExecute(t: Thread, r: Runnable) {
                super.beforeExecute(t, r)
                monitor.beforeExecute()
            }

            override fun execute(task: Runnable) {
                monitor.execute()
                super.execute(task)
            }
        }
        executor.allowCoreThreadTimeOut(true)
        monitor = ThreadMonitor.register("NewThreadManager", executor.maximumPoolSize)
    }

    /**
     * Loops forever, logging all three pools' counts every 500 ms, so it has to run on a thread of
     * its own.
     */
    private fun logPoolStats() {
        while (true) {
            val pool = executor
            LogUtil.d("ShadowThread",
                "NewThreadManager 当前排队任务数：${pool.queue.size}, 当前活动任务数：${pool.activeCount}, 执行完成任务数：${pool.completedTaskCount}, 总任务数：${pool.taskCount}")
            val schedulePool = ScheduleThreadManager.executor
            LogUtil.d("ShadowThread",
                "ScheduleThreadManager 当前排队任务数：${schedulePool.queue.size}, 当前活动任务数：${schedulePool.activeCount}, 执行完成任务数：${schedulePool.completedTaskCount}, 总任务数：${schedulePool.taskCount}")
            val threadPool = ThreadPoolManager.executor
            LogUtil.d("ShadowThread",
                "ThreadPoolManager 当前排队任务数：${threadPool.queue.size}, 当前活动任务数：${threadPool.activeCount}, 执行完成任务数：${threadPool.completedTaskCount}, 总任务数：${threadPool.taskCount}")
            Thread.sleep(500)
        }
    }

    /**
     * Runs the wrapper's run on a pool worker, which calls the target Runnable there; the wrapper
     * object itself never becomes a live thread.
     */
    private fun start(wrapper: ShadowThreadWrapper) {
        executor.execute(Runnable {
            val time1 = System.currentTimeMillis()
            wrapper.run()
            val time = System.currentTimeMillis()
        })
    }

    @JvmOverloads
    fun newThread(name: String, target: Runnable? = null, stackSize: Long = 0L, group: ThreadGroup? = null): Thread {
        // In the wrapper branch the group argument is ignored and every wrapper joins threadGroup.
        return if (Const.isEnableOptimizeAdvance(name)) {
            ShadowThreadWrapper(threadGroup, target, name, stackSize)
        } else {
            Thread(group, target, name, stackSize)
        }
    }

    class ShadowThreadWrapper(threadGroup: ThreadGroup?, r: Runnable?, name: String, stackSize: Long) :
        Thread(threadGroup, r, name, stackSize) {
        override fun start() {
            NewThreadManager.start(this)
        }
    }
}
