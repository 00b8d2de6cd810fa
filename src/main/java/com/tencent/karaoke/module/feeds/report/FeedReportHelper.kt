/*
 * Builds report events for feed cards and the more-menu pop window, and sends each one through
 * ReportCoreAPI.report. Each report method pulls the feed, position, page ids and tapped view from
 * a parameter map or from its arguments, then fills the event's page, panel and button fields. For
 * feed types 256, 512, 1792, 2048 and 4864 it passes the event's dataJson and userJson to
 * putFeedParams. putFeedParams gets room labels from getMicType, getRoomType and getRoomVer and
 * the grade from getScoreLevel. Most methods first test a SwordSwitches bit; when that bit is set
 * and SwordProxy reports the call supported, the method returns early or returns the proxy's
 * result.
 */
package com.tencent.karaoke.module.feeds.report

import android.view.View
import app.report.ScoreFlags
import app.report2.OpusTypeResolver
import app.report4.ButtonClickReport
import app.report4.PageExposureEvent
import app.report4.PanelClickEvent
import app.report4.PanelExposureEvent
import app.report4.setButtonName
import app.report4.setEventId
import app.report4.setPageId
import app.report4.setPageName
import app.report4.setPanelContentType
import app.report4.setPanelIndex
import app.report4.setPanelName
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.common.reportsdk.ReportCoreAPI
import com.tencent.karaoke.common.reportsdk.ReportPathManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import org.json.JSONException
import org.json.JSONObject
import util.text.StringUtils

/**
 * Keeps no state between calls: every method builds its own event or writes into the JSON objects
 * it is given.
 */
object FeedReportHelper {
    /**
     * Log tag for the LogUtil.e call in each report method's catch block.
     */
    private const val TAG = "FeedsReportHelperForPage"

    /** The object itself, under the name that its callers use. */
    @JvmField
    val instance: FeedReportHelper = this

    /** The report ugc type of a work's song flags (FeedReporter's kinds: 1 chorus, 2 video solo, 0 audio solo). */
    fun convertUgcMask(songFlags: Int): Int = FeedReporter.getUgcType(songFlags)

    /**
     * Returns a mic-mode label that putFeedParams writes as play_mode. Type 2048 maps
     * live.gameStatus 3, 2, 1 to 连麦, PK, 保麦. Other types map ktv.gameStatus 1, 2, 3 to 保麦, PK, 连麦,
     * but only when ktv.gameType is not 1. For example, gameType 2 with gameStatus 2 gives "PK",
     * and gameType 1 gives "null" whatever its status.
     */
    fun getMicType(data: FeedData): String {
        // When bit 7 of switches16[225] is set, SwordProxy is asked first, and a supported result
        // is returned as the label without running the code below; the other methods' checks work
        // the same way, each with its own bit and id.
        if (SwordSwitches.switches16 != null && (SwordSwitches.switches16!![225].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(data, this, 37808)
            if (result.isSupported) {
                return result.result as String
            }
        }
        // The text "null", not a Kotlin null, so the JSON field always holds a string; it stays
        // for unknown statuses and for ktv gameType 1.
        var result = "null"
        // 2048: 直播
        if (data.feedType == 2048) {
            val status = data.live.gameStatus
            result = if (status == 3) {
                "连麦"
            } else if (status == 2) {
                "PK"
            } else if (status == 1) {
                "保麦"
            } else {
                "null"
            }
        } else {
            val gameType = data.ktv.gameType
            if (gameType != 1) {
                val gameStatus = data.ktv.gameStatus
                if (gameStatus == 1) {
                    result = "保麦"
                } else if (gameStatus == 2) {
                    result = "PK"
                } else if (gameStatus == 3) {
                    result = "连麦"
                }
            }
        }
        return result
    }

    fun getRoomType(data: FeedData): String {
        if (SwordSwitches.switches16 != null && (SwordSwitches.switches16!![224].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(data, this, 37797)
            if (result.isSupported) {
                return result.result as String
            }
        }
        // Type 4864 chooses by ktv.gameType, 2048 is always LiveRoom, and every other feed type
        // gets the text "null".
        return when (data.feedType) {
            4864 -> {
                // An unknown gameType falls back to KtvEvbeRo, the same as gameType 2.
                when (data.ktv.gameType) {
                    1 -> {
                        "SocialEvbeRo"
                    }
                    2 -> {
                        "KtvEvbeRo"
                    }
                    3 -> {
                        "SoloEvbeRo"
                    }
                    else -> "KtvEvbeRo"
                }
            }
            2048 -> {
                // 直播房间
                "LiveRoom"
            }
            else -> "null"
        }
    }

    /**
     * Live feeds are always NormalRoom; any other type reads ktv.official, so putFeedParams calls
     * this only for 2048 and 4864.
     */
    fun getRoomVer(data: FeedData): String {
        if (SwordSwitches.switches16 != null && (SwordSwitches.switches16!![225].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(data, this, 37804)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return if (data.feedType == 2048) {
            "NormalRoom"
        } else {
            if (data.ktv.official) {
                "OfficialRoom"
            } else {
                "NormalRoom"
            }
        }
    }

    /**
     * Ranks 1 to 6 map to C, B, A, S, SS, SSS, and anything else, including 0, negatives and 7,
     * falls to D; rank 4 gives "S".
     */
    fun getScoreLevel(rank: Int): String {
        return when (rank) {
            1 -> {
                "C"
            }
            2 -> {
                "B"
            }
            3 -> {
                "A"
            }
            4 -> {
                "S"
            }
            5 -> {
                "SS"
            }
            6 -> {
                "SSS"
            }
            else -> {
                "D"
            }
        }
    }

    /**
     * Writes room or work fields into dataJson and touid into userJson. Types 2048 and 4864 get
     * room ids, owner and labels, with -1 or "null" in the score fields; all other types get
     * "null" room fields plus the work's duet id, prd type and score. The fields after the branch
     * are written for both. A JSONException stops the remaining puts but keeps the ones already
     * written, because it is only printed.
     */
    fun putFeedParams(data: FeedData, dataJson: JSONObject, userJson: JSONObject) {
        // A supported proxy result replaces the whole fill, so this method then writes nothing
        // into either JSON object.
        if (SwordSwitches.switches16 != null && (SwordSwitches.switches16!![226].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(data, dataJson, userJson), this, 37814)
            if (result.isSupported) {
                return
            }
        }
        val dataType = data.feedType
        try {
            // 直播或 KTV 房间
            if (dataType == 2048 || dataType == 4864) {
                if (dataType == 2048) {
                    // 直播
                    dataJson.put("room_id", data.live.roomId)
                    dataJson.put("show_id", data.live.showId)
                } else {
                    dataJson.put("room_id", data.ktv.roomId)
                    dataJson.put("show_id", data.ktv.showId)
                }
                // The owner uid is the anchorUid of the live or of the KTV cell.
                val uid = if (dataType == 2048) data.live.anchorUid else data.ktv.anchorUid
                // 房主id
                dataJson.put("roomowner", uid)
                // 房间状态
                dataJson.put("room_status", "online")
                // Each label helper runs its own switch check, so a proxy result can replace any
                // one label on its own.
                val maiType = FeedReportHelper.getMicType(data)
                // 麦类型
                dataJson.put("play_mode", maiType)
                val roomType = FeedReportHelper.getRoomType(data)
                // 房间类型
                dataJson.put("room_type", roomType)
                val roomVer = FeedReportHelper.getRoomVer(data)
                // 房间版本 官方房，非官方房
                dataJson.put("room_VER", roomVer)
                // Work-only fields get placeholders, so room events carry the same keys as work
                // events.
                dataJson.put("halfDuet_id", "null")
                dataJson.put("prd_type", -1)
                dataJson.put("score", -1)
                dataJson.put("score_level", "null")
            } else {
                dataJson.put("room_id", "null")
                dataJson.put("show_id", "null")
                dataJson.put("room_type", "null")
                dataJson.put("room_VER", "null")
                dataJson.put("play_mode", "null")
                // 房主id
                dataJson.put("roomowner", "null")
                // 房间状态
                dataJson.put("room_status", "null")
                // Uses duetInfo.strOrignalUgcId when duetInfo is present, otherwise the feed's own
                // ugcId.
                dataJson.put("halfDuet_id", if (data.song.duetInfo != null) data.song.duetInfo!!.strOrignalUgcId else data.ugcId)
                // Type 1792 gets -1; other types expand songFlags with ScoreFlags.expandFlags and
                // turn the result into a code with OpusTypeResolver.
                if (dataType == 1792) {
                    dataJson.put("prd_type", -1)
                } else {
                    dataJson.put("prd_type", OpusTypeResolver.resolveOpusTypeCode(ScoreFlags.expandFlags(data.songFlags.toInt())).toLong())
                }
                dataJson.put("score", data.song.score)
                dataJson.put("score_level", getScoreLevel(data.song.scoreRank))
            }
            // Only type 1792 gets a real album id; every other type gets "null".
            dataJson.put("album_id", if (dataType == 1792) data.album.albumId else "null")
            dataJson.put("game_id", -1)
            dataJson.put("song_id", data.songMid)
            dataJson.put("ugc_id", data.ugcId)
            dataJson.put("ugcmask1", data.songFlags)
            dataJson.put("trace_id", data.recTraceId)
            dataJson.put("algorithm", "null")
            dataJson.put("algorithm_type", data.recAlgorithmType)
            dataJson.put("rec_type", data.recReason)
            dataJson.put("rec_source", data.recAbtestId)
            dataJson.put("relation_type", -1)
            dataJson.put("match_id", -1)
            dataJson.put("activ_id", data.song.actId)
            val song = data.song
            // touid joins the owner uin and the chorus uin when the song has an hcUser and the
            // feed has flag 4 or 2, so uins 100 and 200 give "100/200"; otherwise it is the owner
            // uin as a number.
            if (song != null && (song.hcUser != null) && (data.hasFlag(4) || data.hasFlag(2))) {
                // 合唱
                userJson.put("touid", data.userInfo.user.uin.toString() + "/" + (data.song.hcUser.uin).toString())
            } else {
                userJson.put("touid", data.userInfo.user.uin)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Feeds流点击上报
     */
    fun reportFeedButtonClick(params: Map<String, Any>?) {
        if (SwordSwitches.switches16 != null && (SwordSwitches.switches16!![231].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(params, this, 37854)
            if (result.isSupported) {
                return
            }
        }
        if (params == null) {
            return
        }
        try {
            // params must hold feed_data, position, page_id, page_name and view. A missing
            // feed_data returns quietly; a missing or wrongly typed entry among the others throws
            // a cast exception, which the catch logs, and nothing is reported.
            val data = params["feed_data"] as FeedData? ?: return
            val position = params["position"] as Int
            val pageId = params["page_id"] as String
            val pageName = params["page_name"] as String
            val v = params["view"] as View
            val report = ButtonClickReport()
            // The view's report_view_tag must be a String, otherwise the cast throws and the event
            // is dropped.
            val buttonName = v.getTag(R.id.report_view_tag) as String
            report.setButtonName(buttonName)
            report.setPageId(pageId)
            report.setPageName(pageName)
            // The panel name is the tag of the tagged parent that ReportPathManager finds, or the
            // feed's ugcId when there is no parent or its tag is null.
            val parentWithTag = ReportPathManager.getParentWithTag(v)
            val cardId: String = if (parentWithTag?.getTag(R.id.report_view_tag) == null) {
                data.ugcId
            } else {
                parentWithTag.getTag(R.id.report_view_tag) as String
            }
            report.setPanelName(cardId)
            // The report index counts from one, so position 0 is sent as 1.
            report.setPanelIndex(position + 1L)
            val panelContentType: String = "SGL_resource"
            report.setPanelContentType(panelContentType)
            report.setEventId("tabPage_buttonClick")
            val feedType = data.feedType
            // Only these five feed types get the feed fields; any other type is sent with page and
            // panel fields alone.
            if (feedType == 256 || feedType == 512 || feedType == 1792 || feedType == 2048 || feedType == 4864) {
                putFeedParams(data, report!!.dataJson, report!!.userJson)
            }
            ReportCoreAPI.report(report)
        } catch (e: Exception) {
            LogUtil.e(TAG, "reportFeedButtonClick， Exception e = " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * 卡片面板点击上报
     */
    fun reportFeedCardPanelClick(params: Map<String, Any>?) {
        if (SwordSwitches.switches16 != null && (SwordSwitches.switches16!![230].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(params, this, 37847)
            if (result.isSupported) {
                return
            }
        }
        if (params == null) {
            return
        }
        try {
            val data = params["feed_data"] as FeedData? ?: return
            val position = params["position"] as Int
            val pageId = params["page_id"] as String
            val pageName = params["page_name"] as String
            val v = params["view"] as View
            val report = PanelClickEvent()
            report.setPageId(pageId)
            report.setPageName(pageName)
            // A missing or non-String tag becomes an empty name instead of throwing, and when
            // StringUtils.isEmpty accepts the name the ugcId is used.
            val panelName = v.getTag(R.id.report_view_tag) as? String ?: ""
            report.setPanelName(if (StringUtils.isEmpty(panelName)) data.ugcId else panelName)
            report.setPanelIndex(position + 1L)
            // Only 5120 counts as combine_resource here, while the exposure method also counts
            // 4096 and 5888.
            val panelContentType = if (data.feedType == 5120) "combine_resource" else "SGL_resource"
            report.setPanelContentType(panelContentType)
            report.setEventId("tabPage_panelClick")
            val feedType = data.feedType
            if (feedType == 256 || feedType == 512 || feedType == 1792 || feedType == 2048 || feedType == 4864) {
                putFeedParams(data, report.dataJson, report.userJson)
            }
            ReportCoreAPI.report(report)
        } catch (e: Exception) {
            LogUtil.e(TAG, "reportFeedCardPanelClick， Exception e = " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * 卡片面板曝光上报
     */
    fun reportFeedCardPanelExposure(params: Map<String, Any>?) {
        if (SwordSwitches.switches16 != null && (SwordSwitches.switches16!![229].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(params, this, 37835)
            if (result.isSupported) {
                return
            }
        }
        if (params == null) {
            return
        }
        try {
            val data = params["feed_data"] as FeedData? ?: return
            if (data.isPublishPending) { // 隐藏发布的曝光
                return
            }
            val position = params["position"] as Int
            val pageId = params["page_id"] as String
            val pageName = params["page_name"] as String
            val v = params["view"] as View
            val event = PanelExposureEvent()
            event.setPageId(pageId)
            event.setPageName(pageName)

            // the tag is not always a String, so fall back to the ugc id
            var panelName: String? = null
            // A non-String or missing tag leaves panelName null, and the name then comes from
            // data.ugcId when StringUtils.isEmpty accepts it.
            val tag = v.getTag(R.id.report_view_tag)
            if (tag is String) {
                panelName = tag
            }
            event.setPanelName((if (StringUtils.isEmpty(panelName)) data.ugcId else panelName)!!)
            event.setPanelIndex(position + 1L)
            // Three types count as combined cards here, one more than in the panel click's check.
            val panelContentType = if ((data.feedType == 5120
                            || data.feedType == 4096
                            || data.feedType == 5888)) "combine_resource" else "SGL_resource"
            event.setPanelContentType(panelContentType)
            event.setEventId("tabPage_panelExposure")
            val feedType = data.feedType
            if (feedType == 256 || feedType == 512 || feedType == 1792 || feedType == 2048 || feedType == 4864) {
                putFeedParams(data, event.dataJson, event.userJson)
            }
            ReportCoreAPI.report(event)
        } catch (e: Exception) {
            LogUtil.e(TAG, "reportFeedCardPanelExposure， Exception e = " + e.message)
            e.printStackTrace()
        }
    }

    /** A click on a row of a card's menu sheet: the pop-window click. */
    fun reportItemClick(view: View, feedData: FeedData) = reportPopWindowButtonClick(view, feedData)

    /** A download click of a feed's menu: the feed page reporter's download click. */
    fun reportDownloadClick(uin: Long, ugcId: String?, reportType: Int, songFlags: Long, fromPage: Int) =
        FeedReporters.feedPageReporter.reportDownloadClick(uin, ugcId, reportType, songFlags, fromPage)

    /** The menu sheet's exposure: the pop-window exposure. */
    fun reportMenuShow() = reportPopWindowPageExposure()

    /**
     * 弹窗点击
     */
    fun reportPopWindowButtonClick(view: View, feedData: FeedData) {
        if (SwordSwitches.switches16 != null && (SwordSwitches.switches16!![232].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(view, feedData), this, 37864)
            if (result.isSupported) {
                return
            }
        }
        // Unlike the feed methods, this one sets no panel fields and writes four data fields
        // directly instead of calling putFeedParams. A non-String tag or a JSON error is caught
        // and logged.
        try {
            val report = ButtonClickReport()
            val buttonName = view.getTag(R.id.report_view_tag) as String
            report.setButtonName(buttonName)
            report.setEventId("popWindow_buttonClick")
            report.setPageId("more_popWindow")
            report.setPageName("更多功能弹窗页")

            // Only hcUser is checked here, with no flag test as in putFeedParams, so any song with
            // an hcUser gets the joined "owner/chorus" touid.
            if (feedData.song != null && (feedData.song.hcUser != null)) {
                // 合唱
                report!!.userJson.put("touid", feedData.userInfo.user.uin.toString() + "/" + (feedData.song.hcUser.uin).toString())
            } else {
                report!!.userJson.put("touid", feedData.userInfo.user.uin)
            }

            report!!.dataJson.put("song_id", feedData.songMid)
            report!!.dataJson.put("halfDuet_id", if (feedData.song.duetInfo != null) feedData.song.duetInfo!!.strOrignalUgcId else feedData.ugcId)
            // prd_type comes from FeedReporter.resolvePrdType rather than OpusTypeResolver, and
            // every feed type gets it, 1792 included.
            report!!.dataJson.put("prd_type", FeedReporter.resolvePrdType(ScoreFlags.expandFlags(feedData.songFlags.toInt())).toLong())
            report!!.dataJson.put("ugc_id", feedData.ugcId)

            ReportCoreAPI.report(report)
        } catch (e: Exception) {
            LogUtil.e(TAG, "reportPopWindowButtonClick， Exception e = " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * 弹窗页面曝光
     */
    fun reportPopWindowPageExposure() {
        if (SwordSwitches.switches16 != null && (SwordSwitches.switches16!![232].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 37860)
            if (result.isSupported) {
                return
            }
        }
        // The event has only fixed page fields and no try block, so it is built and sent every
        // time the proxy does not report the call supported.
        val event = PageExposureEvent()
        event.setPageId("more_popWindow")
        event.setPageName("更多功能弹窗页")
        event.setEventId("popWindow_pageExposure")
        ReportCoreAPI.report(event)
    }
}
