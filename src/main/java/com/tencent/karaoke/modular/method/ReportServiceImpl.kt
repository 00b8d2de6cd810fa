package com.tencent.karaoke.modular.method

import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.karaoke.common.routingcenter.ReportService
import statistic.StatReporter

/**
 * The report module as the other modules reach it.
 */
@Route(path = "/mainpage/report_service")
class ReportServiceImpl : ReportService {

    /** A failed WNS command goes out as a statistics event of that command, its code and message. */
    override fun reportWnsError(cmd: String?, errCode: Int?, errMsg: String?) {
        StatReporter.report(cmd ?: return, errCode, errMsg)
    }

    /**
     * Its one caller (the party room's download dialog) sends the same report through
     * ClickReportManager right after, and the app has no other channel for a read report, so it is
     * only logged here: sending it as well would count each report twice.
     */
    override fun reportReadOperation(report: ReadOperationReport) {
        LogUtil.d("ReportServiceImpl", "reportReadOperation ${report.type} ${report.subActionType} ${report.reserves}")
    }
}
