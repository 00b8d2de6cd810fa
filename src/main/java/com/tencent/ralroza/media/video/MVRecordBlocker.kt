/*
 * Paces MV video recording against a running total of durations, and corrects drift by dropping or
 * padding frame time. While recording, updateTimestamp queues the gap between successive
 * timestamps. adjustFrameDuration runs once per frame, takes one queued gap (or the passed
 * duration) as that frame's delta and adds it to totalDuration. With compareEnabled, the first
 * window of at least 3000 ms and 20 frames sets a baseline average of totalDuration minus prdType.
 * Each later window compares its own average with that baseline and may switch to SKIP_DATA or
 * ADD_DATA. startRecord2 or resumeRecord must run before frames are counted.
 */
package com.tencent.ralroza.media.video

import android.os.SystemClock
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.recordsdk.media.audio.SyncDataProcess
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.math.floor

class MVRecordBlocker {

    /**
     * Running total in milliseconds: grows by each counted frame's delta, and by the padded amount
     * in ADD_DATA.
     */
    var totalDuration = 0
    private var recording = false
    private var prdType = 0
    var compareEnabled = false
    private var lastTimestamp = 0L
    private var compareStartTime = 0L
    private var compareFrameCount = 0
    private var accumulatedDiff = 0
    private var calibrated = false
    /**
     * Baseline offset, fixed when calibration ends and clamped to plus or minus two average frame
     * durations.
     */
    private var regularDiff = 0
    /**
     * Gaps produced by updateTimestamp; adjustFrameDuration takes one per frame, and uses the
     * caller's duration when the queue is empty.
     */
    private val pendingDeltas = ConcurrentLinkedQueue<Long>()
    /**
     * Zero means no frame has been counted since the last start, so the next frame gets the fixed
     * first-frame delta.
     */
    private var frameTimestamp: Long = 0
    private val lock = Any()
    private var prevTimestamp = 0L
    private var sessionId: String? = null
    /**
     * One entry for each SKIP_DATA or ADD_DATA decision, holding the session id, the report type,
     * syncDuration and a fixed 201.
     */
    val reportItems: MutableList<ReportItem> = ArrayList()
    private var syncProcess: SyncDataProcess = SyncDataProcess.NOTHING_TODO
    /**
     * Milliseconds still to drop while in SKIP_DATA, or the negative amount to pad in ADD_DATA.
     */
    private var syncDuration = 0

    /**
     * Milliseconds adjustFrameDuration sleeps on its calling thread when blockPending is set; the
     * flag is cleared first, so each request blocks only once.
     */
    var blockDuration = 0L
    var blockPending = false  // 是否需要在下一帧开始前执行阻塞

    companion object {
        private const val TAG = "MVRecordBlocker"
        private var kReportTypeSkipFrame = 0
        private var kReportTypeDupFrame = 1
        /**
         * Minimum comparison window in wall-clock milliseconds, used both for calibration and for
         * later checks.
         */
        const val REGULAR_PROGRESS_DIFF_VALUE = 3000
        const val DOUBLE_FRAME_COUNT = 2
        /**
         * Per-window drift in milliseconds beyond which frames are dropped or padded.
         */
        const val SYNC_DURATION_THRESHHOLD = 100
        const val MIN_REGULAR_FRAME_COUNT = 20
    }

    /**
     * 检测录制进度偏差并调整帧时长
     *
     * @param duration 当前帧持续时间(毫秒)
     * @param timestamp 当前帧时间戳
     * @return 可能经过补帧处理后的新帧持续时间(毫秒)
     */
    fun adjustFrameDuration(duration: Long, timestamp: Long): Long {
        var delta = 0L
        var newDuration = duration
        if (blockPending) {
            blockPending = false
            try {
                LogUtil.i(TAG, "视频录制开始卡顿-blockDuration:$blockDuration")
                Thread.sleep(blockDuration)
                LogUtil.i(TAG, "视频录制卡顿结束")
            } catch (e: Exception) {
                LogUtil.e(TAG, e.toString())
            }
        }
        if (recording) {
            synchronized(lock) {
                delta = pendingDeltas.poll() ?: newDuration
            }
            // The first frame after a start or resume has no valid gap, so it counts as
            // floor(1000/30) = 33 ms, and a gap of zero or less becomes 40 ms; from here on delta
            // is always positive.
            if (frameTimestamp == 0L) {  // 录制起点第一帧
                delta = floor(1000f / 30).toLong()
            } else if (delta <= 0L) {
                delta = 40
            }
            if (compareEnabled) {
                if (compareStartTime == 0L) {
                    compareStartTime = System.currentTimeMillis()
                }
                // Offset for this frame; the window's average of this value is what gets compared
                // with regularDiff.
                val ccaValue = totalDuration - prdType
                val elapsed = System.currentTimeMillis() - compareStartTime
                if (!calibrated) {
                    // Calibration ends only once 3000 ms have passed and at least 20 frames were
                    // sampled; until then each frame just joins the sample.
                    if (elapsed >= REGULAR_PROGRESS_DIFF_VALUE) {
                        if (compareFrameCount >= MIN_REGULAR_FRAME_COUNT) {
                            // Example: an accumulatedDiff of 8000 over 100 frames gives 80, and a
                            // totalDuration of 3300 gives an averageFrameDiff of 33, so 80 is
                            // clamped to 66.
                            regularDiff = accumulatedDiff / compareFrameCount
                            val averageFrameDiff = totalDuration / compareFrameCount
                            LogUtil.i(
                                TAG,
                                " regularProgressDiffValue =$regularDiff currentCompareFrameCount = $compareFrameCount averageFrameDuration =$averageFrameDiff"
                            )
                            if (regularDiff >= DOUBLE_FRAME_COUNT * averageFrameDiff) {  // 认为MV刚开始多录了，需要调整标准偏差
                                regularDiff = DOUBLE_FRAME_COUNT * averageFrameDiff
                                LogUtil.i(TAG, "认为MV刚开始多录了，需要调整标准偏差:$regularDiff")
                            } else if (regularDiff <= -DOUBLE_FRAME_COUNT * averageFrameDiff) {
                                regularDiff = -DOUBLE_FRAME_COUNT * averageFrameDiff
                                LogUtil.i(TAG, "认为MV刚开始少录了，需要调整标准偏差：$regularDiff")
                            } else {
                                LogUtil.i(TAG, "MV开始录制无问题！")
                            }
                            // Counters are cleared so the first checked window starts fresh on the
                            // next frame.
                            calibrated = true
                            compareFrameCount = 0
                            accumulatedDiff = 0
                            compareStartTime = 0L
                        } else {
                            compareFrameCount++
                            accumulatedDiff += ccaValue
                        }
                    } else {
                        compareFrameCount++
                        accumulatedDiff += ccaValue
                    }
                } else {
                    if (elapsed >= REGULAR_PROGRESS_DIFF_VALUE) {
                        LogUtil.i(TAG, "currentCompareFrameCount $compareFrameCount")
                    }
                    if (elapsed >= REGULAR_PROGRESS_DIFF_VALUE && compareFrameCount >= MIN_REGULAR_FRAME_COUNT) {
                        // syncDuration is computed only when no correction is in progress; during
                        // SKIP_DATA the window stays full, so later frames go straight to the drop
                        // branch.
                        if (SyncDataProcess.NOTHING_TODO == syncProcess) {
                            LogUtil.i(
                                TAG,
                                "currentCompareFrameCount $accumulatedDiff $compareFrameCount $regularDiff"
                            )
                            // Example: a window average of 250 with a regularDiff of 66 gives 184,
                            // which is over 100, so SKIP_DATA; an average of -60 gives -126, so
                            // ADD_DATA.
                            syncDuration = (accumulatedDiff / compareFrameCount) - regularDiff
                            LogUtil.i(TAG, "syncDuration = $syncDuration")
                            if (syncDuration > SYNC_DURATION_THRESHHOLD) { // 多录/卡顿
                                syncProcess = SyncDataProcess.SKIP_DATA
                                LogUtil.i(
                                    TAG,
                                    "这段发生过卡顿，且超过了预设的阈值，需要丢数据！"
                                )

                                reportItems.add(ReportItem(
                                        sessionId,
                                        kReportTypeSkipFrame,
                                        syncDuration,
                                        201
                                ))
                            } else if (syncDuration < -SYNC_DURATION_THRESHHOLD) {  // 少录/无卡顿
                                syncProcess = SyncDataProcess.ADD_DATA
                                LogUtil.i(
                                    TAG,
                                    "这段发生过意外情况，且超过了预设的阈值，需要增加数据！"
                                )

                                reportItems.add(ReportItem(
                                        sessionId,
                                        kReportTypeDupFrame,
                                        syncDuration,
                                        201
                                ))
                            } else {
                                LogUtil.i(
                                    TAG,
                                    "这段没发生过卡顿也未发生过意外，执行下段检测！"
                                )
                                compareFrameCount = 0
                                accumulatedDiff = 0
                                compareStartTime = 0L
                                syncProcess = SyncDataProcess.NOTHING_TODO
                            }
                        }
                        if (SyncDataProcess.SKIP_DATA == syncProcess) {
                            // Whole frames are dropped until syncDuration is used up: with 150 and
                            // 33 ms deltas, four frames return 0 (leaving 117, 84, 51, 18), and
                            // the fifth keeps a delta of 15 and ends the drop.
                            if (delta > syncDuration) {
                                delta -= syncDuration
                                compareFrameCount = 0
                                accumulatedDiff = 0
                                compareStartTime = 0L
                                syncProcess = SyncDataProcess.NOTHING_TODO
                                LogUtil.i(
                                    TAG,
                                    "丢弃视频数据结束 $syncDuration"
                                )
                            } else {
                                syncDuration -= delta.toInt()
                                LogUtil.i(
                                    TAG,
                                    "持续丢弃视频数据中 = $delta"
                                )
                                // A dropped frame returns before totalDuration and frameTimestamp
                                // are updated.
                                return 0L
                            }
                        } else if (SyncDataProcess.ADD_DATA == syncProcess) {
                            LogUtil.i(
                                TAG,
                                "增加视频数据 " + -syncDuration
                            )
                            // The total and the returned duration both grow by |syncDuration|: for
                            // -120 with a delta of 33, three whole deltas (99) plus the remainder
                            // of 21 add exactly 120.
                            totalDuration += Math.abs(syncDuration)
                            val frameNumber = Math.abs(syncDuration) / delta.toInt()
                            if (frameNumber > 0) {
                                for (i in 0 until frameNumber) {
                                    newDuration += delta
                                }
                            }
                            val lastFrameDelta = Math.abs(syncDuration) % delta
                            if (lastFrameDelta > 0) {
                                newDuration += lastFrameDelta
                            }
                            compareFrameCount = 0
                            accumulatedDiff = 0
                            compareStartTime = 0L
                            syncProcess = SyncDataProcess.NOTHING_TODO
                        }
                    } else {
                        // The window is still filling, so this frame is sampled and any leftover
                        // correction is cleared.
                        compareFrameCount++
                        accumulatedDiff += ccaValue
                        syncProcess = SyncDataProcess.NOTHING_TODO
                        syncDuration = 0
                    }
                }
            }
            // Delta only feeds totalDuration; the returned value stays the caller's duration
            // unless padding or dropping changed it.
            totalDuration += delta.toInt()
            frameTimestamp = timestamp
        }
        return newDuration
    }

    /**
     * prdType is subtracted from totalDuration in every sampled offset, and sessionId goes into
     * each report item.
     */
    fun setSessionInfo(prdType: Int, sessionId: String) {
        this.prdType = prdType
        this.sessionId = sessionId
    }

    fun pauseRecord2() {
        LogUtil.i(TAG, "pauseRecord() >>> ")
        recording = false
    }

    fun resumeRecord() {
        // recording is still false here, so no gap is queued; startRecord2 then resets the timing
        // base anyway.
        updateTimestamp(SystemClock.elapsedRealtime())
        startRecord2()
    }

    fun startRecord2() {
        LogUtil.i(TAG, "startRecord() >>> ")
        run {
            recording = true
            synchronized(lock) {
                // Clearing frameTimestamp makes the next adjustFrameDuration use the fixed
                // first-frame delta.
                frameTimestamp = 0L
                lastTimestamp = SystemClock.elapsedRealtime()  // 录制开始的基准时间
                prevTimestamp = lastTimestamp
            }
        }
    }

    fun stopRecord2() {
        LogUtil.i(TAG, "stopRecord() >>> ")
        if (recording) {
            recording = false
        }
    }

    fun updateTimestamp(ts: Long) {
        synchronized(lock) {
            prevTimestamp = lastTimestamp  // 更新前一时间戳
            lastTimestamp = ts
            // Gaps are queued only while recording, so timestamps seen while paused never reach
            // adjustFrameDuration.
            if (recording) {  // 计算时间差
                pendingDeltas.offer(lastTimestamp - prevTimestamp)
            }
        }
    }

    enum class SyncDataProcess(private var process: Int) {
        NOTHING_TODO(0),  // 无需操作
        SKIP_DATA(1),  // 跳过视频数据
        ADD_DATA(2);  // 补充视频数据
    }

    data class ReportItem(
        val sessionId: String?,
        val operateType: Int,
        val syncDuration:Int,
        val prdType: Int
    )
}
