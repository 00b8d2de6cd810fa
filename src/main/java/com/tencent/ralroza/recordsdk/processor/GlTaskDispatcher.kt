/*
 * Puts dispatched coroutine blocks in a thread-safe queue instead of running them. drainQueue runs
 * them on its calling thread, including blocks added while it drains.
 */
package com.tencent.ralroza.recordsdk.processor

import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class GlTaskDispatcher : CoroutineDispatcher() {
    val queue = ConcurrentLinkedQueue<Runnable>()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        queue.add(block)
    }

    fun drainQueue() {
        while (queue.isNotEmpty()) {
            queue.poll()?.run()
        }
    }
}
