package com.tencent.karaoke.module.detail.util

import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport

/**
 * The detail page's chorus and solo click reports (DetailReportKt.DETAIL_REPORT), sent through the
 * given ClickReportManager. No code names their ids; they take free numbers of the page's 248028
 * click series.
 */
class DetailReport(private val reportManager: ClickReportManager) {

    fun reportJoinClick(toUid: Long, ugcId: String?, songMid: String?) = send(248028112, toUid, ugcId, songMid)

    fun reportSoloClick(toUid: Long, ugcId: String?, songMid: String?) = send(248028113, toUid, ugcId, songMid)

    private fun send(id: Int, toUid: Long, ugcId: String?, songMid: String?) {
        val report = ReadOperationReport(248, 248028, id)
        report.setToUid(toUid)
        report.setUgcId(ugcId)
        report.setSongId(songMid)
        reportManager.report(report)
    }
}
