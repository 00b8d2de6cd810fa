/*
 * Static logging front end: every call prefixes the tag with "Memory-" and forwards to the Logger2
 * in logger, or to a shared NoOpLogger when none is set, so messages are dropped until a logger is
 * assigned.
 */
package com.lordaren.memory.util

import android.util.Log

class MemoryLog {

    companion object {

        private val timers : HashMap<String, Long> = HashMap()
        /**
         * A plain static field, so Java callers can assign it directly; it can be swapped at any
         * time.
         */
        @JvmField
        var logger: Logger2? = null
        private val noOpLogger: MemoryLog.NoOpLogger = NoOpLogger()

        fun getNoOpLogger(): NoOpLogger {
            return noOpLogger
        }

        fun getLogger(): Logger2? {
            return logger
        }

        fun debug(tag: String, message: String) {
            resolveLogger().d("Memory-$tag", message)
        }

        fun error(tag: String, message: String) {
            resolveLogger().e("Memory-$tag", message)
        }

        fun errorWithThrowable(tag: String, message: String, throwable: Throwable) {
            resolveLogger().e("Memory-$tag", message + "\n" + Log.getStackTraceString(throwable))
        }

        fun resolveLogger(): Logger2 {
            return getLogger() ?: getNoOpLogger()
        }

        fun info(tag: String, message: String) {
            resolveLogger().i("Memory-$tag", message)
        }
    }

    class NoOpLogger : Logger2 {
        override fun i(tag: String, message: String) {
            // no op
        }

        override fun e(tag: String, message: String) {
            // no op
        }

        override fun d(tag: String, message: String) {
            // no op
        }
    }
}
