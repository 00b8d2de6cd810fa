/*
 * Sends chorus-page events through sendRecordReport under RECORD_CMD, with the chorus config page
 * value as type and no code. Each method sends its own name as the action and its arguments in
 * order. For example, reportLaunchChorus("s1", 4) gives the detail "reportLaunchChorus|s1|4".
 */
package com.tencent.ralroza.record.report

/**
 * The chorus reports of RecordReport.CHORUS.
 */
class AdapterHelper {

    /**
     * The vararg array is passed on whole, so a null argument prints as "null" in its place.
     */
    private fun send(action: String, vararg values: Any?) =
        sendRecordReport(RECORD_CMD, TAG, action, null, RecordReport.Page.ChorusConfig.value, values)

    fun reportChooseBlueRole(reportInfo: Any?, value2: Any?, value3: Any?, value4: Any?) = send("reportChooseBlueRole", reportInfo, value2, value3, value4)
    fun reportChooseRedRole(reportInfo: Any?, value2: Any?, value3: Any?, value4: Any?) = send("reportChooseRedRole", reportInfo, value2, value3, value4)
    fun reportJoinChorus(chorusUgcId: Any?, chorusSongId: Any?, songMask: Any?) = send("reportJoinChorus", chorusUgcId, chorusSongId, songMask)
    fun reportLaunchChorus(songId: Any?, songMask: Any?) = send("reportLaunchChorus", songId, songMask)
    fun reportStarChorus(flowState: Any?) = send("reportStarChorus", flowState)

    companion object {
        private const val TAG = "AdapterHelper"
    }
}
