/*
 * Handles the outcome of one share of a ShareItemParcel. onShareResult reports the event and the
 * share, passes the outcome to the item's listener if that listener still exists, and runs
 * onShareComplete. For result 0 it then sends success analytics, may turn on the lottery and shows
 * a success toast for some channels. For result -1 it shows a failure toast for channels 3 and 7.
 * call forwards to onShareResult.
 */
package share

import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.FirebaseReportManager
import com.tencent.karaoke.common.reporter.ReportInfo
import com.tencent.karaoke.module.share.util.ShareReportHelper
import com.tencent.karaoke.module.share.util.ShareUtil
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import java.lang.ref.WeakReference

class ShareResultListener(mShareItemParcel: ShareItemParcel, private val onShareComplete: () -> Unit) {
    private var shareItem: ShareItemParcel = mShareItemParcel
    /**
     * Held weakly, so a listener that has been collected is skipped rather than kept alive here.
     */
    private var listener: WeakReference<ShareListener>? = mShareItemParcel.getShareResultListener()
    fun onShareResult(result: Int, shareChannel: Int): Any? {
        LogUtil.d(TAG, "rewardReportOnCallBack : $shareChannel  result:$result")

        ShareReportHelper.reportEvent(result, shareChannel)
        ShareReportHelper.reportShare(this.shareItem, shareChannel, result)

        listener?.let { wr ->
            wr.get()?.onShareResult(result, shareChannel)
        }

        // Runs for every result, before any success handling.
        onShareComplete.invoke()

        // Result 0 means success; the analytics are sent to both ReportInfo and Firebase, each
        // with the current timestamp.
        if (result == 0) {
            ReportInfo.getInstance().ralrozaAllReports("ws_share", null)
            val map: MutableMap<String, Any> = HashMap()
            map["time_stamp"] = System.currentTimeMillis()
            ReportInfo.getInstance().ralrozaSimpleReports("ws_interaction", map)

            FirebaseReportManager.trackNumberedEvent("fcm_share", null)
            val bundle = Bundle().apply {
                putLong("fcm_time_stamp", System.currentTimeMillis())
            }
            FirebaseReportManager.trackEvent("fcm_interaction", bundle)
        }
        when (result) {
            0 -> {
                // The lottery is enabled only on success for channels other than 0, 6, 10, 12, 13
                // and 100, and only while getLotteryTimes is above zero. For example, channel 3
                // with 2 times left sets ShareUtil.enabled, which ShareLifeCycleCallback reads on
                // resume.
                if (shareChannel != 0 && shareChannel != 10 && shareChannel != 6
                    && shareChannel != 13 && shareChannel != 12 && shareChannel != 100
                    && ShareUtil.getLotteryTimes() > 0) {
                    LogUtil.d(
                        TAG, "onShareResult:" + shareChannel +
                            " lotteryTimes:" + ShareUtil.getLotteryTimes()
                    )
                    ShareUtil.enabled = true
                }

                when (shareChannel) {
                    // Only these nine channels get a success toast; any other channel shows
                    // nothing.
                    7, 8, 9, 17, 18, 19, 3, 4, 24 -> {
                        R.string.share_succeed
                    }
                    else -> null
                }?.let { showNoticeId ->
                    ToastUtils.showShortRes(showNoticeId)
                }
            }
            -1 -> {
                // Failure toasts exist only for channels 3 and 7; any other failing channel stays
                // silent.
                val showNoticeId = when (shareChannel) {
                    3 -> {
                        R.string.share_to_facebook_fail
                    }
                    7 -> {
                        R.string.share_to_messenger_fail
                    }
                    else -> null
                }

                showNoticeId?.let { noticeId ->
                    ToastUtils.showShortRes(noticeId)
                }
            }
            else -> {
                // 没有提示。

            }
        }
        // Always returns null.
        return null
    }

    /** onShareResult, as the share manager reports a channel's outcome. */
    fun call(result: Int, shareChannel: Int): Any? = onShareResult(result, shareChannel)

    companion object {
        private const val TAG = "ShareResultListener"
    }
}
