package pageperf

import app.report4.PageExposureEvent
import com.tencent.karaoke.common.reportsdk.ReportCoreAPI

/** Reports that a page is shown, named by its report page id (1099 friends, 1199 hot, 1299 near). */
object PageReporter {
    fun reportPageShow(pageId: Int) {
        val report = PageExposureEvent()
        report.pageId = pageId.toString()
        report.eventId = "page_show"
        ReportCoreAPI.report(report)
    }
}
