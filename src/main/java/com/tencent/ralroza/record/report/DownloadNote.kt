/*
 * Sends local song and draft page events through sendRecordReport under RECORD_CMD. Each method's
 * name is the action and its arguments are the values, with no code or type.
 */
package com.tencent.ralroza.record.report

/**
 * The local song and draft reports of RecordReport.LOCAL.
 */
class DownloadNote {

    /**
     * With no values the detail is still prefixed, so reportBack() sends "reportBack|".
     */
    private fun send(action: String, vararg values: Any?) =
        sendRecordReport(RECORD_CMD, TAG, action, null, null, values)

    fun reportAddVideoClick() = send("reportAddVideoClick")
    fun reportBack() = send("reportBack")
    fun reportDelete() = send("reportDelete")
    fun reportDraftEdit() = send("reportDraftEdit")
    fun reportEnter() = send("reportEnter")
    fun reportLocalOpus(value1: Any?, totalScore: Any?, rank: Any?, opusType: Any?) = send("reportLocalOpus", value1, totalScore, rank, opusType)
    fun reportPageShow() = send("reportPageShow")
    fun reportPlay() = send("reportPlay")
    fun reportPublishClick(scoreReportInfo: Any?, opusType: Any?) = send("reportPublishClick", scoreReportInfo, opusType)
    fun reportPublishConfirm() = send("reportPublishConfirm")
    /**
     * Null song ids go out as the text "null".
     */
    fun reportReRecordClick(songId: Any?) = send("reportReRecordClick", songId)
    /**
     * Sends the two values in the order given, even when both carry the same kind of value.
     */
    fun reportReturn(opusType: Any?, opusType2: Any?) = send("reportReturn", opusType, opusType2)
    fun reportSeek() = send("reportSeek")

    companion object {
        private const val TAG = "DownloadNote"
    }
}
