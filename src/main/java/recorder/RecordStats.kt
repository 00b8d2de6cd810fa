/*
 * Accumulates counters for one recording. onFrame is called for each frame, startRecordTimer and
 * stopRecordTimer bracket the recording, and accumulateTime adds encoding time. Averages and the
 * drop rate are computed on each read and divide by max(x, 1), so zero frames or zero duration
 * never cause a division by zero. The updateMax methods and updateResolution only ever raise their
 * field.
 */
package recorder

import android.os.SystemClock
import kotlin.math.max
import app.math.RoundingUtil

class RecordStats(@JvmField val hardEncode: Boolean) {
    @JvmField var resolution = 0
    @JvmField var totalFrames = 0
    @JvmField var droppedFrames = 0
    @JvmField var recordTime = 0L
    @JvmField var queueSizeSum = 0
    @JvmField var maxQueueSize = 0
    @JvmField var maxDropFrameLevel = 0
    @JvmField var oomTimes = 0
    @JvmField var oomBufferSize = 0
    @JvmField var startTime = 0L
    @JvmField var elapsedTime = 0L
    /**
     * Holds -1 until setFailedPboCount stores a value.
     */
    @JvmField var failedPboCount = -1

    /**
     * Frames per second over the recorded span: 300 frames in 10000 ms gives 30.
     */
    val averageFrame: Int
        get() = RoundingUtil.roundFloatToInt(totalFrames * 1000f / max(recordTime, 1L))

    /**
     * The queue-size sum covers all frames, dropped ones included, but it is divided by encoded
     * frames only.
     */
    val averageQueueSize: Int
        get() = queueSizeSum / max(encodedFrames, 1)

    fun updateMaxQueueSize(queueSize: Int) {
        maxQueueSize = max(maxQueueSize, queueSize)
    }

    /**
     * Frames counted by onFrame minus those flagged as dropped.
     */
    val encodedFrames: Int
        get() = totalFrames - droppedFrames

    /** Encoding time per encoded frame (ms): the accumulated elapsed time over the encoded frames. */
    val averageCost: Long
        get() = elapsedTime / max(encodedFrames, 1)

    fun updateResolution(cur: Int) {
        resolution = max(resolution, cur)
    }

    /**
     * Also clears the accumulated encoding time, so time from an earlier recording does not carry
     * over.
     */
    fun startRecordTimer() {
        startTime = SystemClock.elapsedRealtime()
        resetElapsed()
    }

    fun stopRecordTimer() {
        // Relies on startRecordTimer having run first; otherwise startTime is 0 and the result is
        // the full elapsedRealtime.
        recordTime = SystemClock.elapsedRealtime() - startTime
    }

    fun resetElapsed() {
        setElapsed(0L)
    }

    fun accumulateTime(value: Long) {
        elapsedTime += value
    }

    fun getRecordTime(): Long = recordTime

    fun setElapsed(timeSpentMS: Long) {
        elapsedTime = timeSpentMS
    }

    /**
     * Every frame counts toward the totals and queue statistics, whether it was dropped or not.
     */
    fun onFrame(queueSize: Int, isDropped: Boolean) {
        totalFrames++
        if (isDropped) {
            droppedFrames++
        }
        queueSizeSum += queueSize
        updateMaxQueueSize(queueSize)
    }

    fun setOomTimes(oomTimes: Int) {
        this.oomTimes = oomTimes
    }

    fun getOomTimes(): Int = oomTimes

    fun setFailedPboCount(failedPboCount: Int) {
        this.failedPboCount = failedPboCount
    }

    fun getFailedPboCount(): Int = failedPboCount

    fun setOomBufferSize(oomBufferSize: Int) {
        this.oomBufferSize = oomBufferSize
    }

    fun getOomBufferSize(): Int = oomBufferSize

    fun isHardEncode(): Boolean = hardEncode

    fun updateMaxDropFrameLevel(maxDropFrameLevel: Int) {
        this.maxDropFrameLevel = max(this.maxDropFrameLevel, maxDropFrameLevel)
    }

    fun getMaxDropFrameLevel(): Int = maxDropFrameLevel

    fun getMaxQueueSize(): Int = maxQueueSize

    /**
     * Dropped frames over all frames: 30 dropped out of 300 gives 0.1.
     */
    fun getDropFrameRate(): Float = droppedFrames * 1f / max(totalFrames, 1)

    override fun toString(): String {
        return """
        isHardEncode: $hardEncode
        resolution: $resolution
        totalFrames: $totalFrames
        droppedFrames: $droppedFrames
        recordTime: $recordTime
        averageFrame: $averageFrame
        averageQueueSize: $averageQueueSize
        maxQueueSize: $maxQueueSize
        maxDropFrameLevel: $maxDropFrameLevel
        dropFrameRate: ${getDropFrameRate()}
        oomTimes: $oomTimes
        oomBufferSize: $oomBufferSize
        failedToUseDuoPboCount: $failedPboCount
    """.trimIndent()
    }
}
