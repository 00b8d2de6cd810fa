package reportcenter

import com.tencent.karaoke.common.reporter.ClickReportManager

/** Where the party's click reports are sent: the app's click report manager. */
object ReportCenter {
    @JvmStatic
    fun getReportManager(): ClickReportManager = ClickReportManager.getInstance()
}
