package report

import app.party.report.ReportInterceptor
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport

/**
 * Report values that the room parameters take from one place: the room type a live room starts
 * with, and the from-types that a party entry maps to its type code.
 */
open class AppConfig2() {

    /** The manager that a room reporter built on this class sends through; null for the plain config. */
    protected var mReportManager: ClickReportManager? = null

    constructor(mReportManager: ClickReportManager) : this() {
        this.mReportManager = mReportManager
    }

    /** Passes the report through intercept when the reporter is a [ReportInterceptor], else returns it as is. */
    fun prepareReport(report: AbstractClickReport?): AbstractClickReport? =
        if (this is ReportInterceptor) intercept(report) else report

    fun report(report: AbstractClickReport) {
        mReportManager?.report(report)
    }

    fun reportReadOperation(report: AbstractClickReport) = report(report)

    /** The ids a room exposure of the feed goes under: the party (evbe) room's and the live room's types. */
    fun getKtvModuleId(): Int = getEvbeRoType()

    fun getLiveModuleId(): Int = getLiveRoomType()

    /** The room type an exposure carries for a normal and for an official party room. */
    fun getKtvNormalId(): String = ROOM_TYPE_NORMAL

    fun getKtvOfficialId(): String = ROOM_TYPE_OFFICIAL

    /** The room type a room's report carries as a number: official for a room whose mask has bit 1 ... */
    fun getMaskedRoomType(): Int = ROOM_TYPE_OFFICIAL.toInt()

    /** ... and normal for any other room. */
    fun getDefaultRoomType(): Int = ROOM_TYPE_NORMAL.toInt()

    /**
     * A room's exposure on page fromPage, sent through the manager: the room, show and room type as
     * fieldsStr1 to fieldsStr3, the game type and anchor as fieldsInt1 and fieldsInt2, int1 as
     * fieldsInt3 and the free strings as fieldsStr4 to fieldsStr8.
     */
    fun reportExposure(
        moduleId: Int, toUid: Long, fromPage: Int, roomId: String?, showId: String?, typeId: String?,
        gameType: Int, anchorUid: Long, int1: Int, str1: String?, str2: String?, str3: String?,
        str4: String?, str5: String?
    ) {
        val report = ReadOperationReport(moduleId, fromPage, 0)
        report.setToUid(toUid)
        report.setFieldsStr1(roomId)
        report.setFieldsStr2(showId)
        report.setFieldsStr3(typeId)
        report.setFieldsInt1(gameType.toLong())
        report.setFieldsInt2(anchorUid)
        report.setFieldsInt3(int1.toLong())
        report.setFieldsStr4(str1)
        report.setFieldsStr5(str2)
        report.setFieldsStr6(str3)
        report.setFieldsStr7(str4)
        report.setFieldsStr8(str5)
        mReportManager?.report(report)
    }

    /** The same room exposure under the name the friends-playing list sends it by. */
    fun reportRoomCreate(
        moduleId: Int, toUid: Long, fromPage: Int, roomId: String?, showId: String?, typeId: String?,
        gameType: Int, anchorUid: Long, int1: Int, str1: String?, str2: String?, str3: String?,
        str4: String?, str5: String?
    ) = reportExposure(moduleId, toUid, fromPage, roomId, showId, typeId, gameType, anchorUid, int1, str1, str2, str3, str4, str5)

    /** The same room exposure under the name the live-and-party list sends it by. */
    fun reportRoomExposure(
        moduleId: Int, toUid: Long, fromPage: Int, roomId: String?, showId: String?, typeId: String?,
        gameType: Int, anchorUid: Long, int1: Int, str1: String?, str2: String?, str3: String?,
        str4: String?, str5: String?
    ) = reportExposure(moduleId, toUid, fromPage, roomId, showId, typeId, gameType, anchorUid, int1, str1, str2, str3, str4, str5)

    /** A live room starts as a normal room. */
    fun getRoomType(): String = ROOM_TYPE_NORMAL

    /** ... and as a video room: the show type a live write report carries. */
    fun getShowType(): Int = getVideoShowType()

    /** The exposure of an entry, with the same fields as [reportExposure] (the game entrances report through it). */
    fun report(
        moduleId: Int, toUid: Long, fromPage: Int, roomId: String?, showId: String?, typeId: String?,
        gameType: Int, anchorUid: Long, int1: Int, str1: String?, str2: String?, str3: String?,
        str4: String?, str5: String?
    ) = reportExposure(moduleId, toUid, fromPage, roomId, showId, typeId, gameType, anchorUid, int1, str1, str2, str3, str4, str5)

    /**
     * A room card shown on page fromPage: the room type as the module, the room, ugc, song and show
     * ids, the card's source (1 an operated room, 2 another), the game type and the
     * recommendation's fields.
     */
    fun reportRoomShow(
        type: Int, fromPage: Int, roomId: String?, ugcId: String?, songId: String?, source: Int,
        gameType: Int, showId: String?, recType: Int, recSource: String?, traceId: String?,
        algorithm: String?, algorithmType: String?, clickId: String?
    ) {
        val report = ReadOperationReport(type, fromPage, 0)
        report.setFieldsStr1(roomId)
        report.setFieldsStr2(showId)
        report.setFieldsStr3(ugcId)
        report.setFieldsStr4(songId)
        report.setFieldsInt1(gameType.toLong())
        report.setFieldsInt2(source.toLong())
        report.setFieldsInt3(recType.toLong())
        report.setFieldsStr5(recSource)
        report.setFieldsStr6(traceId)
        report.setFieldsStr7(algorithm)
        report.setFieldsStr8(algorithmType)
        report.setFieldsStr9(clickId)
        mReportManager?.report(report)
    }

    /** A live room card of the search's live tab clicked: the room card report under the click type. */
    fun reportLiveClick(
        type: Int, fromPage: Int, roomId: String?, ugcId: String?, songId: String?, source: Int,
        gameType: Int, showId: String?, recType: Int, recSource: String?, traceId: String?,
        algorithm: String?, algorithmType: String?, clickId: String?
    ) = reportRoomShow(type, fromPage, roomId, ugcId, songId, source, gameType, showId, recType, recSource,
        traceId, algorithm, algorithmType, clickId)

    /** The same room card report under the name the user page's room strip sends it. */
    fun reportRoomExpose(
        type: Int, fromPage: Int, roomId: String?, ugcId: String?, songId: String?, source: Int,
        gameType: Int, showId: String?, recType: Int, recSource: String?, traceId: String?,
        algorithm: String?, algorithmType: String?, clickId: String?
    ) = reportRoomShow(type, fromPage, roomId, ugcId, songId, source, gameType, showId, recType, recSource,
        traceId, algorithm, algorithmType, clickId)

    /** The same room card report under the name the interest room list sends it (its source as a Long). */
    fun reportRoomExposure(
        type: Int, fromPage: Int, roomId: String?, ugcId: String?, songId: String?, source: Long,
        gameType: Int, showId: String?, recType: Int, recSource: String?, traceId: String?,
        algorithm: String?, algorithmType: String?, clickId: String?
    ) = reportRoomShow(type, fromPage, roomId, ugcId, songId, source.toInt(), gameType, showId, recType, recSource,
        traceId, algorithm, algorithmType, clickId)

    /**
     * A live room entered from page fromPage (mode 999, not from the float window), sent as the live
     * reporter's enter-room report: the anchor, the room and show, the show type, the
     * recommendation's fields, the router action, the cover type and the reserved ints.
     */
    fun reportEnterLive(
        anchorUid: Long, fromPage: Int, roomId: String?, showId: String?, showType: String?, recType: Int,
        recSource: String?, traceId: String?, algorithm: String?, algorithmType: String?, clickId: String?,
        routerAction: String?, coverType: String?, int1: Int, int2: Int, int7: Int
    ) {
        LiveContext.getHelper().liveReporter.reportEnterRoom(
            anchorUid, fromPage, roomId, showId, showType, recType, recSource, traceId, algorithm,
            algorithmType, clickId, routerAction, coverType, int1, int2, int7
        )
    }

    /** The show type a live room's gift report carries: an audio live's (room mode 1), else a video live's. */
    fun getModeOneReportType(): Int = getAudioShowType()

    fun getDefaultReportType(): Int = getVideoShowType()

    /** A click on a room card of the user page's room strip: the room's audience, id and anchor. */
    fun reportRoomClick(onlineNum: Long, roomId: String?, anchorUid: String?) {
        val report = ReadOperationReport(248, 248001, 248001904)
        report.setFieldsInt1(onlineNum)
        report.setFieldsStr1(roomId)
        report.setFieldsStr2(anchorUid)
        mReportManager?.report(report)
    }

    /** A click on "all" of the user page's room strip, for the user whose rooms it shows. */
    fun reportMemberAllClick(uid: Long) {
        val report = ReadOperationReport(248, 248001, 248001903)
        report.setToUid(uid)
        mReportManager?.report(report)
    }

    /** The room types that room reports carry: a party (evbe) room or a live room. */
    interface AppConfigEntry {
        fun getEvbeRoType(): Int

        fun getLiveRoomType(): Int
    }

    companion object : AppConfigEntry {
        /** The key of the party room's entry click (QuariDorEnterUtil.reportPartyClick). */
        const val reportId = 248954999

        const val ROOM_TYPE_NORMAL = "0"

        const val ROOM_TYPE_OFFICIAL = "1"

        /** The report types of an exposure (the 247 read series) and a tap (the 248 series). */
        fun getExposureType(): Int = 247

        fun getClickType(): Int = 248

        /** Matches the red dots' iRoomType, where 1 is a live room. */
        override fun getLiveRoomType(): Int = 1

        override fun getEvbeRoType(): Int = 2

        /** The live and party room types, under the names the friends-playing list reports a room by. */
        fun liveReportType(): Int = getLiveRoomType()

        fun ktvReportType(): Int = getEvbeRoType()

        /** The room type a party room's entry and report carry: official or normal. */
        fun officialSourceType(): String = ROOM_TYPE_OFFICIAL

        fun normalSourceType(): String = ROOM_TYPE_NORMAL

        /** A room that bit 0 of its room_mask marks, beside [ROOM_TYPE_NORMAL] and [ROOM_TYPE_OFFICIAL]. */
        const val ROOM_TYPE_MASKED = "2"

        fun normalRoomType(): String = ROOM_TYPE_NORMAL

        fun maskedRoomType(): String = ROOM_TYPE_MASKED

        /** The room types a room card's show report carries: a party (dating) room's and a live room's. */
        fun datingShowType(): Int = getEvbeRoType()

        fun liveShowType(): Int = getLiveRoomType()

        /** The source ids a live room's follow report carries: the audio live's (primary) and the video live's (secondary). */
        object LiveSource {
            fun primarySource(): String = "1"

            fun secondarySource(): String = "2"
        }

        val liveSource: LiveSource = LiveSource

        /** The room type of the user page's strip of party rooms. */
        fun getReportType(): Int = getEvbeRoType()

        @JvmField
        val instance = AppConfig2()

        /**
         * The recommendation card reports: card exposure, card click, and the room card exposure
         * that the song tab's party/live cards send beside the card exposure.
         */
        @JvmStatic
        fun getReportIds(): IntArray = intArrayOf(247981310, 248981310, 247981311)

        fun primaryFromType() = 1

        fun secondaryFromType() = 2

        fun tertiaryFromType() = 3

        /** The primary and secondary types under the names the message rows' exposures read. */
        fun getDefaultPssid() = primaryFromType()

        fun getSecondaryPssid() = secondaryFromType()

        /** The live room show types that links and reports carry: 111 for an audio room, 101 for a video room. */
        fun getAudioShowType(): Int = 111

        fun getVideoShowType(): Int = 101

        /** The show type of a gift report in the live room: the audio room's, else the video room's. */
        fun primary(): Int = getAudioShowType()

        fun fallback(): Int = getVideoShowType()

        /** The same two types under the names the feed's user exposures read: firstValue for an active user of type 1. */
        fun defaultValue() = getDefaultPssid()

        fun firstValue() = getSecondaryPssid()

        /** defaultValue and firstValue under the names the family feed's exposures read. */
        fun defaultType() = defaultValue()

        fun altType() = firstValue()

        /**
         * Report keys (main type, sub type and reserves in one code) of the party and live entries:
         * the live list's exposure, the gift horn's special and normal shows, the billboard's party
         * and live room clicks, the super winner page's opening and click, and the reward guide's
         * click and exposure.
         */
        fun getExposureKey() = 247962001

        /** getExposureKey, the room exposure key, under the name the party finish page's hot rooms report it. */
        fun getReportKey() = getExposureKey()

        fun specialTypeKey() = 247962002

        fun normalTypeKey() = 247962003

        fun partyClickType() = 248962001

        fun liveClickType() = 248962002

        const val openPageReportKey = 247962004

        const val clickReportKey = 248962003

        const val MY_VALUE_REWARD_CLICK = 248962004

        const val MY_VALUE_REWARD_EXPOSE = 247962005
    }
}
