package com.tencent.rmonitor.common.logger

import android.util.Log

/** The RMonitor SDK's log: the message parts joined, to Android's log. */
object Logger {
    /** The log, under the name the SDK's short-named callers use. */
    @JvmField
    val f: Logger = this

    @JvmStatic
    fun d(tag: String, vararg msgs: String?) {
        Log.d(tag, msgs.joinToString(""))
    }

    @JvmStatic
    fun w(tag: String, vararg msgs: String?) {
        Log.w(tag, msgs.joinToString(""))
    }

    @JvmStatic
    fun i(tag: String, vararg msgs: String?) {
        Log.i(tag, msgs.joinToString(""))
    }
}
