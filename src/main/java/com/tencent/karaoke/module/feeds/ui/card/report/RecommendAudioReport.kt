/*
 * Records how long one audio feed item takes to download, render and show, each measured from the
 * start time given at construction, and reports all three once. Each setter stamps the clock only
 * when its ugcId equals the tracked id. reportAudioUgcCostTime sends the report only after all
 * three stamps are nonzero. It then clears the id and times, so a repeated report for the same
 * item does nothing. The three setters may run in any order, but all must come before the report.
 */
package com.tencent.karaoke.module.feeds.ui.card.report

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class RecommendAudioReport constructor(ugcID: String?, time: Long) {

    companion object {
        private const val TAG = "RecommendAudioReport"
    }

    private var mUgcID: String? = ugcID
    private var mStartTime: Long = time
    private var mDownLoadCompleteTime: Long = 0
    private var mRenderCompleteTime: Long = 0
    private var mShowTime: Long = 0
    /**
     * Stays null until the first matching render call, and a null value is reported as "failed".
     */
    private var misSuccess: Boolean? = null

    /**
     * 设置下载时间
     *
     * @param ugcId ugcID
     */
    fun setDownloadCostTime(ugcId: String?) {
        // When this switch bit is set and the proxy reports support, the method returns at once
        // and nothing is recorded.
        if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[100].toInt() shr 1 and 0x1) > 0) {
            if (SwordProxy.proxyOneArg(ugcId, this, 27202).isSupported) {
                return
            }
        }
        // A call for a different ugcId is ignored, so stages from other items cannot mix into this
        // measurement.
        if (ugcId == mUgcID) {
            mDownLoadCompleteTime = System.currentTimeMillis()
        }
    }

    /**
     * 设置渲染时间和是否完成
     *
     * @param ugcId ugcID
     * @param isSuccess 是否完成
     */
    fun setRenderCostTime(ugcId: String?, isSuccess: Boolean?) {
        if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[100].toInt() shr 7 and 0x1) > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf(ugcId, isSuccess), this, 27208).isSupported) {
                return
            }
        }
        // Only the first matching render call counts, so later calls change neither the time nor
        // the success flag.
        if (ugcId == mUgcID && mRenderCompleteTime == 0L) {
            mRenderCompleteTime = System.currentTimeMillis()
            misSuccess = isSuccess
        }
    }

    /**
     * 设置展示时间
     *
     * @param ugcId UgcId
     */
    fun setShowTime(ugcId: String?) {
        if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[101].toInt() shr 4 and 0x1) > 0) {
            if (SwordProxy.proxyOneArg(ugcId, this, 27213).isSupported) {
                return
            }
        }
        if (ugcId == mUgcID) {
            mShowTime = System.currentTimeMillis()
        }
    }

    /**
     * 上报音频Ugc的耗时
     *
     * @param ugcId      ugcId
     * @param templateId 模板ID
     */
    fun reportAudioUgcCostTime(ugcId: String?, templateId: String?) {
        if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[102].toInt() shr 3 and 0x1) > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf(ugcId, templateId), this, 27220).isSupported) {
                return
            }
        }
        if (ugcId == mUgcID && mDownLoadCompleteTime != 0L && mRenderCompleteTime != 0L && mShowTime != 0L) {
            // Each duration is relative to mStartTime, e.g. start 1000 and download stamp 1300
            // give downLoadTime 300.
            val downLoadTime = mDownLoadCompleteTime - mStartTime
            val renderTime = mRenderCompleteTime - mStartTime
            val showTime = mShowTime - mStartTime
            LogUtil.i(TAG, "report: ugcId = $ugcId,  templateId = $templateId, isSuccess = $misSuccess," +
                " downLoadTime = $downLoadTime, renderTime = $renderTime, showTime = $showTime ")
            // The Long durations are narrowed with toInt, and any success value other than true is
            // sent as "failed".
            CommonTechReport.AUDIO_UGC_PLAY_COST.reportCommon(
                downLoadTime.toInt(), renderTime.toInt(), showTime.toInt(), str1 = ugcId, str2 = templateId,
                str3 = if (misSuccess == true) "success" else "failed", str4 = "isCard")
            // Resetting the id and times means a second report for the same item does nothing
            // until all three stages are stamped again.
            mUgcID = null
            mStartTime = 0
            mDownLoadCompleteTime = 0
            mRenderCompleteTime = 0
            mShowTime = 0
        }
    }
}
