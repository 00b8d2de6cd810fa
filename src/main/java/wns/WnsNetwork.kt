/*
 * Sends JCE requests over the WNS client and routes each reply back to a ResponseCallback.
 * sendRequest expands the command, encodes the request under an attribute key and hands the
 * transfer to the service's client together with a WnsTransferCallback. When the transfer
 * finishes, that callback wraps the result in WnsResponse and ByteResponse and passes it to
 * handleResponse. handleResponse decodes the body under the same key and calls onSuccess or
 * onError.
 */
package wns

import packet.PacketData as AttributeCodec
import com.qq.taf.jce.JceStruct
import com.tencent.wns.ipc.RemoteCallback
import com.tencent.wns.ipc.RemoteData
import com.lordaren.rif.reporter.env.ReportEnv
import com.lordaren.rif.reporter.log.RLog

object WnsNetwork {
    private val TAG = "NetworkService"
    private val UTF_8 = "UTF-8"

    /**
     * Drops everything up to and including the first dot: "*.rif.data_report_webapp.report" gives
     * "rif.data_report_webapp.report". With no dot, indexOf gives -1, so the whole string is
     * returned.
     */
    fun stripPrefix(cmd: String): String {
        val sIndex = cmd.indexOf(".") + 1
        return cmd.substring(sIndex)
    }

    /**
     * 发送Jce请求
     *
     * @param cmd      命令字的描述，其中的"*"会被替换
     * @param req      按Jce协议打包的Req
     * @param callback 请求结果回调
     */
    fun <JceReq : JceStruct, JceRsp : JceStruct> sendRequest(
        cmd: String,
        req: JceReq,
        callback: ResponseCallback<JceRsp>
    ): Int {
        // Stays 0 once the transfer is handed off, which does not mean it succeeded. Becomes -1
        // only when cmd lacks '*', and then no callback runs.
        var requestResult = 0
        if (!cmd.contains("*")) {
            RLog.e(TAG, "invalid cmd: $cmd")
            requestResult = -1
        } else {
            // The '*' placeholder becomes the configured protocol prefix on the wire command. The
            // attribute key keeps the unreplaced text after the first dot, so encoding and
            // decoding use the same key whatever the prefix.
            val wnsCmd = cmd.replace("*", ReportEnv.getService().networkParam.wnsProtocolPrefix)
            val attributeKey = stripPrefix(cmd)
            val eo = AttributeCodec()
            eo.setEncodeName(UTF_8)
            eo.put(attributeKey, req)
            val requestBuf = eo.encode()
            val wnsHost = ReportEnv.getService().networkParam.client
            val transferArgs = RemoteData.TransferArgs()
            transferArgs.setCommand(wnsCmd)
            transferArgs.setTimeout(10000)
            transferArgs.setBusiData(requestBuf)
            transferArgs.setTraceId(ReportEnv.getService().appReportParam.traceID)
            // Request type is 1 when not logged in and 0 when logged in.
            transferArgs.setReqType(if (!ReportEnv.getService().isLogin) 1 else 0)
            transferArgs.setUid(ReportEnv.getService().uid)
            transferArgs.setNeedCompress(true)
            // No retries are made; the current time in milliseconds fills the retry package id.
            transferArgs.setRetryCount(0)
            transferArgs.setRetryFlag(0)
            transferArgs.setRetryPkgId(System.currentTimeMillis())
            transferArgs.setTlvFlag(false)
            transferArgs.setPriority(0.toByte())
            wnsHost.transfer(
                transferArgs,
                WnsTransferCallback(
                    wnsCmd,
                    attributeKey,
                    callback
                )
            )
        }
        return requestResult
    }

    /**
     * On error, a nonzero wnsCode passes the WnsResponse stored in response as extra data. When
     * only bizCode is nonzero, the body is decoded under attrKey to supply a business error
     * struct, and any decode exception leaves it null.
     */
    private fun <JceRsp : JceStruct> handleResponse(
        command: String,
        attrKey: String,
        byteResponse: ByteResponse,
        callback: ResponseCallback<JceRsp>
    ) {
        if (!byteResponse.isSuccess) {
            var rsp: Any? = null
            if (byteResponse.wnsCode != 0) {
                rsp = byteResponse.response
            } else if (byteResponse.data != null) {
                try {
                    val eo = AttributeCodec()
                    eo.setEncodeName(UTF_8)
                    eo.decode(byteResponse.data)
                    rsp = eo.get<JceStruct>(attrKey)
                } catch (ignored: Exception) { }

            }
            callback.onError(
                byteResponse.wnsCode,
                byteResponse.bizCode,
                byteResponse.msg,
                rsp
            )
            return
        }

        // Both codes are zero here, so a null body goes to onError with codes 0 and the
        // WnsResponse.
        if (byteResponse.data == null) {
            RLog.w(
                TAG,
                "request with [$command] failed! data is empty."
            )
            callback.onError(
                byteResponse.wnsCode,
                byteResponse.bizCode,
                byteResponse.msg,
                byteResponse.response
            )
        } else {
            // A decode or cast failure reaches onError with the exception message in place of the
            // server message. An exception thrown inside onSuccess is also caught here and leads
            // to onError.
            try {
                val eo = AttributeCodec()
                eo.setEncodeName(UTF_8)
                eo.decode(byteResponse.data)
                val rsp: JceRsp = eo.get<JceRsp>(attrKey)
                callback.onSuccess(rsp)
            } catch (e: Exception) {
                RLog.e(
                    TAG,
                    "request with [$command] failed! decode failed."
                )
                callback.onError(byteResponse.wnsCode, byteResponse.bizCode, e.message, byteResponse.response)
            }
        }
    }

    /**
     * Carries the expanded command, the attribute key and the caller's callback from sendRequest
     * to handleResponse.
     */
    class WnsTransferCallback<JceRsp : JceStruct> internal constructor(
        private val command: String,
        private val attrKey: String,
        private val callback: ResponseCallback<JceRsp>
    ) : RemoteCallback.TransferCallback {

        override fun onTransferFinished(
            transferArgs: RemoteData.TransferArgs,
            transferResult: RemoteData.TransferResult
        ) {
            val wnsCode = transferResult.wnsCode
            val bizCode = transferResult.bizCode
            val msg = transferResult.bizMsg
            val data = transferResult.bizBuffer

            // WnsResponse also keeps appCode, which ByteResponse lacks. It is stored in
            // byteResp.response so the error paths can hand it to the caller.
            val wnsResp = WnsResponse.Builder()
                .setAppCode(transferResult.appCode)
                .setWnsCode(wnsCode)
                .setBizCode(bizCode)
                .setBizMsg(msg)
                .setResponse(data)
                .build()

            val byteResp = ByteResponse(wnsCode, bizCode, msg, data)
            byteResp.response = wnsResp
            handleResponse(command, attrKey, byteResp, callback)
        }

    }
}
