package com.tencent.ralroza.record.report

/**
 * The record entry's report (RecordReport.ENTER, KaraokeProvider.reporter()): the scene an entry is
 * made in, set first, and the entry's result, which is sent with that scene.
 */
class RecordEnterReporter {

    @Volatile
    private var enterScene = 0

    fun setEnterScene(scene: Int) {
        enterScene = scene
    }

    fun reportEnterResult(result: Int) =
        sendRecordReport(RECORD_CMD, TAG, "reportEnterResult", result, RecordReport.Page.Enter.value, arrayOf(enterScene))

    companion object {
        private const val TAG = "RecordEnterReporter"
    }
}
