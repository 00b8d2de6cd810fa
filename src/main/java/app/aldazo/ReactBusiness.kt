/*
 * Sends EvvivoRequest objects through the Karaoke network sender when the network is available,
 * and passes each error or reply back to the ReactCallback stored on that request. One
 * ReactBusiness is the listener for every request it sends, so onError and onReply find the right
 * callback only through the request object. The companion object creates a single shared instance
 * lazily.
 */
package app.aldazo

import app.audio.GlobalRuntime
import base.ErrorListener
import app.ralroza.switches.NetworkUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import wns_proxy.HttpRsp

class ReactBusiness : RequestListener2 {

    /**
     * Failures arrive with a code and a message. Successes arrive with the reply's rspinfo and the
     * EvvivoRequest that produced it.
     */
    abstract class ReactCallback : ErrorListener {
        abstract fun onFailure(errCode: Int, errMsg: String)
        abstract fun onSuccess(rspInfo: String, evvivoRequest: EvvivoRequest)
    }

    fun sendRequest(cb: ReactCallback?, type: Int, module: String?, method: String?, json: String?) {
        if ((SwordSwitches.switches18?.let { (it[222].toInt() shr 1) and 1 } ?: 0) > 0 && SwordProxy.proxyMoreArgs(arrayOf(cb, type, module, method, json), this, 42578).isSupported) return
        // With no network, no request is built. The callback gets -1 and the localized no-network
        // text, and a null cb means the failure goes nowhere.
        val nt = NetworkUtil.isNetworkAvailable()
        if (nt) {
            val req = EvvivoRequest(cb, type, module, method, json)
            // This instance is passed as the listener, so the request's outcome comes back through
            // onError or onReply below.
            KaraokeProvider.getNetworkSender().send(req, this)
        } else cb?.onFailure(-1, GlobalRuntime.getResources3().getString(R.string.app_no_network))
    }

    override fun onError(request: Request, errCode: Int, ErrMsg: String): Boolean {
        if ((SwordSwitches.switches18?.let { (it[225].toInt() shr 7) and 1 } ?: 0) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(request, errCode, ErrMsg), this, 42608)
            if (result.isSupported) return result.result as Boolean
        }
        LogUtil.e("ReactBusiness", "request error, the error code is:$errCode" + "and error message is:$ErrMsg")
        // Returns true only for a EvvivoRequest that still has a listener. Clearing the listener
        // afterwards means a later error or reply for the same request notifies nobody.
        return request is EvvivoRequest && run {
            val hs = request.listener
            hs != null && run {
                hs.onFailure(errCode, ErrMsg)
                request.listener = null
                true
            }
        }
    }

    override fun onReply(request: Request, response: Response): Boolean {
        if ((SwordSwitches.switches18?.let { (it[223].toInt() shr 5) and 1 } ?: 0) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(request, response), this, 42590)
            if (result.isSupported) return result.result as Boolean
        }
        // Any EvvivoRequest counts as handled, but the listener is called and cleared only when
        // busiRsp is an HttpRsp.
        return request is EvvivoRequest && run {
            // If busiRsp is not an HttpRsp, the listener stays set, so a later onError for the
            // same request would still reach it.
            val rsp = response.busiRsp as? HttpRsp
            val hs = request.listener
            hs?.run { if (rsp != null) {
                // Only rspinfo is taken from the HttpRsp, together with the request itself.
                hs.onSuccess(rsp.rspinfo, request)
                request.listener = null
            } }
            true
        }
    }

    companion object {
        /**
         * Volatile, so a thread that reads the field without taking the lock sees a fully built
         * instance.
         */
        @Volatile
        private var instance: ReactBusiness? = null

        @JvmStatic
        fun obtainInstance(): ReactBusiness? {
            if ((SwordSwitches.switches18?.let { (it[227].toInt() shr 0) and 1 } ?: 0) > 0) {
                val result = SwordProxy.proxyOneArg(null, null, 42617)
                if (result.isSupported) return result.result as ReactBusiness?
            }
            return getOrCreateInstance()
        }

        // Lazily creates the shared instance with double-checked locking.
        fun getOrCreateInstance(): ReactBusiness? {
            if ((SwordSwitches.switches18?.let { (it[220].toInt() shr 5) and 1 } ?: 0) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 42566)
                if (result.isSupported) return result.result as ReactBusiness?
            }
            // The second check inside the lock stops two threads that both saw null from creating
            // two instances.
            if (instance == null) synchronized(ReactBusiness::class.java) {
                if (instance == null) instance = ReactBusiness()
            }
            return instance
        }
    }
}
