/*
 * Offers one shared eight-thread scheduled pool in place of separately created scheduled
 * executors, when Const allows it for the requested name. Every task is counted into a
 * ThreadMonitor item at submission and around each run, and the shared pool ignores shutdown and
 * keep-alive changes so no single caller can stop or retune it for the others.
 */
package com.didiglobal.booster.instrument

import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.RunnableScheduledFuture
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit

object ScheduleThreadManager {
    internal val executor: ScheduledThreadPoolExecutor

    private val monitor: ThreadMonitor.Item

    init {
        // Core size 8 is the real limit: a ScheduledThreadPoolExecutor queues work in its
        // unbounded delay queue and does not grow past its core threads.
        executor = object : ScheduledThreadPoolExecutor(
            8,
            NamedThreadFactory("ScheduleThreadManager")
        ) {
            override fun afterExecute(r: Runnable, t: Throwable?) {
                super.afterExecute(r, t)
                monitor.afterExecute()
                // A periodic task that is not done is queued again after each run, so it is
                // counted as submitted once more to pair with its next run.
                if (r is RunnableScheduledFuture<*> && r.isPeriodic && !r.isDone) {
                    monitor.execute()
                }
            }

            override fun <V> decorateTask(
                runnable: Runnable,
                task: RunnableScheduledFuture<V>
            ): RunnableScheduledFuture<V> {
                // Each schedule and submit call, and execute through schedule, passes here once,
                // so tasks are counted here and execute adds no count of its own.
                monitor.execute()
                return super.decorateTask(runnable, task)
            }

            override fun <V> decorateTask(
                callable: Callable<V>,
                task: RunnableScheduledFuture<V>
            ): RunnableScheduledFuture<V> {
                monitor.execute()
                return super.decorateTask(callable, task)
            }

            override fun beforeExecute(t: Thread, r: Runnable) {
                super.beforeExecute(t, r)
                monitor.beforeExecute()
            }

            override fun execute(task: Runnable) {
                super.execute(task)
            }

            override fun shutdown() {
                //禁止线程池关闭
            }

            override fun shutdownNow(): MutableList<Runnable> {
                //禁止线程池关闭
                return ArrayList()
            }

            override fun setKeepAliveTime(time: Long, unit: TimeUnit?) {
                //固定超时时间
                super.setKeepAliveTime(10, TimeUnit.SECONDS)
            }
        }
        // Keep-alive must be non-zero before allowCoreThreadTimeOut(true), which throws otherwise.
        executor.setKeepAliveTime(10, TimeUnit.SECONDS)
        //设置核心线程超时销毁
        executor.allowCoreThreadTimeOut(true)
        monitor = ThreadMonitor.register("ScheduleThreadManager", executor.corePoolSize)
    }

    /**
     * 用法和
     * @see java.util.concurrent.Executors.newScheduledThreadPool
     * 保持一致
     */
    @JvmOverloads
    fun newScheduledThreadPool(
        corePoolSize: Int,
        name: String,
        threadFactory: ThreadFactory? = null
    ): ScheduledExecutorService {
        // The shared pool ignores corePoolSize and threadFactory.
        return if (Const.isEnableOptimizeAdvance(name)) {
            executor
        } else {
            Executors.newScheduledThreadPool(corePoolSize, NamedThreadFactory(threadFactory, name))
        }
    }

    /**
     * 用法和
     * @see java.util.concurrent.Executors.newSingleThreadScheduledExecutor
     * 保持一致
     */
    @JvmOverloads
    fun newSingleThreadScheduledExecutor(
        name: String,
        threadFactory: ThreadFactory? = null
    ): ScheduledExecutorService {
        // Uses the other flag; the returned pool has one core thread that exits after 30 idle
        // seconds and is created again on the next task.
        return if (Const.isEnableOptimize(name)) {
            val scheduler = ScheduledThreadPoolExecutor(1, NamedThreadFactory(threadFactory, name))
            scheduler.setKeepAliveTime(30000, TimeUnit.MILLISECONDS)
            scheduler.allowCoreThreadTimeOut(true)
            scheduler
        } else {
            Executors.newSingleThreadScheduledExecutor(NamedThreadFactory(threadFactory, name))
        }
    }
}
