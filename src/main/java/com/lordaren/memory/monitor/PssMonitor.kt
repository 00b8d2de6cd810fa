/*
 * Samples the process PSS through Debug.getPss and stores it in the shared MemoryStatus. It flags
 * DANGEROUS when the new value passes the configured cap, or when it grew too much since the
 * previous sample.
 */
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

    override val priority: Int
        get() = priority()

    override fun type(): MemoryType {
        return MemoryType.PSS;
    }

    override val interval: Long
        get() = MemoryManager.sampleConfig.pssInterval

    override fun detect(cb: (MemoryLevel) -> Unit) {
        // status.pss still holds the previous sample here, because it is only overwritten on the
        // next line; 0 is read as no earlier sample.
        var last = status.pss
        status.pss = Debug.getPss()
        // Without a previous sample only the absolute cap applies.
        cb(if (isExceeded(if (last == 0L) status.pss else last, status.pss)) MemoryLevel.DANGEROUS else MemoryLevel.NORMAL)
    }

    // Limits are configured in bytes, PSS is reported in KB
    fun isExceeded(last: Long, current: Long): Boolean {
        // Example: pssMax of 536870912 bytes gives 524288 KB, so a reading of 530000 KB is
        // DANGEROUS whatever the previous value was.
        if (current > MemoryManager.sampleConfig.pssMax / 1024) return true
        // A pssAbnormal of 0 or less turns the jump check off. Example: 104857600 bytes gives
        // 102400 KB, and a rise from 200000 to 310000 KB (110000) trips it.
        return MemoryManager.sampleConfig.pssAbnormal > 0L && ((current - last) > (MemoryManager.sampleConfig.pssAbnormal / 1024))
    }

}
