package com.tencent.rmonitor.base.meta

/**
 * One drop-frame record of the RMonitor SDK for a scene: the scene's name, the refresh time of
 * each frame (ms) and how much of it was spent in hitches (ms).
 */
class DropFrameResultMeta(
    @JvmField var scene: String = "",
    @JvmField var refreshDuration: LongArray = LongArray(0),
    @JvmField var hitchesDuration: Long = 0L,
)
