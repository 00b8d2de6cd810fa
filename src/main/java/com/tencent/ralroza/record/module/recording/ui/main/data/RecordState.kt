/*
 * Tracks the recording lifecycle and its timing. The handle* methods move recordState through the
 * STATE_ codes and stamp times from SystemClock.elapsedRealtime. The derived getters subtract past
 * and ongoing pauses from the time since singing started. handleObbligatoChange and
 * handleVocalTime record vocal on/off intervals and fold them into whole-second totals. The
 * remaining mutable flags are set and read by callers, for example hasSeekBefore and
 * lastLyricProgress by SegmentRecordController.
 */
package com.tencent.ralroza.record.module.recording.ui.main.data

import android.os.SystemClock
import com.tencent.component.utils.LogUtil

class RecordState {
    companion object {
        const val STATE_IDLE = 0x00
        const val STATE_PREPARED = 0x01
        const val STATE_RECORD = 0x02
        const val STATE_PAUSE = 0x03
        const val STATE_STOP = 0x04
        const val STATE_ERROR = 0x06
        const val TAG = "RecordState"
    }

    //录音 record state
    var recordState = STATE_IDLE
        /**
         * Changed only by the handle* methods; reset leaves it as it is.
         */
        private set

    //录音总时长
    val totalRecordTime: Long
        get() {
            // Zero until handleSingStart. elapsedRealtime is monotonic, so wall-clock changes
            // don't affect it.
            return if (startRecordTime > 0L) SystemClock.elapsedRealtime() - startRecordTime else 0L
        }

    //播放总时长
    val totalRealRecordTime: Long
        get() {
            // E.g. started 60000 ms ago, 5000 ms of finished pauses, paused now for 2000 ms gives
            // 53000.
            return totalRecordTime - pauseTotalTime - pausingTime
        }

    //0表示没录过
    private var startRecordTime = 0L

    //重录上一次暂停时间
    private var lastPauseTime = 0L

    // 暂停总时长, 单位：毫秒
    private var pauseTotalTime = 0L
    private val pausingTime: Long
        get() {
            // Nonzero only while in STATE_PAUSE, so the current pause counts before it is folded
            // into pauseTotalTime.
            return if (recordState == STATE_PAUSE && lastPauseTime > 0) {
                SystemClock.elapsedRealtime() - lastPauseTime
            } else {
                0L
            }
        }

    private var vocalStartTime = 0L
    var isInnerReRecord = false

    //开启智能人声检测
    var smartVoice = false

    //伴奏总时长
    var totalVocalTime = 0L
        private set
    var maxVocalTime = 0L
        private set
    private val vocalTimeArray = arrayListOf<Long>()

    //上一段歌词结束的时间
    var lastLyricProgress: Long = 0L

    //最近一次原始录音歌词段头偏移
    var lastRecordProgress = 0L

    //有效的节数
    var singSentenceCount = 0

    var isServiceReady: Boolean = false

    //在录音时是否插拔过耳机
    var isHeadsetPlugIn: Boolean? = null

    var isPositiveStop = false

    /**
     * 是否提示过分数过低
     */
    var isHasShowLowScoreTips = false

    // 是否展示过跳尾提示
    var isHasShowSkipTailTips = false

    // 是否已用户点击过开始录制
    var hasStartRecordByUser = false

    // 是否已经开始演奏
    var hasStartRecord = false

    // 是否有过seek操作，这种情况下不能单纯的根据歌词进度反推得分
    var hasSeekBefore = false

    // 中断退出
    var isAbort = false

    /**
     * A flag of 1 first closes an open interval. The intervals are then summed and divided down to
     * whole seconds: 2500 and 4800 ms give total 7 and max 4. The list is then cleared, so each
     * call overwrites the totals with only the intervals since the last call. With no intervals,
     * the totals stay unchanged.
     */
    fun handleVocalTime(vocalFlag: Byte) {
        if (vocalFlag == 1.toByte() && vocalStartTime > 0L) {
            val now = SystemClock.elapsedRealtime()
            if (now > vocalStartTime) {
                vocalTimeArray.add(now - vocalStartTime)
            }
        }
        if (vocalTimeArray.size == 0){
            return
        }
        var totalVocalTime = 0L
        var maxVocalTime = 0L
        for (i in 0 until vocalTimeArray.size) {
            val time = vocalTimeArray[i]
            totalVocalTime += time
            if (time > maxVocalTime) {
                maxVocalTime = time
            }
        }
        totalVocalTime /= 1000L
        maxVocalTime /= 1000L
        this.totalVocalTime = totalVocalTime
        this.maxVocalTime = maxVocalTime
        vocalStartTime = 0L
        vocalTimeArray.clear()
    }

    /**
     * A value of 1 opens an interval and overwrites any start already open. Other values close an
     * open interval; if none is open, nothing happens.
     */
    fun handleObbligatoChange(vocal: Byte) {
        if (vocal == 1.toByte()) {
            vocalStartTime = SystemClock.elapsedRealtime()
        } else {
            if (0L == vocalStartTime) return
            val now = SystemClock.elapsedRealtime()
            if (now > vocalStartTime) {
                vocalTimeArray.add(now - vocalStartTime)
            }
            vocalStartTime = 0L
        }
    }

    // 音乐准备就绪
    fun handlePrepared() {
        recordState = STATE_PREPARED
        hasStartRecord = false
        hasStartRecordByUser = false
    }

    // 音乐开始播放
    fun handleSingStart() {
        // Restamped at each start; pause totals are cleared only by reset.
        startRecordTime = SystemClock.elapsedRealtime()
        recordState = STATE_RECORD
        hasStartRecord = true
    }

    // 继续播放录音
    fun handleSingResume() {
        // Must run before the state leaves STATE_PAUSE; otherwise pausingTime would read 0 and
        // this pause would be lost.
        pauseTotalTime += pausingTime
        LogUtil.i(TAG, "pauseTotalTime $pauseTotalTime")
        recordState = STATE_RECORD
    }

    // 暂停播放录音
    fun handleSingPause() {
        lastPauseTime = SystemClock.elapsedRealtime()
        LogUtil.i(TAG, "lastPauseTime $lastPauseTime")
        recordState = STATE_PAUSE
    }

    // 停止播放录音
    fun handleSingStop() {
        recordState = STATE_STOP
    }

    // 播放录音出错
    fun handleSingError() {
        recordState = STATE_ERROR
    }

    fun isIdle(): Boolean {
        return recordState == STATE_IDLE
    }

    fun isRecord(): Boolean {
        return recordState == STATE_RECORD
    }

    fun isPause(): Boolean {
        return recordState == STATE_PAUSE
    }

    fun isStop(): Boolean {
        return recordState == STATE_STOP
    }

    fun isPreparedState(): Boolean {
        return recordState == STATE_PREPARED
    }

    /**
     * Clears timing, seek and abort data only; recordState and the other flags keep their values.
     */
    fun reset() {
        vocalStartTime = 0L
        vocalTimeArray.clear()
        totalVocalTime = 0L
        maxVocalTime = 0L
        startRecordTime = 0L
        lastPauseTime = 0L
        pauseTotalTime = 0L
        hasSeekBefore = false
        isAbort = false
    }

}
