/*
 * Routes SDK logging through a replaceable LogProxy. log() maps an android.util.Log level to one
 * of d, i, w or e, and each of those forwards to whatever proxy is set at that moment. By default
 * the proxy passes messages to LogUtil. Assigning another proxy redirects all SDK logging, and
 * setting it to null silently drops every message, because each forwarder uses a safe call.
 */
package com.tencent.karaoke.recordsdk.base

import androidx.annotation.Keep
import com.tencent.component.utils.LogUtil

object SdkLog {

    /**
     * The default proxy. d and both e variants turn a null message into an empty string before
     * passing it on, while i and w pass the nullable message through as it is.
     */
    var logProxy: LogProxy? = object : LogProxy {
        override fun d(tag: String, msg: String?) {
            LogUtil.d(tag, msg ?: "")
        }

        override fun i(tag: String, msg: String?) {
            LogUtil.i(tag, msg)
        }

        override fun w(tag: String, msg: String?) {
            LogUtil.w(tag, msg)
        }

        override fun e(tag: String, msg: String?) {
            LogUtil.e(tag, msg ?: "")
        }

        override fun e(tag: String, s: String?, tr: Throwable) {
            LogUtil.e(tag, s ?: "", tr)
        }
    }

    @Keep
    @JvmStatic
    fun log(level: Int, tag: String, msg: String) {
        // Only INFO, WARN and ERROR get their own level. Any other value, such as Log.VERBOSE (2),
        // Log.DEBUG (3) or an unknown 99, is logged as debug.
        when (level) {
            android.util.Log.INFO -> {
                i(tag, msg)
            }

            android.util.Log.WARN -> {
                w(tag, msg)
            }

            android.util.Log.ERROR -> {
                e(tag, msg)
            }

            else -> {
                d(tag, msg)
            }
        }
    }


    fun d(tag: String, msg: String?) {
        logProxy?.d(tag, msg)
    }

    fun i(tag: String, msg: String?) {
        logProxy?.i(tag, msg)
    }

    fun w(tag: String, msg: String?) {
        logProxy?.w(tag, msg)
    }

    fun e(tag: String, msg: String?) {
        logProxy?.e(tag, msg)
    }

    fun e(tag: String, msg: String?, tr: Throwable) {
        logProxy?.e(tag, msg, tr)
    }


    interface LogProxy {
        fun d(tag: String, msg: String?)
        fun i(tag: String, msg: String?)
        fun w(tag: String, msg: String?)
        fun e(tag: String, msg: String?)
        fun e(tag: String, s: String?, tr: Throwable)
    }


}
