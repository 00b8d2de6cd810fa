/*
 * Holds the shared sender for record-flow reports and the pre-record page's reporter. Every
 * reporter class in this package passes its own cmd, tag, code and type into sendRecordReport.
 * RecordReportHelper sends one of two ways. send is for plain events with no code or type.
 * sendPage is for page events that lead with song id, ugc id and work type. Its boolean fields are
 * set by the page: three add values to the expose and confirm reports, and three limit those
 * reports and the media switch to one send each.
 */
package com.tencent.ralroza.record.report

import com.tencent.component.utils.LogUtil
import statistic.StatReporter

/**
 * Used by RecordReportHelper's own events.
 */
internal const val PRE_RECORD_CMD = "ralroza.customreport.prerecord"
/**
 * Used by the record, publish, chorus, feedback, local and entry reporters.
 */
internal const val RECORD_CMD = "ralroza.customreport.record"

/**
 * Sends one record-flow event: the action and its values, joined by '|', go out as the detail of
 * a StatReporter event under cmd; code, when given, fills the event's code.
 */
internal fun sendRecordReport(cmd: String, tag: String, action: String, code: Int?, type: Int?, values: Array<out Any?>) {
    // Nulls print as "null", and the prefix is there even with no values. For example,
    // "reportError" with 1, 404 and four nulls gives "reportError|1|404|null|null|null|null".
    val detail = action + values.joinToString(separator = "|", prefix = "|")
    // Logged before sending, so the log holds the detail even when no event is created.
    LogUtil.i(tag, detail)
    // The safe calls end the chain at the first null, so a null from createEvent means nothing is
    // reported.
    StatReporter.createEvent(cmd)?.setCode(code)?.setType(type)?.setDetail(detail)?.report()
}

/**
 * The pre-record (preparation page) reports of RecordReport.PRE_RECORD. Page events carry the page
 * value as type and their event id as code.
 */
class RecordReportHelper {

    /**
     * Read only as an extra value of reportConfirmClick.
     */
    private var reportReverbSpanDanceSong = false
    /**
     * Read only as the last value of reportPageExpose.
     */
    private var reportShowRightGif = false
    /**
     * Read only as a value of reportPageExpose, just before the gif flag.
     */
    private var reportDefaultSelected = false
    /**
     * When true, reportPageExpose returns without sending.
     */
    private var hasReportedExposure = false
    /**
     * When true, reportConfirmClick returns without sending.
     */
    private var hasReportedClick = false
    /**
     * When true, reportMediaSwitch returns without sending.
     */
    private var hasReportedSwitch = false
    /**
     * Only checked for null, in reportVideoState.
     */
    private var cameraEffectManager: Any? = null

    /**
     * Must be set before reportConfirmClick to show up in that report.
     */
    fun setReportReverbSpanDanceSong(value: Boolean) {
        reportReverbSpanDanceSong = value
    }

    fun setReportShowRightGif(value: Boolean) {
        reportShowRightGif = value
    }

    fun setReportDefaultSelected(value: Boolean) {
        reportDefaultSelected = value
    }

    /**
     * Setting false lets the next reportPageExpose send again.
     */
    fun setHasReportedExposure(value: Boolean) {
        hasReportedExposure = value
    }

    /**
     * Setting false lets the next reportConfirmClick send again.
     */
    fun setHasReportedClick(value: Boolean) {
        hasReportedClick = value
    }

    /**
     * Setting false lets the next reportMediaSwitch send again.
     */
    fun setHasReportedSwitch(value: Boolean) {
        hasReportedSwitch = value
    }

    /** The camera's effect manager, whose effects the video pre-record reports go with. */
    fun bindCameraEffectManager(manager: Any?) {
        // Passing null makes later video state reports carry false.
        cameraEffectManager = manager
    }

    /**
     * Plain events: no code and no type.
     */
    private fun send(action: String, vararg values: Any?) =
        sendRecordReport(PRE_RECORD_CMD, TAG, action, null, null, values)

    /**
     * eventId becomes the code and the page value the type. The values lead with songId, ugcId and
     * workType. For example, reportEnterFailed("s1", null, page, 2, 1001) sends
     * "reportEnterFailed|s1|null|2" with code 1001.
     */
    internal fun sendPage(
        action: String, songId: String?, ugcId: String?, page: RecordReport.Page, workType: Any?, eventId: Int?,
        vararg values: Any?
    ) = sendRecordReport(PRE_RECORD_CMD, TAG, action, eventId, page.value, arrayOf(songId, ugcId, workType, *values))

    /**
     * This overload goes through send, so it carries no page type or code, unlike the page
     * overload below.
     */
    fun report(result: Any?, stayTime: Any?, recordType: Any?, errorCode: Any?) =
        send("report", result, stayTime, recordType, errorCode)

    fun report(songId: String?, ugcId: String?, page: RecordReport.Page, recordType: Any?, eventId: Int?) =
        sendPage("report", songId, ugcId, page, recordType, eventId)

    /**
     * All five extras are always sent, as "null" when not given, so the values keep fixed places.
     */
    fun reportAttempt(
        songId: String?, ugcId: String?, page: RecordReport.Page, workType: Any?, eventId: Int?,
        int1: Int? = null, int2: Int? = null, int3: Int? = null, str1: String? = null, str2: String? = null
    ) = sendPage("reportAttempt", songId, ugcId, page, workType, eventId, int1, int2, int3, str1, str2)

    fun reportEnterFailed(songId: String?, ugcId: String?, page: RecordReport.Page, workType: Any?, eventId: Int?) =
        sendPage("reportEnterFailed", songId, ugcId, page, workType, eventId)

    /**
     * The detail argument is only a value here; the event detail is still built by
     * sendRecordReport.
     */
    fun reportEvent(
        songId: String?, ugcId: String?, page: RecordReport.Page, workType: Any?, eventId: Int?,
        int1: Int? = null, int2: Int? = null, detail: String? = null
    ) = sendPage("reportEvent", songId, ugcId, page, workType, eventId, int1, int2, detail)

    fun reportFailure(songId: String?, ugcId: String?, page: RecordReport.Page, workType: Any?, eventId: Int?) =
        sendPage("reportFailure", songId, ugcId, page, workType, eventId)

    fun reportPageError(songId: String?, ugcId: String?, page: RecordReport.Page, workType: Any?, eventId: Int?) =
        sendPage("reportPageError", songId, ugcId, page, workType, eventId)

    fun reportPageEvent(
        songId: String?, ugcId: String?, page: RecordReport.Page, workType: Any?, eventId: Int?,
        obbFileDuration: Any? = null, originFileDuration: Any? = null, currentRecordDuration: Any? = null
    ) = sendPage("reportPageEvent", songId, ugcId, page, workType, eventId, obbFileDuration, originFileDuration, currentRecordDuration)

    /**
     * subEventId is a value, not the code; eventId alone becomes the code.
     */
    fun reportRecordError(
        songId: String?, ugcId: String?, page: RecordReport.Page, recordType: Any?, eventId: Int?,
        subEventId: Int?, int2: Int?, int3: Int?, errorMsg: String? = null, extra: String? = null
    ) = sendPage("reportRecordError", songId, ugcId, page, recordType, eventId, subEventId, int2, int3, errorMsg, extra)

    fun reportRecordEvent(
        songId: String?, ugcId: String?, page: RecordReport.Page, workType: Any?, eventId: Int?,
        errorCode: Int? = null, action: Any? = null, detail: String? = null, audioSource: String? = null
    ) = sendPage("reportRecordEvent", songId, ugcId, page, workType, eventId, errorCode, action, detail, audioSource)

    fun reportUserAction(
        songId: String?, ugcId: String?, page: RecordReport.Page, workType: Any?, eventId: Int?,
        errorCode: Int? = null, extr: String? = null
    ) = sendPage("reportUserAction", songId, ugcId, page, workType, eventId, errorCode, extr)

    /**
     * type goes in the work type place, and the code is null.
     */
    fun reportPreRecordPage(type: Any?, songId: String?, ugcId: String?, tabGroupName: String?, tabTypeKey: Any?) =
        sendPage("reportPreRecordPage", songId, ugcId, RecordReport.Page.PreRecord, type, null, tabGroupName, tabTypeKey)

    /**
     * Defaulted state, cost and count go out as "null" when not given.
     */
    fun reportError(type: Int, errorCode: Int, message: String?, state: Int? = null, cost: Int? = null, count: Int? = null) =
        send("reportError", type, errorCode, message, state, cost, count)

    /** Exposure is reported once until the page clears the flag. */
    fun reportPageExpose(qualityStatus: Any?, isSingPart: Any?, loginType: Any?, recordId: Any?) {
        // The flag is set before sending, so a repeat call returns early even while this one is
        // under way.
        if (hasReportedExposure) return
        hasReportedExposure = true
        // The two page flags go out as they stand at this moment.
        send("reportPageExpose", qualityStatus, isSingPart, loginType, recordId, reportDefaultSelected, reportShowRightGif)
    }

    /** The confirm click is reported once until the page clears the flag. */
    fun reportConfirmClick(recordId: Any?, isVideo: Any?, filterId: Any?, isSingPart: Any?, singMode: Any?) {
        // Same once-only gate as exposure, with its own flag.
        if (hasReportedClick) return
        hasReportedClick = true
        // The dance-song flag is appended last, after the caller's values.
        send("reportConfirmClick", recordId, isVideo, filterId, isSingPart, singMode, reportReverbSpanDanceSong)
    }

    /** The media switch is reported once until the page clears the flag. */
    fun reportMediaSwitch(isVideo: Any?, chorus: Any?, recordType: Any?, success: Any?, pageId: Any?) {
        // Same once-only gate, with its own flag.
        if (hasReportedSwitch) return
        hasReportedSwitch = true
        send("reportMediaSwitch", isVideo, chorus, recordType, success, pageId)
    }

    /**
     * The last value tells whether a camera effect manager was bound.
     */
    fun reportVideoState(type: Int, errorCode: Int, message: String?) =
        send("reportVideoState", type, errorCode, message, cameraEffectManager != null)

    /**
     * q and r send the same three values under different actions.
     */
    fun q(songId: Any?, partStartTime: Any?, partIndex: Any?) = send("q", songId, partStartTime, partIndex)
    fun r(songId: Any?, partStartTime: Any?, partIndex: Any?) = send("r", songId, partStartTime, partIndex)
    /**
     * Sends eight values, in the order given.
     */
    fun reportChorusCut(songId: Any?, value2: Any?, isVideo: Any?, roleLineCountFirst: Any?, roleLineCountSecond: Any?, startCutPosition: Any?, endCutPosition: Any?, prdType: Any?) = send("reportChorusCut", songId, value2, isVideo, roleLineCountFirst, roleLineCountSecond, startCutPosition, endCutPosition, prdType)
    fun reportCreateDuetClick(opusId: Any?, recordType: Any?) = send("reportCreateDuetClick", opusId, recordType)
    fun reportDiagnoseCancel() = send("reportDiagnoseCancel")
    fun reportDiagnoseClick() = send("reportDiagnoseClick")
    fun reportDiagnoseConfirm() = send("reportDiagnoseConfirm")
    fun reportDiagnoseDialogShow() = send("reportDiagnoseDialogShow")
    fun reportDownloadFinish(pageStayTime: Any?, opusId: Any?, songName: Any?, singerName: Any?, requestWorkType: Any?) = send("reportDownloadFinish", pageStayTime, opusId, songName, singerName, requestWorkType)
    fun reportDownloadFinished(pageStayTime: Any?, downloadStatType: Any?, downloadStatCode: Any?, downloadStatInfo: Any?, requestWorkType: Any?) = send("reportDownloadFinished", pageStayTime, downloadStatType, downloadStatCode, downloadStatInfo, requestWorkType)
    fun reportEnter(enterFrom: Any?, eriInfo: Any?, recordType: Any?, singMode: Any?) = send("reportEnter", enterFrom, eriInfo, recordType, singMode)
    fun reportEnterRecord(enterRecordingData: Any?) = send("reportEnterRecord", enterRecordingData)
    fun reportExposureItem(songMid: Any?, value2: Any?, opusId: Any?, uid: Any?, value5: Any?, value6: Any?, ugcMask: Any?) = send("reportExposureItem", songMid, value2, opusId, uid, value5, value6, ugcMask)
    fun reportJoinClick(songMid: Any?, value2: Any?, opusId: Any?, uid: Any?, value5: Any?, value6: Any?, ugcMask: Any?) = send("reportJoinClick", songMid, value2, opusId, uid, value5, value6, ugcMask)
    fun reportLeave(pageStayTime: Any?, value2: Any?) = send("reportLeave", pageStayTime, value2)
    fun reportObbDialogClick(value1: Any?, qualityType: Any?, value3: Any?) = send("reportObbDialogClick", value1, qualityType, value3)
    fun reportObbDialogExpose(value1: Any?, qualityType: Any?, reportFrom: Any?) = send("reportObbDialogExpose", value1, qualityType, reportFrom)
    fun reportObbQualityClick(value1: Any?, value2: Any?, value3: Any?) = send("reportObbQualityClick", value1, value2, value3)
    fun reportPageStayTime(pageStayTime: Any?, value2: Any?) = send("reportPageStayTime", pageStayTime, value2)
    fun reportPlayClick(value1: Any?, songMid: Any?, value3: Any?, opusId: Any?, uid: Any?, value6: Any?, value7: Any?, ugcMask: Any?) = send("reportPlayClick", value1, songMid, value3, opusId, uid, value6, value7, ugcMask)
    fun reportPreRecord(isSegment: Any?, value2: Any?, recordType: Any?, withLyric: Any?, value5: Any?) = send("reportPreRecord", isSegment, value2, recordType, withLyric, value5)
    fun reportQualitySelect(value1: Any?, value2: Any?, value3: Any?) = send("reportQualitySelect", value1, value2, value3)
    fun reportRecordModeSwitch(isVideo: Any?, micType: Any?, recordType: Any?, value4: Any?, value5: Any?) = send("reportRecordModeSwitch", isVideo, micType, recordType, value4, value5)
    fun reportRecordStart(enterSource: Any?, isVideo2: Any?, filterId: Any?, isSegment: Any?, prdType: Any?) = send("reportRecordStart", enterSource, isVideo2, filterId, isSegment, prdType)
    fun reportResult(pageStayTime: Any?, value2: Any?) = send("reportResult", pageStayTime, value2)
    fun reportSingPartSwitch(localVocalMode: Any?, isSingPart: Any?, isSingPart3: Any?, singMode: Any?, reportFrom: Any?) = send("reportSingPartSwitch", localVocalMode, isSingPart, isSingPart3, singMode, reportFrom)
    fun reportTabExposure(hasLyric: Any?, toPrdTypeTech: Any?, groupType: Any?, tabTypeKey: Any?) = send("reportTabExposure", hasLyric, toPrdTypeTech, groupType, tabTypeKey)
    fun reportUploadTipClick(songId: Any?) = send("reportUploadTipClick", songId)

    companion object {
        // Log tag for every report this class sends.
        private const val TAG = "RecordReportHelper"
    }
}

/** The pre-record page report of one song. */
fun RecordReportHelper.report(
    songMid: String?, ugcId: String?, pageId: RecordReport.Page, workType: Any?, errorCode: Int?,
    subErrorCode: Int? = null, errorMsg: String? = null
) = sendPage("report", songMid, ugcId, pageId, workType, errorCode, subErrorCode, errorMsg)
