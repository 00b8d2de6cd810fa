/*
 * Builds executor services by name, returning a shared pool, a new monitored
 * RalrozaThreadPoolExecutor or a standard Executors pool, depending on what the Const checks
 * report for that name. Each RalrozaThreadPoolExecutor registers with ThreadMonitor and forwards
 * its submit, start and finish hooks to its Item in that order, so counters track every task it
 * runs. The shared executor is handed to many callers, so it ignores shutdown.
 */
package com.didiglobal.booster.instrument

import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object ThreadPoolManager {

    /**
     * Core 16 with unbounded max and a SynchronousQueue: a task that finds no idle thread gets a
     * new thread instead of waiting, and threads above 16 end after 30 s idle.
     */
    internal val executor = RalrozaThreadPoolExecutor(16, Int.MAX_VALUE, 30L, TimeUnit.SECONDS, SynchronousQueue(), NamedThreadFactory("ThreadPoolManager"), ThreadPoolExecutor.AbortPolicy());

    @JvmOverloads
    fun newCachedThreadPool(name: String, factory: ThreadFactory? = null): ExecutorService {
        // Checked before isEnableOptimize, so a name that passes both always gets the shared
        // executor.
        if (Const.isEnableOptimizeAdvance(name)) return executor
        return if (Const.isEnableOptimize(name)) {
            // Core 0 with a SynchronousQueue gives cached-pool behaviour, but with monitoring.
            val mThreadPoolExecutor = RalrozaThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), NamedThreadFactory(factory, name), ThreadPoolExecutor.AbortPolicy());
            mThreadPoolExecutor.allowCoreThreadTimeOut(true);
            mThreadPoolExecutor
        } else {
            Executors.newCachedThreadPool(NamedThreadFactory(factory, name))
        }
    }

    @JvmOverloads
    fun newFixedThreadPool(nThreads: Int, name: String, factory: ThreadFactory? = null): ExecutorService {
        // A one-thread pool still runs its tasks one at a time, which the shared executor would
        // not, so it is never swapped out.
        return if (nThreads == 1) {
            Executors.newFixedThreadPool(nThreads, NamedThreadFactory(factory, name))
        } else {
            if (Const.isEnableOptimizeAdvance(name)) return executor
            Executors.newFixedThreadPool(nThreads, NamedThreadFactory(factory, name))
        }
    }

    @JvmOverloads
    fun newSingleThreadExecutor(name: String, factory: ThreadFactory? = null): ExecutorService {
        return if (Const.isEnableOptimize(name)) {
            // With core 0 and an unbounded queue, at most one worker runs the queued tasks in
            // order, and it ends after 30 s idle.
            val mThreadPoolExecutor = RalrozaThreadPoolExecutor(0, 1, 30000L, TimeUnit.MILLISECONDS, LinkedBlockingQueue(), NamedThreadFactory(factory, name), ThreadPoolExecutor.AbortPolicy());
            mThreadPoolExecutor.allowCoreThreadTimeOut(true);
            FinalizableDelegatedExecutorService(mThreadPoolExecutor)
        } else {
            Executors.newSingleThreadExecutor(NamedThreadFactory(factory, name))
        }
    }


    @JvmOverloads
    fun newThreadPoolExecutor(name: String?, corePoolSize: Int, maxPoolSize: Int, keepAliveTime: Long, unit: TimeUnit, workQueue: BlockingQueue<Runnable>, factory: ThreadFactory? = null, handler: RejectedExecutionHandler? = null): ThreadPoolExecutor {
        // A pool with a single thread is never replaced by the shared executor and keeps its core
        // threads.
        return if (maxPoolSize == 1) {
            RalrozaThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime, unit, workQueue, NamedThreadFactory(factory, name
                    ?: ""), handler
                    ?: ThreadPoolExecutor.AbortPolicy())
        } else if (Const.isUseAloneThreadPool(name)) {
            val threadPoolExecutor = RalrozaThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime, unit, workQueue, NamedThreadFactory(factory, name
                    ?: ""), handler
                    ?: ThreadPoolExecutor.AbortPolicy())
            // ThreadPoolExecutor rejects allowCoreThreadTimeOut(true) when keepAliveTime is zero,
            // hence the guard.
            threadPoolExecutor.allowCoreThreadTimeOut(keepAliveTime > 0)
            threadPoolExecutor

        } else if (Const.isEnableOptimizeAdvance(name)) return executor
        else if (Const.isEnableOptimize(name)) {
            executor
        } else {
            val threadPoolExecutor = RalrozaThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime, unit, workQueue, NamedThreadFactory(factory, name
                    ?: ""), handler
                    ?: ThreadPoolExecutor.AbortPolicy())
            threadPoolExecutor.allowCoreThreadTimeOut(keepAliveTime > 0)
            threadPoolExecutor
        }
    }

    class RalrozaThreadPoolExecutor  constructor(corePoolSize: Int, maximumPoolSize: Int, keepAliveTime: Long, unit: TimeUnit?,
                                                workQueue: BlockingQueue<Runnable>?, threadFactory: ThreadFactory?,
                                                rejectedExecutionHandler: RejectedExecutionHandler) : ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, rejectedExecutionHandler) {
        /**
         * Every instance registers as "ThreadPoolManager"; for the shared executor maxThread is
         * Int.MAX_VALUE, so its fullLoadDuration stays 0.
         */
        private val monitor = ThreadMonitor.register("ThreadPoolManager", maximumPoolSize)

        override fun shutdown() {
            // Callers that received the shared executor cannot stop it for everyone else.
            if (this !== ThreadPoolManager.executor) super.shutdown()
        }

        override fun shutdownNow(): MutableList<Runnable> {
            return ArrayList()
        }

        /**
         * ThreadPoolExecutor calls this on the worker thread after each task, even when the task
         * threw (t is then non-null).
         */
        override fun afterExecute(r: Runnable, t: Throwable?) {
            super.afterExecute(r, t)
            monitor.afterExecute()
        }

        override fun beforeExecute(t: Thread, r: Runnable) {
            super.beforeExecute(t, r)
            monitor.beforeExecute()
        }

        /**
         * Counted before super.execute, so the Item sees the submission before any worker can call
         * beforeExecute.
         */
        override fun execute(task: Runnable) {
            monitor.execute()
            super.execute(task)
        }

        override fun setKeepAliveTime(time: Long, unit: TimeUnit?) {
            super.setKeepAliveTime(30L, TimeUnit.SECONDS)
        }
    }
}
