package com.lordaren.memory.common

/**
 * What MemoryUtil.nativeMemoryInfo fills for a process; without the native library it stays empty
 * and prints as such.
 */
class MemoryInfo {
    override fun toString(): String = "MemoryInfo: no native data"
}
