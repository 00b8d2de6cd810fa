/*
 * Estimates how far ahead of a vsync a camera frame has to be picked. onNewFrame records two
 * things for each frame: its lead time before the next expected vsync, and its interval since the
 * previous camera timestamp. From these windows it then recomputes preRenderTime.
 * predictRenderTime subtracts preRenderTime from the next vsync to give the camera time that the
 * display queue targets, and onVSync moves the vsync base forward and consumes the request made by
 * requestVSyncDisplay.
 */
package camera.effect

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.recordsdk.camera.CameraEffectManager
import kotlin.math.max
import kotlin.math.min

class RenderTimeTracker {

    /**
     * Once full, each add overwrites the oldest slot and size stays at capacity. A reset is
     * deferred until the next add, so until then size and values keep their old contents.
     */
    class LongRingBuffer(val capacity: Int) {
        val values = LongArray(capacity)
        private var writeIndex = 0
        private var needsReset = false

        var size = 0
            private set

        val latest: Long
            get() {
                // Wraps to capacity − 1 when writeIndex is 0. With size 0 this reads a stale or
                // zero slot, which is why updatePreRenderTime checks size first.
                val index = (writeIndex - 1 + capacity) % capacity
                return values[index]
            }

        fun add(value: Long) {
            if (needsReset) {
                needsReset = false
                size = 0
                writeIndex = 0
            }

            values[writeIndex] = value
            writeIndex = (writeIndex + 1) % capacity
            size = min(size + 1, capacity)
        }

        fun requestReset() {
            needsReset = true
        }
    }

    val bufferCount = 3
    /**
     * 16,666,666 ns, one period at 60 Hz after integer division.
     */
    val vSyncDurationNano = 1000000000L / 60
    private val offsetNano = 0

    private val renderTimes = LongRingBuffer(300)
    private val cameraIntervals = LongRingBuffer(300)

    @Volatile
    private var lastFrameTime = 0L
    @Volatile
    private var vSyncTime = 0L
    @Volatile
    private var lastVSyncDisplayTime = 0L

    @Volatile
    private var vSyncPending = false
    @Volatile
    private var requestTime = 0L

    @Volatile
    private var preRenderTime = 0L

    fun predictRenderTime(): Long {
        return vSyncTime + vSyncDurationNano - preRenderTime + offsetNano
    }

    fun requestVSyncDisplay(timestamp: Long) {
        vSyncPending = true
        requestTime = timestamp
    }

    fun onNewFrame(timestamp: Long) {
        if (lastFrameTime > 0) {
            cameraIntervals.add(timestamp - lastFrameTime)
        }
        lastFrameTime = timestamp

        // The lead from the camera time to the next expected vsync. Example: a vsync at 100 ms and
        // a camera time of 105 ms give 11.67 ms; the value goes negative when the camera time is
        // later than that next vsync.
        val renderTime = vSyncTime + vSyncDurationNano - timestamp + offsetNano
        if (CameraEffectManager.isDebug()) {
            LogUtil.d("CameraEffectManager", "onNewFrame renderTime $renderTime")
        }
        renderTimes.add(renderTime)

        updatePreRenderTime()
    }

    //返回是否预约了提交VSync信号
    fun onVSync(timestamp: Long): Boolean {
        // Returns whether a display was requested since the previous vsync, and clears that
        // request.
        val isNeedVSync = vSyncPending
        vSyncTime = timestamp
        if (CameraEffectManager.isDebug()) {
            LogUtil.d("CameraEffectManager", "onVSync ${(timestamp - lastVSyncDisplayTime) / 1000000} $vSyncPending")
        }
        if (vSyncPending) {
            vSyncPending = false
            lastVSyncDisplayTime = timestamp
            if (CameraEffectManager.isDebug()) {
                LogUtil.d("CameraEffectManager", "onVSyncDisplay ${(timestamp - requestTime + offsetNano) / 1000000}")
            }
        }

        return isNeedVSync
    }

    /**
     * lastFrameTime is kept, so the first interval after a reset still reaches back to the last
     * frame seen before it.
     */
    fun resetRecords() {
        renderTimes.requestReset()
        cameraIntervals.requestReset()
    }

    private fun updatePreRenderTime() {
        if (cameraIntervals.size == 0 || renderTimes.size == 0) {
            return
        }

        var maxRenderTime = renderTimes.latest
        var minRenderTime = renderTimes.latest
        // take(size) limits the scan to written slots. After a reset, writes restart at 0, so the
        // first size entries are the current ones.
        renderTimes.values.take(renderTimes.size).forEach {
            maxRenderTime = max(maxRenderTime, it)
            minRenderTime = min(minRenderTime, it)
        }

        var maxIntervals = cameraIntervals.latest
        var minIntervals = cameraIntervals.latest
        cameraIntervals.values.take(cameraIntervals.size).forEach {
            maxIntervals = max(maxIntervals, it)
            minIntervals = min(minIntervals, it)
        }

        // Uses the worst observed lead, capped at the best lead plus (bufferCount − 1) of the
        // shortest camera intervals. Example: leads of 5–90 ms and a shortest interval of 16 ms
        // give min(90, 5 + 32) = 37 ms.
        preRenderTime = min(maxRenderTime, minRenderTime + (bufferCount - 1) * minIntervals)
        if (CameraEffectManager.isDebug()) {
            LogUtil.d("CameraEffectManager", "updatePreRenderTime $preRenderTime $maxRenderTime $minRenderTime ${minRenderTime + minIntervals * 2}")
        }
    }
}
