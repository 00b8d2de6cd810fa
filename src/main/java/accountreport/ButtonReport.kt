package accountreport

import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.karaoke.common.reporter.ClickReportManager
import karaoke.report2.ClickReporter

/**
 * The account page's bind reports: a bind's result goes out as the login selection detail
 * (ClickReporter.reportSelectionDetail, the same report the page's login results use); the
 * bind-failed dialog's show and confirm as read-operation reports.
 */
object ButtonReport {

    @JvmStatic
    fun reportBindResult(tokenType: Int, isOn: Boolean, isPlayable: Boolean, isComing: Boolean,
                         field1: String, field2: String, field3: String, fromPage: Int) {
        ClickReporter.reportSelectionDetail(tokenType, isOn, isPlayable, isComing, field1, field2, field3, fromPage)
    }

    @JvmStatic
    fun reportBindFailDialogShow() {
        ClickReportManager.getInstance().report(ReadOperationReport(247, 247040, 247040704))
    }

    @JvmStatic
    fun reportBindFailDialogConfirm() {
        ClickReportManager.getInstance().report(ReadOperationReport(248, 248040, 248040704))
    }
}
