package com.tencent.karaoke.common.network.sender

import com.qq.taf.jce.JceStruct
import kotlinx.coroutines.CompletableDeferred

/**
 * A Jce request with its body, as the Kotlin callers build one to send with sendDataAndGetJce
 * (Request itself is abstract).
 */
fun Request(cmd: String, req: JceStruct): Request = object : Request(cmd) {
    init {
        this.req = req
    }
}

/**
 * Sends a Jce request and suspends until its reply: answers the reply's Jce body, or null when the
 * request fails or the reply holds none, after telling [onError] of it.
 */
suspend fun Request.sendDataAndGetJce(onError: ((Request, Int, String) -> Unit)? = null): JceStruct? {
    val deferred = CompletableDeferred<JceStruct?>()
    SenderManager.sendRequestWithCheck(this, object : RequestListener2 {
        override fun onReply(request: Request, response: Response): Boolean {
            val rsp = response.busiRsp
            if (rsp == null) {
                onError?.invoke(request, response.resultCode, response.resultMsg ?: "")
            }
            deferred.complete(rsp)
            return true
        }

        override fun onError(request: Request, errCode: Int, ErrMsg: String): Boolean {
            onError?.invoke(request, errCode, ErrMsg)
            deferred.complete(null)
            return true
        }
    })
    return deferred.await()
}

/** sendDataAndGetJce with the request given first, as the account page's bind calls send it. */
@JvmName("sendRequestAndGetJce")
suspend fun sendDataAndGetJce(request: Request, onError: ((Request, Int, String) -> Unit)? = null): JceStruct? =
    request.sendDataAndGetJce(onError)
