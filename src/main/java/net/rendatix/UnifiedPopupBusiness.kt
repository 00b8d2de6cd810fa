/*
 * Sends popup network requests and passes their replies to UnifiedPopupManager. requestAllPopup
 * clears the popup queues and asks for every tip config; its reply becomes the waiting popup items
 * and diversion tips, and it sets the per-foreground show cap. requestTipRecommendUgc asks for a
 * recommended work for one popup; the record guide view for that popup is shown whether the reply
 * has an item, has none, or fails. Every request is skipped when no network is available.
 */
package net.rendatix

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.karaoke.module.UnifiedPopupManager.UnifiedPopupConfig as PopupConfigItem
import com.tencent.karaoke.module.UnifiedPopupManager.UnifiedPopupHelper
import com.tencent.karaoke.module.UnifiedPopupManager.UnifiedPopupManager
import com.tencent.karaoke.util.CollectionUtils
import app.ralroza.switches.NetworkUtil
import app.newuser.NewUserRewardManager
import base.ErrorListener
import bravenex.GetTipRecommendUgcRsp
import ixlatra.TipRecommendUgcItem
import mimevik.GetAllTipConfRsp

object UnifiedPopupBusiness : RequestListener2 {

    /** This object, under the name its Kotlin callers read it. */
    @JvmField
    val instance: UnifiedPopupBusiness = this

    private val TAG = "UnifiedPopupBusiness"

    fun requestAllPopup(params: HashMap<String, Any>?) {
        if (!NetworkUtil.isNetworkAvailable()) {
            return
        }
        LogUtil.i(TAG, "getAllPopupRequest ")
        // The queues are cleared when the request is sent, not when it is answered, so an error
        // reply leaves them empty.
        UnifiedPopupManager.resetPopupQueues()
        KaraokeProvider.getNetworkSender()
            .sendRequest(TipConfigRequest(params), this)
    }

    fun requestTipRecommendUgc(popupItem: PopupConfigItem?) {
        if (!NetworkUtil.isNetworkAvailable()) {
            return
        }
        LogUtil.i(TAG, "getTipRecommendUgc ")
        KaraokeProvider.getNetworkSender()
            .sendRequest(TipRecommendUgcRequest(popupItem), this)
    }

    fun notifyPopupClose(uShowType: Int, uPopUpId: Int) {
        if (!NetworkUtil.isNetworkAvailable()) {
            return
        }
        LogUtil.i(TAG, "notifyPopupClose ")
        // No listener is passed, so this object's onReply and onError do not handle this request.
        KaraokeProvider.getNetworkSender()
            .sendRequest(CloseTipRequest(uShowType, uPopUpId), null)
    }

    /**
     * The guide is still shown after a failed recommendation request, just without an item.
     * Returns true only if the request's weakly held error listener is still alive and has been
     * given the message.
     */
    override fun onError(request: Request?, errCode: Int, s: String?): Boolean {
        if (request is TipRecommendUgcRequest) {
            UnifiedPopupManager.showRecordGuideView(request.popupInfo, null)
        }
        var errorListener: ErrorListener? = null
        if (request != null) {
            errorListener = request.errorListener?.get()
        }
        if (errorListener != null) {
            errorListener!!.sendErrorMessage(s)
            return true
        }
        return false
    }

    override fun onReply(request: Request?, response: Response?): Boolean {
        if (request is TipRecommendUgcRequest) {
            var tipRecommendUgcItem: TipRecommendUgcItem? = null
            try {
                // A reply body of another type, or none, leaves the item null.
                val getTipRecommendUgcRsp = response?.busiRsp as? GetTipRecommendUgcRsp
                if (getTipRecommendUgcRsp != null) {
                    if (getTipRecommendUgcRsp.vctTipRecommendUgc != null && !CollectionUtils.isEmpty(
                            getTipRecommendUgcRsp.vctTipRecommendUgc
                        )
                    ) {
                        // Only the first recommended item is used; a null or empty list leaves the
                        // item null.
                        tipRecommendUgcItem = getTipRecommendUgcRsp.vctTipRecommendUgc[0]
                    }
                }
            } catch (e: Exception) {
                LogUtil.d(TAG, "onReplay PartyLiveGuide -> have exception")
            }
            // Runs on every path, including an exception while reading the reply.
            UnifiedPopupManager
                .showRecordGuideView((request as TipRecommendUgcRequest).popupInfo, tipRecommendUgcItem)
            return true
        } else if (request is TipConfigRequest) {
            val allTipConfRsp = response?.busiRsp as? GetAllTipConfRsp
            if (allTipConfRsp != null) {
                val tipsInfo = allTipConfRsp.vctTipsInfo
                // The converted items go to the waiting queue, while the raw tip list goes to
                // showDiversionTips.
                val popupItems = UnifiedPopupHelper.convertTipsInfos(tipsInfo)
                val popupManager = UnifiedPopupManager
                popupManager.updateWaitingPopupItems(popupItems)
                popupManager.showDiversionTips(tipsInfo)
                LogUtil.i(
                    "UnifiedPopupManager",
                    "uMaxPopupNumPerAppForeground:" + allTipConfRsp.uMaxPopupNumPerAppForeground + ", pulled types: " + allTipConfRsp.vctTipsInfo.map { it.eType })
                // The reward record and the cap assignment share one try, so an exception while
                // recording the reward also skips setting maxShowCount.
                try {
                    val params = (request as TipConfigRequest).params
                    // The reward time is recorded only when the scene parameter is present and is
                    // a String.
                    if (params != null && params.containsKey("new_user_reward_scene")) {
                        val newUserRewardScene = params["new_user_reward_scene"]
                        if (newUserRewardScene is String) {
                            NewUserRewardManager.recordRewardTime(newUserRewardScene)
                        }
                    }
                    popupManager.maxShowCount = allTipConfRsp.uMaxPopupNumPerAppForeground.toInt()
                } catch (error: Exception) {
                    LogUtil.e(TAG, error.toString())
                }
            } else {
                LogUtil.i(TAG, "rsp is null")
            }
            // A known request type counts as handled even when the reply body is null; any other
            // request returns false.
            return true
        }
        return false
    }

}
