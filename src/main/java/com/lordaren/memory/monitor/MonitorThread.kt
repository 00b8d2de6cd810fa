/*
 * Polls registered DetectableMonitors on a Handler bound to the monitor thread's looper and
 * reports level rises to a DangerListener. Each TYPE_RUN message runs every entry that is due,
 * then rearms one delayed message for the earliest next due time, so one message stays pending
 * while running is true. Each MonitorEntry keeps its own last run time, busy flag and last level.
 * Monitors must be added before start, because with no entries getNextDelay returns -1, nothing is
 * scheduled, and addMonitor never schedules.
 */
package com.lordaren.memory.monitor

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import com.lordaren.memory.common.MemoryEventDispatcher
import com.lordaren.memory.common.MemoryLevel
import com.lordaren.memory.common.MemoryType
import com.lordaren.memory.util.MemoryLog
import com.lordaren.memory.util.getMonitorThreadInstance

class MonitorThread(private val listener: DangerListener) : MonitorScheduler {

    companion object {
        private const val TAG = "MonitorThread"
        private const val TYPE_RUN = 831
    }

    private val entries: ArrayList<MonitorEntry> = ArrayList()

    //计时线程
    private val handler by lazy {
        MonitorHandler(this, getMonitorThreadInstance().looper)
    }

    var running: Boolean = false

    override fun addMonitor(monitor: DetectableMonitor) {
        // Only one entry per MemoryType is kept; a duplicate type is logged and ignored.
        val entry = entries.find {
            it.isType(monitor.type())
        }
        if (entry != null) {
            MemoryLog.info(TAG, "addMonitor ignore, type ${monitor.type()}")
            return
        }
        entries.add(MonitorEntry(monitor))
    }

    fun run() {
        entries.forEach {
            // An entry due within the next 300 ms runs now: lastTime 50000, interval 10000 and now
            // 59750 give 60000 <= 60050. lastTime starts at 0, so on the first pass an entry runs
            // once elapsedRealtime plus 300 reaches its interval.
            if (it.lastTime + it.monitor.interval <= SystemClock.elapsedRealtime() + 300) {
                // Stamped before detect, so the interval counts from the start of a run, even one
                // skipped just below.
                it.lastTime = SystemClock.elapsedRealtime()
                if (it.running) {
                    MemoryLog.error(TAG, "detect ignore: type ${it.monitor.type()} running")
                    return@forEach
                }
                // Cleared only inside the callback, so a detect that never calls back leaves its
                // entry skipped on every later pass.
                it.running = true
                it.monitor.detect { level ->
                    onDetectResult(it, level)
                    it.running = false
                }
            }
        }
    }

    private fun getNextDelay(): Long {
        var min = Long.MAX_VALUE
        entries.forEach {
            // The earliest next due time across all entries; the delay is clamped to 0 when that
            // time has already passed.
            min = (it.lastTime + it.monitor.interval).coerceAtMost(min)
        }
        if (min != Long.MAX_VALUE) {
            return (min - SystemClock.elapsedRealtime()).coerceAtLeast(0)
        }
        // -1 means there are no entries, and scheduleNext then sends nothing.
        return -1
    }

    fun onDetectResult(entry: MonitorEntry, level: MemoryLevel) {
        // Only changes are handled; a repeated level is ignored.
        if (entry.level == level) {
            return
        }
        MemoryLog.error(TAG, "onDetectResult: from ${entry.level} to $level")
        // Notifies only when the new level sorts after the old one in MemoryLevel's order; a drop
        // back just updates entry.level.
        if (entry.level.compareTo(level) < 0) {
            listener.onDangerous(entry.monitor, level)
        }
        entry.level = level
    }

    fun start() {
        MemoryLog.error(TAG, "start")
        running = true
        MemoryEventDispatcher.dispatchEvent(100)
        scheduleNext()
    }

    fun scheduleNext() {
        if (!running) {
            return
        }
        val next = getNextDelay()
        if (next >= 0) {
            // Removing first keeps a single pending TYPE_RUN message even if start is called
            // twice.
            handler.removeMessages(TYPE_RUN)
            handler.sendEmptyMessageDelayed(TYPE_RUN, next)
        }
    }

    fun stop() {
        MemoryLog.error(TAG, "stop")
        cancelScheduled()
        running = false
    }


    fun cancelScheduled() {
        handler.removeMessages(TYPE_RUN)
    }

    class MonitorEntry(val monitor: DetectableMonitor) {
        var running: Boolean = false
        var lastTime: Long = 0L
        var level: MemoryLevel = MemoryLevel.NORMAL

        fun isType(type: MemoryType): Boolean {
            return monitor.type() == type
        }
    }

    private class MonitorHandler(val thread: MonitorThread, looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            // Checked here as well, so a run message delivered after stop does nothing and
            // schedules nothing.
            if (!thread.running) {
                return
            }
            thread.run()
            thread.scheduleNext()
        }
    }

}
