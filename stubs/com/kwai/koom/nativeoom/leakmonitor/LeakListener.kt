// Stand-in for KOOM's native leak monitor (a native library that can't be had): the listener of its leak batches.
package com.kwai.koom.nativeoom.leakmonitor

interface LeakListener {
    fun onLeak(data: Collection<LeakRecord>)
}
