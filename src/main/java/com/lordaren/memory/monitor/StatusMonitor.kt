/*
 * Takes a full memory snapshot at a fixed interval on the monitor thread's looper and passes it to
 * a callback, along with the time the sampling took. start stores the callback and arms the first
 * TYPE_SAMPLING message; each message collects a snapshot, then rearms, so the first sample comes
 * one interval after start. The same MemoryStatus object is filled and passed on every call, and
 * it is separate from the one MonitorModule shares.
 */
package com.lordaren.memory.monitor

import android.os.Debug
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.lordaren.memory.common.MemoryStatus
import com.lordaren.memory.util.MemoryLog
import com.lordaren.memory.util.MemoryUtil
import com.lordaren.memory.util.getMonitorThreadInstance

/**
 * 采样内存数据
 */
class StatusMonitor {

    companion object {
        private const val TAG = "StatusMonitor"
        private const val TYPE_SAMPLING = 126
    }

    private var callback: ((MemoryStatus, Long) -> Unit)? = null
    /**
     * Defaults to 60 s; start replaces it only with values above 1000 ms, so start(500, cb) keeps
     * the previous interval.
     */
    private var interval = 60000L

    private val handler by lazy {
        StatusHandler(this, getMonitorThreadInstance().looper)
    }

    private val status by lazy {
        MemoryStatus()
    }

    fun collectStatus() {
        val startTime = System.currentTimeMillis()
        status.pss = Debug.getPss()

        val dalvikHeap = Runtime.getRuntime()
        // A non-positive reading keeps the previous value instead of overwriting it.
        status.dalvikSize = dalvikHeap.totalMemory().let {
            if (it > 0) it else status.dalvikSize
        }
        status.dalvikFree = dalvikHeap.freeMemory().let {
            if (it > 0) it else status.dalvikFree
        }
        status.fdCount = MemoryUtil.getFdCount()

        status.nativeSize = Debug.getNativeHeapSize()
        status.nativeAlloc = Debug.getNativeHeapAllocatedSize()
        status.nativeFree = Debug.getNativeHeapFreeSize()

        status.threadCount = MemoryUtil.readStatusValue("Threads")
        status.vmSize = MemoryUtil.readStatusValue("VmSize")

        // Wall-clock milliseconds spent reading, reported along with the status.
        val elapseTime = System.currentTimeMillis() - startTime
        callback?.invoke(status, elapseTime)
    }

    fun scheduleNext() {
        // With no callback nothing is scheduled; removing first keeps at most one pending sample,
        // so calling start again restarts the wait.
        if (callback == null) {
            return
        }
        handler.removeMessages(TYPE_SAMPLING)
        handler.sendEmptyMessageDelayed(TYPE_SAMPLING, interval)
    }

    fun start(newInterval: Long, callback: (MemoryStatus, Long) -> Unit) {
        MemoryLog.error(TAG, "start $newInterval")
        if (newInterval > 1000) {
            this.interval = newInterval
        }
        this.callback = callback
        scheduleNext()
    }

    private class StatusHandler(val monitor: StatusMonitor, looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            // Dropped when no callback is set.
            if (monitor.callback == null) {
                return
            }
            monitor.collectStatus()
            monitor.scheduleNext()
        }
    }

}
