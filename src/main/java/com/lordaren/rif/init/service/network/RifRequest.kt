/*
 * A Request for one command that carries a JCE body. request() hands the request, with its
 * listener, to the shared network sender. Error messages passed to it are dropped.
 */
package com.lordaren.rif.init.service.network

import com.qq.taf.jce.JceStruct
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import base.ErrorListener
import java.lang.ref.WeakReference

class RifRequest<JceReq : JceStruct> constructor(
    cmd: String,
    jceReq: JceReq,
    private val senderListener: RequestListener2
) : Request(cmd), ErrorListener {

    init {
        req = jceReq
        // Sets this request as its own error listener, held weakly; sendErrorMessage below
        // discards whatever text it is given.
        errorListener = WeakReference(this)
    }

    fun request() {
        // 请求NetworkSender
        KaraokeProvider.getNetworkSender().sendRequest(this, senderListener)
    }

    override fun sendErrorMessage(message: String?) {
        // 不上报错误信息
    }
}
