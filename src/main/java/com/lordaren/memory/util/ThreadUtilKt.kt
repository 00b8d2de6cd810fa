/*
 * Shared Handler helpers: one HandlerThread named MonitorThread, started lazily on first use of
 * any accessor, plus a main-looper handler.
 */
@file:JvmName("ThreadUtilKt")

package com.lordaren.memory.util

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock

val sMonitorThread: HandlerThread by lazy {
    val ret = HandlerThread("MonitorThread")
    ret.start()
    ret
}

val sThreadHandler: Handler by lazy {
    Handler(sMonitorThread.looper)
}

val mainHandler: Handler = Handler(Looper.getMainLooper())

fun monitorThread(): HandlerThread {
    return sMonitorThread
}

fun getMonitorThreadInstance(): HandlerThread {
    return sMonitorThread
}

fun getThreadHandler() : Handler {
    return sThreadHandler
}

fun postToThreadDelayed(action: () -> Unit, delay: Long) {
    // The action itself is the token, so removeFromThread needs the same function instance;
    // negative delays are clamped to 0.
    sThreadHandler.postAtTime(action, action, SystemClock.uptimeMillis() + delay.coerceAtLeast(0L))
}

fun removeFromThread(action: () -> Unit) {
    sThreadHandler.removeCallbacksAndMessages(action)
}

fun postMainDelayed(action: () -> Unit, delay: Long) {
    mainHandler.postDelayed(action, delay)
}
