/*
 * Sends analytics reports for the party works panel and for work results through the shared
 * reporter. Four panel events (show, draft click, post click and cancel click) take an optional
 * ReportInfo and fill the same fields from it. They differ only in their three report ids.
 * reportWorkResult takes plain arguments instead and encodes its flags as numbers. This object
 * keeps no state between calls; room context comes from the EvbeRoHub singleton each time.
 */
package com.lordaren.ralroza.party.works

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import app.party2.EvbeRoHub

/**
 * Every report here is built the same way: create a ReadOperationReport from its ids, fill room
 * context from EvbeRoHub, set fields, then send.
 */
object PartyWorksReporter {
    /**
     * Log tag used by every method here.
     */
    private const val TAG = "PartyWorksReport"

    /**
     * Values for one panel event. The Int fields are widened to Long when set, and actTime is
     * divided by 1000 before it is sent.
     */
    data class ReportInfo(
        val endtype: Int,
        val mikeType: Int,
        val songduration: Int,
        val filterId: String,
        val coins: Int,
        val flowers: Int,
        val actTime: Int,
        val score: Int,
        val scoreLevel: String,
        val songId: String,
        val prdType: Int
    )

    /**
     * Uses ids 247/247951/247951630. If info is null, the report still goes out, carrying only the
     * room context from the hub.
     */
    fun reportPanelShow(info: ReportInfo?) {
        LogUtil.i(TAG, "reportPanelShow")
        val readOperationReport = ReadOperationReport(247, 247951, 247951630)
        EvbeRoHub.getInstance().fillReportInfo(readOperationReport)
        /**
         * A null info skips every setter in this block, including the constant ones. FieldsInt3 is
         * never set by the panel reports.
         */
        info?.apply {
            readOperationReport.setFieldsInt1(endtype.toLong())
            readOperationReport.setFieldsInt2(mikeType.toLong())
            readOperationReport.setFieldsInt4(songduration.toLong())

            readOperationReport.setFieldsStr1(filterId)
            // Fixed at 1 for all four panel events, whatever info holds.
            readOperationReport.setFieldsInt6(1)

            readOperationReport.setFieldsInt5(coins.toLong())
            readOperationReport.setFieldsInt7(flowers.toLong())

            readOperationReport.setFieldsInt8(score.toLong())
            readOperationReport.setScoreLevel(scoreLevel)
            // Int divided by a Long gives a truncated Long, so an actTime of 2999 is reported as
            // 2.
            readOperationReport.setActTimes(actTime / 1000L)

            readOperationReport.setSongId(songId)
            readOperationReport.setPrdType(prdType.toLong())
            // Always -1 when info is present.
            readOperationReport.setUgcMask1(-1)
        }
        KaraokeProvider.getReporter().report(readOperationReport)
    }

    /**
     * Same body as reportPanelShow, but with ids 248/248951/248951631.
     */
    fun reportPanelDraftClick(info: ReportInfo?) {
        LogUtil.i(TAG, "reportPanelDraftClick")
        val readOperationReport = ReadOperationReport(248, 248951, 248951631)
        EvbeRoHub.getInstance().fillReportInfo(readOperationReport)
        info?.apply {
            readOperationReport.setFieldsInt1(endtype.toLong())
            readOperationReport.setFieldsInt2(mikeType.toLong())
            readOperationReport.setFieldsInt4(songduration.toLong())

            readOperationReport.setFieldsStr1(filterId)
            readOperationReport.setFieldsInt6(1)

            readOperationReport.setFieldsInt5(coins.toLong())
            readOperationReport.setFieldsInt7(flowers.toLong())
            readOperationReport.setFieldsInt8(score.toLong())
            readOperationReport.setScoreLevel(scoreLevel)
            readOperationReport.setActTimes(actTime / 1000L)

            readOperationReport.setSongId(songId)
            readOperationReport.setPrdType(prdType.toLong())
            readOperationReport.setUgcMask1(-1)
        }
        KaraokeProvider.getReporter().report(readOperationReport)
    }

    /**
     * Same fields as the other panel events, with final id 248951632.
     */
    fun reportPanelPostClick(info: ReportInfo?) {
        LogUtil.i(TAG, "reportPanelPostClick")
        val readOperationReport = ReadOperationReport(248, 248951, 248951632)
        EvbeRoHub.getInstance().fillReportInfo(readOperationReport)
        info?.apply {
            readOperationReport.setFieldsInt1(endtype.toLong())
            readOperationReport.setFieldsInt2(mikeType.toLong())
            readOperationReport.setFieldsInt4(songduration.toLong())

            readOperationReport.setFieldsStr1(filterId)
            readOperationReport.setFieldsInt6(1)

            readOperationReport.setFieldsInt5(coins.toLong())
            readOperationReport.setFieldsInt7(flowers.toLong())

            readOperationReport.setFieldsInt8(score.toLong())
            readOperationReport.setScoreLevel(scoreLevel)
            readOperationReport.setActTimes(actTime / 1000L)

            readOperationReport.setSongId(songId)
            readOperationReport.setPrdType(prdType.toLong())
            readOperationReport.setUgcMask1(-1)
        }
        KaraokeProvider.getReporter().report(readOperationReport)
    }

    /**
     * Same fields as the other panel events, with ids 248/248951/248951630.
     */
    fun reportPanelCancelClick(info: ReportInfo?) {
        LogUtil.i(TAG, "reportPanelCancelClick")
        val readOperationReport = ReadOperationReport(248, 248951, 248951630)
        EvbeRoHub.getInstance().fillReportInfo(readOperationReport)
        info?.apply {
            readOperationReport.setFieldsInt1(endtype.toLong())
            readOperationReport.setFieldsInt2(mikeType.toLong())
            readOperationReport.setFieldsInt4(songduration.toLong())

            readOperationReport.setFieldsStr1(filterId)
            readOperationReport.setFieldsInt6(1)

            readOperationReport.setFieldsInt5(coins.toLong())
            readOperationReport.setFieldsInt7(flowers.toLong())

            readOperationReport.setFieldsInt8(score.toLong())
            readOperationReport.setScoreLevel(scoreLevel)
            readOperationReport.setActTimes(actTime / 1000L)

            readOperationReport.setSongId(songId)
            readOperationReport.setPrdType(prdType.toLong())
            readOperationReport.setUgcMask1(-1)
        }
        KaraokeProvider.getReporter().report(readOperationReport)
    }

    /**
     * Each Boolean is sent as 1 for true and 2 for false. With the defaults, hasEffect and
     * hasFilter both report 2. ResultCode goes to FieldsInt3 unchanged, and errMsg goes to
     * FieldsStr1.
     */
    fun reportWorkResult(
        isPost: Boolean,
        isSuccess: Boolean,
        resultCode: Int,
        errMsg: String,
        songId: String,
        hasEffect: Boolean = false,
        hasFilter: Boolean = false
    ) {
        // The log line carries errMsg but not resultCode or songId.
        LogUtil.i(TAG, "reportWorkResult isPost = $isPost success = $isSuccess errMsg = $errMsg")
        val readOperationReport = ReadOperationReport(240, 240300, 240300005)
        EvbeRoHub.getInstance().fillReportInfo(readOperationReport)
        readOperationReport.setFieldsInt1(if (isPost) 1L else 2L)
        readOperationReport.setFieldsInt2(if (isSuccess) 1L else 2L)
        readOperationReport.setFieldsInt3(resultCode.toLong())
        readOperationReport.setFieldsInt4(if (hasEffect) 1L else 2L)
        readOperationReport.setFieldsInt5(if (hasFilter) 1L else 2L)
        readOperationReport.setFieldsStr1(errMsg)
        readOperationReport.setSongId(songId)
        KaraokeProvider.getReporter().report(readOperationReport)
    }
}
