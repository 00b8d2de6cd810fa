/*
 * Sends one click report for browsing the old rank detail page. It logs first, then hands a
 * ReadOperationReport built from three fixed codes to ClickReportManager.
 */
package com.tencent.ralroza.rank.reporter

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport

object RankReporter {

    private const val TAG = "RankReporter"

    fun reportBrowseRankOld(){
        LogUtil.i(TAG,"report browse rank old detail page-->")
        var clickReport = ReadOperationReport(219, 219197, 219197002)
        ClickReportManager.getInstance().report(clickReport)
    }
}
