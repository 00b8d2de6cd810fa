/*
 * Sends read-operation click reports for song reading, singing and playback through the injected
 * ClickReportManager. Every method runs in the same order. It checks a bit in
 * SwordSwitches.switches22 and, if the bit is set and SwordProxy reports support, returns without
 * reporting. In debug builds it logs a short code under the TO_RECORD tag. It then builds a
 * ReadOperationReport from fixed numeric ids, fills its fields and hands it to the manager. Ids,
 * including null ones, are passed on as given.
 */
package report

import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class ReadOperationReporter2(private val reportManager: ClickReportManager) {

    companion object

    public fun reportSongRead(str: String?) {
        val switches22 = SwordSwitches.switches22
        // The && chain calls SwordProxy only when the switch bit is set, and a supported proxy
        // replaces the whole report.
        if (switches22 != null && (switches22[267].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(str, this, 52544).isSupported
        ) {
            return
        }
        if (GlobalRuntime.isDebug()) {
            LogUtil.i("TO_RECORD", "r1")
        }
        // Uses the two-id constructor, unlike the three-id reports below, and sets only the song
        // id before reporting.
        ReadOperationReport(247, 247002).apply {
            setSongId(str)
            reportManager.report(this)
        }
    }

    fun reportSingWithTrace(realSongId: String?, fromAUId: String?, traceId: String?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[269].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(realSongId, fromAUId, traceId),
                this,
                52557
            ).isSupported
        ) {
            return
        }
        if (GlobalRuntime.isDebug()) {
            LogUtil.i("TO_RECORD", "r4")
        }
        // Fields are set inside apply before report is called, so the manager receives a filled
        // report. fromAUId goes to field 3 and traceId to the trace id.
        ReadOperationReport(248, 248003, 248003001).apply {
            setFieldsStr5("sing")
            setSongId(realSongId)
            setFieldsStr3(fromAUId)
            setTraceId(traceId)
            reportManager.report(this)
        }
    }

    fun reportSingClick() {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[271].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 52569).isSupported
        ) {
            return
        }
        if (GlobalRuntime.isDebug()) {
            LogUtil.i("TO_RECORD", "r5")
        }
        // Shares the first two ids with reportSingWithTrace and differs only in the last id and in
        // carrying no song, user or trace fields.
        ReadOperationReport(248, 248003, 248003002).apply {
            setFieldsStr5("sing")
            reportManager.report(this)
        }
    }

    fun reportSingOther() {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[271].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 52576).isSupported
        ) {
            return
        }
        if (GlobalRuntime.isDebug()) {
            LogUtil.i("TO_RECORD", "r6")
        }
        // Reports the bare ids, without the sing marker in field 5.
        ReadOperationReport(248, 248003, 248003003).apply {
            reportManager.report(this)
        }
    }

    fun reportSongPlay(realSongId: String?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[272].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(realSongId, this, 52584).isSupported
        ) {
            return
        }
        if (GlobalRuntime.isDebug()) {
            LogUtil.i("TO_RECORD", "r7")
        }
        ReadOperationReport(248, 248004, 248004001).apply {
            setFieldsStr5("sing")
            setSongId(realSongId)
            reportManager.report(this)
        }
    }

    fun reportSongSkip(realSongId: String?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[274].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(realSongId, this, 52593).isSupported
        ) {
            return
        }
        if (GlobalRuntime.isDebug()) {
            LogUtil.i("TO_RECORD", "r8")
        }
        // Sets the same fields as reportSongPlay; only the last id tells play and skip apart.
        ReadOperationReport(248, 248004, 248004002).apply {
            setFieldsStr5("sing")
            setSongId(realSongId)
            reportManager.report(this)
        }
    }
}
