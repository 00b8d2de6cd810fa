/*
 * Sends the recording page's report events. Each public method hands its own action string and its
 * arguments to send. send adds the same command, tag, null fourth argument and Record page value
 * to every event, so methods differ only in the action and the values they carry. The class keeps
 * no state, so the methods can be called in any order and any number of times.
 */
package com.tencent.ralroza.record.report

/**
 * The recording-page reports of RecordReport.RECORD.
 */
class RecordReporter {

    /**
     * Every report goes through this one call, so a change to the command, tag or page changes all
     * events at once. values keeps the caller's order, and null arguments pass through unchanged.
     */
    private fun send(action: String, vararg values: Any?) =
        sendRecordReport(RECORD_CMD, TAG, action, null, RecordReport.Page.Record.value, values)

    /**
     * The action is a string literal and not the method name, so renaming a method leaves its
     * reported action as it was. Renaming the string changes what is reported.
     */
    fun reportRecordingSeek(songId: String?) = send("reportRecordingSeek", songId)

    /**
     * An event with no arguments calls send with an empty values array. Only the action string
     * then tells it apart from other events.
     */
    fun report_lyric_scroll() = send("report_lyric_scroll")

    /**
     * songId may be null. It is still passed on as a value, so the event always carries exactly
     * one value.
     */
    fun reportChangeKey(songId: String?) = send("reportChangeKey", songId)

    fun clickEffect(songId: String?) = send("clickEffect", songId)

    /**
     * info is passed as the whole object. Nothing here reads or converts it.
     */
    fun clickBeautyItem(info: Any?) = send("clickBeautyItem", info)
    fun clickBeautyTab() = send("clickBeautyTab")
    /**
     * clickCancelFeedback and clickCommitFeedback take the same two values in the same order. Only
     * their action strings differ.
     */
    fun clickCancelFeedback(songMid: Any?, view: Any?) = send("clickCancelFeedback", songMid, view)
    fun clickCommitFeedback(songMid: Any?, view: Any?) = send("clickCommitFeedback", songMid, view)
    fun clickGestureEffect(animId: Any?) = send("clickGestureEffect", animId)
    fun clickGuideSongTip() = send("clickGuideSongTip")
    fun clickSkipTail() = send("clickSkipTail")
    fun clickStickerEffect(filterId: Any?, toReportType: Any?) = send("clickStickerEffect", filterId, toReportType)
    fun exposureGuideSongTip() = send("exposureGuideSongTip")
    fun exposureSkipTail() = send("exposureSkipTail")
    fun exposureSkipTips() = send("exposureSkipTips")
    fun onExitToDiscovery() = send("onExitToDiscovery")
    fun onExitToFeedHot() = send("onExitToFeedHot")
    fun onExitToLastPage() = send("onExitToLastPage")
    /**
     * cancel is passed as given, so one action covers both a change and its undo. The value at
     * position two tells them apart, after serverReverbId.
     */
    fun onReverbChanged(serverReverbId: Any?, cancel: Any?, songId: Any?, reverbId: Any?) = send("onReverbChanged", serverReverbId, cancel, songId, reverbId)
    fun r3Report(t3: Any?, toPrdTypeTech: Any?) = send("r3Report", t3, toPrdTypeTech)
    fun reportBrowseCutPage(songId: Any?) = send("reportBrowseCutPage", songId)
    fun reportBrowseRecord(songId: Any?, activityId: Any?, checkSum: Any?) = send("reportBrowseRecord", songId, activityId, checkSum)
    fun reportClickSelectIntonation() = send("reportClickSelectIntonation")
    fun reportCutAndRecordLoop(songId: Any?) = send("reportCutAndRecordLoop", songId)
    fun reportCutAndRecordOnly(songId: Any?) = send("reportCutAndRecordOnly", songId)
    /**
     * The four exit actions (reportExit, Cancel, Confirm, Stay) each carry only reportType. The
     * action string is what marks the step.
     */
    fun reportExit(reportType: Any?) = send("reportExit", reportType)
    fun reportExitCancel(reportType: Any?) = send("reportExitCancel", reportType)
    fun reportExitConfirm(reportType: Any?) = send("reportExitConfirm", reportType)
    fun reportExitStay(reportType: Any?) = send("reportExitStay", reportType)
    /**
     * Values are positional: swapping two parameters here swaps where they land in the report,
     * even though nothing fails to compile.
     */
    fun reportFeedbackSwitch(briviTiaType: Any?, value2: Any?, isBluetoothHeadset: Any?, isReplaceOpenSLByOboeRecord: Any?, isSpecialBriviTiaDevice: Any?) = send("reportFeedbackSwitch", briviTiaType, value2, isBluetoothHeadset, isReplaceOpenSLByOboeRecord, isSpecialBriviTiaDevice)
    fun reportFileMd5(songMid: Any?, value2: Any?, obbMd5: Any?, oriMd5: Any?, md5Extra: Any?) = send("reportFileMd5", songMid, value2, obbMd5, oriMd5, md5Extra)
    /**
     * reportFinishRecord and reportFinishRecordMV send the same three values. The MV suffix in the
     * action is the only difference.
     */
    fun reportFinishRecord(songId: Any?, finishType: Any?, totalRecordTime: Any?) = send("reportFinishRecord", songId, finishType, totalRecordTime)
    fun reportFinishRecordMV(songId: Any?, finishType: Any?, totalRecordTime: Any?) = send("reportFinishRecordMV", songId, finishType, totalRecordTime)
    fun reportFinishRecordSolo(activityId: Any?) = send("reportFinishRecordSolo", activityId)
    fun reportFinishRecordSoloMV(activityId: Any?) = send("reportFinishRecordSoloMV", activityId)
    fun reportHeadsetPlug(plugged: Any?) = send("reportHeadsetPlug", plugged)
    fun reportHelpFirstSentence(songId: Any?) = send("reportHelpFirstSentence", songId)
    fun reportHookDuetEffectRecognized(chorusEffectId: Any?, songId: Any?) = send("reportHookDuetEffectRecognized", chorusEffectId, songId)
    fun reportMVEncoder(value1: Any?, result: Any?, isConfigHardEncode: Any?, isFirstDetectEncode: Any?) = send("reportMVEncoder", value1, result, isConfigHardEncode, isFirstDetectEncode)
    fun reportRecordFail(what: Any?) = send("reportRecordFail", what)
    /**
     * Nine values in parameter order. The three stuck counts come sixth to eighth, between isVideo
     * and recordType.
     */
    fun reportRecordPerformance(recordTime: Any?, recordRealTime: Any?, value3: Any?, pausedBefore: Any?, isVideo: Any?, stuck50Ms: Any?, stuck100Ms: Any?, stuck200Ms: Any?, recordType: Any?) = send("reportRecordPerformance", recordTime, recordRealTime, value3, pausedBefore, isVideo, stuck50Ms, stuck100Ms, stuck200Ms, recordType)
    fun reportRecordingFeedbackSwitch(isOpen: Any?) = send("reportRecordingFeedbackSwitch", isOpen)
    fun reportResing(songId: Any?) = send("reportResing", songId)
    fun reportSelectConcreteIntonation(styleId: Any?) = send("reportSelectConcreteIntonation", styleId)
    fun reportShowRecordMenu() = send("reportShowRecordMenu")
    /**
     * value1 leads, then songId, singPlayerType and sessionId. Callers must pass them in this
     * order.
     */
    fun reportSingOperate(value1: Any?, songId: Any?, singPlayerType: Any?, sessionId: Any?) = send("reportSingOperate", value1, songId, singPlayerType, sessionId)
    fun reportSkipOverture(songId: Any?) = send("reportSkipOverture", songId)
    fun reportTechMultiScore(data: Any?) = send("reportTechMultiScore", data)
    fun reportTriggerEggShell(value1: Any?) = send("reportTriggerEggShell", value1)
    fun reportTroggleGuide(songId: Any?, guideFlag: Any?) = send("reportTroggleGuide", songId, guideFlag)
    fun reportTroggleTrack(songId: Any?, track: Any?) = send("reportTroggleTrack", songId, track)
    fun reportTurnOffGrading(songId: Any?) = send("reportTurnOffGrading", songId)
    fun reportTurnOnGrading(songId: Any?) = send("reportTurnOnGrading", songId)
    fun reportVideoRecordClickEffectItem(info: Any?, isVipFilter: Any?) = send("reportVideoRecordClickEffectItem", info, isVipFilter)
    fun reportVideoRecordClickFilter() = send("reportVideoRecordClickFilter")
    fun reportVideoRecordSelectFilter(info: Any?) = send("reportVideoRecordSelectFilter", info)
    fun reportVideoRecordSwitchVideo() = send("reportVideoRecordSwitchVideo")
    fun reportVocalInfo(totalVocalTime: Any?, maxVocalTime: Any?, songId: Any?) = send("reportVocalInfo", totalVocalTime, maxVocalTime, songId)
    fun report_addSelfLyric(songId: Any?, lyric: Any?) = send("report_addSelfLyric", songId, lyric)
    fun report_cancel_more() = send("report_cancel_more")
    fun report_click_more() = send("report_click_more")
    fun report_feedback() = send("report_feedback")
    fun report_intonation(value1: Any?) = send("report_intonation", value1)
    /**
     * report_pause sends value1, mode and songId in that order.
     */
    fun report_pause(value1: Any?, mode: Any?, songId: Any?) = send("report_pause", value1, mode, songId)
    fun report_reverb(serverReverbId: Any?) = send("report_reverb", serverReverbId)
    fun report_select_fragment() = send("report_select_fragment")
    fun report_skip_head() = send("report_skip_head")
    /**
     * s5_REPORT to s7_REPORT send no values. s8_REPORT and s9_REPORT below do carry songId.
     */
    fun s5_REPORT() = send("s5_REPORT")
    fun s6_REPORT() = send("s6_REPORT")
    fun s7_REPORT() = send("s7_REPORT")
    fun s8_REPORT(songId: Any?) = send("s8_REPORT", songId)
    fun s9_REPORT(value1: Any?, songId: Any?) = send("s9_REPORT", value1, songId)
    fun showFeedbackMenu(songId: Any?) = send("showFeedbackMenu", songId)
    fun t2_REPORT(songId: Any?) = send("t2_REPORT", songId)
    fun t3_REPORT() = send("t3_REPORT")
    /**
     * The largest event, with 28 values, all Any?. They go to send in parameter order from kidType
     * through reportType, so adding a field in the middle shifts every later position.
     */
    fun write_report_record(kidType: Any?, srcPage: Any?, isActivity: Any?, reverbFilterId: Any?, activityId: Any?, result: Any?, songId: Any?, audioSeconds: Any?, scoreLevel: Any?, recordSeconds: Any?, metaInfoVal: Any?, recordType: Any?, totalScore: Any?, sentenceCount: Any?, realRecSeconds: Any?, searchId: Any?, rate: Any?, traceId: Any?, algorithmType: Any?, recType: Any?, recSource: Any?, beautyScore: Any?, chorusUgcId: Any?, score: Any?, sourceType: Any?, stickerAndFx: Any?, originRecordType: Any?, reportType: Any?) =
        send("write_report_record", kidType, srcPage, isActivity, reverbFilterId, activityId, result, songId, audioSeconds, scoreLevel, recordSeconds, metaInfoVal, recordType, totalScore, sentenceCount, realRecSeconds, searchId, rate, traceId, algorithmType, recType, recSource, beautyScore, chorusUgcId, score, sourceType, stickerAndFx, originRecordType, reportType)

    companion object {
        // Passed as the second argument of every report this class sends.
        private const val TAG = "RecordReporter"
    }
}
