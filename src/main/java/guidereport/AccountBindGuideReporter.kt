package guidereport

import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport

/**
 * Reports of the account-binding guide (its dialog and its in-page layout): shown, its bind button
 * clicked, closed. Each carries the guide's view type, the token type it suggests binding, the
 * server's guide strategy and the page it was shown from.
 */
object AccountBindGuideReporter {
    private const val SHOW = 248040801
    private const val CLICK = 248040802
    private const val CLOSE = 248040803

    @JvmStatic
    fun reportShow(viewType: Int, tokenType: Int, strategy: Int, fromPage: Int) =
        report(SHOW, viewType, tokenType, strategy, fromPage)

    @JvmStatic
    fun reportClick(viewType: Int, tokenType: Int, strategy: Int, fromPage: Int) =
        report(CLICK, viewType, tokenType, strategy, fromPage)

    @JvmStatic
    fun reportClose(viewType: Int, tokenType: Int, strategy: Int, fromPage: Int) =
        report(CLOSE, viewType, tokenType, strategy, fromPage)

    private fun report(reserves: Int, viewType: Int, tokenType: Int, strategy: Int, fromPage: Int) {
        val report = ReadOperationReport(248, 248040, reserves)
        report.setFieldsInt1(viewType.toLong())
        report.setFieldsInt2(tokenType.toLong())
        report.setFieldsInt3(strategy.toLong())
        report.setFromPage(fromPage)
        ClickReportManager.getInstance().report(report)
    }
}
