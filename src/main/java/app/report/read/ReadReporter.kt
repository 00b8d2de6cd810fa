/*
 * Builds and sends click reports about reading events, one method per event. Each method first
 * consults a bit in SwordSwitches.switches13 and, when that bit is set, asks SwordProxy whether to
 * skip the body. Otherwise it builds a ReadOperationReport from three fixed ids, passes it through
 * commonReporter.intercept, casts the result back to ReadOperationReport and hands it to the
 * ClickReportManager singleton. The only state shared between calls is commonReporter.
 */
package app.report.read

import app.party.report.ReportInterceptor
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * Every method casts the value returned by intercept to ReadOperationReport, so an interceptor
 * that returns any other AbstractClickReport makes the call throw ClassCastException.
 */
class ReadReporter(val commonReporter: ReportInterceptor) {

    fun reportStatus(status: Int, reason: String?, currentTime: Long) {
        // Hot-patch hook: skip the body when a patched implementation handled the call
        val switches13 = SwordSwitches.switches13
        // The bit is read by shifting the byte at index 90 right by 2 and masking with 1, and
        // SwordProxy is asked only when the array exists and that bit is set.
        if (switches13 != null && ((switches13[90].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(status, reason, currentTime), this, 29523).isSupported
        ) {
            return
        }
        val request: AbstractClickReport = ReadOperationReport(240, 240090, 240090001)
        // reportStatus and reportDetail use the same three ids and are told apart only by Int1,
        // which is -2 here and -1 in reportDetail.
        request.setFieldsInt1(-2L)
        request.setFieldsInt2(status.toLong())
        request.setFieldsInt3(currentTime)
        // A null reason is sent as an empty string.
        request.setFieldsStr1(reason ?: "")
        // Fields are filled before intercept runs, so the interceptor sees the complete status
        // record.
        val report = commonReporter.intercept(request) as ReadOperationReport
        ClickReportManager.getInstance().report(report)
    }

    fun reportDetail(
        status: Int,
        ratioCscq: Int,
        ocrMode: String?,
        totalTime: Long,
        readTime: Long,
        audioList: String?,
        manualTime: Long,
        autoTime: Long,
    ) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[88].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(status, ratioCscq, ocrMode, totalTime, readTime, audioList, manualTime, autoTime),
                this,
                29511
            ).isSupported
        ) {
            return
        }
        val request: AbstractClickReport = ReadOperationReport(240, 240090, 240090001)
        request.setFieldsInt1(-1L)
        request.setFieldsInt2(status.toLong())
        request.setFieldsInt3(totalTime)
        request.setFieldsInt4(readTime)
        request.setFieldsInt5(ratioCscq.toLong())
        request.setFieldsInt6(manualTime)
        request.setFieldsInt7(autoTime)
        // Null ocrMode and audioList are both sent as empty strings.
        request.setFieldsStr1(ocrMode ?: "")
        request.setFieldsStr2(audioList ?: "")
        val report = commonReporter.intercept(request) as ReadOperationReport
        ClickReportManager.getInstance().report(report)
    }

    fun reportEventOne() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[83].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29468).isSupported
        ) {
            return
        }
        // reportEventOne, reportEventTwo and reportEventThree share the first two ids and differ
        // only in the third.
        val report = commonReporter.intercept(
            ReadOperationReport(248, 248531, 248531001)
        ) as ReadOperationReport
        ClickReportManager.getInstance().report(report)
    }

    fun reportProgress(progress: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[85].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(progress, this, 29482).isSupported
        ) {
            return
        }
        val report = commonReporter.intercept(
            ReadOperationReport(248, 248531, 248531002)
        ) as ReadOperationReport
        // Progress is set on the object intercept returned, so the interceptor never sees this
        // value.
        report.setFieldsInt1(progress.toLong())
        ClickReportManager.getInstance().report(report)
    }

    fun reportEventTwo() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[86].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29490).isSupported
        ) {
            return
        }
        val report = commonReporter.intercept(
            ReadOperationReport(248, 248531, 248531003)
        ) as ReadOperationReport
        ClickReportManager.getInstance().report(report)
    }

    fun reportEventThree() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[87].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29502).isSupported
        ) {
            return
        }
        val report = commonReporter.intercept(
            ReadOperationReport(248, 248531, 248531004)
        ) as ReadOperationReport
        ClickReportManager.getInstance().report(report)
    }

    fun reportEventFour() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[85].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29486).isSupported
        ) {
            return
        }
        // This event uses the 247 id group, like reportRatio and reportEventFive, not the 248
        // group used by the other no-argument events.
        val report = commonReporter.intercept(
            ReadOperationReport(247, 247531, 247531003)
        ) as ReadOperationReport
        ClickReportManager.getInstance().report(report)
    }

    fun reportRatio(readIndex: Int, readLines: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[81].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(readIndex, readLines), this, 29453).isSupported
        ) {
            return
        }
        val report = commonReporter.intercept(
            ReadOperationReport(247, 247531, 247531001)
        ) as ReadOperationReport

        // The division is done in float, so readLines of 0 gives Infinity for a positive readIndex
        // (bucket 3), and NaN for a zero readIndex, which fails both comparisons (bucket 1).
        val progress = readIndex / readLines.toFloat()
        // Worked buckets: readIndex 8 and readLines 10 give 0.8, which maps to 2, while 7 of 10
        // gives 0.7, which maps to 1.
        val module = when {
            progress >= 1f -> 3L //全界面
            progress >= 0.8f -> 2L //80%
            else -> 1L //未读完80%
        }
        // As in reportProgress, the bucket is written after interception, so the interceptor never
        // sees it.
        report.setFieldsInt1(module)

        ClickReportManager.getInstance().report(report)
    }

    fun reportEventFive() {
        val switches13 = SwordSwitches.switches13
        // Here the shift is 0, so the lowest bit of the byte at index 84 decides whether
        // SwordProxy is asked.
        if (switches13 != null && ((switches13[84].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29473).isSupported
        ) {
            return
        }
        val report = commonReporter.intercept(
            ReadOperationReport(247, 247531, 247531002)
        ) as ReadOperationReport
        ClickReportManager.getInstance().report(report)
    }
}
