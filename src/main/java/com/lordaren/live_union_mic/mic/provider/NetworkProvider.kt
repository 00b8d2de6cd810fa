/*
 * Routes typed request/response sends to an installed sender, and answers the callback with a
 * failure when none is installed; destroy logs, releases the sender and clears it.
 */
package com.lordaren.live_union_mic.mic.provider

import com.qq.taf.jce.JceStruct
import com.lordaren.live_union_mic.mic.data.Result
import mic.contract.RequestSender

internal object NetworkProvider : RequestSender {
    private var proxy: RequestSender? = null

    override fun <Req : JceStruct, Rsp : JceStruct> sendRequest(
        cmd: String,
        req: Req,
        callback: (Result<Rsp>) -> Unit
    ) {
        proxy?.let {
            // The return leaves sendRequest here, so the elvis branch runs only when no proxy is
            // set.
            return it.sendRequest(cmd, req, callback)
        } ?: kotlin.run {
            // Without a proxy the caller is still answered, with a fixed error code and message,
            // rather than left waiting.
            callback.invoke(Result.failure(-1931213, "proxy is null"))
        }
    }

    fun setProxy(proxy: RequestSender) {
        this.proxy = proxy
    }

    override fun destroy() {
        LogProvider.info("NetworkProvider", "destroy")
        proxy?.destroy()
        proxy = null
    }
}
