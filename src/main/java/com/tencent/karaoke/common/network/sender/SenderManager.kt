/*
 * Sends Request objects through WnsTransferAgent. sendRequestWithCheck logs where the request came
 * from, and in one flavor it may reject the request by calling the listener's onError with -69
 * instead of sending. Otherwise sendRequest stamps the request time and installs a
 * SenderListenerProxy on the request. The proxy stamps the response time, forwards the outcome to
 * the caller's listener, reports non-zero or failed results to the network config, and sends any
 * exception a listener throws to the uncaught-exception reporter. send and sendData are aliases of
 * the checked path.
 */
package com.tencent.karaoke.common.network.sender

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.util.CallbackHub
import netconfig.NetworkEngine
import app.audio.GlobalRuntime
import wns.switchenv.WnsTransferAgent
import java.util.regex.Pattern

object SenderManager {

    private const val TAG = "SenderManagerNew"

    /** The object under the name its Java callers use (SenderManager.instance). */
    @JvmField
    val instance: SenderManager = this

    /**
     * send request
     *
     * @param request request
     * @param listener listener
     */
    fun sendRequest(request: Request, listener: RequestListener2?) {
        val curThread = Thread.currentThread()
        LogUtil.d(
            TAG,
            "sendRequest cmd:${request.getRequestCmd()} threadName:${curThread.name} , threadId: ${curThread.id}"
        )
        // Stamped before the handoff so that the proxy's setResponseTime measures against it.
        request.setRequestTime()
        request.setSenderRequestListener(SenderListenerProxy(listener))

        // A false return is only logged; the listener is not notified on this path.
        if (!WnsTransferAgent.instance.send(request)) {
            LogUtil.e(TAG, "handleMessage MSG_TYPE_SEND_DATA sendRequest = false")
        }
    }

    /**
     * send request after checks
     *
     * @param request request
     * @param listener listener
     * @return successful
     */
    fun sendRequestWithCheck(request: Request, listener: RequestListener2?): Boolean {
        if (GlobalRuntime.isDebug()) {
            // 跳过网络层的调用栈，找到发起请求的位置
            val stackTrace = Thread.currentThread().stackTrace
            // Walks outward past the innermost frames and takes the first frame whose text matches
            // none of the network-layer markers as the call site, then stops.
            for (i in 3 until stackTrace.size) {
                val element = stackTrace[i]
                val line = element.toString()
                if (!line.contains("Business") &&
                    !line.contains("SenderManager") &&
                    !line.contains("com.lordaren.module.network") &&
                    !line.contains("Wrapper") &&
                    !line.contains("Service") &&
                    !line.contains("ThreadPool")
                ) {
                    // Keeps the trailing parenthesized part of the frame; for "a.B.c(B.kt:10)" the
                    // log reads the command followed by "(B.kt:10)".
                    val matcher = Pattern.compile(".*(\\(.*\\))").matcher(line)
                    if (matcher.find()) {
                        LogUtil.i(TAG, "send request " + request.getRequestCmd() + matcher.group(1))
                    } else {
                        LogUtil.i(TAG, "send request " + request.getRequestCmd() + " from " + line)
                    }
                    break
                }
            }
        } else {
            LogUtil.i(
                TAG,
                "send request " + request.getRequestCmd() + " targetUid:" + request.getUid()
            )
        }
        // 拦截未绑定影子账号的请求
        if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.WNS_SEND_REQUEST)) {
            // A false dispatch rejects the request before anything is sent. The raw listener gets
            // error -69 directly, so there is no proxy, no response time and no config report, and
            // the method returns false.
            if (!CallbackHub.getInstance().dispatch(request.getRequestCmd(), request.getUid())) {
                LogUtil.e(
                    TAG,
                    "send request ${request.getRequestCmd()} targetUid:${request.getUid()}"
                )
                listener?.onError(
                    request,
                    -69,
                    "notBindShadowAccount:${request.getRequestCmd()}"
                )
                if (GlobalRuntime.isDebug()) {
                    LogUtil.e(
                        TAG,
                        "sendRequest ignore because notBindShadowAccount ${request.getRequestCmd()} targetUid:${request.getUid()}"
                    )
                }
                return false
            }
        }
        sendRequest(request, listener)
        return true
    }

    /**
     * The form most callers use: the checked send.
     */
    fun send(request: Request, listener: RequestListener2?): Boolean = sendRequestWithCheck(request, listener)

    /**
     * Same behavior as send.
     */
    fun sendData(request: Request, listener: RequestListener2?): Boolean = sendRequestWithCheck(request, listener)

    @Suppress("DEPRECATION")
    class SenderListenerProxy(val listener: RequestListener2?) {
        fun onRequestSuccess(request: Request, response: Response) {
            val curThread = Thread.currentThread()
            LogUtil.d(
                TAG,
                "onRequestSuccess requestUid:${request.uid} cmd:${request.requestCmd} threadName:${curThread.name} , threadId: ${curThread.id}"
            )
            request.setResponseTime()

            try {
                // onReply runs even for a non-zero resultCode; callers such as RequestKt check
                // resultCode themselves.
                listener?.onReply(request, response)
            } catch (e: Exception) {
                reportReplyCrash(e)
            }

            // log
            if (response.resultCode != 0) {
                NetworkEngine.getInstance().config?.report(request.requestCmd, response.resultCode, response.resultMsg)
            }
        }

        fun onRequestFailed(request: Request, errorCode: Int, errorMsg: String?) {
            LogUtil.e(
                TAG,
                "onRequestFailed requestUid:${request.uid}, ${request.requestCmd}, errorCode: $errorCode, errorMsg: $errorMsg, listener: $listener"
            )
            request.setResponseTime()

            // log
            NetworkEngine.getInstance().config?.report(request.requestCmd, errorCode, errorMsg)

            try {
                // errorMsg may be null here, and it is passed on to the listener as is.
                listener?.onError(request, errorCode, errorMsg)
            } catch (e: Exception) {
                reportReplyCrash(e)
            }
        }

        // Logs the exception with the thread identity and forwards it to the config's
        // uncaught-exception hook when a config exists.
        fun reportReplyCrash(e: Exception) {
            val curThread = Thread.currentThread()
            LogUtil.e(
                TAG,
                "notifyRdmAppCrashed reply threadId:${curThread.name}-${curThread.id}",
                e
            )
            NetworkEngine.getInstance().config
                ?.onUncaughtException(curThread, e, "sender replay crash")
        }
    }
}
