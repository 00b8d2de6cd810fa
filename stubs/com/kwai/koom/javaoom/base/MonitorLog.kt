// Stand-in for KOOM's monitor log (Kuaishou's OOM monitor SDK, served by no registry): writes to Android's log.
package com.kwai.koom.javaoom.base

import android.util.Log

object MonitorLog {
    @JvmStatic
    @JvmOverloads
    fun i(tag: String, msg: String, syncToLogger: Boolean = false): Int = Log.i(tag, msg)

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, msg: String, syncToLogger: Boolean = false): Int = Log.e(tag, msg)
}
