/*
 * Forwards a request to the WNS client as transfer arguments and reports the outcome through a
 * RequestCallback. execute checks the body, picks the request type, fills the arguments and
 * returns at once. The result arrives later in onTransferFinished, which wraps the returned codes
 * and buffer into a ByteResponse and hands it, together with the original request, to the
 * callback.
 */
package com.lordaren.rif.service.network.core

import com.tencent.wns.ipc.RemoteCallback
import com.tencent.wns.ipc.RemoteData
import com.lordaren.rif.service.network.LiveRequester
import logging2.AppLog
import app.wns.ByteResponse
import app.wns.NetworkRequest2
import app.wns.RequestExecutor
import app.wns.WnsResponse

/**
 * 实现WNS转发
 */
class WnsRequestExecutor(
    private val wnsClient: com.tencent.wns.client.a_2,
    private val userId: String
) : RequestExecutor() {

    companion object {
        private const val TAG = "WnsRequestExecutor"
    }

    fun execute(request: NetworkRequest2, callback: RequestCallback): Int {
        // 请求参数
        val requestBody = request.body
        // With a missing body execute returns -1, and the callback is never invoked.
        if (requestBody == null) {
            AppLog.error(TAG, "[request] Invalid request body!")
            return -1
        }
        val cmd = request.url
        val timeout = request.getTimeout()
        val traceId = request.getTraceId()
        // 白名单
        val reqType = if (LiveRequester.isTestEnv()) {
            1
        } else if (CmdWhiteList.isAllowed(cmd)) {
            AppLog.warn(TAG, "[request] cmd[$cmd] ignores login")
            1
        } else {
            0
        }
        // 组织请求
        val transferArgs = RemoteData.TransferArgs()
        transferArgs.command = cmd
        transferArgs.timeout = timeout
        transferArgs.busiData = requestBody.body
        transferArgs.reqType = reqType
        transferArgs.uid = userId
        transferArgs.isNeedCompress = true
        transferArgs.retryCount = 0
        transferArgs.retryFlag = 0
        // Retries are off (count and flag are both 0), and the current time in milliseconds fills
        // the retry package id.
        transferArgs.retryPkgId = System.currentTimeMillis()
        transferArgs.setTlvFlag(false)
        transferArgs.priority = 0
        // 实现WNS转发
        wnsClient.U(transferArgs,
            object : RemoteCallback.TransferCallback {
                override fun onTransferFinished(
                    transferArgs: RemoteData.TransferArgs,
                    transferResult: RemoteData.TransferResult
                ) {
                    // 请求返回
                    val appCode = transferResult.appCode
                    val wnsCode = transferResult.wnsCode
                    val bizCode = transferResult.bizCode
                    val bizMsg = transferResult.bizMsg
                    val bizBuffer = transferResult.bizBuffer
                    // 封装结果
                    val result = WnsResponse.Builder()
                        .setAppCode(appCode)
                        .setWnsCode(wnsCode)
                        .setBizCode(bizCode)
                        .setBizMsg(bizMsg)
                        .setResponse(bizBuffer)
                        .build()
                    // The ByteResponse carries the raw codes and buffer, and its extra holds the
                    // WnsResponse built from the same values plus appCode.
                    val response = ByteResponse(wnsCode, bizCode, bizMsg, bizBuffer).apply {
                        extra = result
                    }
                    // 结果回调
                    callback.onResponse(request, response)
                }
            })
        // 0 only means the request was handed to the client, not that it succeeded.
        return 0
    }
}
