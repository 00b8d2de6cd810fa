/*
 * Sends one click report for a reading operation point. After a guard that can end the call early,
 * the arguments are logged, copied into a ReadOperationReport with fixed ids and handed to the
 * ClickReportManager given to the constructor.
 */
package report

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class ReadOperationReporter(private val reportManager: ClickReportManager) {
    companion object

    // 上报操作点及附加信息
    fun reportOperation(point: String,
                        extraInfo1: String? = "",
                        extraInfo2: String? = "",
                        srcPage: Int? = null,
                        int2: Long? = null,
                        int3: Long? = null) {
        val switches22 = SwordSwitches.switches22
        // When switches22 is present and bit 2 of its entry 266 is set, the arguments go to
        // SwordProxy under id 52531; a supported result returns before any logging or reporting.
        if (switches22 != null && ((switches22[266].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                        arrayOf<Any?>(
                                point,
                                extraInfo1,
                                extraInfo2,
                                srcPage,
                                int2,
                                int3
                        ), this, 52531).isSupported) {
            return
        }
        LogUtil.d("DownloadAccReport", "point：$point extraInfo1：$extraInfo1 , extraInfo2:$extraInfo2 , srcPage:$srcPage")
        val report = ReadOperationReport(240, 240008, 240008510).apply {
            setFieldsStr1(point)
            setFieldsStr2(extraInfo1)
            setFieldsStr3(extraInfo2)
            // Null optional numbers leave their fields unset, and srcPage is widened to Long.
            srcPage?.let { setFieldsInt1(it.toLong()) }
            int2?.let { setFieldsInt2(it) }
            int3?.let { setFieldsInt3(it) }
        }
        reportManager.report(report)

    }

}
