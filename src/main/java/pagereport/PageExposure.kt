package pagereport

import app.report4.PageExposureEvent
import com.tencent.karaoke.common.reportsdk.ReportCoreAPI

/**
 * A page's exposure, reported each time the page shows: a PageExposureEvent under the page's
 * numeric id (the album detail page is 2899).
 */
object PageExposure {
    fun onPageShow(pageId: Int) {
        val event = PageExposureEvent()
        event.pageId = pageId.toString()
        event.eventId = "${pageId}_pageExposure"
        ReportCoreAPI.report(event)
    }
}
