/*
 * Sends module logging to a swappable MicLogger proxy, starting with a logger that discards
 * everything. Callers install the real logger through setProxy. i, w and e prefix the sub-tag with
 * the module tag, and the debug/info/warn/error aliases just call those short methods. destroy
 * tears down the current proxy and goes back to the discarding logger, so calls made after
 * teardown are dropped.
 */
package com.lordaren.live_union_mic.mic.provider

import android.util.Log
import providerapi.MicLogger

object LogProvider : MicLogger {

    private val noOpLogger = object : MicLogger {
        override fun destroy() = Unit
        override fun d(subTag: String?, message: String?) = Unit
        override fun i(subTag: String?, message: String?) = Unit
        override fun w(subTag: String?, message: String?) = Unit
        override fun e(subTag: String?, message: String?) = Unit
        override fun e(subTag: String?, message: String?, throwable: Throwable?) {
            // The message is built but never printed
            val logMessage = buildString {
                append(message ?: return@buildString)
                append(", ")
                append(getStackTraceString(throwable))
            }
        }
    }

    /**
     * This is never null: it starts as noOpLogger and returns to it on destroy.
     */
    private var proxy: MicLogger = noOpLogger
    private var tag = "UnionMic"

    private fun getStackTraceString(tr: Throwable?): String {
        return Log.getStackTraceString(tr)
    }

    fun setProxy(proxy: MicLogger) {
        this.proxy = proxy
    }

    override fun destroy() {
        proxy.destroy()
        proxy = noOpLogger
    }

    /**
     * Unlike the other levels, d passes subTag without the tag prefix. For example, "Room" stays
     * "Room" here, while i would send "UnionMic-Room".
     */
    override fun d(subTag: String?, message: String?) {
        proxy.d(subTag, message)
    }

    /**
     * The string template turns a null subTag into "UnionMic-null".
     */
    override fun i(subTag: String?, message: String?) {
        proxy.i("$tag-$subTag", message)
    }

    override fun w(subTag: String?, message: String?) {
        proxy.w("$tag-$subTag", message)
    }

    override fun e(subTag: String?, message: String?) {
        proxy.e("$tag-$subTag", message)
    }

    override fun e(subTag: String?, message: String?, throwable: Throwable?) {
        proxy.e("$tag-$subTag", message, throwable)
    }

    // The level names the module's callers use.
    fun debug(subTag: String?, message: String?) = d(subTag, message)

    fun info(subTag: String?, message: String?) = i(subTag, message)

    fun warn(subTag: String?, message: String?) = w(subTag, message)

    fun error(subTag: String?, message: String?, throwable: Throwable? = null) = e(subTag, message, throwable)

}
