/*
 * Owns one MemoryStatus that every monitor it creates shares, and wires those monitors to a single
 * MonitorThread. start registers seven polling monitors once; startMonitoring then starts the
 * thread's timer and the page monitor, and stopMonitoring stops both. Level rises reported by
 * MonitorThread arrive at innerListener, which reposts them to onDetectResult. onDetectResult logs
 * the result, dispatches the type and priority through MemoryEventDispatcher and passes the shared
 * status to the ResultListener2.
 */
package com.lordaren.memory.monitor

import com.lordaren.memory.common.MemoryEventDispatcher
import com.lordaren.memory.common.MemoryLevel
import com.lordaren.memory.common.MemoryStatus
import com.lordaren.memory.util.MemoryLog
import com.lordaren.memory.util.postToThreadDelayed

class MonitorModule(private val listener: ResultListener2) {

    companion object {
        private const val TAG = "MonitorModule"
    }

    val status = MemoryStatus()
    /**
     * stopMonitoring never clears this, so a later startMonitoring reuses the monitors already
     * registered.
     */
    var started = false
    private val pageMonitor by lazy {
        PageMonitor(status, innerListener)
    }

    val innerListener = object : DangerListener {
        override fun onDangerous(monitor: Monitor, level: MemoryLevel) {
            // Reposted through postToThreadDelayed with zero delay instead of running inline in
            // the caller of onDangerous.
            postToThreadDelayed({
                onDetectResult(monitor, level)
            }, 0)
        }
    }

    private val monitorThread by lazy {
        MonitorThread(innerListener)
    }

    fun start() {
        if (started) {
            return
        }
        started = true
        // All seven share status, so each sample also updates fields the others read;
        // MonitorThread ignores any second monitor of a type it already holds.
        DalvikMonitor(status).attachTo(monitorThread)
        NativeMonitor(status).attachTo(monitorThread)
        FdMonitor(status).attachTo(monitorThread)
        ThreadCountMonitor(status).attachTo(monitorThread)
        VirtualMemoryMonitor(status).attachTo(monitorThread)
        PssMonitor(status).attachTo(monitorThread)
        PrintMonitor(status).attachTo(monitorThread)
    }

    fun onDetectResult(monitor: Monitor, level: MemoryLevel) {
        MemoryLog.error(TAG, "onDetectResult type ${monitor.type()}, analysis ${monitor.priority}, level $level, status $status")
        MemoryEventDispatcher.dispatchMemoryType(monitor.type(), monitor.priority)
        listener.onDetect(monitor, level, status)
    }

    fun startMonitoring() {
        start()
        monitorThread.start()
        pageMonitor.start()
    }

    fun stopMonitoring() {
        monitorThread.stop()
        pageMonitor.stop()
    }

}
