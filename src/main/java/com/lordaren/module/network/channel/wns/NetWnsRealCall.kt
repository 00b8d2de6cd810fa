/*
 * Sends a request over the WNS channel. The NetworkCallFactory handler chosen by the request's
 * priority builds an outgoing Request from this call, and the network sender from KaraokeProvider
 * delivers it. Results come back one of two ways. With register, this object is the listener, and
 * onReply parses the response and hands it to the stored ResponseCallback unless the call was
 * canceled. With requestFlow, an anonymous listener pushes one NetResponse into a channelFlow or
 * closes the flow with a ResultException. Local failures use fixed codes: -90001 when no request
 * could be built, -90101 when the network is down and -90201 when parsing yields null.
 */
package com.lordaren.module.network.channel.wns

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.lordaren.module.network.NetRealCall
import com.lordaren.module.network.core.NetworkCallFactory
import com.lordaren.module.network.response.ResultException
import app.ralroza.switches.NetworkUtil
import generic.GenericTypeUtil
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import net.NetResponse
import net.ResponseCallback
import net.mivetra.NetCoreLog
import app.request2.BaseRequest

@Suppress("UNCHECKED_CAST")
class NetWnsRealCall(netCore: NetworkCallFactory, wnsRequest: BaseRequest) : NetRealCall(netCore = netCore, netRequest = wnsRequest), RequestListener2 {

    override fun register(callback: ResponseCallback<*, *>?) {
        super.register(callback)
        NetCoreLog.logDebug("NetWnsRealCall", "enqueue", "request => \r\n")
        // A missing handler and a null build result both lead to the -90001 error below.
        val request = netCore.getHandler(netRequest.priority)?.buildRequest(this)
        if (request != null) {
            // The optional requestListener sees the built request before it is sent.
            requestListener?.invoke(request)
            request.setNeedAnonymousReturn(true)
            KaraokeProvider.getNetworkSender().sendRequest(request, this)
        } else {
            NetCoreLog.logError("NetWnsRealCall", "enqueue", "request is null")
            callback?.onError(null, null, -90001, null)
        }
    }

    override fun <Rsp> requestFlow(resultClass: Class<Rsp>): Flow<NetResponse<Rsp>> {
        return channelFlow {
            NetCoreLog.logDebug("NetWnsRealCall", "flowFetch", "flowFetch => start")
            val request = netCore.getHandler(netRequest.priority)?.buildRequest(this@NetWnsRealCall)
            // The network check comes first, so with no network the flow fails with -90101 even
            // when a request was built.
            if (NetworkUtil.isNetworkAvailable()) {
                if (request != null) {
                    request.setNeedAnonymousReturn(true)
                    dispatchRequest(request, resultClass, this)
                } else {
                    NetCoreLog.logError("NetWnsRealCall", "flowFetch", "flowFetch ignore request is null")
                    // userData travels with every ResultException and NetResponse, so the
                    // collector can relate the outcome to the caller's data.
                    close(ResultException(-90001, "", null, userData))
                }
            } else {
                NetCoreLog.logError("NetWnsRealCall", "flowFetch", "flowFetch ignore network is not available")
                close(ResultException(-90101, "", request?.req, userData))
            }
            // awaitClose keeps the producer open until a listener closes the channel; without it
            // the flow would end right after dispatch, before any reply arrives.
            awaitClose {
                NetCoreLog.logError("NetWnsRealCall", "flowFetch", "flowFetch => awaitClose")
            }
        }
    }

    private fun <Rsp> dispatchRequest(
        outRequest: Request,
        resultClass: Class<Rsp>,
        producer: ProducerScope<NetResponse<Rsp>>
    ) {
        requestListener?.invoke(outRequest)
        KaraokeProvider.getNetworkSender().sendRequest(outRequest, object : RequestListener2 {
            override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
                LogUtil.e("NetWnsRealCall", "onError errCode:$errCode errMsg:$errMsg")
                producer.close(ResultException(errCode, errMsg ?: "", outRequest.req, userData))
                return false
            }

            override fun onReply(request: Request?, response: Response): Boolean {
                // The Boolean returned to the sender here is whatever the final close call
                // returns.
                return if (response.resultCode == 0) {
                    netCore.getHandler(netRequest.priority)
                        ?.parseResponse(this@NetWnsRealCall, resultClass, response)?.let {
                            producer.trySend(
                                NetResponse(
                                    response.resultCode, response.resultMsg, request?.req,
                                    it as Rsp, userData
                                )
                            )
                            // Closing after the single trySend ends the flow once its one response
                            // has been emitted.
                            producer.close()
                        } ?: run {
                        LogUtil.e("NetWnsRealCall", "onReply complete resultStruct is null")
                        producer.close(
                            ResultException(
                                -90201, response.resultMsg, request?.req, userData
                            )
                        )
                    }
                } else {
                    LogUtil.e("NetWnsRealCall", "onReply error code is " + response.resultCode)
                    producer.close(
                        ResultException(
                            response.resultCode,
                            response.resultMsg,
                            request?.req,
                            userData
                        )
                    )
                }
            }

        })
    }

    override fun onError(request: Request, errCode: Int, errMsg: String?): Boolean {
        NetCoreLog.logError(
            "NetWnsRealCall", "onError",
            "response <= cmd:" + request.requestCmd + " errCode:" + errCode + " errMsg:" + errMsg
        )
        // Once the call is canceled, errors are swallowed and false is returned to the sender.
        if (!isCanceled) {
            callback?.onError(netRequest.requestParameter.struct, null, errCode, errMsg)
            return true
        }
        return false
    }

    @Suppress("TooGenericExceptionCaught")
    override fun onReply(request: Request, response: Response): Boolean {
        if (!isCanceled) {
            callback?.let { call ->
                val priority = netRequest.priority
                // The class handed to parseResponse is derived from the registered callback's
                // class through GenericTypeUtil.
                val gClass = GenericTypeUtil.getGenericClass(call.javaClass)
                if (response.resultCode == 0) {
                    val result = netCore.getHandler(priority)?.parseResponse(this, gClass, response)
                    NetCoreLog.logDebug("NetWnsRealCall", "onReply", "onReply genericClass:$gClass")
                    result?.let {
                        call.onReply(netRequest.requestParameter?.struct, it, response.resultMsg)
                    } ?: run {
                        call.onError(
                            netRequest.requestParameter?.struct,
                            null,
                            -90201,
                            response.resultMsg
                        )
                    }
                } else {
                    // A non-zero result code is routed through onError, so it reaches the callback
                    // with the server's code and message.
                    onError(request, response.resultCode, response.resultMsg)
                }
            }
            // true is returned whenever the call is not canceled, even if no callback was
            // registered.
            return true
        }
        return false
    }

    companion object
}
