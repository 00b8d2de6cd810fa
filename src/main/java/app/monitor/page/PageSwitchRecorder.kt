/*
 * Times how long each Page takes, after it starts, to show its view and to get its data, then
 * reports both costs once. onPageStart must come first: it creates the PageSwitchInfo entry, and
 * the other two events ignore pages without one. onViewReady and onDataReady may arrive in either
 * order, and whichever comes second calls reportIfReady. That method marks the entry reported and
 * passes the page name and both costs to MemoryReporter. All state lives in the shared switchInfos
 * map, and after that report every event for the page is ignored.
 */
package app.monitor.page

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.performance.pageswitch.Page
import app.monitor.core.MemoryReporter

object PageSwitchRecorder {
    private val TAG: String? = "PageSwitchRecorder"
    /**
     * Entries are added on a page's first start and never removed, so each Page is reported at
     * most once while this object lives.
     */
    private val switchInfos: MutableMap<Page, PageSwitchInfo> =
                mutableMapOf<Page, PageSwitchInfo>()

    public fun onPageStart(page: Page) {
        val pageSwitchInfos: MutableMap<Page, PageSwitchInfo> = switchInfos
        // Later starts of an unreported page reset only startTime; view and data times from an
        // earlier start are kept.
        if (!pageSwitchInfos.containsKey(page)) {
            pageSwitchInfos.put(page, PageSwitchInfo(page.pageName))
        }
        val pageSwitchInfo = pageSwitchInfos[page]
        if (pageSwitchInfo != null && !pageSwitchInfo.reported) {
            pageSwitchInfo.startTime = System.currentTimeMillis()
            LogUtil.i(TAG, "start " + page.pageName + ": startTime " + pageSwitchInfo.startTime)
        }
    }

    public fun onViewReady(page: Page) {
        // A page that never went through onPageStart has no entry, so this event is dropped.
        val pageSwitchInfo = switchInfos[page]
        if (pageSwitchInfo != null && !pageSwitchInfo.reported) {
            pageSwitchInfo.setViewReadyTime(System.currentTimeMillis())
            LogUtil.i(
                TAG,
                "viewReady " + page.pageName + ": viewReadyTime " + pageSwitchInfo.getViewReadyTime()
            )
            // Reports only when this is the last of the three timestamps to arrive. For example,
            // start 1000, data ready 1800 and view ready 2300 report a view cost of 1300 and a
            // data cost of 800.
            if (pageSwitchInfo.startTime > 0 && pageSwitchInfo.dataReadyTime > 0) {
                reportIfReady(pageSwitchInfo)
            }
        }
    }


    fun onDataReady(page: Page) {
        val pageSwitchInfo = switchInfos[page]
        if (pageSwitchInfo != null && !pageSwitchInfo.reported) {
            pageSwitchInfo.dataReadyTime = System.currentTimeMillis()
            LogUtil.i(TAG, "dataReady " + page.pageName + ": dataReadyTime " + pageSwitchInfo.dataReadyTime)
            if (pageSwitchInfo.startTime > 0 && pageSwitchInfo.getViewReadyTime() > 0) {
                reportIfReady(pageSwitchInfo)
            }
        }
    }

    private fun reportIfReady(pageSwitchInfo: PageSwitchInfo) {
        // Repeats the callers' checks so the report stays one-shot and never goes out with a
        // missing timestamp.
        if (pageSwitchInfo.reported) {
            LogUtil.w(TAG, "hasReport " + pageSwitchInfo.getPageName())
            return
        }
        if (pageSwitchInfo.startTime == 0L || pageSwitchInfo.getViewReadyTime() == 0L || pageSwitchInfo.dataReadyTime == 0L) {
            LogUtil.w(
                TAG,
                "reportIfNeed " + pageSwitchInfo.getPageName() + ", startTime " + pageSwitchInfo.startTime + ", viewReadyTime " + pageSwitchInfo.getViewReadyTime() + ", dataReadyTime " + pageSwitchInfo.dataReadyTime
            )
            return
        }
        // Set before reporting so every later event for this page is ignored.
        pageSwitchInfo.reported = true
        LogUtil.i(
            TAG,
            "report pageSwitchInfo " + pageSwitchInfo.getPageName() + " viewReadyTimeCost " + (pageSwitchInfo.getViewReadyTime() - pageSwitchInfo.startTime) + ", dataReadyTimeCost " + (pageSwitchInfo.dataReadyTime - pageSwitchInfo.startTime)
        )
        // Both costs are milliseconds since startTime, narrowed by toInt, which keeps only the low
        // 32 bits of the Long.
        MemoryReporter.reportPageSwitch(
            pageSwitchInfo.getPageName(),
            (pageSwitchInfo.getViewReadyTime() - pageSwitchInfo.startTime).toInt(),
            (pageSwitchInfo.dataReadyTime - pageSwitchInfo.startTime).toInt()
        )
    }
}
