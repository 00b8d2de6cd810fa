package com.lordaren.memory.monitor

import android.os.Debug
import com.lordaren.memory.MemoryManager
import com.lordaren.memory.common.MemoryLevel
import com.lordaren.memory.common.MemoryStatus
import com.lordaren.memory.common.MemoryType

class PssMonitor(private val status: MemoryStatus) : BaseMonitor() {

    companion object {
        fun priority(): Int {
            return 3
        }
    }

    override fun getPriority(): Int {
        return priority()
    }

    override fun type(): MemoryType {
        return MemoryType.PSS;
    }

    override fun getInterval(): Long {
        return MemoryManager.config.pssInterval
    }

    override fun detect(cb: (MemoryLevel) -> Unit) {
        var last = status.pss
        status.pss = Debug.getPss()
        cb(if (isExceeded(last, status.pss)) MemoryLevel.DANGEROUS else MemoryLevel.NORMAL)
    }

    // Limits are configured in bytes, PSS is reported in KB
    fun isExceeded(last: Long, current: Long): Boolean {
        // The cap is converted to KB before comparing: e.g. pssMaxSize 524288000 bytes gives a
        // 512000 KB limit.
        if (current > MemoryManager.config.pssMaxSize / 1024) return true
        // An increment of 0 or less turns the growth check off, leaving only the absolute cap.
        return MemoryManager.config.pssIncrement > 0L && ((current - last) > (MemoryManager.config.pssIncrement / 1024))
    }

}
