/*
 * Sends the statistics for one recording session. Two static helpers report user feedback and
 * result codes. The instance methods read the session's RecordParam, RecordState and
 * RecordStuckDetector, together with the shared RecordFlowState, to pick which RecordReport, video
 * reporter or StatReporter call to make. Every public method first checks a SwordSwitches bit and
 * returns without reporting when SwordProxy says the call is supported. The only mutable field is
 * hasReportHabo, which limits reportRecordHabo to one send per instance. Values are read at call
 * time, so each report reflects the shared state at that moment.
 */
package com.tencent.ralroza.record.module.recording.ui.main.reporter

import android.text.TextUtils
import app.account.AccountFacade
import audio.AudioEngineEx
import app.scoring.ScoreCalculator
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.RecordContext
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.data.RecordParam
import com.tencent.ralroza.record.module.recording.ui.main.data.RecordState
import com.tencent.ralroza.record.module.recording.ui.main.data.RecordStuckDetector
import com.tencent.ralroza.record.module.score.RecordScoreHelper
import com.tencent.ralroza.record.report.RecordReport
import service.ServiceLocator
import karaoke.songdownload.SongDownloadManager
import statistic.StatReporter

/**
 * The three constructor objects are only read, never changed, so one instance can be reused for
 * every report of a recording.
 */
class RecordingReporter(
    private val mRecordParam: RecordParam,
    private val mRecordState: RecordState,
    private val mRecordStuckDetector: RecordStuckDetector
) {

    companion object {
        private const val TAG = "RecordingReporter"

        /**
         * Feedback types 1 and 2 are sent under the same event name, with the type as the code.
         * Any other value is logged but not reported.
         */
        fun reportFeedbackResult(feedbackType: Int) {
            val proxy = SwordSwitches.switches11
            // If bit 5 of switches11[27] is set and SwordProxy reports the call as supported, the
            // method returns before logging. Every method below opens with the same pattern, using
            // its own switch byte, bit and id.
            if (proxy != null && proxy[27].toInt() and (1 shl 5) > 0 &&
                SwordProxy.proxyOneArg(feedbackType, this, 24222).isSupported
            ) {
                return
            }
            LogUtil.i(TAG, "reportFeedbackResult feedbackType:$feedbackType")
            when (feedbackType) {
                1 -> StatReporter.report("ralroza.record.feedback", 1, null)
                2 -> StatReporter.report("ralroza.record.feedback", 2, null)
            }
        }

        /**
         * Logs at error level and sends the same code through two channels, StatReporter and
         * CommonTechReport RECORD_RESULT, so each call produces two records.
         */
        fun reportRecordResult(errorCode: Int) {
            val proxy = SwordSwitches.switches11
            if (proxy != null && proxy[26].toInt() and (1 shl 1) > 0 &&
                SwordProxy.proxyOneArg(errorCode, this, 24210).isSupported
            ) {
                return
            }
            LogUtil.e(TAG, "reportRecordResult errorCode:$errorCode")
            StatReporter.report("ralroza.customreport.record", errorCode, null)
            CommonTechReport.o(CommonTechReport.RECORD_RESULT, errorCode)
        }
    }

    /**
     * Set by reportRecordHabo before its event is built. It is never reset, so later calls on this
     * instance send nothing.
     */
    private var hasReportHabo = false

    /**
     * Audio recordings send a browse record keyed by song and activity, with songMask passed as
     * the checksum. reportVideoStartRecord is the video counterpart and adds the caller's
     * startType.
     */
    fun reportAudioStartRecord() {
        val proxy = SwordSwitches.switches11
        if (proxy != null && proxy[33].toInt() and (1 shl 5) > 0 &&
            SwordProxy.proxyOneArg(null, this, 24270).isSupported
        ) {
            return
        }
        val checkSum = mRecordParam.recordDownloadData.downloadExtraInfo.songMask
        RecordReport.RECORD.reportBrowseRecord(RecordFlowState.songId, RecordFlowState.enterRecordingData.activityId, checkSum)
    }

    fun reportVideoStartRecord(startType: Int) {
        val proxy = SwordSwitches.switches11
        if (proxy != null && proxy[34].toInt() and (1 shl 4) > 0 &&
            SwordProxy.proxyOneArg(startType, this, 24277).isSupported
        ) {
            return
        }
        val checkSum = mRecordParam.recordDownloadData.downloadExtraInfo.songMask
        KaraokeProvider.getReporter().videoReporter.reportOperationWithTimestamp(RecordFlowState.songId, RecordFlowState.enterRecordingData.activityId, startType, checkSum)
    }

    fun reportFinishRecord(finishType: Int) {
        val proxy = SwordSwitches.switches11
        if (proxy != null && proxy[35].toInt() and (1 shl 6) > 0 &&
            SwordProxy.proxyOneArg(finishType, this, 24287).isSupported
        ) {
            return
        }
        val activityId = RecordFlowState.enterRecordingData.activityId
        val totalRecordTime = mRecordState.totalRecordTime
        // Chooses one of four reports from isAcappella and isAudio. The a cappella variants send
        // only the activity id and ignore finishType and totalRecordTime. The others send the song
        // id, the finish type and the total time as a Long.
        if (mRecordParam.isAcappella) {
            if (mRecordParam.isAudio) {
                RecordReport.RECORD.reportFinishRecordSolo(activityId)
            } else {
                RecordReport.RECORD.reportFinishRecordSoloMV(activityId)
            }
        } else {
            if (mRecordParam.isAudio) {
                RecordReport.RECORD.reportFinishRecord(RecordFlowState.songId, finishType, totalRecordTime.toLong())
            } else {
                RecordReport.RECORD.reportFinishRecordMV(RecordFlowState.songId, finishType, totalRecordTime.toLong())
            }
        }
    }

    fun reportSwitchObbligato(track: Byte) {
        val proxy = SwordSwitches.switches11
        if (proxy != null && proxy[32].toInt() and (1 shl 1) > 0 &&
            SwordProxy.proxyOneArg(track, this, 24258).isSupported
        ) {
            return
        }
        val recordDownloadData = mRecordParam.recordDownloadData
        // When bit 0x20 of songMask is set, a guide toggle is reported with guideFlag and the
        // track argument is unused. Otherwise a track toggle is reported only if
        // canSwitchOriginalVocal() allows it.
        if (recordDownloadData.downloadExtraInfo.songMask and 0x20L > 0) {
            RecordReport.RECORD.reportTroggleGuide(RecordFlowState.songId, recordDownloadData.downloadExtraInfo.guideFlag)
        } else {
            if (mRecordParam.canSwitchOriginalVocal()) {
                RecordReport.RECORD.reportTroggleTrack(RecordFlowState.songId, track.toInt())
            }
        }
        // 切换原唱的次数
        RecordReport.RECORD.s8_REPORT(RecordFlowState.songId)
    }

    fun reportSingOperate(singPlayerType: Int) {
        val proxy = SwordSwitches.switches11
        if (proxy != null && proxy[41].toInt() and (1 shl 0) > 0 &&
            SwordProxy.proxyOneArg(singPlayerType, this, 24329).isSupported
        ) {
            return
        }
        val sUid = AccountFacade.instance.accountName
        val songId = RecordFlowState.songId
        // Reports only when the account name is non-empty; the name is converted with toLong() to
        // serve as the uid.
        if (!TextUtils.isEmpty(sUid)) {
            RecordReport.RECORD.reportSingOperate(sUid?.toLong() ?: 0L, songId, singPlayerType, mRecordParam.getSessionId())
        }
    }

    fun reportOnAudioChorusStart() {
        val proxy = SwordSwitches.switches11
        if (proxy != null && proxy[42].toInt() and (1 shl 5) > 0 &&
            SwordProxy.proxyOneArg(null, this, 24342).isSupported
        ) {
            return
        }
        val chorus = mRecordParam.recordDownloadData.downloadExtraInfo
        // A join reports against the chorus UGC id, a star chorus passes the whole
        // RecordFlowState, and a launch reports the song id. The !! operators throw
        // NullPointerException if those ids are null.
        if (mRecordParam.isJoin) {
            if (!mRecordParam.isStarChorus) {
                RecordReport.CHORUS.reportJoinChorus(RecordFlowState.enterRecordingData.chorusUgcId!!, chorus.chorusSongId, chorus.songMask)
            } else {
                // 明星合唱录制页歌曲上报
                RecordReport.CHORUS.reportStarChorus(RecordFlowState)
            }
        } else {
            RecordReport.CHORUS.reportLaunchChorus(RecordFlowState.songId!!, chorus.songMask)
        }
    }

    fun reportOnVideoChorusStart() {
        val proxy = SwordSwitches.switches11
        if (proxy != null && proxy[44].toInt() and (1 shl 6) > 0 &&
            SwordProxy.proxyOneArg(null, this, 24359).isSupported
        ) {
            return
        }
        val chorus = mRecordParam.recordDownloadData.downloadExtraInfo
        // Same three-way split as the audio chorus. Here the join and launch cases go to the video
        // reporter and add the current filter id, and a join also adds the chorus template code.
        if (mRecordParam.isJoin) {
            // 非明星合唱页面合唱
            if (!mRecordParam.isStarChorus) {
                KaraokeProvider.getReporter().videoReporter.reportOperationWithScore(RecordFlowState.enterRecordingData.chorusUgcId, chorus.chorusSongId,
                    RecordConfigHelper.getFilterId(), RecordConfigHelper.chorusTemplateId.code, chorus.songMask)
            } else {
                // 明星合唱录制页歌曲上报
                RecordReport.CHORUS.reportStarChorus(RecordFlowState)
            }
        } else {
            KaraokeProvider.getReporter().videoReporter.reportOperationWithCount(RecordFlowState.songId, chorus.songMask, RecordConfigHelper.getFilterId())
        }
    }

    // 合唱特效手势识别成功
    fun reportGestureRecognized() {
        val proxy = SwordSwitches.switches11
        if (proxy != null && proxy[48].toInt() and (1 shl 2) > 0 &&
            SwordProxy.proxyOneArg(null, this, 24387).isSupported
        ) {
            return
        }
        RecordReport.RECORD.reportHookDuetEffectRecognized(RecordFlowState.userData.chorusEffectId, RecordFlowState.songId)
    }

    fun reportRecordHabo(finishType: Int) {
        val proxy = SwordSwitches.switches11
        if (proxy != null && proxy[47].toInt() and (1 shl 0) > 0 &&
            SwordProxy.proxyOneArg(finishType, this, 24377).isSupported
        ) {
            return
        }
        // Returns early after the first call. The flag is set before the event is built, so even
        // an exception during sending leaves later calls suppressed.
        if (hasReportHabo) {
            return
        }
        hasReportHabo = true
        val statEvent = StatReporter.createEvent("ralroza.record.startrecording")
        // The finish type becomes the event code, and the record type converted by toDType()
        // becomes the event type.
        statEvent.code = finishType
        statEvent.setType(RecordFlowState.recordType.toDType())
        statEvent.send()
    }

    fun reportRecordPerformance() {
        val proxy = SwordSwitches.switches11
        if (proxy != null && proxy[46].toInt() and (1 shl 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 24370).isSupported
        ) {
            return
        }
        // The third value is derived as recordTime minus recordRealTime. For example, 60000 and
        // 59200 give 800, in whatever unit the detector keeps.
        RecordReport.RECORD.reportRecordPerformance(
            mRecordStuckDetector.recordTime,
            mRecordStuckDetector.recordRealTime,
            mRecordStuckDetector.recordTime - mRecordStuckDetector.recordRealTime,
            mRecordStuckDetector.pausedBefore,
            mRecordParam.isVideo,
            mRecordStuckDetector.stuck50Ms,
            mRecordStuckDetector.stuck100Ms,
            mRecordStuckDetector.stuck200Ms,
            RecordFlowState.recordType
        )
    }

    fun reportVocalInfo() {
        val proxy = SwordSwitches.switches11
        if (proxy != null && proxy[30].toInt() and (1 shl 5) > 0 &&
            SwordProxy.proxyOneArg(null, this, 24246).isSupported
        ) {
            return
        }
        RecordReport.RECORD.reportVocalInfo(mRecordState.totalVocalTime, mRecordState.maxVocalTime, RecordFlowState.songId)
    }

    /**
     * Builds the full summary of one recording: result and rate come from the caller, and level,
     * total, sentence count and average score come from scoreHelper.
     */
    fun reportKgWrite(result: String, scoreHelper: RecordScoreHelper, rate: Float) {
        val proxy = SwordSwitches.switches11
        if (proxy != null && proxy[36].toInt() and (1 shl 3) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(result, scoreHelper, rate), this, 24292)
                .isSupported
        ) {
            return
        }

        // 实际录音时长（秒）
        val totalRealRecordTime = mRecordState.totalRealRecordTime
        // Integer division truncates: 125900 ms gives 125 seconds.
        val realRecSeconds: Long = totalRealRecordTime / 1000L
        // kidType is 1 while SongDownloadManager still reports the song as downloading, otherwise
        // 2.
        val kidType =
            if (ServiceLocator.getInstance().getService(SongDownloadManager::class.java).isDownloading(RecordFlowState.songId)) 1 else 2
        val metaInfoVal = mRecordParam.songLoadResultExtra.metaInfo.toLong()

        // Joins the reverb config type, the preview effect id and the filter id with '#'. For
        // example, values 3, 7 and 2 give "3#7#2".
        val reverbFilterId = "${AudioEngineEx.instance.getReverbConfigType(mRecordParam.tuningData.reverb)}#" +
            "${RecordContext.karaPreviewController.getEffectId()}#" +
            RecordConfigHelper.getFilterId()

        val score = scoreHelper.averageScore
        // 贴纸id#特效id上报
        val stickerAndFx = "${RecordFlowState.userData.stickerId}#${RecordFlowState.userData.chorusEffectId}"
        // With beauty off, a fixed string of five -1 values separated by '#' is sent in place of
        // beautyReportString.
        val beautyScore = if (!RecordConfigHelper.isBeautyOn) "-1#-1#-1#-1#-1" else RecordConfigHelper.beautyReportString
        // reportType stays 3 unless bit 0x1000 of songDuration is set. In that case obbLoadQuality
        // is mapped 0 to 1, 1 to 2 and anything else to -1, so a quality of 2 yields -1.
        var reportType = 3
        val enterRecordingData = RecordFlowState.enterRecordingData
        if (enterRecordingData.songDuration and 0x1000L > 0) {
            reportType = RecordFlowState.obbLoadQuality
            reportType = when (reportType) {
                0 -> {
                    1
                }

                1 -> {
                    2
                }

                else -> {
                    -1
                }
            }
        }

        LogUtil.i(TAG, "write_report_record fromPage=${enterRecordingData.srcPage}")
        // The activity flag is 1 only for a positive activity id. audioDuration and
        // totalRecordTime are divided by 1000 like the real recording time. recType is parsed with
        // toIntOrNull, so a non-numeric value is sent as null, and the average score is truncated
        // by toInt().
        RecordReport.RECORD.write_report_record(kidType, enterRecordingData.srcPage, if (enterRecordingData.activityId > 0) 1 else 0, reverbFilterId,
            enterRecordingData.activityId.toString(), result, RecordFlowState.songId, mRecordParam.audioDuration / 1000L,
            ScoreCalculator.getScoreRankDescription(scoreHelper.scoreLevel), mRecordState.totalRecordTime / 1000L,
            metaInfoVal, RecordFlowState.recordType, scoreHelper.totalScore, scoreHelper.sentenceCount, realRecSeconds.toInt(),
            enterRecordingData.searchId, rate, enterRecordingData.traceId, enterRecordingData.algorithmType,
            enterRecordingData.recType?.toIntOrNull(), enterRecordingData.recSource, beautyScore,
            enterRecordingData.chorusUgcId, score.toInt(), enterRecordingData.sourceType, stickerAndFx,
            mRecordParam.originRecordType, reportType
        )
    }
}
