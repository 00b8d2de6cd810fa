package com.lordaren.rif.service.thread

import com.lordaren.rif.service.ServiceManager

/**
 *
 * 切换到后台线程
 * @param block 线程切换后的方法
 */
fun runOnBgThread2(forceAsync: Boolean = false, delayMillis: Long = 0, block: () -> Unit) {
    // With the defaults, a call from a worker thread runs the block inline.
    ServiceManager.instance.requireService(ThreadService::class.java).runOnBgThread(forceAsync, delayMillis, block)
}

/**
 *
 * 切换到UI线程
 * @param block 线程切换后的方法
 */
fun runOnUiThread2(forceAsync: Boolean = false, delayMillis: Long = 0, block: () -> Unit) {
    // With the defaults, a call from the main thread runs the block inline.
    ServiceManager.instance.requireService(ThreadService::class.java).runOnUiThread(forceAsync, delayMillis, block)
}

/**
 * Posts room process notifications onto the UI thread.
 */
object ThreadDispatch {
    /**
     * Always posted, never run inline.
     */
    fun postTask(block: () -> Unit) {
        runOnUiThread2(true, 0, block)
    }

    fun runTask(forceAsync: Boolean, delayMillis: Long, block: () -> Unit) {
        runOnUiThread2(forceAsync, delayMillis, block)
    }
}
