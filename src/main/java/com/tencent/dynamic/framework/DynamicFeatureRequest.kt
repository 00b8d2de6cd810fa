/*
 * Installs one feature by running its processors one after another on Dispatchers.Default until
 * one's doWork returns true. A false result or a cancelled processor moves on to the next one, and
 * the cancelled flag stops the loop after the current processor. Each processor is given the
 * shared ProcessorEventRelay, which fans its events out to outerListener, innerListener and every
 * listener in the list. A watchdog drops a GoogleServiceProcessor that is not running after 10 s.
 */
package com.tencent.dynamic.framework

import com.tencent.component.utils.LogUtil
import com.tencent.dynamic.framework.googleservice.processor.GoogleServiceProcessor
import feature.processor.ProcessorBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext

class DynamicFeatureRequest(
    val moduleName: String // 特性的名称
) : CoroutineScope {

    companion object {

        private const val TAG = "DynamicFeatureRequest"

        // google play 下载prcoessor 等待超时时间，ms
        private const val GP_TIME_OUT = 10_000L
    }

    /**
     * 特性启动时间,ms
     */
    var startTimeMillis: Long = 0
        /**
         * Set only when the first processor in the list reports onStart, so later processors do
         * not move it.
         */
        private set

    /**
     * 已经启动过的次数
     */
    var retryCount = 0
        /**
         * Incremented once per start() call, so it is 1 after the first run.
         */
        private set

    /**
     * For every relayed event, both single listeners are notified before the listeners list, outer
     * first.
     */
    var innerListener: RequestListener2? = null

    var outerListener: RequestListener2? = null

    /**
     * 该特性安装是否被取消，安装中的processor将会尽快结束
     */
    @Volatile
    var cancelled = false
        private set

    /**
     * 当前正在执行的processor
     */
    @Volatile
    private var currentProcessor: ProcessorBase? = null

    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Delegates to the private scope, so launch and async in start() run on Dispatchers.Default.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * 所有需要该特性中所的processor
     */
    private var processors = arrayListOf<ProcessorBase>()

    /**
     * 安装该特性请求的所的监听者
     */
    private var listeners = CopyOnWriteArrayList<RequestListener2>()

    /**
     * 监听processor
     */
    private val processorCallback = ProcessorEventRelay()

    /**
     * 获取processor总数
     */
    val processorCount: Int
        get() = processors.size

    /**
     * merge other request listeners
     */
    fun mergeListenersFrom(request: DynamicFeatureRequest) {
        // Copies the other request's listeners as they are now; duplicates are kept and would
        // receive each event twice.
        listeners.addAll(request.listeners)
    }

    /**
     * add listener
     */
    fun addListener(listener: RequestListener2) {
        listeners.add(listener)
    }

    /**
     * add processor
     */
    fun addProcessor(processor: ProcessorBase): DynamicFeatureRequest {
        processors.add(processor)
        return this
    }

    /**
     * cancel this request
     * the work is working will be stop.
     */
    fun cancel() {
        // Only the first call sets the flag and calls run() on the processor in progress; the
        // start() loop reads the volatile flag once that processor's await returns.
        if (!cancelled) {
            cancelled = true
            currentProcessor?.run()
        }
    }

    fun indexOfProcessor(processor: ProcessorBase): Int {
        return processors.indexOf(processor)
    }

    fun isFirstProcessor(processor: ProcessorBase): Boolean {
        return processors.indexOf(processor) == 0
    }

    override fun toString(): String {
        return moduleName
    }

    fun isLastProcessor(processor: ProcessorBase): Boolean {
        // With an empty list both sides are -1, so any processor counts as last.
        return processors.indexOf(processor) == processors.size - 1
    }

    /**
     * 启动特性安装
     */
    fun start(): Job = launch {
        // Because the flag is reset here, a cancel() made before this start() has no effect on
        // this run.
        cancelled = false
        currentProcessor = null
        retryCount++

        for (fp in processors) {
            currentProcessor = fp

            fp.addListener(processorCallback)

            // 启动gp模块下载协程，判断超时自动取消
            val processorTask: Deferred<Boolean> = async {
                // Runs as a child so the watchdog below can cancel just this processor's work.
                return@async fp.doWork()
            }
            if (fp is GoogleServiceProcessor) {
                // This is a child of the start() job, so the returned Job stays active until this
                // 10 s delay ends, even if the processors finish earlier.
                launch {
                    delay(timeMillis = GP_TIME_OUT)
                    if (!fp.isRunning) {
                        LogUtil.w(TAG, "time out and GP processor not start download, cancel")
                        // The processor is detached first, so its later events reach no listener;
                        // the cancel then makes await below throw, and the loop goes on to the
                        // next processor.
                        fp.removeListener(processorCallback)
                        fp.run()
                        processorTask.cancel()
                    }
                }
            }
            try {
                val result = processorTask.await()
                // true ends the run; false falls through to try the next processor.
                if (result) {
                    break
                }
            } catch (e: CancellationException) {
                LogUtil.w(TAG, "processor ${fp.javaClass.simpleName} is canceled")
            }
            // Checked only after each processor's await, so cancel() does not cut short the
            // processor being awaited.
            if (cancelled) {
                break
            }
        }
    }

    interface RequestListener2 {

        fun onStart(processor: ProcessorBase)

        fun onCancel(processor: ProcessorBase)

        fun onInstall(processor: ProcessorBase)

        fun onComplete(processor: ProcessorBase)

        fun onDownload(processor: ProcessorBase)

        fun onFailure(processor: ProcessorBase, errorCode: Int, errorMsg: String?)
    }

    // 将processor的事件转发给本请求的所有监听者
    inner class ProcessorEventRelay : ProcessorBase.ProcessorListener {

        /**
         * A finished download is reported to listeners as onComplete.
         */
        override fun onDownloaded(moduleName: String, processor: ProcessorBase) {
            outerListener?.onComplete(processor)
            innerListener?.onComplete(processor)
            listeners.forEach {
                it.onComplete(processor)
            }
        }

        override fun onDownloading(moduleName: String, processor: ProcessorBase) {
            outerListener?.onDownload(processor)
            innerListener?.onDownload(processor)
            listeners.forEach {
                it.onDownload(processor)
            }
        }

        override fun onFailed(moduleName: String, processor: ProcessorBase, errorCode: Int, errorMsg: String) {
            outerListener?.onFailure(processor, errorCode, errorMsg)
            innerListener?.onFailure(processor, errorCode, errorMsg)
            listeners.forEach {
                it.onFailure(processor, errorCode, errorMsg)
            }
        }

        override fun onInstalled(moduleName: String, processor: ProcessorBase) {
            outerListener?.onInstall(processor)
            innerListener?.onInstall(processor)
            listeners.forEach {
                it.onInstall(processor)
            }
        }

        override fun onInstalling(moduleName: String, processor: ProcessorBase) {
            outerListener?.onCancel(processor)
            innerListener?.onCancel(processor)
            listeners.forEach {
                it.onCancel(processor)
            }
        }

        override fun onStart(moduleName: String, processor: ProcessorBase) {
            // Uses list position, so each start() (including a retry) takes the time from the
            // first processor and overwrites the earlier value.
            if (isFirstProcessor(processor)) {
                startTimeMillis = System.currentTimeMillis()
            }
            outerListener?.onStart(processor)
            innerListener?.onStart(processor)
            listeners.forEach {
                it.onStart(processor)
            }
        }
    }
}
