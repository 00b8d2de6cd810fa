/*
 * Immutable holder for buffering durations and allocator settings; only the two allocator fields
 * have defaults, trimming on reset and 64 KiB allocations.
 */
package com.tencent.karaoke.common.media

data class LoadControlConfig(
    val minBufferAudioMs: Int,
    val minBufferVideoMs: Int,
    val maxBufferMs: Int,
    val bufferForPlaybackMs: Int,
    val bufferForPlaybackAfterReBufferMs: Int,
    val prioritizeTimeOverSizeThresholds: Boolean,
    val allocatorTrimOnReset: Boolean = true,
    val allocatorIndividualAllocationSize: Int = 64 * 1024
)
