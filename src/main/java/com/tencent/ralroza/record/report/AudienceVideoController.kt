/*
 * Sends record feedback events through sendRecordReport under RECORD_CMD. Each method's name is
 * the action and its arguments follow in order.
 */
package com.tencent.ralroza.record.report

/**
 * The record feedback reports of RecordReport.FEEDBACK.
 */
class AudienceVideoController {

    /**
     * Neither code nor type is set for these events; only cmd, action and values go out.
     */
    private fun send(action: String, vararg values: Any?) =
        sendRecordReport(RECORD_CMD, TAG, action, null, null, values)

    fun reportFeedback(problemType: Any?, scoreRank: Any?, pageId: Any?, prdType: Any?) = send("reportFeedback", problemType, scoreRank, pageId, prdType)
    fun reportFeedbackClick(clickType: Any?, scoreRank: Any?, prdType: Any?) = send("reportFeedbackClick", clickType, scoreRank, prdType)
    fun reportFeedbackShow(scoreRank: Any?, prdType: Any?) = send("reportFeedbackShow", scoreRank, prdType)
    fun reportShow(pageId: Any?, scoreRank: Any?, prdType: Any?) = send("reportShow", pageId, scoreRank, prdType)

    companion object {
        private const val TAG = "AudienceVideoController"
    }
}
