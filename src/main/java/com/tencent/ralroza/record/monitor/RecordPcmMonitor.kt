/*
 * Listens to recording callbacks, splits the incoming PCM into lyric sentences for loudness
 * statistics, and reports how long the first recorded buffer took to arrive. The elapsed audio
 * time of each buffer is matched against the flat mLyricTimes list. An even index resets the
 * recorder, and an odd index hands its data to the detector. onStart arms the first-buffer timer,
 * onRecord reports when the first buffer arrives, and onStop reports a missing buffer after a
 * timeout.
 */
package com.tencent.ralroza.record.monitor

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.ralroza.record.report.RecordEventCollectManager
import io.callback.KaraScoreInfo
import io.callback.RecordListener

class RecordPcmMonitor(
    private val scoreInfo: KaraScoreInfo,
    private var debug: Boolean = false
) : RecordListener {

    /**
     * Entries come in pairs, one pair per sentence; an odd trailing entry is ignored.
     */
    private val sentenceCount = scoreInfo.mLyricTimes.size / 2

    init {
        LogUtil.i(TAG, "lyric sentence count: $sentenceCount, startTime: ${scoreInfo.mLyricTimes.getOrNull(0)}")
    }

    private var startRecordTimestamp = 0L
    private var isReportFirstRecordDuration = false
    private var isStarted = false

    private val loudnessRecorder = LoudnessRecorder()
    private val loudnessProblemDetector = LoudnessProblemDetector()

    /**
     * Last mLyricTimes index that was crossed; -1 means none yet.
     */
    private var lastIndex = -1

    private var delayTime = 0

    private fun doReportFirstDuration(firstRecordTime: Int) {
        val earPhone = when {
            // BlueTooth requires isBlueTooth to be exactly true; null counts as Wired.
            RecordEventCollectManager.isHaveEarPhone -> if (RecordEventCollectManager.isBlueTooth == true) {
                "BlueTooth"
            } else {
                "Wired"
            }

            else -> "None"
        }
        LogUtil.i(TAG, "start后，首帧人声耗时：$firstRecordTime" + ", 耳机状态：$earPhone")
        CommonTechReport.report(
            opID = CommonTechReport.FIRST_RECORD_DURATION,
            content1 = firstRecordTime,
            setting = delayTime,
            recorderType = RecordEventCollectManager.recorderType,
            galnoMex = earPhone,
            galnoMexOneUse = RecordEventCollectManager.briviTiaType,
            configPlat = "NewReport3"
        )
    }

    private fun handleOnReceivePcmData(buffer: ByteArray, count: Int, recordedLength: Int) {
        // Assumes 44.1 kHz, 2 channels and 2 bytes per sample, so 176400 bytes give 1000 ms.
        val durationTime = (recordedLength * 1.0f) / 44100 / 2 / 2 * 1000 // ms
        if (debug) LogUtil.i(TAG, "handleOnReceivePcmData newTime: $durationTime ms")

        var index = lastIndex
        // Takes the first later boundary that has already passed. The last entry is never
        // examined, and index stays at lastIndex when no boundary has passed.
        for (i in (lastIndex + 1)..<(scoreInfo.mLyricTimes.size - 1)) {
            if (durationTime > scoreInfo.mLyricTimes[i]) {
                index = i
                break
            }
        }
        val isNewSentence = index > lastIndex
        // An even index means inside sentence index/2, and an odd index means just after its end.
        // Index 3 gives the end of sentence 1; -1 gives sentence 0 with no change.
        val needRecord = index % 2 == 0
        val singCount = index / 2
        lastIndex = index

        if (singCount !in LoudnessProblemDetector.sentenceRange) {
            return
        }
        if (isNewSentence && needRecord) {
            LogUtil.i(TAG, "sentence $singCount start")
            loudnessRecorder.reset()
        }
        // This is recorded before the end check, so the closing buffer counts toward the sentence.
        loudnessRecorder.recordLoudness(buffer, count)

        if (isNewSentence && !needRecord) {
            val loudnessData = loudnessRecorder.buildLoudnessData()
            LogUtil.i(TAG, "sentence $singCount end, loudnessData: $loudnessData")
            loudnessProblemDetector.addLoudness(singCount, loudnessData)
        }
    }

    /**
     * Clears isStarted so the next onStop skips the missing-buffer report.
     */
    fun callRestart() {
        isStarted = false
    }

    fun getResult(): LoudnessDetectResult {
        return loudnessProblemDetector.buildResult()
    }

    override fun onRecord(buffer: ByteArray?, count: Int, recordedLength: Int) {
        buffer ?: return
        if (debug) LogUtil.i(TAG, "onRecord count: $count, recordedLength: $recordedLength")
        handleOnReceivePcmData(buffer, count, recordedLength)
        if (!isReportFirstRecordDuration) {
            isReportFirstRecordDuration = true
            // Time from onStart to the first buffer, minus the configured delay.
            doReportFirstDuration((System.currentTimeMillis() - startRecordTimestamp - delayTime).toInt())
        }
    }

    fun onStart(delayTime: Int) {
        LogUtil.i(TAG, "onStart: $delayTime")
        startRecordTimestamp = System.currentTimeMillis()
        isReportFirstRecordDuration = false
        this.delayTime = delayTime
        isStarted = true
    }

    override fun onStop(recordLength: Int) {
        LogUtil.i(TAG, "onStop recordLength: $recordLength")
        loudnessProblemDetector.release()
        if (isStarted) {
            isStarted = false
            if (!isReportFirstRecordDuration) {
                isReportFirstRecordDuration = true
                // Reports Int.MAX_VALUE only if more than delayTime + 3000 ms passed with no
                // buffer; otherwise nothing is reported for this start.
                if ((System.currentTimeMillis() - startRecordTimestamp) > delayTime + 3000) {
                    doReportFirstDuration(Int.MAX_VALUE)
                }
            }
        }
    }

    override fun onSeek(index: Int, value1: Int, value2: Int) {
        // Only logs; lastIndex is not moved, so sentence tracking continues from its previous
        // position.
        LogUtil.i(TAG, "onSeek $index")
    }
}
