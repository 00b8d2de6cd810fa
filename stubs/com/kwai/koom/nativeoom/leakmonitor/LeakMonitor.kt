// Stand-in for KOOM's native leak monitor (a native library that can't be had): starting it answers as a missing library, so no leak batch ever arrives.
package com.kwai.koom.nativeoom.leakmonitor

import android.util.Log

object LeakMonitor {
    @JvmStatic
    fun start(): Boolean {
        Log.w("LeakMonitor", "native leak monitor library not available, not started")
        return false
    }
}
