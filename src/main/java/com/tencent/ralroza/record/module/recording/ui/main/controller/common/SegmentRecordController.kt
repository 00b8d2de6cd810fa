/*
 * Ends a segment recording once the sung part of the lyrics is done. onSingPrepared must run
 * first: it clears the stopped and paused flags, finds the segment's first and last lyric lines
 * from the user's lyric start and end times, and sets the effects view bounds.
 * onSingSentenceUpdate counts results that fall inside that line range and sets scoreReady when
 * the segment is complete. Each onRecordProgress calls resume and then handleEndCondition, which
 * calls coreController.stopRecord(false) at most once per onSingPrepared, because stopped then
 * blocks further calls.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller.common

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.recordsdk.media.audio.AbstractKaraRecorder
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.data.RecordParam
import com.tencent.ralroza.record.module.recording.ui.main.controller.CoreBaseRecordController
import com.tencent.ralroza.record.module.recording.ui.main.data.RecordState
import com.tencent.ralroza.record.module.recording.ui.main.logic.RecordViewHelper

open class SegmentRecordController(
    private val coreController: CoreBaseRecordController,
    private val recordViewHelper: RecordViewHelper,
    private val recordParam: RecordParam,
    private val recordState: RecordState
) {

    companion object {
        private const val TAG = "SegmentRecordController"
    }

    /**
     * Lyric line indices of the segment; both are -1 when there is no primary lyric.
     */
    private var startLine = 0
    private var endLine = 0
    private var singedSentenceCount = 0

    @Volatile
    private var scoreReady = false
    private var stopped = true
    private var paused = true
    val willSingSentence: Int
        get() = endLine - startLine + 1

    /**
     * Only when totalDuration exceeds recordDuration. With scoring and no earlier seek, e.g.
     * 9000/8000 stops only if scoreReady, while 10500/8000 (gap 2500 > 2000) stops regardless;
     * without scoring or after a seek any excess stops.
     */
    fun handleEndCondition(totalDuration: Int, recordDuration: Int) {
        if (stopped) {
            return
        }
        if (totalDuration <= recordDuration) {
            return
        }
        LogUtil.i(TAG, "handleEndCondition scoreReady: $scoreReady, recordDuration: $recordDuration")
        if (recordParam.supportScore() && !recordState.hasSeekBefore) {
            if (scoreReady) {
                LogUtil.i(TAG, "handleEndCondition get last grove, exit")
                stopped = true
            }
            if (totalDuration - recordDuration > 2000) {
                LogUtil.i(TAG, "handleEndCondition reach end time, exit")
                stopped = true // 超出歌词2秒后，无视得分，直接退出
            }
        } else {
            LogUtil.i(TAG, "handleEndCondition not support score, exit")
            stopped = true
        }
        if (stopped) {
            coreController.stopRecord(false)
        }
    }

    /**
     * Acts only on the first call after onSingPrepared clears paused; setting paused back to true
     * makes later calls no-ops.
     */
    fun resume() {
        if (paused) {
            return
        }
        paused = true
        recordViewHelper.onResume(recordParam.startRecordMinusCountBackTime)
    }

    fun onSingPrepared() {
        LogUtil.i(TAG, "onSingPrepared segment start")
        paused = false
        stopped = false
        val lyric = recordParam.lyricPack?.primaryLyric
        startLine = lyric?.startLineOf(RecordFlowState.userData.lyricStartTime.toInt()) ?: -1
        endLine = lyric?.endLineOf(RecordFlowState.userData.lyricEndTime.toInt()) ?: -1
        if (startLine >= 0 && endLine >= 0) {
            LogUtil.i(TAG, "willSingSentence [$startLine, $endLine], total $willSingSentence")
        } else {
            LogUtil.e(TAG, "line error which should not happened! startLine: $startLine, endLine: $endLine")
        }
        // 设置片段起止时间
        recordViewHelper.mEffectsView.setBeginShowMsForSegment(RecordFlowState.userData.lyricStartTime.toDouble(), RecordFlowState.userData.lyricEndTime.toDouble())
    }

    fun onRecordProgress(totalDuration: Int, recordDuration: Int) {
        resume()
        handleEndCondition(totalDuration, recordDuration)
    }

    fun onSingSentenceUpdate(allScore: IntArray) {
        val lastLyric = recordState.lastLyricProgress
        val line = recordParam.lyricPack?.primaryLyric?.endLineOf(lastLyric.toInt()) ?: -1
        // Lines outside the segment, or -1 when no line matches, are skipped without counting.
        if (line !in startLine..endLine) {
            LogUtil.i(TAG, "onSingSentenceUpdate not in segment, ignore this score")
            return
        }
        singedSentenceCount++
        val inSegment = allScore.slice(startLine..endLine)
        val failedCount = inSegment.count { it == -1 }
        val allSentence = singedSentenceCount + failedCount
        LogUtil.i(TAG, "onSingSentenceUpdate line: $line, singedSentence: $singedSentenceCount, allSentence: $allSentence, willSingSentence: $willSingSentence")
        if (allSentence >= willSingSentence) {
            LogUtil.i(TAG, "scoreReady")
            scoreReady = true
            disableUnfinishedEvaluation(true)
        }
    }

    /**
     * Only true has an effect. It clears a flag on the recorder class, not on one instance, and
     * false leaves the flag as it was.
     */
    fun disableUnfinishedEvaluation(disable: Boolean) {
        if (disable) {
            AbstractKaraRecorder.sEnableEvaluateUnfinishSentence = false
        }
    }
}
