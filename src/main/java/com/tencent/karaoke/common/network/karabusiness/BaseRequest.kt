/*
 * Wraps a JCE request so that its outcome reaches a weakly held ResultCallback, whichever way the
 * request ends. send first checks whether the network is available. If it is, the request goes to
 * SenderManager together with a ForwardingListener; if not, the callback gets code -1 and a
 * no-network message straight away. Failures raised through the ErrorListener hook arrive at the
 * callback as code -2. ForwardingListener casts the Request it is handed back to BaseRequest to
 * reach the callback and the original req, and appends the construction-time extra arguments to
 * every onResult call.
 */
package com.tencent.karaoke.common.network.karabusiness

import app.audio.GlobalRuntime
import app.ralroza.switches.NetworkUtil
import com.qq.taf.jce.JceStruct
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.karaoke.common.network.sender.SenderManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import base.ErrorListener
import java.lang.ref.WeakReference

/**
 * mListener is weak, so once the callback is collected every result is dropped silently; other is
 * captured once and reused for each callback.
 */
internal class BaseRequest<Rsp : JceStruct, Req : JceStruct>(
    cmd: String,
    toUid: String?,
    request: Req,
    val mListener: WeakReference<out ResultCallback<Rsp, Req>>?,
    vararg other: Any,
) : Request(cmd, toUid), ErrorListener {

    private val replyListener: ForwardingListener<Rsp, Req>

    init {
        req = request
        // Registering itself as the error listener routes such failures into sendErrorMessage;
        // only a weak reference is passed.
        super.setErrorListener(WeakReference<ErrorListener>(this))
        replyListener = ForwardingListener(other)
    }

    fun send() {
        // When this switch bit is set and the proxy reports the call supported, the body is
        // skipped.
        if (SwordSwitches.switches24?.get(45)?.toInt()?.and(0x4) ?: 0 > 0) {
            if (SwordProxy.proxyOneArg(null, this, 55563).isSupported) {
                return
            }
        }
        if (NetworkUtil.isNetworkAvailable()) {
            SenderManager.sendRequestWithCheck(this, replyListener)
        } else {
            // With no network the callback runs synchronously on the caller's thread with a null
            // response.
            mListener?.get()?.onResult(-1, GlobalRuntime.getResources3().getString(R.string.app_no_network), null, req as Req)
        }
    }

    override fun sendErrorMessage(errMsg: String?) {
        if (SwordSwitches.switches24?.get(46)?.toInt()?.and(0x4) ?: 0 > 0) {
            if (SwordProxy.proxyOneArg(errMsg, this, 55571).isSupported) {
                return
            }
        }
        // Code -2 separates these error-listener failures from the -1 no-network case.
        mListener?.get()?.onResult(-2, errMsg, null, req as Req)
    }

    /**
     * This listener holds no callback of its own; it relies on SenderManager passing back the same
     * BaseRequest it was sent with, because it casts that request.
     */
    private class ForwardingListener<Rsp : JceStruct, Req : JceStruct>(private val other: Array<out Any>) : RequestListener2 {
        override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
            if (SwordSwitches.switches24?.get(46)?.toInt()?.and(0x40) ?: 0 > 0) {
                val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, errCode, errMsg), this, 55575)
                if (proxyMoreArgs.isSupported) {
                    return proxyMoreArgs.result as Boolean
                }
            }
            request as BaseRequest<Rsp, Req>
            request.mListener?.get()?.onResult(errCode, errMsg, null, request.req as Req, *other)
            return false
        }

        override fun onReply(request: Request?, response: Response?): Boolean {
            if (SwordSwitches.switches24?.get(45)?.toInt()?.and(0x1) ?: 0 > 0) {
                val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, response), this, 55561)
                if (proxyMoreArgs.isSupported) {
                    return proxyMoreArgs.result as Boolean
                }
            }
            // If either the request or the response is null, nothing is forwarded, so the callback
            // never hears of this reply.
            if (response != null && request != null) {
                request as BaseRequest<Rsp, Req>
                request.mListener?.get()?.onResult(response.resultCode, response.resultMsg, response.busiRsp as Rsp?, request.req as Req?, *other)
            }
            return false
        }

    }

    companion object
}
