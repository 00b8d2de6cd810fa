/*
 * Extension helpers on EnterRecordingData for recording diagnostics. One writes an info log of the
 * song's id, title and singer under a given tag and prefix. The other sends the PRE_RECORD report
 * for the pre-record page with the song, chorus UGC id, work type and error details. Each returns
 * early without acting when its switches9 bit is set and SwordProxy supports the call.
 */
package recording

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.data.EnterRecordingData
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.record.report.report

fun EnterRecordingData.logRecording(tag: String, prefixMsg: String) {
    val switches9 = SwordSwitches.switches9
    if (switches9 != null && ((switches9[156].toInt() shr 1) and 1) > 0) {
        val proxyMoreArgs = SwordProxy.proxyMoreArgs(
            arrayOf(this, tag, prefixMsg),
            null,
            20450
        )
        if (proxyMoreArgs.isSupported) {
            return
        }
    }
    LogUtil.i(tag, "$prefixMsg, ObbId: $songId, SongName:$songTitle, SingerName:$songSingerName")
}


fun EnterRecordingData.reportPreRecord(
    errorCode: Int,
    subErrorCode: Int? = null,
    errorMsg: String? = null
){
    val switches9 = SwordSwitches.switches9
    if (switches9 != null && (switches9[157].toInt() and 1) > 0) {
        val proxyMoreArgs = SwordProxy.proxyMoreArgs(
            arrayOf(this, errorCode, subErrorCode, errorMsg),
            null,
            20457
        )
        if (proxyMoreArgs.isSupported) {
            return
        }
    }
    // subErrorCode and errorMsg default to null and are forwarded as given, so callers may pass
    // only errorCode.
    RecordReport.PRE_RECORD.report(
        songMid = songId,
        ugcId = chorusUgcId,
        pageId = RecordReport.Page.PreRecord,
        workType = requestWorkType,
        errorCode = errorCode,
        subErrorCode =subErrorCode,
        errorMsg = errorMsg,
    )
}
