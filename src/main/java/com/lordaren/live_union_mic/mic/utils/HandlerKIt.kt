/*
 * Queues runnables on one lazily created Handler bound to the main looper.
 */
package com.lordaren.live_union_mic.mic.utils

import android.os.Handler
import android.os.Looper

object HandlerKIt {
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    fun post2(runnable: Runnable) {
        handler.post(runnable)
    }
}
