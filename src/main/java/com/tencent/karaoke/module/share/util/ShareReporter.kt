/*
 * Builds click-report records for share actions and passes them to the shared ClickReportManager
 * through report3. reportShareResult fills a result record with optional ugc, match and
 * recommendation fields. reportShareClick fills a click record and flags it to be reported
 * immediately. Both log their inputs before they build anything.
 */
package com.tencent.karaoke.module.share.util

import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport
import util.text.StringUtils

class ShareReporter private constructor() {

    companion object {
        private val reportManager: ClickReportManager = ClickReportManager.getInstance()

        /**
         * Lazy single instance; the companion functions shown here work on reportManager directly
         * and do not use it.
         */
        val instance by lazy { ShareReporter() }

        fun getReportManager(): ClickReportManager = reportManager

        fun report3(report: AbstractClickReport) {
            getReportManager().report(report)
        }

        fun reportShareResult(
            int1: Long,
            int2: Long,
            hasAd: Boolean,
            toUid: Long,
            prdId: String?,
            ugcMask1: Long,
            songId: String?,
            fromPage: Int,
            actId: String?,
            traceId: String?,
            algorithmType: String?,
            recType: String?,
            recSourceId: String?,
            fieldsStr8: String?
        ) {
            LogUtil.i(
                "ShareReporter", StringUtils.format(
                    "report share click: shareResultReport. int1 -->%d; int2 -->%d; " +
                            "toUid -->%d; prd_id -->%s; ugcmask1 -->%d; songid -->%s; from_page -->%d, actid -->%s, hasAd --> %d",
                    int1, int2, toUid, prdId, ugcMask1, songId, fromPage, actId, if(!hasAd) 1 else 2
                )
            )
            val report = WriteOperationReport(1105, 1105001, 1105001001, false)
            report.setFieldsStr5("interact")
            report.setFieldsInt1(int1)
            report.setFieldsInt2(int2)
            // The ad flag is coded as 1 for no ad and 2 for an ad, the same coding the log line
            // above prints.
            report.setFieldsInt3(if (hasAd) 2L else 1L)
            report.fieldsStr8 = fieldsStr8

            report.setToUid(toUid)
            report.setRelationType(-1L)
            // A null or empty prdId leaves the ugc id unset.
            if (!TextUtils.isEmpty(prdId)) {
                report.setUgcId(prdId)
            }
            report.setUgcMasks(ugcMask1, 0)
            report.setSongId(songId)

            report.setFromPage(fromPage)

            // A non-numeric actId such as "a1" throws here. The exception is caught and printed,
            // so the report is still sent without a match id.
            try {
                if (!TextUtils.isEmpty(actId)) {
                    report.setMatchId(actId!!.toLong())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Recommendation fields are filled only for from-page values 1150 and 1250.
            if (fromPage == 1150 || fromPage == 1250) {
                report.traceId = traceId
                try {
                    report.algorithmType = algorithmType
                    // A null string becomes -1. If recType parses but recSourceId does not,
                    // recType stays set and this call leaves recSourceId unset.
                    report.recType = recType?.toLong() ?: -1L
                    report.recSourceId = recSourceId?.toLong() ?: -1L
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
            report3(report)
        }

        /**
         * 上报点击
         */
        fun reportShareClick(
            subAction: Int,
            int1: Int,
            int3: Int,
            str3: String?,
            workType: String?,
            ugcId: String?,
            fromPage: Int,
            toUid: Long
        ) {
            LogUtil.i(
                "ShareReporter", StringUtils.format("report share click: reportShareClick. subAction -->%d; " +
                        "int1 -->%d; int3 -->%d; str3 -->%s; workType -->%s; from -->%d; ugcId -->%s; toUid -->%d", subAction, int1, int3, str3, workType, fromPage, ugcId, toUid)
            )
            // Negative sub-actions are logged but never reported.
            if (subAction < 0) {
                return
            }
            val report = WriteOperationReport(346, subAction, false)
            report.setFieldsInt1(int1)
            report.setFieldsInt3(int3)
            report.setFieldsStr3(str3)
            report.setToUid(toUid)
            report.setShareTag(workType)
            report.setUgcId(ugcId)
            // The from-page is stored as text, so 1150 becomes "1150".
            report.setFieldsStr1(fromPage.toString())
            report.setRelationType(-1L)
            // Only click records get this immediate-report flag; reportShareResult does not set
            // it.
            report.setShouldReportNow(true)
            report3(report)
        }
    }
}
