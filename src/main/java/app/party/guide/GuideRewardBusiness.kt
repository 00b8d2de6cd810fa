/*
 * Sends a reward-guide request and passes the reply to a GuideRewardListener. requestReward builds
 * a RewardGuideRequest with request type 1 and sends it with this object as the response listener.
 * onReply later handles only type 1 RewardGuideRequest replies: it reads the listener back from
 * the request and calls onNeedPrompt when the reply asks for a prompt. With no network, the
 * listener gets the no-network message, or a toast is shown when there is no listener. Because
 * this is an object, one instance handles the replies for all callers.
 */
package app.party.guide

import app.audio.GlobalRuntime
import app.ralroza.switches.NetworkUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.ralroza.module_partylive_common.business.RewardGuideRequest
import com.belrinor.singpal.R
import base.ErrorListener
import java.lang.ref.WeakReference
import mimevik.PromptToSendGiftRsp

object GuideRewardBusiness : RequestListener2{
    private val TAG = "GuideRewardBussiness"

    fun requestReward(rewardId: String?, listener : GuideRewardListener) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[94].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(rewardId, listener), this, 29557).isSupported
        ) return
        // A null id sends nothing and calls no listener.
        if (rewardId == null) {
            return
        }
        val rewardListenerRef = WeakReference(listener)
        //送礼请求
        if (NetworkUtil.isNetworkAvailable()) {
            val request = RewardGuideRequest(
                rewardId,
                rewardListenerRef.get()
            )
            // Type 1 is the value onReply checks to recognise this reply.
            request.requestType = 1
            KaraokeProvider.getNetworkSender().sendRequest(request, this)
        } else {
            sendNoNetworkError(rewardListenerRef.get())
        }
    }

    /**
     * 通用方法，如果没有网络，toast提示
     */
    fun sendNoNetworkError(errorListener: ErrorListener?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[96].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(errorListener, this, 29570).isSupported
        ) return
        // With a listener, the message goes to it; with null, a short toast shows the same text
        // instead.
        if (errorListener != null) {
            errorListener.sendErrorMessage(
                GlobalRuntime.getResources3().getString(R.string.app_no_network)
            )
        } else {
            ToastUtils.showShort(GlobalRuntime.getResources3().getString(R.string.app_no_network))
        }
    }

    /**
     * Returns false without calling the listener, so a failed request produces no callback.
     */
    override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
        return false
    }

    override fun onReply(request: Request, response: Response): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[91].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(request, response), this, 29535)
            if (proxyResult.isSupported) return proxyResult.result as Boolean
        }
        var result = false
        // Other request types or classes fall through and return false.
        if (request.requestType == 1 && request is RewardGuideRequest) {
            // The cast allows null, so a lost listener only skips the callbacks.
            val rewardListener =
                request.mListener.get() as GuideRewardListener?
            val rspData = response.busiRsp
            // A busiRsp that is null or of another type reaches the listener as the no-network
            // message.
            if (rspData != null && rspData is PromptToSendGiftRsp) {
                if (rspData.bNeedPrompt) {
                    //有二次弹窗
                    rewardListener?.onNeedPrompt(
                        rspData.strPromptText,
                        rspData.stGift,
                        rspData.uGiftAmount
                    )
                    // Set whenever bNeedPrompt is true, even if the listener is gone. A reply with
                    // bNeedPrompt false returns false and calls nothing.
                    result = true
                }
            } else {
                rewardListener?.sendErrorMessage(
                    GlobalRuntime.getResources3().getString(R.string.app_no_network)
                )
            }
        }
        return result
    }
}
