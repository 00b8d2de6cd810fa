/*
 * Counts frames and, once more than a second has passed since the last report, computes frames per
 * whole second and posts the rate to the callback on a background dispatcher. countFrame and
 * calculateFrameRate share the counter and timestamp, and both are reset only when a nonzero
 * interval is computed.
 */
package com.tencent.ralroza.camerasource

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

class FrameRateCounter(onFrameUpdate: (Int) -> Unit) : CoroutineScope {

    private var lastTimestamp = 0L
    private var frameCount = 0
    val frameUpdateCallback = onFrameUpdate
    private val scope = CoroutineScope(Dispatchers.Default)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    fun countFrame() {
        frameCount++
        val curTimestamp = SystemClock.elapsedRealtime()
        val span = curTimestamp - lastTimestamp
        // 间隔大于一秒就回调
        if (span > 1000L) {
            val frameRate = calculateFrameRate()
            launch {
                frameUpdateCallback.invoke(frameRate)
            }
        }
    }

    fun calculateFrameRate(): Int {
        val curTimestamp = SystemClock.elapsedRealtime()
        // Whole seconds are truncated, so 90 frames over 1900 ms give realSpan 1 and a rate of 90.
        val realSpan = ((curTimestamp - lastTimestamp) / 1000).toInt()
        if (realSpan == 0) {
            return 0
        }
        val curFrameRate = (frameCount * 1.0f / realSpan).roundToInt()
        lastTimestamp = curTimestamp
        frameCount = 0
        return curFrameRate
    }

    fun cancel() {
        scope.cancel()
    }
}
