/*
 * Interpolates recording progress between sparse updates: updateSmoothProgress stores a base
 * millisecond value and a timestamp, and a loop on Dispatchers.Default reports base plus elapsed
 * time to onProgress every 16 ms. start and resume restart the loop; stop, reset and clear cancel
 * it and zero the base.
 */
package com.tencent.ralroza.audiorecord

import android.os.SystemClock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ProgressSmoother: CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private val scope = CoroutineScope(Dispatchers.Default)
    private var progress = 0
    private var startTime = 0L
    private var job: Job? = null
    var onProgress: ((Long) -> Any?)? = null

    fun updateSmoothProgress(ms: Int) {
        progress = ms
        startTime = SystemClock.elapsedRealtime()
    }

    fun stop() {
        reset()
    }

    fun start() {
        startProgressSmooth()
    }

    fun resume() {
        startProgressSmooth()
    }

    fun startProgressSmooth() {
        // Cancels any earlier loop so resume never leaves two running.
        job?.cancel()
        job = launch {
            while (isActive) {
                if (progress > 0) {
                    // For example, a base of 2000 ms stored 40 ms ago reports 2040.
                    val spend = SystemClock.elapsedRealtime() - startTime
                    onProgress?.invoke(progress + spend)
                }
                delay(16)
            }
        }
    }

    fun clear() {
        progress = 0
        reset()
    }

    fun reset() {
        progress = 0
        startTime = 0L
        job?.cancel()
    }
}
