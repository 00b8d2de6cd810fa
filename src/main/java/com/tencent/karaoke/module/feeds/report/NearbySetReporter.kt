/*
 * Builds and sends the click report for the nearby setting. A single lazily created instance
 * forwards reports to the shared ClickReportManager. createClickReport builds a
 * ReadOperationReport that carries the nearby kind in its first int field. Each method first
 * checks a bit in SwordSwitches.switches15, and when that bit is set SwordProxy may take over the
 * call.
 */
package com.tencent.karaoke.module.feeds.report

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import debug.DebugConfig

class NearbySetReporter private constructor() {

    private val reportManager: ClickReportManager = ClickReportManager.getInstance()

    fun report(report: AbstractClickReport) {
        val switches15 = SwordSwitches.switches15
        // Bit 1 of switches15[128] enables the proxy here. When switches15 is null or the bit is
        // clear, the report always goes to the manager.
        if (switches15 != null && (switches15[128].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(report, this, 34626).isSupported
        ) {
            return
        }
        reportManager.report(report)
    }

    companion object {
        val instance: NearbySetReporter by lazy {
            NearbySetReporter()
        }

        fun getNearbyType(isNearbySocial: Boolean): Int {
            // True maps to 1 and false maps to 2, so only these two kinds exist.
            return if (isNearbySocial) 1 else 2
        }

        fun createClickReport(isNearbySocial: Boolean): ReadOperationReport {
            val switches15 = SwordSwitches.switches15
            // Bit 4 of the same byte enables this method's proxy. When the proxy supports the
            // call, its result is returned in place of a newly built report.
            if (switches15 != null && (switches15[128].toInt() shr 4 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(isNearbySocial, this, 34629)
                if (result.isSupported) {
                    return result.result as ReadOperationReport
                }
            }
            if (DebugConfig.isDebug()) {
                LogUtil.i("NearbySetReporter", "NEARBY_SET_CLICK_247200010")
            }
            // For example, createClickReport(true) gives ids 247/247200/247200010 with fieldsInt1
            // set to 1, and false gives 2.
            return ReadOperationReport(
                247,
                247200,
                247200010,
            ).apply {
                setFieldsInt1(getNearbyType(isNearbySocial).toLong())
            }
        }
    }
}
