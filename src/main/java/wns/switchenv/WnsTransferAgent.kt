/*
 * Sends Request objects through the shared wns client and turns each outcome into a callback on
 * the request's listener. send chooses compression, and sendRequest fills TransferArgs, validates
 * them with checkArgs and hands them to wnsClient with the shared transferCallback. The callback
 * checks that the uid still matches the current account, then calls handleTransferResult. That
 * method decodes successes, lets the interceptor veto them and routes transport errors to
 * handleTransferError, which may resend once. The companion holds the state that all instances
 * share: the agent the callback forwards to, the client and the interceptor.
 */
package wns.switchenv

import android.text.TextUtils
import app.account.AccountFacade
import app.error.ErrorStringHelper
import app.support.WnsErrorMessages
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.common.network.NetworkDetecter
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.util.CallbackHub
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wns.ipc.RemoteCallback
import com.tencent.wns.ipc.RemoteData
import com.tencent.wns.ipc.RemoteData.TransferArgs
import com.tencent.wns.ipc.RemoteData.TransferResult
import netconfig.NetworkEngine

class WnsTransferAgent {
    companion object {
        /**
         * One callback serves every send. The Request travels in args.extra and is cast back here,
         * so args must come from sendRequest. A result is handled only when the current account
         * name equals request.uid, or when the request was sent without login (reqType 1).
         * Otherwise the request fails with -65, so a response for a different account never
         * reaches its listener as a success.
         */
        val transferCallback: RemoteCallback.TransferCallback = object : RemoteCallback.TransferCallback {
            override fun onTransferFinished(
                args: RemoteData.TransferArgs,
                result: RemoteData.TransferResult
            ) {
                // Each method opens with this check: when its bit in SwordSwitches.switches24 is
                // set and SwordProxy reports the call as supported, the proxy has handled it and
                // the rest of the body is skipped.
                val arrayOfByte = SwordSwitches.switches24
                if (arrayOfByte != null && arrayOfByte[383 / 8].toInt() shr 383 % 8 and 0x1 > 0) {
                    val proxyResult = SwordProxy.proxyMoreArgs(
                        arrayOf(
                            args,
                            result
                        ), this, 55584
                    )
                    if (proxyResult.isSupported) return
                }
                val request = args.extra as Request
                val currentUid = AccountFacade.instance.accountName
                // && binds tighter than ||. A reqType 1 result passes even when accountName is
                // null. Example: accountName "123" with request.uid "123" is handled, while
                // request.uid "456" with reqType 0 is failed with -65.
                if (currentUid != null && currentUid == request.uid || args.reqType == 1) {
                    finishTransfer(instance, args, result, request)
                } else {
                    LogUtil.e(
                        "WnsTransferAgent",
                        "transfer finished but uid not match, discard it!(currentUid:$currentUid, req:$request)"
                    )
                    notifyRequestError(instance, request, -65, "")
                }
            }
        }


        /**
         * The callback always forwards results to this shared agent, whichever instance sent the
         * request.
         */
        val instance = WnsTransferAgent()


        /**
         * Read once when the companion initializes and shared by all instances. Every use goes
         * through ?., so a null client just skips that call.
         */
        var wnsClient =
            WnsClientManager.getInstance().wnsClient
        /**
         * Shared by all instances and set through setErrorInterceptor. When it is null, no
         * response is intercepted and errors are not reported to any hook.
         */
        var errorInterceptor: BizErrorInterceptor? = null
        /**
         * This and finishTransfer are plain forwarders that let the callback object reach the
         * agent's methods.
         */
        fun notifyRequestError(
            wnsTransferAgent: WnsTransferAgent,
            request: Request,
            errorCode: Int,
            errorMsg: String
        ) {
            wnsTransferAgent.notifyFailed(request, errorCode, errorMsg)
        }

        fun finishTransfer(
            wnsTransferAgent: WnsTransferAgent,
            transferArgs: RemoteData.TransferArgs,
            transferResult: RemoteData.TransferResult,
            request: Request
        ) {
            wnsTransferAgent.handleTransferResult(
                transferArgs,
                transferResult,
                request
            )
        }


    }

    /**
     * Valid args need a non-empty uid unless reqType is 1, plus non-null busiData and a non-empty
     * command. Example: uid "" with reqType 0 gives false, while uid "" with reqType 1, busiData
     * set and command "a.b" gives true.
     */
    fun checkArgs(transferArgs: TransferArgs): Boolean {
        var arrayOfByte = SwordSwitches.switches24
        if (arrayOfByte != null && arrayOfByte[426 / 8].toInt() shr 426 % 8 and 0x1 > 0) {
            val proxyResult =
                SwordProxy.proxyOneArg(
                    transferArgs,
                    this,
                    55627
                )
            // Here the proxy may supply the Boolean result itself.
            if (proxyResult.isSupported) return proxyResult.result as Boolean
        }
        return if (TextUtils.isEmpty(transferArgs.uid) && transferArgs.reqType != 1) {
            false
        } else if (transferArgs.busiData != null && transferArgs.command.length > 0) {
            true
        } else {
            false
        }
    }

    /**
     * Reached only through transferCallback after the uid check. A wnsCode of 0 means the
     * transport succeeded, but the request can still fail through the interceptor or a decode
     * result of -62. Any other wnsCode goes to handleTransferError.
     */
    fun handleTransferResult(
        transferArgs: TransferArgs,
        transferResult: TransferResult,
        request: Request
    ) {
        val arrayOfByte = SwordSwitches.switches24
        if (arrayOfByte != null && arrayOfByte[444 / 8].toInt() shr 444 % 8 and 0x1 > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(
                    transferArgs,
                    transferResult,
                    request
                ), this, 55645
            )
            if (proxyResult.isSupported) return
        }
        val resultCode = transferResult.wnsCode
        if (app.audio.GlobalRuntime.isDebug()) {
            LogUtil.d(
                "WnsTransferAgent",
                " ---- cmd: " + request.requestCmd + " ,resultcode: " + resultCode
            )
        }
        // Every result updates the detecting flag: true for codes in IGNORED_ERROR_CODES, false
        // for all others, including 0.
        if (NetworkDetecter.IGNORED_ERROR_CODES.contains(resultCode)) {
            NetworkDetecter.setDetecting(true)
        } else {
            NetworkDetecter.setDetecting(false)
        }
        if (transferResult.wnsCode == 0) {
            val bizCode = transferResult.bizCode
            LogUtil.i(
                "WnsTransferAgent", "transfer succeed bizCode:" + transferResult.bizCode + ", wnsCode:" + transferResult.wnsCode + ", req:" + request
            )
            // An empty message string is passed to decode, while the TLV and has-next flags come
            // from the result.
            val response = request.decode(
                transferResult.bizBuffer,
                bizCode,
                "",
                transferResult.isTlv,
                transferResult.isHasNext
            )
            // The field is copied to a local so the null check and the call see the same
            // interceptor. When the interceptor returns true, the decoded response is dropped and
            // the request fails with bizCode and the WnsErrorMessages text for that code.
            val bizErrorInterceptor = errorInterceptor
            val intercepted =
                if (bizErrorInterceptor == null) 0 else if (bizErrorInterceptor.interceptBizResponse(
                        request,
                        response,
                        transferResult.bizCode,
                        transferResult.bizMsg
                    )
                ) 1 else 0
            if (intercepted != 0) {
                val bizErrorMsg = WnsErrorMessages.getMessage(transferResult.bizCode)
                notifyFailed(request, transferResult.bizCode, bizErrorMsg)
                return
            }
            // A decode result of -62 becomes a failure with a fixed message instead of a success.
            if (response.resultCode == -62) {
                LogUtil.i(
                    "WnsTransferAgent",
                    "----" + request.requestCmd + " : " + response.resultCode
                )
                notifyFailed(request, -62, "Decode Data Fail")
            } else {
                // Every other resultCode, nonzero ones included, reaches onRequestSuccess. A
                // nonzero code is also passed to wnsClient.f0 in the same shape notifyFailed uses,
                // after the listener call.
                val senderRequestListener = request.senderRequestListener
                senderRequestListener?.onRequestSuccess(request, response)
                if (response.resultCode != 0) {
                    wnsClient?.f0(
                        1002,
                        response.resultCode,
                        response.resultCode,
                        request.cmd,
                        (System.currentTimeMillis() - request.requestTime) / 1000,
                        ""
                    )
                }
            }
        } else {
            handleTransferError(
                request,
                resultCode,
                transferResult.bizCode,
                transferResult.bizMsg
            )
        }
    }


    /**
     * Every failure path in this class ends here. The f0 call comes first, then onRequestFailed.
     * With no listener, only the f0 call happens. The elapsed value is whole seconds, so a request
     * sent 2500 ms ago reports 2.
     */
    fun notifyFailed(request: Request, errorCode: Int, errorMsg: String?) {
        val arrayOfByte = SwordSwitches.switches24
        if (arrayOfByte != null && arrayOfByte[438 / 8].toInt() shr 438 % 8 and 0x1 > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(
                    request,
                    errorCode,
                    errorMsg
                ), this, 55639
            )
            if (proxyResult.isSupported) return
        }
        wnsClient?.f0(
            1002,
            errorCode,
            errorCode,
            request.cmd,
            (System.currentTimeMillis() - request.requestTime) / 1000,
            ""
        )
        val senderRequestListener = request.senderRequestListener
        senderRequestListener?.onRequestFailed(request, errorCode, errorMsg)
    }

    /**
     * The interceptor sees every transport error before anything is decided. The message comes
     * from WnsErrorMessages for errorCode, with bizMsg as the fallback. Code -808 may resend. Code
     * 1908 reaches the listener only when needAnonymousReturn is set and is otherwise dropped
     * without a callback. Every other code fails the request.
     */
    fun handleTransferError(request: Request, errorCode: Int, bizCode: Int, bizMsg: String?) {
        val arrayOfByte = SwordSwitches.switches24
        if (arrayOfByte != null && arrayOfByte[458 / 8].toInt() shr 458 % 8 and 0x1 > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(
                    request,
                    errorCode,
                    bizCode,
                    bizMsg
                ), this, 55659
            )
            if (proxyResult.isSupported) return
        }
        errorInterceptor?.onTransferError(request, errorCode, bizCode, bizMsg)
        val errorMsg = WnsErrorMessages.getMessageOrDefault(errorCode, bizMsg)
        LogUtil.e("WnsTransferAgent", "transfer failed errCode:$errorCode, errorMsg:$errorMsg, req:$request")
        if (errorCode != -808) {
            if (errorCode != 1908) {
                LogUtil.i("WnsTransferAgent", "---- $errorCode ----: " + request.requestCmd)
                notifyFailed(request, errorCode, errorMsg)
            } else {
                LogUtil.i(
                    "WnsTransferAgent",
                    "---- 1908 ---- :" + request.requestCmd + " ---- needAnonymousReturn : " + request.needAnonymousReturn
                )
                if (request.needAnonymousReturn) notifyFailed(
                    request,
                    errorCode,
                    errorMsg
                )
            }
        } else if (request.type == 0 && request.retryCount < 1) {
            // Only a type 0 request with retryCount 0 is resent, and send picks compression again.
            // On a second -808, retryCount is already 1, so the request fails. Other types fail on
            // the first -808.
            request.incRetryCount()
            LogUtil.i("WnsTransferAgent", "transfer succeed but network unstable, retry req:$request")
            send(request)
        } else {
            LogUtil.i(
                "WnsTransferAgent",
                "transfer succeed but network unstable, reach max retry count, req:$request"
            )
            notifyFailed(request, errorCode, errorMsg)
        }
    }
    /**
     * Compression follows the network config's isEnabled and defaults to true when no config
     * exists. The result is whatever sendRequest returns.
     */
    fun send(request: Request?): Boolean {
        var arrayOfByte = SwordSwitches.switches24
        if (arrayOfByte != null && arrayOfByte[400 / 8].toInt() shr 400 % 8 and 0x1 > 0) {
            var proxyResult = SwordProxy.proxyOneArg(
                request,
                this,
                55601
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        var compress: Boolean
        run {
            val networkConfig = NetworkEngine.getInstance().config
            compress = if (networkConfig != null) networkConfig.isEnabled() else true
        }
        return sendRequest(request, compress)
    }

    /**
     * Returns false for a null request, for a missing uid on a login-required request, or when
     * checkArgs fails. Otherwise it returns true once the args are passed on, even if wnsClient is
     * null.
     */
    fun sendRequest(request: Request?, compress: Boolean): Boolean {
        var arrayOfByte = SwordSwitches.switches24
        if (arrayOfByte != null && arrayOfByte[405 / 8].toInt() shr 405 % 8 and 0x1 > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(
                    request,
                    compress
                ), this, 55606
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return if (request == null) {
            false
        } else {
            val cmd = request.requestCmd
            // The full command is cmdPrefix followed by requestCmd.
            var command = request.cmdPrefix + cmd
            val transferArgs = TransferArgs()
            // A login-required request without a uid is never sent. The listener hears -63 only
            // when needAnonymousReturn is set; otherwise the caller only sees false.
            if (request.uid == null && !request.isNoNeedToLogin) {
                if (request.needAnonymousReturn) {
                    LogUtil.e(
                        "WnsTransferAgent", "fail to send data, request uid is null, need return result , req:" + request.requestCmd
                    )
                    notifyFailed(request, -63, "")
                } else {
                    LogUtil.e(
                        "WnsTransferAgent", "fail to send data, request uid is null, req:" + request.requestCmd
                    )
                }
                false
            } else {
                if (request.isNoNeedToLogin) {
                    transferArgs.reqType = 1
                }
                if (request.ismNeedRetrySend()) {
                    transferArgs.retrySend = true
                }
                transferArgs.uid = request.uid
                // If the uid does not parse as a Long, accountUin keeps its default and the string
                // uid is still sent.
                try {
                    transferArgs.accountUin = request.uid.toLong()
                } catch (e: Exception) {
                }
                var wnsPacketBuf = request.encode()
                transferArgs.busiData = wnsPacketBuf
                transferArgs.command = command
                transferArgs.isNeedCompress = compress
                transferArgs.setRetryCount(request.retryInfoRetryCount)
                transferArgs.retryFlag = request.retryInfoFlag
                transferArgs.retryPkgId = request.retryInfoPkgId
                transferArgs.timeout = request.timout
                transferArgs.isTlvFlag = request.isSupportPiece
                transferArgs.priority = request.priority
                // transferCallback casts this extra back to the Request, so it must be set before
                // the args are passed on.
                transferArgs.setExtra(request)

                // The appId is overridden only when the flavor check passes and the request asks
                // to use its own app id.
                if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.WNS_SILENT_LOGIN_REQUEST) && request.isUseSelfAppId) {
                    transferArgs.appId = 1000718
                }

                // When checks fail, the request fails with -51 and the localized string for that
                // code.
                if (checkArgs(transferArgs)) {
                    // transferCallback is handed over with the args, and its onTransferFinished
                    // routes results into handleTransferResult.
                    wnsClient?.U(transferArgs, transferCallback)
                    true
                } else {
                    LogUtil.e(
                        "WnsTransferAgent",
                        "fail to send data, check request failed, req:$request"
                    )
                    notifyFailed(
                        request,
                        -51,
                        ErrorStringHelper.getErrorString(
                            app.audio.GlobalRuntime.getContext(),
                            -51
                        )
                    )
                    false
                }
            }
        }
    }

    /**
     * Writes the companion field, so the new interceptor replaces any earlier one for every
     * instance.
     */
    fun setErrorInterceptor(bizErrorInterceptor: BizErrorInterceptor) {
        val arrayOfByte = SwordSwitches.switches24
        if (arrayOfByte != null) if (arrayOfByte[391 / 8].toInt() shr 391 % 8 and 0x1 > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                bizErrorInterceptor,
                this,
                55592
            )
            if (proxyResult.isSupported) return
        }
        errorInterceptor = bizErrorInterceptor
    }
}
