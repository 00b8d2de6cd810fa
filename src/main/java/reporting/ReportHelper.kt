package reporting

import com.tencent.karaoke.common.reporter.ClickReportManager

/**
 * A read report of a code alone (main type, sub type and reserves in one code), sent through the
 * click report manager: the party pages' plain exposures and clicks.
 */
object ReportHelper {

    @JvmStatic
    fun report(code: Int) = ClickReportManager.getInstance().report(code)
}
