package com.tencent.karaoke.module.config.report

import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport

/**
 * Builds the read-operation reports of the settings pages from one report id (for example
 * 248898013), with the values of the first int fields.
 */
object ReportUtil {

    fun newReportItem(reportId: Int, int1: Int?): ReadOperationReport {
        val report = ReadOperationReport(reportId)
        if (int1 != null) {
            report.setFieldsInt1(int1.toLong())
        }
        return report
    }

    fun newReportItem(reportId: Int, int1: Int?, int2: Int?): ReadOperationReport {
        val report = newReportItem(reportId, int1)
        if (int2 != null) {
            report.setFieldsInt2(int2.toLong())
        }
        return report
    }
}
