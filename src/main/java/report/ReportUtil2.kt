package report

import app.monitor.api.FromPageManager

/** Page reports of the screens that set their page id on FromPageManager. */
object ReportUtil2 {
    /** The current page was entered: it is reported as shown. */
    fun onPageEnter() {
        FromPageManager.reportPage(FromPageManager.currentPage)
    }
}
