/*
 * Adds an extension that fills unset ReportItem fields from the global RecordFlowState and then
 * reports the result. The JvmName lets Java call it as RecordReportKt.reportRecord(item).
 */
@file:JvmName("RecordReportKt")

package com.tencent.ralroza.record.report

import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.data.RecordFlowState

@Suppress("DEPRECATION", "NAME_SHADOWING")
fun ReportItem.reportRecord() {
    val switches11 = SwordSwitches.switches11
    if (switches11 != null && ((switches11[139].toInt() shr 2) and 1) > 0 &&
        SwordProxy.proxyOneArg(this, null, 25115).isSupported
    ) {
        return
    }
    // Each local shadows the receiver property of the same name. In its own initializer the name
    // still means the receiver's field, so a non-null value is kept and only a null falls back;
    // for example, a null songId takes enterRecordingData.songId.
    val prdType = prdType ?: RecordFlowState.prdType
    val songId = songId ?: RecordFlowState.enterRecordingData.songId
    val ugcId = ugcId ?: RecordFlowState.ugcId
    val cmd = cmd ?: RecordFlowState.sessionId
    val fromPage = fromPage ?: RecordFlowState.enterRecordingData.srcPage
    val toUid = toUid ?: RecordFlowState.downloadResultExtra.mChorusUid
    val duration = duration ?: RecordFlowState.page.pageStayTime
    // report() is called on the copy built from these filled values.
    copy(
        prdType = prdType,
        songId = songId,
        ugcId = ugcId,
        cmd = cmd,
        fromPage = fromPage,
        toUid = toUid,
        duration = duration
    ).report()
}
