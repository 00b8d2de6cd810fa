/*
 * Names the monitored resource that a memory event refers to, or NONE.
 */
package com.lordaren.memory.common

enum class MemoryType {
    DALVIK,
    NATIVE,
    FD,
    THREAD_COUNT,
    VIRTUAL_MEMORY,
    PSS,
    PAGE,
    NONE
}
