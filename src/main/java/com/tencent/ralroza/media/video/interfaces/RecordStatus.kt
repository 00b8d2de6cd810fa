/*
 * Tracks one recording session. onFrameEncode keeps or drops each frame against the expected frame
 * interval and adds up record time and kept frames, while onFrameSave adds up encoded bytes and
 * write time. fps and kBps are worked out from those totals. The lifecycle calls switch
 * isRecording and isIdle, and both frame callbacks do nothing unless recording.
 */
package com.tencent.ralroza.media.video.interfaces

import android.os.SystemClock
import com.tencent.wesing.media.video.interfaces.RecordResult
import kotlin.math.roundToInt

/**
 * 录制中的状态管理
 */
class RecordStatus {
    var lastFrameTime: Long = 0
        private set
    /**
     * Holds how far the kept intervals have run past expectDuration. It is at least 1 after any
     * kept frame and is never reset by the lifecycle calls.
     */
    var durationCompensation: Int = 0 //回弹
        private set
    var lastFrameDuration: Int = 0
        private set

    var recordTime: Int = 0 //总的录制时长
        private set
    var frameCount: Int = 0 //总的有效帧数
        private set
    var encodeTime: Int = 0 //编码保存文件时间
        private set
    var encodeSizeK: Long = 0 //编码写入的文件大小
        private set
    private var encodeSizeBytes: Long = 0

    /**
     * With the default Int.MAX_VALUE, expectDuration rounds to 0, so every frame with a positive
     * interval is kept.
     */
    var expectFps: Int = Int.MAX_VALUE

    // 期望的帧间隔（毫秒）
    private val expectDuration: Int
        get() = (1000f / expectFps).roundToInt()

    /**
     * 当前是否暂停
     * 初始状态或停止状态，看作暂停
     */
    @Volatile
    var isRecording: Boolean = false
        private set

    @Volatile
    var isIdle: Boolean = true
        private set

    val fps: Int
        get() = if (recordTime == 0) {
            0
        } else {
            (frameCount * 1000f / recordTime).roundToInt()
        }

    val kBps: Int
        get() = if (encodeTime == 0) {
            0
        } else {
            (encodeSizeK * 1000f / encodeTime * 8).roundToInt()
        }

    fun onFrameEncode(timeNow: Long): Boolean {
        if (!isRecording) {
            return false
        }
        // timeNow must come from SystemClock.elapsedRealtime, the clock that onStart and onResume
        // use for lastFrameTime.
        val duration = (timeNow - lastFrameTime).toInt()

        // lastFrameTime only moves on for kept frames, so a dropped frame's interval is carried
        // into the next kept frame's duration.
        if (durationCompensation + duration <= expectDuration) {
            //小于输出帧间隔时丢帧
            return false
        }

        lastFrameTime = timeNow
        lastFrameDuration = duration
        recordTime += duration
        frameCount++
        durationCompensation = (duration + durationCompensation) - expectDuration
        return true
    }

    /**
     * 单帧编码写文件
     *
     * @param sizeBytes 写入文件大小
     * @param duration 写入文件耗时
     */
    fun onFrameSave(sizeBytes: Int, duration: Int) {
        if (!isRecording) {
            return
        }
        encodeTime += duration
        // Bytes are summed first, so frames under 1000 bytes still count.
        encodeSizeBytes += sizeBytes
        encodeSizeK = encodeSizeBytes / 1000
    }

    /**
     * 开始录制
     */
    fun onStart() {
        lastFrameTime = SystemClock.elapsedRealtime()
        isRecording = true
        isIdle = false
    }

    /**
     * 停止录制
     */
    fun onStop() {
        isRecording = false
        isIdle = true
    }

    /**
     * 暂停录制
     */
    fun onPause() {
        isRecording = false
    }

    /**
     * 恢复录制
     */
    fun onResume() {
        // Restarting from now means the paused span is not added to recordTime.
        lastFrameTime = SystemClock.elapsedRealtime()
        isRecording = true
    }

    fun getResult(): RecordResult {
        return RecordResult(recordTime, fps, kBps)
    }
}
