package com.tencent.rmonitor.common.logger

import android.util.Log

/** The RMonitor SDK's log: the message parts joined, to Android's log. */
object Logger {
    @JvmStatic
    fun w(tag: String, vararg msgs: String?) {
        Log.w(tag, msgs.joinToString(""))
    }

    @JvmStatic
    fun i(tag: String, vararg msgs: String?) {
        Log.i(tag, msgs.joinToString(""))
    }
}
