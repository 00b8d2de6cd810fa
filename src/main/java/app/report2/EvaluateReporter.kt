/*
 * Sends three read-operation reports, one dialog show and two clicks, through the injected
 * ClickReportManager. Each method first checks one bit of SwordSwitches.switches22. When that bit
 * is set and SwordProxy says it supports the call, the method returns without logging or
 * reporting. Otherwise it builds a ReadOperationReport, puts the caller's int into int field 1 and
 * hands the report to the manager.
 */
package app.report2

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class EvaluateReporter(private val mReportManager: ClickReportManager) {

    companion object {
    }

    /**
     * Click report 248074003. int1 is widened to Long for int field 1, and str5 is fixed to
     * "login".
     */
    fun reportClickFeedBack(int1: Int){
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[265].toInt() shr 1 and 1) > 0) {
            if (SwordProxy.proxyOneArg(Integer.valueOf(int1), this, 52522).isSupported) {
                return
            }
        }
        LogUtil.d("EvaluateReporter", "reportClickFeedBack")
        val report = ReadOperationReport(248, 248074, 248074003)
        report.setFieldsInt1(int1.toLong())
        report.setFieldsStr5("login")
        mReportManager.report(report)
    }

    /**
     * The dialog-show report uses the 247 ids where the clicks use the 248 ids; its fields match
     * reportClickFeedBack.
     */
    fun reportShowDialog(int1: Int){
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[262].toInt() shr 1 and 1) > 0) {
            if (SwordProxy.proxyOneArg(Integer.valueOf(int1), this, 52498).isSupported) {
                return
            }
        }
        LogUtil.d("EvaluateReporter", "reportShowDialog() called")
        val report = ReadOperationReport(247, 247074, 247074000)
        report.setFieldsInt1(int1.toLong())
        report.setFieldsStr5("login")
        mReportManager.report(report)
    }

    /**
     * Unlike the other two methods, this one sets no str5, so only int field 1 carries data.
     */
    fun reportClickEncourage(int1: Int){
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22[264].toInt() shr 0 and 1) > 0) {
            if (SwordProxy.proxyOneArg(Integer.valueOf(int1), this, 52513).isSupported) {
                return
            }
        }
        LogUtil.d("EvaluateReporter", "reportClickEncourage")
        val report = ReadOperationReport(248, 248074, 248074002)
        report.setFieldsInt1(int1.toLong())
        mReportManager.report(report)
    }

}
