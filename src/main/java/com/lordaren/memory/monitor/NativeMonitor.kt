/*
 * Samples the native heap's size, allocated and free bytes into the shared MemoryStatus and rates
 * the sample DANGEROUS or NORMAL. It follows the same sequence as the Java heap monitor: read the
 * old values, write the new ones, compare them and call back. Its interval comes from
 * sampleConfig.nativeInterval.
 */
package com.lordaren.memory.monitor

import android.os.Debug
import com.lordaren.memory.MemoryManager
import com.lordaren.memory.common.MemoryLevel
import com.lordaren.memory.common.MemoryStatus
import com.lordaren.memory.common.MemoryType
import com.lordaren.memory.common.copy

class NativeMonitor(private val data: MemoryStatus) : BaseMonitor() {

    companion object {
        val priority: Int
            get() = 3
    }

    override val priority: Int
        get() = Companion.priority

    override val interval: Long
        get() = com.lordaren.memory.MemoryManager.sampleConfig.nativeInterval

    override fun type(): MemoryType {
        return MemoryType.NATIVE
    }

    /**
     * The rise check needs a previous nativeAlloc above 0 and a positive nativeAbnormal.
     */
    override fun detect(callback: (MemoryLevel) -> Unit) {
        // Read before the writes so isDangerous sees the previous nativeAlloc.
        val oldStatus = data.copy()
        data.nativeSize = Debug.getNativeHeapSize()
        data.nativeAlloc = Debug.getNativeHeapAllocatedSize()
        data.nativeFree = Debug.getNativeHeapFreeSize()
        val result = if (isDangerous(oldStatus, data)) {
            MemoryLevel.DANGEROUS
        } else {
            MemoryLevel.NORMAL
        }
        callback(result)
    }

    fun isDangerous(from: MemoryStatus, to: MemoryStatus): Boolean {
        // Returns false while dalvikMax is not positive, which also avoids dividing by zero, or
        // when nothing is allocated.
        if (to.dalvikMax <= 0 || to.nativeAlloc <= 0) {
            return false
        }
        //使用率
        val percent = (to.nativeAlloc * 100 / to.dalvikMax)
        // The ratio uses dalvikMax as its base: 128 MB allocated against a 512 MB dalvikMax gives
        // 25, which is dangerous only above nativeMax.
        if (percent > MemoryManager.sampleConfig.nativeMax) {
            return true
        }
        //单次上涨过多
        return MemoryManager.sampleConfig.nativeAbnormal > 0 && from.nativeAlloc > 0 && to.nativeAlloc - from.nativeAlloc > MemoryManager.sampleConfig.nativeAbnormal
    }

}
