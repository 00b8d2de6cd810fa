/*
 * Watches the activity lifecycle after a share to run a follow-up reward step. While
 * ShareUtil.enabled and a ShareDialog flag hold, the first activity to pause is remembered. When
 * that activity resumes, or any activity resumes if none is remembered, the code either sends a
 * reward request for the stored share item or turns off ShareUtil.enabled and opens the lottery
 * web page. The share item is set from outside and used up by one reward request. Any destroyed
 * activity clears the remembered class.
 */
package share

import app.account.AccountFacade
import android.app.Activity
import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.module.share.dialog.ShareDialog
import com.tencent.karaoke.module.share.util.ShareUtil
import com.tencent.karaoke.util.LotteryUtil
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel
import com.lordaren.base.util.ActivityCallbacks
import com.lordaren.base.util.ToastUtils
import com.cynora.interface_.ugc_share.RewardUgcShareReq
import com.cynora.interface_.ugc_share.RewardUgcShareRsp
import netconfig.CommandNameConverter
import pb.PbRequest
import net.alrotra.ProtobufResponseHandler
import app.share2.ShareServiceHolder
import app.url.EvvivoUrlConfig

class ShareLifeCycleCallback : ActivityCallbacks.ActivityCallbacksAdapter() {

    /**
     * Item the next reward request is for; while null, requestShareReward does nothing.
     */
    private var shareItem: ShareItemParcel? = null
    /**
     * Activity class paused while a reward flow was pending; null lets any resumed activity start
     * the flow.
     */
    private var activityClass: Class<out Activity>? = null
    /**
     * One callback instance handles the replies to all reward requests.
     */
    private val rewardCallback = RewardResponseCallback()

    /**
     * True when sharing is enabled and ShareDialog.rewardShare is set; this selects the reward
     * request path.
     */
    fun isRewardDialogShowing(): Boolean = ShareUtil.enabled && ShareDialog.rewardShare
    /**
     * True when sharing is enabled and ShareDialog.hideLottery is false; this selects the lottery
     * page path.
     */
    fun isRewardDialogHidden(): Boolean = ShareUtil.enabled && !ShareDialog.hideLottery

    fun setShareItem(shareItem: ShareItemParcel?) {
        this.shareItem = shareItem
    }

    fun setActivityClass(activityClass: Class<out Activity>?) {
        this.activityClass = activityClass
    }

    fun requestShareReward() {
        val shareItem = shareItem ?: return
        LogUtil.i(TAG, "requestShareReward:${shareItem.ugcId}")
        // Builds RewardUgcShareReq from the current uid and the item's ugcId; the reply goes to
        // rewardCallback.
        val request = PbRequest(
            CommandNameConverter.toInterfaceName("UgcShare.RewardUgcShare"),
            RewardUgcShareReq
                .newBuilder()
                .setUid(AccountFacade.getCurrentUid())
                .setUgcId(shareItem.ugcId)
                .build()
        )
        KaraokeProvider.getNetworkSender().sendRequest(request, rewardCallback)
        // Clearing the item right after sending means later resumes send no duplicate request
        // until setShareItem is called again.
        this.shareItem = null
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        // Clears the class whichever activity is destroyed, so the next resume of any activity can
        // start the flow.
        this.activityClass = null
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        // Records only the first pause while a flow is pending, so passing through further
        // activities keeps the original one.
        if ((isRewardDialogShowing() || isRewardDialogHidden()) && null == activityClass) {
            activityClass = activity.javaClass
        }
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        // 显示抽奖界面
        if (isRewardDialogShowing() && (activity.javaClass == activityClass || null == activityClass)) {
            requestShareReward()
        } else if (isRewardDialogHidden() && (activity.javaClass == activityClass || null == activityClass)) {
            // Clearing enabled and the class first makes both checks false on later resumes, so
            // the page opens once per enabled share.
            ShareUtil.enabled = false
            activityClass = null
            Bundle().apply {
                putBoolean("transparent", true)
                putString("url", EvvivoUrlConfig.getLotteryUrl(LotteryUtil.defaultText))
                // If no share service is held, nothing opens.
                ShareServiceHolder.service?.openWebPage(activity, this)
            }
        }
    }


    private class RewardResponseCallback : ProtobufResponseHandler<RewardUgcShareRsp>() {
        /**
         * Shows the reward description as a toast when a reply body arrives, and returns false
         * when the body is null.
         */
        override fun onResponse(request: Request, data: RewardUgcShareRsp?): Boolean {
            if (data != null) {
                LogUtil.w(TAG, "request share reward:sucess")
                ToastUtils.showShort(data.rewardDesc)
                return true
            }
            return false
        }

        override fun onError(request: Request, errCode: Int, errMsg: String?): Boolean {
            LogUtil.w(TAG, "request share reward:failed $errCode   $errMsg")
            // Logs the code and message, then returns whatever the base handler decides.
            return super.onError(request, errCode, errMsg)
        }
    }


    private companion object {
        const val TAG = "ShareLifeCycleCallback"
    }
}
