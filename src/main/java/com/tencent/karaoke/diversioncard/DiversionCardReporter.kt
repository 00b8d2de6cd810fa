/*
 * Builds click-report items for room cards from a MultiSceneRoom and optional ExtraInformation,
 * then hands them to the shared ClickReportManager. The show, click and other entry points each
 * call buildReportItem with their own fixed report code and exposure value. They then pass the
 * result through reportItem to sendReport. reportRoomEvent instead assembles its own ReportItem
 * with extra trace and algorithm fields and calls report() on it directly. Each public method
 * first tests one bit of SwordSwitches.switches18; when that bit is set and SwordProxy marks the
 * call as supported, the method returns early with the proxy's outcome instead of running its
 * body.
 */
package com.tencent.karaoke.diversioncard

import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.cynora.common_.explore.ExploreExtraInfo.ExtraInformation
import com.cynora.common_.explore.MultiSceneRoomOuterClass.MultiSceneRoom

class DiversionCardReporter {
    /**
     * Fetched once when the reporter is constructed, and only sendReport uses it.
     */
    val reportManager: ClickReportManager = ClickReportManager.getInstance()

    // Missing values are reported as the string "null" or as -1.
    fun buildReportItem(
        code: Int,
        multiSceneRoom: MultiSceneRoom,
        extraInfo: ExtraInformation?,
        pageType: Int,
        isExp: Int = 0
    ): ReportItem {
        val switches = SwordSwitches.switches18
        // The guard reads bit 6 of byte 209. A null switch array or a clear bit falls through to
        // the local build.
        if (switches != null && ((switches[209].toInt() shr 6) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyMoreArgs(
                arrayOf(
                    code,
                    multiSceneRoom,
                    extraInfo,
                    pageType,
                    isExp
                ), this, 42479
            )
            if (proxyOneArg.isSupported) {
                // The proxy's result is cast straight to ReportItem, so a supported proxy call
                // must return that type.
                return proxyOneArg.result as ReportItem
            }
        }

        // Only "101" and "201" to "203" map to a source, and any other or absent showtype gives
        // "null". The same key also feeds roomTagId, so "202" yields "evbero" and 202.
        val pageSource = when (extraInfo?.extMap?.get("showtype")) {
            "101" -> "liveroom"
            "201",
            "202",
            "203" -> "evbero"
            else -> "null"
        }
        // Unlike the other text fields, an absent play_mode becomes "normal" rather than "null".
        // An empty play_mode is passed through unchanged, since no takeIf filters it.
        val recommendType = extraInfo?.extMap?.get("play_mode") ?: "normal"

        // Text fields use takeIf so that both null and empty become "null". Numeric fields parse
        // with toLongOrNull or toIntOrNull, so unparsable text such as "abc" also gives -1.
        // recommendAlgorithm calls toString on a possibly null recommendType, so a missing
        // extraInfo yields the text "null", which fails to parse and becomes -1L, while a
        // recommendType of 3 gives 3L. massId is -1L in every item built here.
        return ReportItem(
            reportCode = code,
            lastPageType = pageType,
            feedExposureMode = isExp,
            pageSource = pageSource,
            recommendType = recommendType,
            gameID = extraInfo?.extMap?.get("gameID").takeIf { !it.isNullOrEmpty() } ?: "null",
            targetId = extraInfo?.clickId.takeIf { !it.isNullOrEmpty() } ?: "null",
            touid = extraInfo?.extMap?.get("touid")?.toLongOrNull() ?: -1L,
            massId = -1L,
            userLevel = extraInfo?.extMap?.get("userlevel")?.toLongOrNull() ?: -1L,
            recommendAlgorithm = extraInfo?.recommendType.toString().toLongOrNull() ?: -1L,
            outterSource = extraInfo?.recommendSource.takeIf { !it.isNullOrEmpty() } ?: "null",
            roomId = multiSceneRoom.roomId.takeIf { !it.isNullOrEmpty() } ?: "null",
            userTsId = multiSceneRoom.uid.toString().toLongOrNull() ?: -1L,
            roomTagId = extraInfo?.extMap?.get("showtype")?.toIntOrNull() ?: -1,
            roleType = extraInfo?.extMap?.get("roletype")?.toIntOrNull() ?: -1
        )
    }

    /**
     * Forwards the item unchanged to sendReport, unless the proxy claims the call through bit 1 of
     * byte 216.
     */
    fun reportItem(item: ReportItem) {
        val switches = SwordSwitches.switches18
        if (switches != null && ((switches[216].toInt() shr 1) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(item, this, 42530)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        sendReport(item)
    }

    /**
     * Accepts any AbstractClickReport, so it can send items not built by buildReportItem. The
     * actual send is delegated to reportManager.
     */
    fun sendReport(report: AbstractClickReport) {
        val switches = SwordSwitches.switches18
        if (switches != null && ((switches[190].toInt() shr 6) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(report, this, 42327)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        reportManager.report(report)
    }

    fun reportRoomShow(
        multiSceneRoom: MultiSceneRoom,
        information: ExtraInformation?,
        pageType: Int,
        isShow: Boolean
    ) {
        val switches = SwordSwitches.switches18
        if (switches != null && ((switches[208].toInt() shr 5) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyMoreArgs(
                arrayOf(
                    multiSceneRoom,
                    information,
                    pageType,
                    isShow
                ), this, 42470
            )
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // Shown and not-shown events share one report code and differ only in feedExposureMode.
        // True sends 1 and false sends 2.
        reportItem(buildReportItem(248537997, multiSceneRoom, information, pageType, if (isShow) 1 else 2))
    }

    fun reportRoomClick(
        multiSceneRoom: MultiSceneRoom, information: ExtraInformation?, pageType: Int
    ) {
        val switches = SwordSwitches.switches18
        if (switches != null && ((switches[207].toInt() shr 6) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyMoreArgs(
                arrayOf(
                    multiSceneRoom,
                    information,
                    pageType
                ), this, 42463
            )
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // Clicks always send exposure mode 0, the same value buildReportItem would use by default.
        reportItem(buildReportItem(248537996, multiSceneRoom, information, pageType, 0))
    }

    fun reportRoomOther(
        multiSceneRoom: MultiSceneRoom,
        information: ExtraInformation?,
        pageType: Int
    ) {
        val switches = SwordSwitches.switches18
        if (switches != null && ((switches[206].toInt() shr 5) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyMoreArgs(
                arrayOf(
                    multiSceneRoom,
                    information,
                    pageType
                ), this, 42454
            )
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // Has the same shape as the click report but uses a different fixed code, and it also
        // sends exposure mode 0.
        reportItem(buildReportItem(247537997, multiSceneRoom, information, pageType, 0))
    }

    fun reportRoomEvent(
        multiSceneRoom: MultiSceneRoom,
        information: ExtraInformation?,
    ) {
        val switches = SwordSwitches.switches18
        if (switches != null && ((switches[191].toInt() shr 2) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf(multiSceneRoom, information), this, 42331)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // Built here without buildReportItem, so pageSource, recommendType, gameID, userLevel and
        // roleType keep whatever ReportItem gives them by default. Trace, algorithm and showid
        // fields are added instead. Calling report() on the item sends it without going through
        // reportItem or sendReport, so their proxy checks do not run for this event.
        ReportItem(
            reportCode = 247954999,
            lastPageType = -1,
            feedExposureMode = -1,
            module = -1,
            moduleId = 1,
            targetId = information?.clickId.takeIf { !it.isNullOrEmpty() } ?: "null",
            touid = information?.extMap?.get("touid")?.toLongOrNull() ?: -1L,
            massId = -1L,
            mtvRankTyp = 6112,
            traceId = information?.traceId.takeIf { !it.isNullOrEmpty() } ?: "null",
            algorithm = information?.algorithm.takeIf { !it.isNullOrEmpty() } ?: "null",
            algorithmType = information?.algorithmType.takeIf { !it.isNullOrEmpty() } ?: "null",
            recommendAlgorithm = information?.recommendType?.toString()?.toLongOrNull() ?: -1L,
            outterSource = information?.recommendSource.takeIf { !it.isNullOrEmpty() } ?: "null",
            roomId = multiSceneRoom.roomId.takeIf { !it.isNullOrEmpty() } ?: "null",
            localSongid = information?.extMap?.get("showid").takeIf { !it.isNullOrEmpty() } ?: "null",
            trackInfo = 6,
            userTsId = multiSceneRoom.uid.toString().toLongOrNull() ?: -1L,
            roomTagId = information?.extMap?.get("showtype")?.toIntOrNull() ?: -1
        ).report()
    }
}
