package report

import app.party.report.ReportInterceptor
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
        report.setFieldsInt1(gameType)
        report.setFieldsInt2(anchorUid)
        report.setFieldsInt3(int1)
        report.setFieldsStr4(str1)
        report.setFieldsStr5(str2)
        report.setFieldsStr6(str3)
        report.setFieldsStr7(str4)
        report.setFieldsStr8(str5)
        mReportManager?.report(report)
    }

    /** A live room starts as a normal room. */
    fun getRoomType(): String = ROOM_TYPE_NORMAL

    /** The room types that room reports carry: a party (evbe) room or a live room. */
    interface AppConfigEntry {
        fun getEvbeRoType(): Int

        fun getLiveRoomType(): Int
    }

    companion object : AppConfigEntry {
        const val ROOM_TYPE_NORMAL = "0"

        const val ROOM_TYPE_OFFICIAL = "1"

        /** Matches the red dots' iRoomType, where 1 is a live room. */
        override fun getLiveRoomType(): Int = 1

        override fun getEvbeRoType(): Int = 2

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

        /** The same two types under the names the feed's user exposures read: firstValue for an active user of type 1. */
        fun defaultValue() = getDefaultPssid()

        fun firstValue() = getSecondaryPssid()
    }
}
