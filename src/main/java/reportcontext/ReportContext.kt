package reportcontext

import com.tencent.karaoke.common.reporter.ClickReportManager

/**
 * Hands the party holders the app's click report manager.
 */
object ReportContext {
    @JvmStatic
    fun getClickReportManager(): ClickReportManager = ClickReportManager.getInstance()
}
