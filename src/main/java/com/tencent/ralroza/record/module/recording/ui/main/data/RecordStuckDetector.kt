/*
 * Detects recording stalls by comparing how far real time moved between progress ticks with how
 * far the reported progress moved, after removing paused time. onSingProgress receives each tick,
 * onSingPause and onSingResumeRecording bracket each pause, and the nested PauseCalculator keeps
 * the pause lengths that both the stall check and recordRealTime subtract. Each method first
 * checks a SwordSwitches bit and returns early when SwordProxy reports the call as supported.
 */
package com.tencent.ralroza.record.module.recording.ui.main.data

import android.os.SystemClock
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class RecordStuckDetector {
    /**
     * resume() measures from the start stored by pause(), so pause() has to run first.
     */
    class PauseCalculator {
        /**
         * Set by resume() and cleared by onSingProgress once it has subtracted lastPausedTime, so
         * each pause is deducted from one progress gap only.
         */
        var pausedBefore: Boolean = false
        private var pauseStartTime: Long = 0L

        var pauseTime: Long = 0L
            private set
        var lastPausedTime: Long = 0L

        fun pause() {
            val switches = SwordSwitches.switches10
            if (switches != null && ((switches[294].toInt() shr 6) and 1) > 0) {
                if (SwordProxy.proxyOneArg(null, this, 23959).isSupported) return
            }
            pauseStartTime = SystemClock.elapsedRealtime()
        }

        fun resume() {
            val switches = SwordSwitches.switches10
            if (switches != null && ((switches[295].toInt() shr 7) and 1) > 0) {
                if (SwordProxy.proxyOneArg(null, this, 23968).isSupported) return
            }
            // Example: pause at 5000 ms and resume at 8000 ms give lastPausedTime 3000, which is
            // added to the running pauseTime total.
            lastPausedTime = SystemClock.elapsedRealtime() - pauseStartTime
            pauseTime += lastPausedTime
            pausedBefore = true
        }
    }

    private var startRealTime: Long = 0L
    private var lastProgressRealTime: Long = 0L
    private var lastProgressNow: Int = 0

    private val pauseCalculator = PauseCalculator()
    /**
     * Bounds include the lower value and exclude the upper one, so a stall of exactly 100 ms
     * counts in stuck100Ms.
     */
    var stuck50Ms: Int = 0
        private set // 50~100ms
    var stuck100Ms: Int = 0
        private set// 100~200ms
    var stuck200Ms: Int = 0
        private set// 200ms+
    /**
     * Becomes true on the first resume and is never reset here, unlike the calculator's flag of
     * the same name.
     */
    var pausedBefore: Boolean = false
        private set

    /**
     * Example: start 1000, last tick 11000 and 2000 ms paused give 8000.
     */
    val recordRealTime: Int
        get() {
            val switches = SwordSwitches.switches10
            if (switches != null) {
                val isToggleOpen = ((switches[297].toInt() shr 4) and 1) > 0
                if (isToggleOpen) {
                    SwordProxy.proxyOneArg(null, this, 23981).takeIf { it.isSupported }
                        ?.let { return it.result as Int }
                }
            }
            return (lastProgressRealTime - startRealTime - pauseCalculator.pauseTime).toInt()
        }
    val recordTime: Int
        get() = lastProgressNow

    fun onSingPause() {
        val switches = SwordSwitches.switches11
        if (switches != null && ((switches[1].toInt() shr 3) and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 24012).isSupported) return
        }
        pauseCalculator.pause()
    }

    fun onSingProgress(now: Int) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[299].toInt() and 1) > 0) {
            if (SwordProxy.proxyOneArg(now, this, 23993).isSupported) return
        }
        val realTimeNow = SystemClock.elapsedRealtime()
        // The first tick backdates the start by now, so real time and progress share an origin.
        // With lastProgressNow still 0, that tick computes a stall of 0.
        if (startRealTime == 0L) {
            startRealTime = realTimeNow - now
            lastProgressRealTime = startRealTime
        }
        // Reading the pause length also clears the flag. Example: 3100 ms of real time across a
        // 3000 ms pause leaves 100.
        realTimeNow.let { realTimeNow ->
            // time spent paused since the last progress does not count as stuck
            realTimeNow - lastProgressRealTime - if (pauseCalculator.pausedBefore) {
                pauseCalculator.lastPausedTime.also {
                    pauseCalculator.pausedBefore = false
                }
            } else 0L
        }.let { stuckTime ->
            val diffStuckTime = stuckTime - (now - lastProgressNow)
            // The stall is real time minus progress advance. For example, 180 ms real and 40 ms
            // progress give 140, counted in stuck100Ms. The paused case above with 40 ms progress
            // gives 60, counted in stuck50Ms. Negative values, where progress ran ahead, count
            // nothing.
            when (diffStuckTime.toInt()) {
                in Int.MIN_VALUE until 50 -> {}
                in 50 until 100 -> stuck50Ms++
                in 100 until 200 -> stuck100Ms++
                else -> stuck200Ms++
            }
            if (diffStuckTime >= 50) {
                LogUtil.w(TAG, "detect stuck $diffStuckTime")
            }

            lastProgressRealTime = realTimeNow
            lastProgressNow = now
        }
    }

    fun onSingResumeRecording() {
        val switches = SwordSwitches.switches11
        if (switches != null && ((switches[2].toInt() shr 5) and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 24022).isSupported) return
        }
        pausedBefore = true
        pauseCalculator.resume()
    }

    companion object {
        private const val TAG = "RecordStuckDetector"
    }
}
