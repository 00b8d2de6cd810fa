/*
 * Runs the block at once on the main thread, otherwise posts it to the main looper.
 */
package com.lordaren.live_union_mic.mic.utils

import android.os.Looper

inline fun runOnMainThread(crossinline runnable: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        runnable.invoke()
    } else {
        HandlerKIt.post2(object : Runnable {
            override fun run() {
                runnable.invoke()
            }
        })
    }
}
