package report

import app.party.report.ReportInterceptor
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport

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

    /** A live room starts as a normal room. */
    fun getRoomType(): String = ROOM_TYPE_NORMAL

    /** The room types that room reports carry: a party (evbe) room or a live room. */
    interface AppConfigEntry {
        fun getEvbeRoType(): Int

        fun getLiveRoomType(): Int
    }

    companion object : AppConfigEntry {
        const val ROOM_TYPE_NORMAL = "0"

        /** Matches the red dots' iRoomType, where 1 is a live room. */
        override fun getLiveRoomType(): Int = 1

        override fun getEvbeRoType(): Int = 2

        @JvmField
        val instance = AppConfig2()

        fun primaryFromType() = 1

        fun secondaryFromType() = 2

        fun tertiaryFromType() = 3

        /** The primary and secondary types under the names the message rows' exposures read. */
        fun getDefaultPssid() = primaryFromType()

        fun getSecondaryPssid() = secondaryFromType()

        /** The same two types under the names the feed's user exposures read: firstValue for an active user of type 1. */
        fun defaultValue() = getDefaultPssid()

        fun firstValue() = getSecondaryPssid()
    }
}
