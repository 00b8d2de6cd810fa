/*
 * A mutable snapshot of process resource counters. The other fields start at zero until they are
 * set. fdLimit and dalvikMax are computed once per instance on first access and then cached, so
 * even toString can trigger them.
 */
package com.lordaren.memory.common

import com.lordaren.memory.util.MemoryUtil

class MemoryStatus {

    var fdCount: Int = 0

    /**
     * The first read, including one from toString, calls MemoryUtil.getFileLimit.
     */
    val fdLimit: Int by lazy {
        MemoryUtil.getFileLimit()
    }

    var dalvikSize: Long = 0
    var dalvikFree: Long = 0

    val dalvikMax: Long by lazy {
        // maxMemory is the largest heap the runtime will attempt to use.
        Runtime.getRuntime().maxMemory()
    }

    var nativeSize: Long = 0
    var nativeAlloc: Long = 0
    var nativeFree: Long = 0

    var threadCount: Int = 0

    var vmSize: Int = 0

    var pss: Long = 0

    override fun toString(): String {
        return StringBuilder().apply {
            append("fd: size ").append(fdCount).append(" limit ").append(fdLimit)
            append(", dalvik: size ").append(dalvikSize).append(" free ").append(dalvikFree).append(" max ").append(dalvikMax)
            append(", native: size ").append(nativeSize).append(" alloc ").append(nativeAlloc).append(" free ").append(nativeFree)
            append(", thread: count ").append(threadCount)
            append(", vm: size ").append(vmSize)
            append(", pss ").append(pss)
        }.toString()
    }
}
