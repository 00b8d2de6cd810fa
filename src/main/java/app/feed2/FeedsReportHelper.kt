/*
 * Turns a group row's parameter map into one of four report models and sends it under a fixed
 * event id. Each public method returns at once on a null map, fills the page id and name through
 * fillPage, derives indices and names through the shared helpers, and hands the model to send,
 * which sets the event id and calls ReportCoreAPI. Names come from the view's report tag first;
 * only without a tag do the leaderboard type or a fixed name decide.
 */
package app.feed2

import android.view.View
import app.report4.BlockClickReport
import app.report4.BlockExposureReport
import app.report4.ButtonClickReport
import app.report4.PanelClickEvent
import app.report4.ReportModel
import com.belrinor.singpal.R
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reportsdk.ReportCoreAPI

/**
 * The feed tab's reports of its group rows (leader boards, friends playing, recommended people,
 * banners): each takes the row's map of page_id, page_name, panel_position, position and view, and
 * sends one event through ReportCoreAPI. Positions are zero-based and reported one-based.
 */
object FeedsReportHelper {
    private const val TAG = "FeedsReportHelper"

    /** The object itself, under the name that its Kotlin callers use. */
    @JvmField
    val instance: FeedsReportHelper = this

    /** The exposure key of a leader board page of the given rank type. */
    fun toLeaderBoardKey(rankType: Int): String = "leaderboard_$rankType"

    /**
     * A null map sends nothing; the button name falls back to "group_item" when the view carries
     * no String tag.
     */
    fun reportLeaderOrFriendsPlayOrRecmdButtonClick(params: Map<String, Any?>?) {
        params ?: return
        val report = ButtonClickReport()
        fillPage(report, params)
        report.buttonName = tagOf(params["view"]) ?: "group_item"
        report.panelIndex = panelIndex(params)
        report.panelName = panelName(params)
        report.blockIndex = index(params["position"])
        send(report, "tabPage_buttonClick")
    }

    fun reportLeaderOrFriendsPlayOrRecmdBlockExposure(params: Map<String, Any?>?) {
        params ?: return
        val report = BlockExposureReport()
        fillPage(report, params)
        report.panelIndex = panelIndex(params)
        report.panelName = panelName(params)
        report.blockIndex = index(params["position"])
        // Without a tag, a row with "leaderboard_type" is named by its leaderboard key, any other
        // row "group_item".
        report.blockName = tagOf(params["view"]) ?: blockName(params)
        send(report, "tabPage_blockExposure")
    }

    fun reportFriendsPlayOrRecmdPanelClick(params: Map<String, Any?>?) {
        params ?: return
        val report = PanelClickEvent()
        fillPage(report, params)
        // Here the panel index comes from "position" alone; "panel_position" is not read.
        report.setPanelIndex(index(params["position"]))
        report.setPanelName(tagOf(params["view"]) ?: "friends_playing_or_recommend")
        report.setPanelContentType("combine_resource")
        send(report, "tabPage_panelClick")
    }

    fun reportLeaderBoardBlockClick(params: Map<String, Any?>?) = reportBlockClick(params, "leaderboard")

    fun reportBannerBlockClick(params: Map<String, Any?>?) = reportBlockClick(params, "banner")

    /**
     * The panel name is the one the caller passes, not the one panelName would derive from the
     * map.
     */
    private fun reportBlockClick(params: Map<String, Any?>?, panel: String) {
        params ?: return
        val report = BlockClickReport()
        fillPage(report, params)
        report.panelIndex = panelIndex(params)
        report.panelName = panel
        report.blockIndex = index(params["position"])
        report.blockName = tagOf(params["view"]) ?: blockName(params)
        send(report, "tabPage_blockClick")
    }

    private fun fillPage(report: ReportModel, params: Map<String, Any?>) {
        // A missing or non-String page id or name is reported as "".
        report.pageId = params["page_id"] as? String ?: ""
        report.pageName = params["page_name"] as? String ?: ""
    }

    /**
     * "panel_position" wins; when it is absent or null, the row's own "position" is used.
     */
    private fun panelIndex(params: Map<String, Any?>): Long =
        index(params["panel_position"] ?: params["position"])

    /**
     * Zero-based to one-based: position 0 gives 1 and 4 gives 5; a missing or non-number position
     * also gives 1.
     */
    private fun index(position: Any?): Long = ((position as? Number)?.toLong() ?: 0L) + 1L

    private fun panelName(params: Map<String, Any?>): String =
        if (params.containsKey("leaderboard_type")) "leaderboard" else "friends_playing_or_recommend"

    /**
     * For example, leaderboard_type 3 gives "leaderboard_3", a non-number type gives
     * "leaderboard_0", and no type gives "group_item".
     */
    private fun blockName(params: Map<String, Any?>): String =
        params["leaderboard_type"]?.let { toLeaderBoardKey((it as? Number)?.toInt() ?: 0) } ?: "group_item"

    /**
     * Null when the value is not a View or its report tag is not a String.
     */
    private fun tagOf(view: Any?): String? = (view as? View)?.getTag(R.id.report_view_tag) as? String

    /**
     * A failing report is logged and swallowed, so the click and exposure handlers that call in
     * keep running.
     */
    private fun send(report: ReportModel, eventId: String) {
        report.eventId = eventId
        try {
            ReportCoreAPI.report(report)
        } catch (e: Exception) {
            LogUtil.e(TAG, "report $eventId failed: ${e.message}")
        }
    }
}
