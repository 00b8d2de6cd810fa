/*
 * Calls a Fetcher repeatedly and streams each Result as a cold Flow. poll() sets the polling flag
 * that this poller's loops share. Once the flow is collected, a channelFlow loop on the dispatcher
 * fetches, sends the result, then waits the delay. stop() clears the flag so the loop ends at its
 * next check. An exception thrown upstream clears the flag too and completes the flow after
 * logging. startBlocked() collects a one-second poll and keeps the latest successful data for
 * getData().
 */
package com.lordaren.live_union_mic.mic.utils

import com.lordaren.live_union_mic.mic.data.Result
import com.lordaren.live_union_mic.mic.provider.ExecutorProvider
import com.lordaren.live_union_mic.mic.provider.LogProvider
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.*

/**
 * 协程轮询器，用于定期获取数据
 */
class CoroutinePoller<Rsp>(
    /**
     * 数据获取器
     */
    val fetcher: Fetcher<Rsp>,
    /**
     * 调度器
     */
    private val dispatcher: CoroutineDispatcher = ExecutorProvider.getExecutor("CoroutinePoller")
        .asCoroutineDispatcher(),

    /**
     * 标签，用于区分不同的轮询器
     */
    val tag: String = "",

    /**
     * 缓冲区大小
     */
    private val bufferSize: Int = 3
) {
    /**
     * 获取轮询的数据的名称
     */
    val fetcherName
        get() = fetcher.getName()


    fun poll(delay: Long): Flow<Result<Rsp>> {
        // 使用Flow构建轮询数据流
        LogProvider.debug(TAG, "poll $tag")
        // The flag is set when the flow is built, before any collection, so isPolling() reads true
        // at once; the cold loop starts only when collected.
        mPolling.set(true)
        return channelFlow {
            // 轮询循环
            while (true) {
                // This check runs before every fetch, so the first fetch is immediate, and stop()
                // or a departed collector ends the loop on the next pass.
                if (!isActive || !isPolling() || isClosedForSend) {
                    logWithTime(
                        "stop isActive:${isActive} isPolling:${isPolling()} isClosedForSend:${isClosedForSend}"
                    )
                    // 如果协程不活跃、轮询状态为停止或发送已关闭，则退出循环
                    mPolling.set(false)
                    break
                }
                logWithTime("polling 1")
                // 获取数据
                val result = fetcher.fetch()
                // A result fetched after stop() or cancellation is dropped, and continue hands
                // control to the top check, which ends the loop.
                logWithTime("polling 2")
                // 再次检查协程是否活跃和轮询状态
                if (!isActive || !isPolling() || isClosedForSend) {
                    // 如果不活跃或停止则回到循环开头，由开头的检查结束轮询
                    continue
                }

                // With the DROP_OLDEST buffer below, a slow collector never delays polling: once
                // bufferSize results are queued, the oldest is dropped.
                send(
                    result
                )
                // 延时，避免频繁请求
                delay(delay)
            }
        }
            .buffer(capacity = bufferSize, onBufferOverflow = BufferOverflow.DROP_OLDEST)
            .flowOn(dispatcher)
            .catch {
                // An exception from fetch ends the flow without being rethrown, so the flag is
                // cleared here.
                mPolling.set(false)
                LogProvider.error(TAG, "poll error $tag", it)
            }
    }


    private val mPolling = AtomicBoolean(false)

    fun stop() {
        LogProvider.info(TAG, "close ${tag}")
        mPolling.set(false)
        dispatcher.cancel()
    }

    fun isPolling() = mPolling.get()

    /** The data of the last successful poll, null before one arrives. */
    @Volatile
    private var lastData: Rsp? = null

    fun getData(): Rsp? = lastData

    /** Polls once a second until stopped, suspending the caller; each successful poll is kept for getData(). */
    suspend fun startBlocked() {
        poll(1000L).collect { if (it.isSuccess()) lastData = it.data }
    }

    private val scope: CoroutineExceptionHandler = PollerExceptionHandler(this)

    private fun logWithTime(msg: String) {
        LogProvider.debug(TAG, "${System.currentTimeMillis()} $tag $msg")
    }

    /**
     * 轮询异常处理器
     */
    private class PollerExceptionHandler(val poller: CoroutinePoller<*>) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogProvider.error(TAG, poller.tag + " poller exception: " + exception)
        }
    }

    companion object {
        private const val TAG = "MicDetailWnsPoller"
    }
}
