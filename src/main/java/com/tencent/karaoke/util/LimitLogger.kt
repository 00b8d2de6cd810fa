/*
 * Throttles log output per key: a message is written through LogUtil only when enough milliseconds
 * have passed since the last write under the same key. Every level method funnels into
 * logThrottled, and a per-call duration overrides the constructor default.
 */
package com.tencent.karaoke.util

import com.tencent.component.utils.LogUtil
import java.util.concurrent.ConcurrentHashMap

class LimitLogger(private val logTag: String, private val logDuration: Int) {

    // 记录日志时间的缓存，线程安全
    private val lastLogTimes = ConcurrentHashMap<String, Long>()

    fun logD(key: String, message: String, duration: Int? = null) {
        logThrottled(key, message, duration) {
            LogUtil.d(logTag, message)
        }
    }

    fun logE(key: String, message: String, duration: Int? = null) {
        logThrottled(key, message, duration) {
            LogUtil.e(logTag, message)
        }
    }

    fun logDebug(key: String, message: String, duration: Int? = null) = logD(key, message, duration)

    fun log(key: String, message: String, duration: Int? = null) = logD(key, message, duration)

    fun logError(key: String, message: String, duration: Int? = null) = logE(key, message, duration)

    fun logInfo(key: String, message: String, duration: Int? = null) {
        logThrottled(key, message, duration) {
            LogUtil.i(logTag, message)
        }
    }

    fun logDebugWithInterval(key: String, message: String, interval: Int) = logD(key, message, interval)

    fun logThrottled(key: String, message: String, duration: Int?, onLogInvoke: (String) -> Unit) {
        val now = System.currentTimeMillis()
        // A key never seen counts as last logged at 0, so its first message passes.
        val lastLogTime = lastLogTimes[key] ?: 0L

        // Parsed as (now - lastLogTime) >= (duration ?: logDuration), because the elvis operator
        // binds tighter than comparison. For example, with a default of 5000 and a last write at
        // 1000, a call at 5999 is dropped and one at 6000 logs.
        if (now - lastLogTime >= duration ?: logDuration) {
            lastLogTimes[key] = now
            onLogInvoke(message)
        }
    }
}
