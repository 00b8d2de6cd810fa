/*
 * Throttles frames by elapsed real time: shouldRender passes when at least 1000 / maxFps ms have
 * gone by since the last passing call, and records that time. isAllowed repeats the last answer;
 * for example, maxFps 30 gives 1000 / 30 = 33 ms.
 */
package com.tencent.ralroza.recordsdk.videoedit

import android.os.SystemClock

internal class FpsLimiter(private val maxFps: Int = Int.MAX_VALUE) {
    private var lastFrameTime = 0L

    private var lastAllowed = true
    val isAllowed: Boolean
        get() = lastAllowed

    val frameIntervalMillis get() = 1000 / maxFps

    fun shouldRender(): Boolean {
        val now = SystemClock.elapsedRealtime()
        lastAllowed = (now - lastFrameTime) >= frameIntervalMillis
        if (lastAllowed) {
            lastFrameTime = now
        }
        return lastAllowed
    }
}
