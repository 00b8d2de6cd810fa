/*
 * Times one ugc's playback at a time, in a process-wide object, and reports download and render
 * costs once. startTracking records the id and a start time, markDownloadEnd stamps the download
 * end only for that same id, and reportPlayCost sends both costs only when the id matches and both
 * times are set. The calls must come in that order; a report without a prior download mark is
 * dropped.
 */
package app.player.card

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object UgcPlayReporter {

    /**
     * The id being tracked; calls for any other id are ignored.
     */
    private var ugcId: String? = null
    private var renderStartTime: Long = 0
    private var downloadEndTime: Long = 0

    /**
     * 初始化上报
     */
    fun startTracking(ugcId: String?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[267].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(ugcId, this, 42944).isSupported
        ) {
            return
        }
        this.ugcId = ugcId
        renderStartTime = System.currentTimeMillis()
        // Clears a download mark left from an earlier id.
        downloadEndTime = 0L
    }

    /**
     * 下载结束
     */
    fun markDownloadEnd(ugcId: String?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[269].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(ugcId, this, 42957).isSupported
        ) {
            return
        }
        // For example, markDownloadEnd("b") while "a" is tracked leaves downloadEndTime at 0, so a
        // later report for "a" is dropped.
        if (ugcId == this.ugcId) {
            downloadEndTime = System.currentTimeMillis()
        }
    }

    /**
     * 上报
     */
    fun reportPlayCost(ugcId: String?, templateId: String?, isSuccess: Boolean?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[270].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(ugcId, templateId, isSuccess), this, 42963).isSupported
        ) {
            return
        }
        if (ugcId != this.ugcId || renderStartTime == 0L || downloadEndTime == 0L) {
            return
        }
        // Both costs are measured from the start: with a start of 1000, a download end of 1300 and
        // a report at 1800, downLoadCost is 300 and renderCost 800, so renderCost includes the
        // download time.
        val downLoadCost = downloadEndTime - renderStartTime
        val renderEndTime = System.currentTimeMillis()
        val renderCost = renderEndTime - renderStartTime
        LogUtil.i(
            "AudioUgcReporter",
            "report: ugcId = $ugcId,  templateId = $templateId, isSuccess = $isSuccess, downLoadCost = $downLoadCost, renderCost = $renderCost "
        )
        CommonTechReport.AUDIO_UGC_PLAY_COST.report(
            downLoadCost.toInt(),
            renderCost.toInt(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            ugcId,
            templateId,
            if (isSuccess == true) "success" else "failed",
            "notCard"
        )
        renderStartTime = 0L
        downloadEndTime = 0L
        // This clears the tracked id, so reports for any non-null id are ignored until the next
        // startTracking.
        startTracking(null)
    }
}
