/*
 * Stopwatch over Android's boot-based clocks that reports running time minus paused spans: start
 * sets the origin, pause records when it froze, resume pushes the origin forward by the frozen
 * span, and stop caches the last reading.
 */
package com.tencent.ralroza.recordsdk.processor.chorus

import android.os.SystemClock
import com.tencent.component.utils.LogUtil

open class DefaultTimer(
    open val isNano: Boolean = false
) : Playable {
    private var pauseTime = 0L
    private var startTime = 0L

    override var isPaused = true
    override var isStarted = false

    private var lastTimeNow = 0L

    private val TAG = "Timer"

    /**
     * With isNano true readings are nanoseconds from elapsedRealtimeNanos, otherwise milliseconds
     * from elapsedRealtime.
     */
    private val currentRealTime: Long
        get() = if (isNano) {
            SystemClock.elapsedRealtimeNanos()
        } else if (isNano) {
            System.nanoTime()
        } else {
            SystemClock.elapsedRealtime()
        }
    private val pausedDuration get() = if (isPaused) currentRealTime - pauseTime else 0L
    /**
     * Example in milliseconds: start at 1000, pause at 1500, and at 1800 this gives 800 - 300 =
     * 500; resume at 2000 moves startTime to 1500, so at 2100 it gives 600.
     */
    open val timeNow get() = if (isStarted) (currentRealTime - startTime) - pausedDuration else lastTimeNow

    open fun start() {
        startTime = currentRealTime
        isPaused = false
        isStarted = true
    }

    @Suppress("unused")
    open fun seekTo(timeMs: Long) {
        val paused = isPaused
        start()
        // Moving the origin back by timeMs makes timeNow read about timeMs just after the restart.
        startTime -= timeMs
        // keep the paused state across the seek
        if (paused) {
            pause()
        }
    }

    open fun stop(): Long {
        lastTimeNow = timeNow
        isStarted = false
        return timeNow
    }

    open fun pause(): Long {
        if (isRunning) {
            pauseTime = currentRealTime
            isPaused = true
        } else {
            LogUtil.w(TAG, "illegal state on pause, isStarted = $isStarted, isPause = $isPaused")
        }
        return timeNow
    }

    open fun resume() {
        if (isPaused) {
            startTime += currentRealTime - pauseTime
            isPaused = false
        } else {
            LogUtil.w(TAG, "illegal state on resume, isStarted = $isStarted, isPause = $isPaused")
        }
    }
}
