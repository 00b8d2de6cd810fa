/*
 * Sends click reports, one public method per event, and keeps no state of its own beyond the
 * ClickReportManager handed to BasePartyReporter. Every method takes the same path: log the call
 * under TAG, and build a ReadOperationReport from one three-int companion array. It then passes
 * that report through prepareReport, which hands it to the inherited intercept, sets any extra
 * fields, and sends it with the inherited reportReadOperation.
 */
package com.tencent.ralroza.party.reporter

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport

class QuariDorPluginReporter(mReportManager: ClickReportManager) : BasePartyReporter(mReportManager) {

    fun reportDorleNixShowCloseConfirmDialog() {
        LogUtil.d(TAG, "reportDorleNixShowCloseConfirmDialog")
        // The array's three entries go positionally into the ReadOperationReport constructor. The
        // cast after prepareReport needs intercept to return a non-null ReadOperationReport, since
        // a null or another type makes the cast throw.
        val report = prepareReport(
            ReadOperationReport(
                PROTECT_MIC_SHOW_CLOSE_CONFIRM[0],
                PROTECT_MIC_SHOW_CLOSE_CONFIRM[1],
                PROTECT_MIC_SHOW_CLOSE_CONFIRM[2]
            )
        ) as ReadOperationReport
        reportReadOperation(report)
    }

    fun reportDorleNixCloseConfirmDialogClickOK() {
        LogUtil.d(TAG, "reportDorleNixCloseConfirmDialogClickOK")
        val report = prepareReport(
            ReadOperationReport(
                PROTECT_MIC_CLOSE_CONFIRM_OK[0],
                PROTECT_MIC_CLOSE_CONFIRM_OK[1],
                PROTECT_MIC_CLOSE_CONFIRM_OK[2]
            )
        ) as ReadOperationReport
        reportReadOperation(report)
    }

    fun reportDorleNixCloseConfirmDialogClickCancel() {
        LogUtil.d(TAG, "reportDorleNixCloseConfirmDialogClickCancel")
        val report = prepareReport(
            ReadOperationReport(
                PROTECT_MIC_CLOSE_CONFIRM_CANCEL[0],
                PROTECT_MIC_CLOSE_CONFIRM_CANCEL[1],
                PROTECT_MIC_CLOSE_CONFIRM_CANCEL[2]
            )
        ) as ReadOperationReport
        reportReadOperation(report)
    }

    fun reportShowDorleNixSettingDialog(fromType: String) {
        LogUtil.d(TAG, "reportShowDorleNixSettingDialog")
        val report: AbstractClickReport = ReadOperationReport(
            SHOW_PROTECT_MIC_SETTING_DIALOG[0],
            SHOW_PROTECT_MIC_SETTING_DIALOG[1],
            SHOW_PROTECT_MIC_SETTING_DIALOG[2]
        )
        // Here fromType is written into str1 before prepareReport runs, so intercept already sees
        // it; every other method sets its fields on the object intercept returns.
        report.setFieldsStr1(fromType)
        reportReadOperation(prepareReport(report) as ReadOperationReport)
    }

    fun reportDorleNixSettingDialogSlideTime() {
        LogUtil.d(TAG, "reportDorleNixSettingDialogSlideTime")
        val report = prepareReport(
            ReadOperationReport(
                PROTECT_MIC_SETTING_SLIDE_TIME[0],
                PROTECT_MIC_SETTING_SLIDE_TIME[1],
                PROTECT_MIC_SETTING_SLIDE_TIME[2]
            )
        ) as ReadOperationReport
        reportReadOperation(report)
    }

    fun reportDorleNixSettingDialogSlideGift() {
        LogUtil.d(TAG, "reportDorleNixSettingDialogSlideGift")
        val report = prepareReport(
            ReadOperationReport(
                PROTECT_MIC_SETTING_SLIDE_GIFT[0],
                PROTECT_MIC_SETTING_SLIDE_GIFT[1],
                PROTECT_MIC_SETTING_SLIDE_GIFT[2]
            )
        ) as ReadOperationReport
        reportReadOperation(report)
    }

    fun reportDorleNixSettingDialogClickStart(time: Int, gift: Int, type: Int) {
        LogUtil.d(TAG, "reportDorleNixSettingDialogClickStart time: $time gift: $gift type: $type")
        val report = prepareReport(
            ReadOperationReport(
                PROTECT_MIC_SETTING_CLICK_START[0],
                PROTECT_MIC_SETTING_CLICK_START[1],
                PROTECT_MIC_SETTING_CLICK_START[2]
            )
        ) as ReadOperationReport
        // time and gift travel as decimal strings in str1 and str3, type as a raw int in int1;
        // time=30, gift=5, type=2 gives "30", "5" and 2.
        report.setFieldsStr1(time.toString())
        report.setFieldsStr3(gift.toString())
        report.setFieldsInt1(type)
        reportReadOperation(report)
    }

    fun reportDorleNixSettingDialogClickClose(type: Int) {
        LogUtil.d(TAG, "reportDorleNixSettingDialogClickClose type: $type")
        val report = prepareReport(
            ReadOperationReport(
                PROTECT_MIC_SETTING_CLICK_CLOSE[0],
                PROTECT_MIC_SETTING_CLICK_CLOSE[1],
                PROTECT_MIC_SETTING_CLICK_CLOSE[2]
            )
        ) as ReadOperationReport
        // Only type is added, into int1, the same field reportDorleNixSettingDialogClickStart uses
        // for its type.
        report.setFieldsInt1(type)
        reportReadOperation(report)
    }

    /**
     * The score string goes unchanged into str3, the same field reportDorleNixFail uses.
     */
    fun reportDorleNixSuccess(score: String) {
        LogUtil.d(TAG, "reportDorleNixSuccess | score=$score")
        val report = prepareReport(
            ReadOperationReport(
                PROTECT_MIC_SUCCESS[0],
                PROTECT_MIC_SUCCESS[1],
                PROTECT_MIC_SUCCESS[2]
            )
        ) as ReadOperationReport
        report.setFieldsStr3(score)
        reportReadOperation(report)
    }

    fun reportDorleNixFail(score: String) {
        LogUtil.d(TAG, "reportDorleNixFail | score=$score")
        // Built the same way as reportDorleNixSuccess; only the PROTECT_MIC_FAIL array tells the
        // two reports apart.
        val report = prepareReport(
            ReadOperationReport(
                PROTECT_MIC_FAIL[0],
                PROTECT_MIC_FAIL[1],
                PROTECT_MIC_FAIL[2]
            )
        ) as ReadOperationReport
        report.setFieldsStr3(score)
        reportReadOperation(report)
    }

    fun reportDorleNixCountDownStart() {
        LogUtil.d(TAG, "reportDorleNixCountDownStart")
        // No extra fields are set, so the report carries nothing but the three ints of its array.
        val report = prepareReport(
            ReadOperationReport(
                PROTECT_MIC_COUNT_DOWN_START[0],
                PROTECT_MIC_COUNT_DOWN_START[1],
                PROTECT_MIC_COUNT_DOWN_START[2]
            )
        ) as ReadOperationReport
        reportReadOperation(report)
    }

    fun reportDorleNixProgressShow() {
        LogUtil.d(TAG, "reportDorleNixProgressShow")
        val report = prepareReport(
            ReadOperationReport(
                PROTECT_MIC_PROGRESS_SHOW[0],
                PROTECT_MIC_PROGRESS_SHOW[1],
                PROTECT_MIC_PROGRESS_SHOW[2]
            )
        ) as ReadOperationReport
        reportReadOperation(report)
    }

    fun reportClickDorleNixEntrance() {
        // The logged text ends in EntranceClick rather than the method name, which matters when
        // searching logs for this call.
        LogUtil.d(TAG, "reportClickDorleNixEntranceClick")
        val report = prepareReport(
            ReadOperationReport(
                PROTECT_MIC_ENTRANCE_CLICK[0],
                PROTECT_MIC_ENTRANCE_CLICK[1],
                PROTECT_MIC_ENTRANCE_CLICK[2]
            )
        ) as ReadOperationReport
        reportReadOperation(report)
    }

    /**
     * Returns whatever intercept returns, null included, without sending anything; the report
     * methods then cast that result and send it themselves.
     */
    fun prepareReport(report: AbstractClickReport?): AbstractClickReport? {
        return intercept(report)
    }

    companion object {
        /**
         * Used only as the LogUtil.d tag in this class.
         */
        private const val TAG = "QuariDor-PluginReporter"

        @JvmField
        val PROTECT_MIC_ENTRANCE_SHOW = intArrayOf(247, 247951, 247951941)
        @JvmField
        val PROTECT_MIC_ENTRANCE_CLICK = intArrayOf(248, 248951, 248951940)

        @JvmField
        val SHOW_PROTECT_MIC_SETTING_DIALOG = intArrayOf(247, 247940, 247940199)
        @JvmField
        val PROTECT_MIC_SETTING_SLIDE_TIME = intArrayOf(248, 248940, 248940101)
        @JvmField
        val PROTECT_MIC_SETTING_SLIDE_GIFT = intArrayOf(248, 248940, 248940102)
        @JvmField
        val PROTECT_MIC_SETTING_CLICK_START = intArrayOf(248, 248940, 248940103)
        @JvmField
        val PROTECT_MIC_SETTING_CLICK_CLOSE = intArrayOf(248, 248940, 248940104)

        @JvmField
        val PROTECT_MIC_SHOW_CLOSE_CONFIRM = intArrayOf(247, 247940, 247940299)
        @JvmField
        val PROTECT_MIC_CLOSE_CONFIRM_CANCEL = intArrayOf(248, 248940, 248940202)
        @JvmField
        val PROTECT_MIC_CLOSE_CONFIRM_OK = intArrayOf(248, 248940, 248940201)

        @JvmField
        val PROTECT_MIC_SETTING_SHOW = intArrayOf(247, 247940, 247940399)
        @JvmField
        val PROTECT_MIC_SETTING_SCORE_A = intArrayOf(248, 248940, 248940302)
        @JvmField
        val PROTECT_MIC_SETTING_SCORE_B = intArrayOf(248, 248940, 248940301)

        @JvmField
        val PROTECT_MIC_PROGRESS_SHOW = intArrayOf(247, 247940, 247940401)
        @JvmField
        val PROTECT_MIC_COUNT_DOWN_START = intArrayOf(247, 247940, 247940402)
        @JvmField
        val PROTECT_MIC_SUCCESS = intArrayOf(247, 247940, 247940403)
        @JvmField
        val PROTECT_MIC_FAIL = intArrayOf(247, 247940, 247940404)

    }


}
