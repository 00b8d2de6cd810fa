/*
 * Sends song and party-popup click and exposure reports. Song-level methods build a
 * ReadOperationReport with fixed ids, call Modular.i().rd on it, fill the song id and int fields,
 * and route it through reportClick, the single path to the injected ClickReportManager. Party and
 * search methods instead wrap a ReportItem with addPartyReportCommonInfo and call report() on it
 * directly. Each method except the tab wrappers first tests one SwordSwitches.switches22 bit. When
 * that bit is set and SwordProxy reports the call supported, the method returns without reporting.
 * reportClick repeats this check for the report it is given.
 */
package app.report2

import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.util.addPartyReportCommonInfo
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class SongClickReporter(private val mReportManager: ClickReportManager) {
    /**
     * Int field 1 is 1 or 0 from int1Flag. Int field 2 is 2 when int2Flag is true and 1 otherwise,
     * so it is never 0. Example: reportSongLike(id, true) with the default gives int1 1 and int2
     * 1.
     */
    fun reportSongLike(songid : String, int1Flag : Boolean, int2Flag : Boolean = false) {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[274].toInt() shr 4 and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf(songid, java.lang.Boolean.valueOf(int1Flag), java.lang.Boolean.valueOf(int2Flag)), this, 52597).isSupported
            ) {
                return
            }
        }
        val report = ReadOperationReport(248, 248948, 248948206)
        // Called on the fresh report before any field is set, as in every ReadOperationReport
        // method here.
        Modular.i().rd(report)
        report.setSongId(songid)
        report.setFieldsInt1((if (int1Flag) 1 else 0).toLong())
        report.setFieldsInt2((if (int2Flag) 2 else 1).toLong())
        reportClick(report)
    }

    /**
     * Same field encoding as reportSongLike, under id 248948202. int2Flag has no default here, so
     * callers must pass it.
     */
    fun reportSongCommentEvent(songid : String, int1Flag : Boolean, int2Flag : Boolean) {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[272].toInt() shr 6 and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf(songid, java.lang.Boolean.valueOf(int1Flag), java.lang.Boolean.valueOf(int2Flag)), this, 52583).isSupported
            ) {
                return
            }
        }
        val report = ReadOperationReport(248, 248948, 248948202)
        Modular.i().rd(report)
        report.setSongId(songid)
        report.setFieldsInt1((if (int1Flag) 1 else 0).toLong())
        report.setFieldsInt2((if (int2Flag) 2 else 1).toLong())
        reportClick(report)
    }

    /**
     * Play report 248948203, with the same flag encoding and default as reportSongLike.
     */
    fun reportSongPlay(songid : String, int1Flag : Boolean, int2Flag : Boolean = false) {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[275].toInt() shr 7 and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf(songid, java.lang.Boolean.valueOf(int1Flag), java.lang.Boolean.valueOf(int2Flag)), this, 52608).isSupported
            ) {
                return
            }
        }
        val report = ReadOperationReport(248, 248948, 248948203)
        Modular.i().rd(report)
        report.setSongId(songid)
        report.setFieldsInt1((if (int1Flag) 1 else 0).toLong())
        report.setFieldsInt2((if (int2Flag) 2 else 1).toLong())
        reportClick(report)
    }

    /**
     * Exposure report 247948202 with no song id or int fields; reportDuetTabExposure delegates
     * here.
     */
    fun reportEntryOne(){
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[267].toInt() shr 3 and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 52540).isSupported
            ) {
                return
            }
        }
        val report = ReadOperationReport(247,
            247948,
             247948202)
        Modular.i().rd(report)
        reportClick(report)
    }

    /**
     * Id 247948204, reached through reportHotTabExposure.
     */
    fun reportEntryTwo(){
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[266].toInt() shr 6 and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 52535).isSupported
            ) {
                return
            }
        }
        val report = ReadOperationReport(247,
            247948,
            247948204)
        Modular.i().rd(report)
        reportClick(report)
    }

    /**
     * Id 247948203, reached through reportDoneTabExposure.
     */
    fun reportEntryThree(){
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[268].toInt() shr 0 and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 52545).isSupported
            ) {
                return
            }
        }
        val report = ReadOperationReport(247,
            247948,
             247948203)
        Modular.i().rd(report)
        reportClick(report)
    }

    /**
     * Unlike the other entry reports, this one uses the 248 ids (248948205).
     */
    fun reportEntryFour(){
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[279].toInt() shr 6 and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 52639).isSupported
            ) {
                return
            }
        }
        val report = ReadOperationReport(248,
            248948,
            248948205)
        Modular.i().rd(report)
        reportClick(report)
    }

    /**
     * Id 247948201, reached through reportRecommendTabExposure.
     */
    fun reportEntryFive(){
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[265].toInt() shr 5 and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 52526).isSupported
            ) {
                return
            }
        }
        val report = ReadOperationReport(247,
            247948,
            247948201)
        Modular.i().rd(report)
        reportClick(report)
    }

    /**
     * Id 247948299 lies outside the 201..204 range that the tab wrappers cover.
     */
    fun reportEntrySix(){
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[268].toInt() shr 7 and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 52552).isSupported
            ) {
                return
            }
        }
        val report = ReadOperationReport(247,
            247948,
           247948299)
        Modular.i().rd(report)
        reportClick(report)
    }

    /** The party song popup's tabs, each shown: recommend, duet, done and hot (247948201..204). */
    fun reportRecommendTabExposure() = reportEntryFive()

    /**
     * The ids follow the tab order in the comment above, not the One..Six method names: Five is
     * 201, One is 202, Three is 203 and Two is 204.
     */
    fun reportDuetTabExposure() = reportEntryOne()

    fun reportDoneTabExposure() = reportEntryThree()

    fun reportHotTabExposure() = reportEntryTwo()

    /**
     * Party event 247948298 goes through addPartyReportCommonInfo and its own report(). It
     * bypasses reportClick and mReportManager, so reportClick's switch check never applies to it.
     */
    fun reportPartyEvent(){
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[269].toInt() shr 3 and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 52556).isSupported
            ) {
                return
            }
        }
        addPartyReportCommonInfo( ReportItem(247948298)).report();
    }

    /**
     * int1 is passed through unchanged. The parameter order puts int3Flag before int2Flag.
     * Example: (id, 4, false, true) gives int1 4, int2 2 and int3 0.
     */
    fun reportSongOrderEvent(songid : String, int1 : Int, int3Flag : Boolean, int2Flag : Boolean) {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[277].toInt() shr 4 and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf(songid, Integer.valueOf(int1), java.lang.Boolean.valueOf(int3Flag), java.lang.Boolean.valueOf(int2Flag)), this, 52621).isSupported
            ) {
                return
            }
        }
        val report = ReadOperationReport(248, 248948, 248948204)
        Modular.i().rd(report)
        report.setSongId(songid)
        report.setFieldsInt1(int1.toLong())
        report.setFieldsInt2((if (int2Flag) 2 else 1).toLong())
        // Written as a negation, but it yields 1 when int3Flag is true and 0 otherwise.
        report.setFieldsInt3((if (!int3Flag) 0 else 1).toLong())
        reportClick(report)
    }

    /**
     * Collect report 248948201, encoded like reportSongLike.
     */
    fun reportSongCollect(songid : String, int1Flag : Boolean, int2Flag : Boolean = false) {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[270].toInt() shr 6 and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf(songid, java.lang.Boolean.valueOf(int1Flag), java.lang.Boolean.valueOf(int2Flag)), this, 52567).isSupported
            ) {
                return
            }
        }
        val report = ReadOperationReport(248, 248948, 248948201)
        Modular.i().rd(report)
        report.setSongId(songid)
        report.setFieldsInt1((if (int1Flag) 1 else 0).toLong())
        report.setFieldsInt2((if (int2Flag) 2 else 1).toLong())
        reportClick(report)
    }

    /**
     * The one place where song reports reach mReportManager. A supported SwordProxy call here
     * drops the report even after the caller's own check passed.
     */
    fun reportClick(report: AbstractClickReport) {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[264].toInt() shr 6 and 1) > 0) {
            if (SwordProxy.proxyOneArg(report, this, 52519).isSupported) {
                return
            }
        }
        mReportManager.report(report)
    }


    /**
     * searchText goes to str3 of ReportItem 248948207, and searchExtra, which may be null, goes to
     * str4. Like reportPartyEvent, this method skips reportClick.
     */
    fun reportSearchPartyShow(
        searchText: String,
        searchExtra: String?
    ) {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[280].toInt() shr 7 and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf(searchText, searchExtra), this, 52648).isSupported) {
                return
            }
        }
        addPartyReportCommonInfo(ReportItem(248948207, str3 = searchText, str4 = searchExtra)).report()
    }

    /**
     * Same fields as reportSearchPartyShow, under id 248948208.
     */
    fun reportSearchPartyClick(
        searchText: String,
        searchExtra: String?
    ) {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[281].toInt() shr 7 and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf(searchText, searchExtra), this, 52656).isSupported) {
                return
            }
        }
        addPartyReportCommonInfo(ReportItem(248948208, str3 = searchText, str4 = searchExtra)).report()
    }
}
