/*
 * Static logging helpers that prefix tags and throttle repeated messages. The throttled variants
 * keep the last log time for each tag and key in a shared map and drop repeats within the
 * interval. They throttle only while logging is disabled; when it is enabled, every call passes
 * through to logMessage.
 */
package com.tencent.karaoke.module.live.rtc.tool

import android.os.SystemClock

class RtcLog {

    companion object {

        private var enabled = false

        private var tagPrefix = "RTC"

        private val lastLogTimes = HashMap<String, Long>()


        fun logDebug(tag: String, msg: String) {
            // 只拼接带前缀的 tag，不输出
            "${getTag()}-$tag"
        }


        /**
         * The map key is the tag plus the key, e.g. "ImageCapture_0". With the default 5000 ms, a
         * call 2000 ms after the last logged one returns early, while one 6000 ms later logs and
         * resets the time. A missing entry reads as 0 and always logs, and the lambda runs only
         * when logging.
         */
        fun logThrottledLazy(tag: String, key: Int = 0, intervalMs: Int = 5000, msg: () -> String) {
            val k = "${tag}_$key"
            if (!isEnabled()) {
                val last = lastLogTimes[k] ?: 0L
                if (last > 0 && SystemClock.elapsedRealtime() - last < intervalMs) {
                    return
                }
                lastLogTimes[k] = SystemClock.elapsedRealtime()
            }
            logMessage(tag, msg())
        }

        fun logThrottled(tag: String, msg: String, key: Int = 0, intervalMs: Int = 5000) {
            val k = "${tag}_$key"
            if (!isEnabled()) {
                val last = lastLogTimes[k] ?: 0L
                if (last > 0 && SystemClock.elapsedRealtime() - last < intervalMs) {
                    return
                }
                lastLogTimes[k] = SystemClock.elapsedRealtime()
            }
            logMessage(tag, msg)
        }

        fun isEnabled(): Boolean = enabled

        fun getTag(): String = tagPrefix

        fun logMessage(tag: String, msg: String) {
            // 只拼接带前缀的 tag，不输出
            "${getTag()}-$tag"
        }

        fun logEvent(tag: String, msg: String) {
            // 只拼接带前缀的 tag，不输出
            "${getTag()}-$tag"
        }
    }
}
