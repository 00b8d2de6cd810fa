/*
 * Runs work on four separate paths: an RxJava scheduler over a fixed pool of four threads, a
 * coroutine dispatcher over its own pool of three threads, a main-thread Handler, and a scheduled
 * executor used by runOnBgThread. Each pool is built only on first use, either lazily or under a
 * lock. runOnBgThread and runOnUiThread share one rule: a positive delay always schedules the
 * block. Otherwise the block runs inline if the caller is already on the target side and
 * forceAsync is false, and is queued in every other case.
 */
package com.lordaren.rif.service.thread

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.lordaren.rif.common.utils.RuntimeUtils
import com.lordaren.rif.service.BaseService2
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.newFixedThreadPoolContext

class ThreadServiceImpl(context: Context) : BaseService2<ThreadService>(context), ThreadService {

    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Threads come from RxThreadFactory, so they are non-daemon, run at normal priority and are
     * numbered in creation order.
     */
    private val fixedThreadExecutor by lazy {
        Executors.newFixedThreadPool(RX_THREAD_POOL_SIZE, RxThreadFactory())
    }
    private val workScheduler by lazy {
        Schedulers.from(fixedThreadExecutor)
    }
    private var fixedThreadPool: ScheduledExecutorService? = null

    private val uiContext: MainCoroutineDispatcher by lazy {
        Dispatchers.Main
    }
    private val bgContext: ExecutorCoroutineDispatcher by lazy {
        newFixedThreadPoolContext(COROUTINE_THREAD_POOL_SIZE, COROUTINE_THREAD_NAME)
    }

    override fun releaseLiveThread() {
    }

    override fun ui(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    override fun bg(): Scheduler {
        return workScheduler
    }

    override fun getUiCoroutineContext(): CoroutineContext {
        return uiContext
    }

    override fun getBgCoroutineContext(): CoroutineContext {
        return bgContext
    }

    override fun newThread(): Scheduler {
        return Schedulers.newThread()
    }

    /**
     * On the main thread, work goes to RxSchedulers.bg(). On any other thread, trampoline runs the
     * work on the calling thread, so it stays off the UI thread without a thread hop.
     */
    override fun notOnUi(): Scheduler {
        return if (Looper.myLooper() == Looper.getMainLooper()) {
            RxSchedulers.bg()
        } else {
            Schedulers.trampoline()
        }
    }

    /**
     * A positive delay always uses the scheduled pool, even when forceAsync is false. With delay 0
     * and forceAsync false, a worker-thread caller runs block before this returns, while a
     * main-thread caller has it submitted to the pool.
     */
    override fun runOnBgThread(forceAsync: Boolean, delayMillis: Long, block: () -> Unit) {
        if (delayMillis > 0) {
            // The lock stops concurrent callers from each creating a pool; a null or shut-down
            // pool is replaced before use.
            synchronized(this) {
                if (fixedThreadPool == null || fixedThreadPool!!.isShutdown) {
                    fixedThreadPool = Executors.newScheduledThreadPool(WORK_THREAD_CNT)
                }
                fixedThreadPool?.schedule({
                    block()
                }, delayMillis, TimeUnit.MILLISECONDS)
            }
        } else if (!RuntimeUtils.isMainThread() && !forceAsync) {
            block()
        } else {
            synchronized(this) {
                if (fixedThreadPool == null || fixedThreadPool!!.isShutdown) {
                    fixedThreadPool = Executors.newScheduledThreadPool(WORK_THREAD_CNT)
                }
                fixedThreadPool?.submit {
                    block()
                }
            }
        }
    }

    /**
     * Delayed work goes through postDelayed. A main-thread caller without forceAsync runs block
     * inline, and everything else is posted, so it runs after the current main-thread message.
     */
    override fun runOnUiThread(forceAsync: Boolean, delayMillis: Long, block: () -> Unit) {
        if (delayMillis > 0) {
            mainHandler.postDelayed({
                block()
            }, delayMillis)
        } else if (RuntimeUtils.isMainThread() && !forceAsync) {
            block()
        } else {
            mainHandler.post {
                block()
            }
        }
    }

    class RxThreadFactory() : ThreadFactory {
        private val group: ThreadGroup

        private val threadNumber = AtomicInteger(1)

        init {
            val s = System.getSecurityManager()
            group = s?.threadGroup ?: Thread.currentThread().threadGroup
        }

        override fun newThread(r: Runnable): Thread {
            // Names run rif-thread-service-rx-1, -2 and so on; a stack size of 0 leaves the choice
            // to the VM.
            val t = Thread(
                group, r,
                "rif-thread-service-rx-" + threadNumber.getAndIncrement(),
                0
            )
            // A new Thread inherits daemon status and priority from its creator, so both are reset
            // here.
            if (t.isDaemon) {
                t.isDaemon = false
            }
            if (t.priority != Thread.NORM_PRIORITY) {
                t.priority = Thread.NORM_PRIORITY
            }
            return t
        }
    }

    companion object {
        private const val IGNORE_EXIT_ROOM = true

        private const val RX_THREAD_POOL_SIZE = 4
        private const val COROUTINE_THREAD_POOL_SIZE = 3

        private const val RX_THREAD_PREFIX = "rif-thread-service-rx-"
        private const val COROUTINE_THREAD_NAME = "rif-thread-service-coroutine"

        private const val WORK_THREAD_CNT = 4

        private const val TAG = "ThreadServiceImpl"
    }
}
