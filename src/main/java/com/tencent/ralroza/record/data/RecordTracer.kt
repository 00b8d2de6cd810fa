/*
 * Collects data about a recording session: the recorder type, the final RecordState and the latest
 * loudness detection result. onDetectLoudnessStart clears the previous result;
 * onDetectLoudnessFinish logs and reports the result's summary, raises the stored historical
 * maximum mic level in RecordConfigHelper, then keeps the result. getSuggestVoiceAcc and
 * getNeedToastMicTips read that stored result afterwards. Each method except onRecordStart first
 * checks a SwordSwitches bit and may let SwordProxy handle the call.
 */
package com.tencent.ralroza.record.data

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.type.CRType
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.module.recording.ui.main.data.RecordState
import com.tencent.ralroza.record.monitor.LoudnessDetectResult
import kotlin.math.max

/**
 * 录音数据收集
 */
class RecordTracer() {
    companion object {
        const val TAG = "RecordTracer"

    }

    /**
     * Sent as recordAbTest in the loudness report, so it must be set before onDetectLoudnessFinish
     * to be included.
     */
    var recorderType: String? = null // 录音器类型
    /**
     * Null before any detection and between a start and its finish; getSuggestVoiceAcc then falls
     * back to 1.0.
     */
    var loudnessDetectResult: LoudnessDetectResult? = null
        private set
    var recordState: RecordState? = null
        private set

    fun onRecordStart() {

    }

    fun onRecordFinish(recordState: RecordState) {
        if (SwordSwitches.switches9 != null && SwordSwitches.switches9!![95].toInt() shr 3 and 1 > 0 && SwordProxy.proxyOneArg(
                recordState,
                this,
                19964
            ).isSupported) {
            return
        }

        // Only the latest state is kept; a later call replaces it.
        this.recordState = recordState
    }

    fun onDetectLoudnessStart() {
        if (SwordSwitches.switches9 != null && SwordSwitches.switches9!![95].toInt() shr 4 and 1 > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                19965
            ).isSupported) {
            return
        }

        LogUtil.i(TAG, "onDetectLoudnessStart")
        // Clearing here makes getSuggestVoiceAcc return 1.0, rather than a stale value, until the
        // new detection finishes.
        loudnessDetectResult = null
    }

    fun onDetectLoudnessFinish(result: LoudnessDetectResult) {
        if (SwordSwitches.switches9 != null && SwordSwitches.switches9!![95].toInt() shr 7 and 1 > 0 && SwordProxy.proxyOneArg(
                result,
                this,
                19968
            ).isSupported) {
            return
        }
        // Computed once and used both in the log and as detectAccuracy scaled by 100 and
        // truncated, so 4.37 becomes 437.
        val acc = result.calculateAccuracy()
        LogUtil.i(TAG, "onDetectLoudnessFinish, $result, acc $acc")
        with(result.summary) {
            // baselineDbPercent is sent as an integer percent, so 0.256 becomes 25; the detail
            // lists are sent as their List toString text.
            CRType.RECORD_LOUDNESS.report(
                maxDb = maxDb,
                avgDb1 = averageDb,
                baseLine = (baselineDbPercent * 100).toInt(),
                avg10Db = medianDb,
                tailDb = max10Db,
                detectAccuracy = (acc * 100).toInt(),
                loudness = result.details.map { it.maxDb }.toString(),
                loudness10 = result.details.map { it.max10Db }.toString(),
                from = "onRecordFinish",
                recordAbTest = recorderType
            )


            // Keeps the larger value, so the history only rises: a stored -25 and a maxDb of -16
            // give -16.
            RecordConfigHelper.historyMaxMicDb = max(RecordConfigHelper.historyMaxMicDb, maxDb)
        }
        loudnessDetectResult = result
    }

    /**
     * 历史最大麦克风能量高于 -18dB，且建议值大于 4 时需要提示
     */
    fun getNeedToastMicTips():Boolean {
        if (SwordSwitches.switches9 != null && SwordSwitches.switches9!![94].toInt() shr 7 and 1 > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 19960)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        return RecordConfigHelper.historyMaxMicDb > -18 && getSuggestVoiceAcc() > 4F
    }
    /**
     * 根据响度检测结果计算建议值，无检测结果时返回 1.0
     */
    fun getSuggestVoiceAcc(): Float {
        if (SwordSwitches.switches9 != null && SwordSwitches.switches9!![94].toInt() shr 4 and 1 > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 19957)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Float
            }
        }
        // The local copy lets the null check smart-cast, which the mutable property itself does
        // not allow.
        val realLoudnessDetectResult = loudnessDetectResult
        if(realLoudnessDetectResult != null) {
            return realLoudnessDetectResult.calculateAccuracy()
        }

        return 1.0f
    }
}
