/*
 * Sends one command whose body is either a JCE struct or a protobuf message, and turns the
 * callback-based send into suspending calls. sendData gives SenderManager.sendRequestWithCheck a
 * listener, then suspends on a CompletableDeferred until onReply or onError completes it. The
 * typed variants call sendData and then pull a JCE body or the raw protobuf bytes out of the
 * Response. Each error goes one way: it is thrown as RequestException when exceptionOnError is
 * set, otherwise passed to the handler, and only transport errors with no handler fall back to a
 * toast.
 */
package com.tencent.karaoke.common.network.sender

import com.google.protobuf.GeneratedMessageV3
import com.google.protobuf.InvalidProtocolBufferException
import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ToastUtils
import kotlinx.coroutines.CompletableDeferred

/**
 * The primary constructor is private, so every public constructor supplies exactly one of a JCE
 * struct or a protobuf message, and the other stays null.
 */
class RequestKt private constructor(cmd: String, val data: JceStruct? = null, val pb: GeneratedMessageV3? = null) : Request(cmd) {

    companion object {
        private const val TAG = "RequestKt"
    }

    /**
     * Read only by sendData's last fallback branch, which runs when there is neither
     * exceptionOnError nor a handler; only the constructors with an isShowErrMsg argument change
     * it.
     */
    private var isNeedShowErrorMsg = true
    /**
     * When true, getCmdPrefix returns an empty prefix instead of the inherited one; only the
     * four-argument protobuf constructor sets it.
     */
    private var isRte = false

    /**
     * Copies the body into the fields inherited from Request; for any given instance, one of the
     * two is null.
     */
    init {
        req = data
        pbReq = pb
    }

    constructor(cmd: String, pb: GeneratedMessageV3) : this(cmd, null, pb)

    constructor(cmd: String, pb: GeneratedMessageV3, isShowErrMsg: Boolean, rte: Boolean) : this(
        cmd,
        null,
        pb,
    ) {
        isNeedShowErrorMsg = isShowErrMsg
        isRte = rte
    }

    constructor(cmd: String, data: JceStruct) : this(cmd, data, null)

    constructor(cmd: String, data: JceStruct, isShowErrMsg: Boolean) : this(cmd, data, null) {
        isNeedShowErrorMsg = isShowErrMsg
    }

    /**
     * Returns busiRsp cast to T if it is a JceStruct, otherwise null; the cast is unchecked under
     * erasure, so a mismatched T surfaces where the caller uses the value, not here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : JceStruct> Response.getBusiRspT(): T? {
        var rsp: T? = null
        try {
            val obj: Any? = busiRsp
            if (obj is JceStruct) {
                rsp = obj as T
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "getBusiRspT", e)
        }
        return rsp
    }

    override fun getCmdPrefix(): String {
        if (isRte) return ""
        return super.getCmdPrefix()
    }

    /**
     * 请求网络，返回原始的响应包
     *
     * @param errorHandler   错误回调，当errorHandler为null时，且exceptionOnError为false，则弹出联网失败的Toast；exceptionOnError为true时，抛出异常
     * @param exceptionOnError 是否在出错时抛出异常
     *
     * @throws RequestException 出错时抛出异常
     */
    suspend fun sendData(errorHandler: ((Request, Int, String) -> Unit)? = null, exceptionOnError: Boolean = false): Response? {
        LogUtil.i(TAG, "sendData $cmd")
        // Exactly one callback completes this. A request rejected by sendRequestWithCheck gets
        // onError(-69) synchronously, so the deferred is already complete before await runs.
        val deferred = CompletableDeferred<Response?>()
        SenderManager.sendRequestWithCheck(this, object : RequestListener2 {
            override fun onReply(request: Request, response: Response) = run {
                LogUtil.i(TAG, "sendData onReply $cmd")
                deferred.complete(response)
                true
            }

            override fun onError(request: Request, errCode: Int, ErrMsg: String) = run {
                LogUtil.i(TAG, "sendData onError $cmd $errCode $ErrMsg")
                // exceptionOnError takes precedence: with both it and a handler set, only the
                // exception is raised and the handler is never called.
                when {
                    exceptionOnError -> deferred.completeExceptionally(RequestException(request, errCode, ErrMsg))
                    errorHandler != null -> {
                        errorHandler(request, errCode, ErrMsg)
                        deferred.complete(null)
                    }
                    else -> {
                        if (isNeedShowErrorMsg) ToastUtils.show(ErrMsg)
                        deferred.complete(null)
                    }
                }
                true
            }
        })
        return deferred.await()
    }

    /**
     * 请求网络，返回T extends JceStruct
     *
     * @param onError   错误回调，当onError为null时，且exceptionOnError为false，则弹出联网失败的Toast；exceptionOnError为true时，抛出异常
     * @param exceptionOnError 是否在出错时抛出异常
     *
     * @return 出错时返回null
     * @throws RequestException 出错时抛出异常
     */
    suspend fun <T : JceStruct> sendDataAndGetJce(
        onError: ((Request, Int, String) -> Unit)? = null,
        exceptionOnError: Boolean = false,
    ): T? {
        // A null response means sendData has already reported the error (handler or toast), so it
        // is not reported again here.
        val response = sendData(onError, exceptionOnError)
        response ?: return null
        val busiRsp = response.getBusiRspT<T>()
        // The response arrived but its body is not a JceStruct, so the response's resultCode and
        // resultMsg are reported. No toast is shown in this branch, even when no handler is given.
        if (busiRsp == null) {
            when {
                exceptionOnError -> throw RequestException(this, response.resultCode, response.resultMsg)
                onError != null -> onError(this, response.resultCode, response.resultMsg)
            }
        }
        return busiRsp
    }

    /** sendDataAndGetJce with the error handler given as a trailing lambda of (code, message). */
    suspend fun <T : JceStruct> sendDataAndGetJce(onError: (Int, String) -> Unit): T? =
        sendDataAndGetJce({ _, code, msg -> onError(code, msg) })

    /**
     * 请求网络，返回T extends PB
     *
     * @param errorHandler   错误回调，当errorHandler为null时，且exceptionOnError为false，则弹出联网失败的Toast；exceptionOnError为true时，抛出异常
     * @param exceptionOnError 是否在出错时抛出异常
     *
     * @return 出错时返回null
     * @throws RequestException 出错时抛出异常
     */
    suspend fun <T> sendDataAndGetPb(
        parseFromHandler: (ByteArray) -> T,
        errorHandler: ((Request, Int, String) -> Unit)? = null,
        exceptionOnError: Boolean = false,
    ): T? {
        // Null bytes mean the error was already reported by sendDataAndGetPbbytes, so the let
        // block is skipped and null is returned.
        return sendDataAndGetPbbytes(errorHandler, exceptionOnError)?.let {
            try {
                parseFromHandler(it)
            } catch (e: InvalidProtocolBufferException) {
                LogUtil.w(TAG, "sendDataAndGetPb parse failed $cmd", e)
                // Bytes are returned only when resultCode is 0.
                when {
                    // With neither exceptionOnError nor a handler set, a parse failure is only
                    // logged and the method returns null.
                    exceptionOnError -> throw RequestException(this, 0, e.message ?: "")
                    errorHandler != null -> errorHandler(this, 0, e.message ?: "")
                }
                null
            }
        }
    }

    /**
     * 请求网络，返回原始ByteArray
     *
     * @param errorHandler   错误回调，当errorHandler为null时，且exceptionOnError为false，则弹出联网失败的Toast；exceptionOnError为true时，抛出异常
     * @param exceptionOnError 是否在出错时抛出异常
     *
     * @return pb数据原始数据，当出错时返回null
     * @throws RequestException 出错时抛出异常
     */
    suspend fun sendDataAndGetPbbytes(errorHandler: ((Request, Int, String) -> Unit)? = null, exceptionOnError: Boolean = false): ByteArray? {
        val response = sendData(errorHandler, exceptionOnError) ?: return null
        // onReply fires for any resultCode, so only 0 counts as success here. For example,
        // resultCode 1 with a handler set calls handler(this, 1, resultMsg) and returns null.
        return if (response.resultCode == 0) {
            response.pbBytes
        } else {
            when {
                exceptionOnError -> throw RequestException(this, response.resultCode, response.resultMsg)
                errorHandler != null -> errorHandler(this, response.resultCode, response.resultMsg)
            }
            null
        }
    }

    /** sendDataAndGetPbbytes with the error handler given as a trailing lambda of (code, message). */
    suspend fun sendDataAndGetPbbytes(onError: (Int, String) -> Unit): ByteArray? =
        sendDataAndGetPbbytes({ _, code, msg -> onError(code, msg) })
}
