/*
 * Wraps a JCE business request so its outcome reaches a weakly held BusinessListener. sendRequest
 * checks the network and login, then hands the request and its ReplyCallback to the network
 * sender. Replies and network errors come back through ReplyCallback, send failures come through
 * sendErrorMessage, and a missing network is reported directly. Every failure path passes the
 * stored req and a null response. A null or collected listener means results are dropped without
 * notice.
 */
package app.business.listener

import app.account.AccountFacade
import com.qq.taf.jce.JceStruct
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import app.ralroza.switches.NetworkUtil
import base.ErrorListener
import app.login.LoginApi
import app.audio.GlobalRuntime
import service.ServiceLocator
import java.lang.ref.WeakReference

open class PartyRequest<Rsp : JceStruct, Req : JceStruct>(
    cmd: String,
    toUid: String?,
    request: Req,
    listener: WeakReference<out BusinessListener<Rsp, Req>>?,
    vararg other: Any?
) : Request(cmd, toUid), ErrorListener {
    private val listener: WeakReference<out BusinessListener<Rsp, Req>>?
    private val replyCallback: ReplyCallback

    init {
        req = request
        this.listener = listener
        // Registers this object for send errors, which arrive in sendErrorMessage; this reference
        // is weak as well.
        setErrorListener(WeakReference(this))
        // The vararg extras are captured here and later passed as other on each reply or network
        // error.
        replyCallback = ReplyCallback(other, cmd, request, this)
    }

    companion object {
        /**
         * Locally produced codes: -1 for no network in sendRequest, -2 for send failures in
         * sendErrorMessage.
         */
        private val ERROR_NO_NETWORK = -1
        private val ERROR_SEND_FAILED = -2

        /**
         * Exposes the no-network code to other senders; it returns -1 unless the proxy supplies a
         * value.
         */
        fun getNoNetworkCode(): Int {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[93].toInt() shr 3) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 29548)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            return ERROR_NO_NETWORK
        }
    }

    class ReplyCallback(
        private val other: Array<out Any?>,
        private val cmd: String,
        private val busiReq: JceStruct,
        private val owner: PartyRequest<*, *>
    ) : RequestListener2 {

        @Suppress("UNCHECKED_CAST")
        override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[101].toInt() shr 6) and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, errCode, errMsg), this, 29615)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            // The cast assumes the request given to this callback is a PartyRequest; a null
            // request or another request type throws here.
            val partyRequest = request as PartyRequest<JceStruct, JceStruct>
            if (errCode == 1908) {
                partyRequest.getMListener()?.get()
                    ?.onResult(errCode, errMsg, null, partyRequest.req as JceStruct, other)
                return false
            }
            // Errors reach the listener with a null response, the stored req and the captured
            // extras.
            partyRequest.getMListener()?.get()
                ?.onResult(errCode, errMsg, null, partyRequest.req as JceStruct, other)
            return false
        }

        @Suppress("UNCHECKED_CAST")
        override fun onReply(request: Request?, response: Response?): Boolean {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[95].toInt() shr 2) and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, response), this, 29563)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            // A null response or request, or a collected listener, ends the reply without any
            // callback.
            if (response != null && request != null) {
                val partyRequest = request as PartyRequest<JceStruct, JceStruct>
                val businessListener = partyRequest.getMListener()?.get()
                if (businessListener != null) {
                    val busiRsp: JceStruct? =
                        if (response.busiRsp != null) response.busiRsp as JceStruct else null
                    val busiReq: JceStruct? =
                        if (partyRequest.req != null) partyRequest.req as JceStruct else null
                    // The server's result code and message pass through unchanged, so
                    // BusinessNormalListener and BusinessSimpleListener route a non-zero code to
                    // onError even when a body is present.
                    businessListener.onResult(response.resultCode, response.resultMsg, busiRsp, busiReq, other)
                }
            }
            return false
        }
    }

    fun getMListener(): WeakReference<out BusinessListener<Rsp, Req>>? {
        return listener
    }

    fun isApplyMikeCmd(cmd: String): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[97].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(cmd, this, 29580)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Only an exact match counts; any other command is sent without the login check.
        return cmd == "friend_ktv.apply_mike"
    }

    fun onStart() {
    }

    @Suppress("UNCHECKED_CAST")
    override fun sendErrorMessage(errMsg: String?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[98].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(errMsg, this, 29586).isSupported
        ) {
            return
        }
        // Reports send failures as -2, without the extra values given to the constructor.
        listener?.get()?.onResult(ERROR_SEND_FAILED, errMsg, null, req as Req)
    }

    @Suppress("UNCHECKED_CAST")
    fun sendRequest() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[95].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29567).isSupported
        ) {
            return
        }
        if (NetworkUtil.isNetworkAvailable()) {
            // This is set before the login check, so it is also set on requests that wait for
            // login.
            needAnonymousReturn = true
            // Logged-out users still send every command other than the apply-mike one.
            if (!AccountFacade.instance.isLoggedIn()) {
                // Applying for the mike needs a login first; the request is started once logged in.
                if (isApplyMikeCmd(cmd)) {
                    ServiceLocator.getInstance().getService(LoginApi::class.java)
                        .runAfterLogin({ onStart() }, false, 2, 1120)
                    return
                }
            }
            KaraokeProvider.getNetworkSender().send(this, replyCallback)
        } else {
            // Without a network nothing is sent; the listener gets -1 and the no-network string
            // resource at once, on the calling thread.
            listener?.get()?.onResult(
                ERROR_NO_NETWORK,
                GlobalRuntime.getResources().getString(R.string.app_no_network),
                null,
                req as Req
            )
        }
    }
}
