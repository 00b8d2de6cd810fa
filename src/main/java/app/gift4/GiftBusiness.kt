/*
 * Sends a gift-list request for a key, id and flag, and passes the network reply to the caller's
 * GiftListListener. sendGiftRequest checks connectivity first and, when offline, sends a
 * no-network error string instead of a request. This object is itself the RequestListener2, so
 * onReply and onError receive the outcome. Listeners are held weakly, so a listener collected
 * before the reply gets nothing.
 */
package app.gift4

import TelsaTix.UgcGiftRsp
import app.audio.GlobalRuntime
import base.ErrorListener
import app.ralroza.switches.NetworkUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.business.CommonBusiness.GiftListListener
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import java.lang.ref.WeakReference

object GiftBusiness : RequestListener2 {

    /**
     * The body runs unless the SwordSwitches bit is set and SwordProxy handles the call.
     */
    fun sendGiftRequest(listener: WeakReference<GiftListListener>, key: String, id: Long, flag: Short) {
        val switches19 = SwordSwitches.switches19
        if (switches19 == null || (switches19[28].toInt() shr 0 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf<Any>(listener, key, id, flag), this, 43425).isSupported) {
            if (NetworkUtil.isNetworkAvailable()) {
                val giftRequest = GiftRequest(listener, key, id, flag)
                KaraokeProvider.getNetworkSender().send(giftRequest, this)
                return
            }
            // Offline path: no request is built.
            val errorListener = listener.get()
            errorListener?.sendErrorMessage(GlobalRuntime.getResources().getString(R.string.app_no_network))
        }
    }

    override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[31].toInt() shr 3 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(request, errCode, errMsg), this, 43452)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Boolean
            }
        }
        // The error goes to the request's own errorListener; false means nobody received it,
        // either because no reference was set or because its referent was collected.
        LogUtil.d("GiftBusiness", "onHandleError request " + request!!.requestCmd + " errCode " + errCode + " ErrMsg " + errMsg)
        val errorListener: WeakReference<ErrorListener>? = request.errorListener
        if (errorListener == null) return false
        val listener = errorListener.get()
        if (listener == null) return false
        listener.sendErrorMessage(errMsg)
        return true
    }

    override fun onReply(request: Request?, response: Response?): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[29].toInt() shr 1 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(request, response), this, 43434)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Boolean
            }
        }
        // Only GiftRequest replies are handled: the body is cast to UgcGiftRsp and its vctGiftInfo
        // is passed on. True is returned even when the listener is gone; any other request type
        // gives false.
        if (request is GiftRequest) {
            val rsp = response!!.busiRsp as UgcGiftRsp
            val listener = request.listener.get()
            if (listener != null) listener.onGiftListLoaded(rsp.vctGiftInfo)
            return true
        } else {
            return false
        }
    }

}
