/*
 * Reports publish-page events through sendRecordReport under RECORD_CMD, with the Publish page
 * value as type. The setters fill one ordered map of session values, and that map's text rides as
 * the last value of every send. start, pause and stop add up the page's active time across several
 * visible stretches. stop sends the total and resets it. Nothing shown removes session keys, so
 * values stay for the object's life.
 */
package com.tencent.ralroza.record.report

import android.os.SystemClock

/**
 * The publish-page reports of RecordReport.PUBLISH. The setters fill the publish session, whose
 * values go out with every report; start, pause and stop measure the time the page is active.
 */
class PublishReport {

    /**
     * Insertion-ordered, so keys print in the order first set; setting a key again keeps its
     * place.
     */
    private val session = linkedMapOf<String, Any?>()
    /**
     * 0 means no active stretch is open.
     */
    private var activeSince = 0L
    /**
     * Milliseconds summed over closed stretches since the last stop.
     */
    private var activeTime = 0L

    fun setSongId(songId: String?) {
        session["songId"] = songId
    }

    fun setUserId(userId: Any?) {
        session["userId"] = userId
    }

    /**
     * Overwrites any songId set through setSongId, as both write the same key.
     */
    fun setScoreInfo(songId: String?, totalScore: Int) {
        session["songId"] = songId
        session["totalScore"] = totalScore
    }

    fun setRealtimeVoiceVolume(volume: Any?) {
        session["voiceVolume"] = volume
    }

    fun setRealtimeAccVolume(volume: Any?) {
        session["accVolume"] = volume
    }

    fun setAuxEffectDelay(delay: Any?) {
        session["auxEffectDelay"] = delay
    }

    fun setVoiceType(voiceType: Any?) {
        session["voiceType"] = voiceType
    }

    fun setSongMask(songMask: Long) {
        session["songMask"] = songMask
    }

    /**
     * Kept under its own key, so it can differ from songId.
     */
    fun setSongIdForReport(songId: String?) {
        session["reportSongId"] = songId
    }

    /**
     * Once set, stays true in every later report of this object.
     */
    fun markActive() {
        session["active"] = true
    }

    fun markSuccess() {
        session["success"] = true
    }

    /**
     * A second start while a stretch is open keeps the first start time but still sends another
     * "start".
     */
    fun start() {
        if (activeSince == 0L) activeSince = SystemClock.elapsedRealtime()
        send("start")
    }

    /**
     * Closes the open stretch, if any. elapsedRealtime also counts time the device sleeps. For
     * example, start at 10000 and pause at 13000 adds 3000.
     */
    fun pause() {
        if (activeSince != 0L) {
            activeTime += SystemClock.elapsedRealtime() - activeSince
            activeSince = 0L
        }
    }

    fun stop() {
        // Closes any open stretch first so it counts. Continuing the example, a restart at 20000
        // and stop at 21500 sends 4500.
        pause()
        send("stop", activeTime)
        // Only the time is reset; the session keeps its values.
        activeTime = 0L
    }

    /** Sends the publish session as it stands. */
    fun report() = send("report")

    fun reportTemplateClick(templateId: Any?, isVipRes: Any?) = send("reportTemplateClick", templateId, isVipRes)

    /**
     * The session text is the last value. For example, reportClickScore(90, 2) after
     * setScoreInfo("s1", 90) gives "reportClickScore|90|2|{songId=s1, totalScore=90}".
     */
    private fun send(action: String, vararg values: Any?) =
        sendRecordReport(RECORD_CMD, TAG, action, null, RecordReport.Page.Publish.value, arrayOf(*values, session.toString()))

    /**
     * Like every report below, the arguments go out in order, ahead of the session text.
     */
    fun D0(item: Any?, value2: Any?) = send("D0", item, value2)
    fun beginFinish() = send("beginFinish")
    fun beginFlush() = send("beginFlush")
    fun cancel(songId: Any?) = send("cancel", songId)
    fun clickBeforeExitAlertBack(type: Any?) = send("clickBeforeExitAlertBack", type)
    fun clickBeforeExitAlertExit(type: Any?) = send("clickBeforeExitAlertExit", type)
    fun clickBeforeExitAlertRestart(type: Any?) = send("clickBeforeExitAlertRestart", type)
    fun endFlush() = send("endFlush")
    fun expose() = send("expose")
    fun exposeBeforeExitAlert(type: Any?) = send("exposeBeforeExitAlert", type)
    fun finish() = send("finish")
    fun finishResult() = send("finishResult")
    fun publishEvent() = send("publishEvent")
    fun reportAccompanimentSlide() = send("reportAccompanimentSlide")
    fun reportAccompanimentVolumeSet() = send("reportAccompanimentVolumeSet")
    fun reportActSwitch(value1: Any?) = send("reportActSwitch", value1)
    fun reportAddVideoEntry() = send("reportAddVideoEntry")
    fun reportAudioTemplateShow() = send("reportAudioTemplateShow")
    fun reportChorusSwitch(value1: Any?) = send("reportChorusSwitch", value1)
    fun reportClickChoosePicture(from: Any?) = send("reportClickChoosePicture", from)
    fun reportClickScore(totalScore: Any?, scoreRank: Any?) = send("reportClickScore", totalScore, scoreRank)
    fun reportCloseClick() = send("reportCloseClick")
    fun reportClickMore() = send("reportClickMore")
    fun reportSamsungFeedbackDialogShow() = send("reportSamsungFeedbackDialogShow")
    fun reportSamsungFeedbackHelpClick() = send("reportSamsungFeedbackHelpClick")
    fun reportClickSave() = send("reportClickSave")
    fun reportBeforeSave() = send("reportBeforeSave")
    fun reportAfterSave(fromPage: Any?, opusId: Any?) = send("reportAfterSave", fromPage, opusId)
    fun reportCoverClick() = send("reportCoverClick")
    fun reportCoverSourceClick(value1: Any?) = send("reportCoverSourceClick", value1)
    fun reportDenoiseSwitch(value1: Any?) = send("reportDenoiseSwitch", value1)
    fun reportDislikeClick() = send("reportDislikeClick")
    fun reportDone() = send("reportDone")
    fun reportDuetDefault(value1: Any?) = send("reportDuetDefault", value1)
    fun reportEffectAdjustClick() = send("reportEffectAdjustClick")
    fun reportEffectPanelExpand() = send("reportEffectPanelExpand")
    fun reportEffectPanelShow() = send("reportEffectPanelShow")
    fun reportErrorDetail(errorCode: Any?, extra: Any?) = send("reportErrorDetail", errorCode, extra)
    fun reportErrorPoint(value1: Any?) = send("reportErrorPoint", value1)
    fun reportEvaluateExposure() = send("reportEvaluateExposure")
    fun reportFeedbackSubmit() = send("reportFeedbackSubmit")
    fun reportFollowClick() = send("reportFollowClick")
    fun reportFollowExposure() = send("reportFollowExposure")
    fun reportFollowUser(followerUid: Any?) = send("reportFollowUser", followerUid)
    fun reportHandAlign() = send("reportHandAlign")
    fun reportInputFocus() = send("reportInputFocus")
    fun reportLikeClick() = send("reportLikeClick")
    fun reportPlayState(value1: Any?) = send("reportPlayState", value1)
    fun reportPreviewPlayClick(value1: Any?) = send("reportPreviewPlayClick", value1)
    fun reportPrivateSwitch(value1: Any?) = send("reportPrivateSwitch", value1)
    fun reportQueueData(videoRecordQueueReportData: Any?, toPrdType: Any?) = send("reportQueueData", videoRecordQueueReportData, toPrdType)
    /**
     * Seven arguments plus the session give eight values after the action.
     */
    fun reportRender(renderReport: Any?, filterId: Any?, mvRecordLevel: Any?, value4: Any?, isRecording: Any?, toPrdType: Any?, value7: Any?) = send("reportRender", renderReport, filterId, mvRecordLevel, value4, isRecording, toPrdType, value7)
    fun reportRenderData(renderReportData: Any?, stickerId: Any?, mvRecordLevel: Any?, value4: Any?, isActive: Any?, toPrdType: Any?, value7: Any?) = send("reportRenderData", renderReportData, stickerId, mvRecordLevel, value4, isActive, toPrdType, value7)
    fun reportReverbApply(reverbId: Any?) = send("reportReverbApply", reverbId)
    fun reportReverbClick(reverbId: Any?, effect: Any?, reverbId3: Any?) = send("reportReverbClick", reverbId, effect, reverbId3)
    fun reportReverbExposure(value1: Any?) = send("reportReverbExposure", value1)
    fun reportReverbSelect(reverbId47: Any?, data: Any?, reverbId: Any?) = send("reportReverbSelect", reverbId47, data, reverbId)
    fun reportSaveDraftSwitch(value1: Any?) = send("reportSaveDraftSwitch", value1)
    fun reportScorePage(clickType: Any?, value2: Any?, score: Any?, dataLst: Any?) = send("reportScorePage", clickType, value2, score, dataLst)
    fun reportSelectPicture(albumType: Any?, pictureId: Any?) = send("reportSelectPicture", albumType, pictureId)
    fun reportSelectPictureDone(value1: Any?) = send("reportSelectPictureDone", value1)
    fun reportShow() = send("reportShow")
    fun reportSoundEffectTab() = send("reportSoundEffectTab")
    fun reportTemplate(template: Any?) = send("reportTemplate", template)
    fun reportTemplateTab() = send("reportTemplateTab")
    fun reportVoiceShiftClick(reverbId: Any?) = send("reportVoiceShiftClick", reverbId)
    fun reportVoiceShiftSelect(reverbId: Any?) = send("reportVoiceShiftSelect", reverbId)
    fun reportVoiceSlide() = send("reportVoiceSlide")
    fun reportVoiceVolumeSet() = send("reportVoiceVolumeSet")
    fun reportVolumeTab() = send("reportVolumeTab")
    /**
     * The songId argument goes out beside whatever songId the session holds.
     */
    fun saveResult(auxEffectDelay: Any?, templateId: Any?, templateStatus: Any?, hasMixedAudio: Any?, saveType: Any?, songId: Any?) = send("saveResult", auxEffectDelay, templateId, templateStatus, hasMixedAudio, saveType, songId)
    fun templateUsage(auxEffectDelay: Any?, templateId: Any?, templateStatus: Any?) = send("templateUsage", auxEffectDelay, templateId, templateStatus)

    companion object {
        private const val TAG = "PublishReport"
    }
}
