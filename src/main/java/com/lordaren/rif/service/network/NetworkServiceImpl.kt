/*
 * Sends commands through the WNS client, either as raw bytes or as JCE structs packed in a
 * WupDataCache under a key taken from the command's last segment. A command starting with "*" has
 * its "*" replaced by a prefix from the options or from ZenroDex before it becomes the request
 * URL. Each request gets a fresh WnsRequestExecutor with the current uid. Its response goes to
 * BytesRequestHandler or JceRequestHandler, which decode it and call the caller's callback. The
 * create variants wrap request in an RxJava Single and, on failure, also pass the error to
 * registered NetworkListeners through dispatchError.
 */
package com.lordaren.rif.service.network

import android.content.Context
import com.qq.taf.jce.JceStruct
import com.lordaren.rif.config.ConfigManager
import com.lordaren.rif.config.wns.ZenroDex
import com.lordaren.rif.service.BaseService2
import com.lordaren.rif.service.ServiceManager
import com.lordaren.rif.service.account.LiveAccount
import com.lordaren.rif.service.network.core.CmdWhiteList
import com.lordaren.rif.service.network.core.JceCallback
import com.lordaren.rif.service.network.core.RequestCallback
import com.lordaren.rif.service.network.core.RequestOptions
import com.lordaren.rif.service.network.core.ResultCallback
import com.lordaren.rif.service.network.core.WnsRequestExecutor
import com.lordaren.rif.service.network.core.model.RequestBody
import com.lordaren.rif.service.wns.WnsService
import app.wns.ByteResponse
import app.wns.NetworkRequest2 as NetworkRequest
import logging2.AppLog
import io.reactivex.Single
import wup.cache.WupDataCache
import java.util.concurrent.CopyOnWriteArrayList

internal class NetworkServiceImpl(context: Context) : BaseService2<NetworkService>(context),
    NetworkService {

    companion object {
        private const val CMD_SEPARATOR = "."
        private const val CMD_PREFIX = "*"

        private const val ENCODE_NAME = "UTF-8"

        private const val ATTR_MSG = "msg"
        private const val DEFAULT_TIMEOUT_MS = 10000

        private const val TAG = "NetworkServiceImpl"

        private const val DEBUG_SHOW_WARNING_LOG = false

    }

    /**
     * Resolved on first use, like the client, prefix and trace id below; the prefix and trace id
     * are read once and reused for every later request.
     */
    private val zenroDex by lazy {
        ConfigManager.getRequired(ZenroDex::class.java)
    }

    private val wnsClient by lazy {
        ServiceManager.requireService(WnsService::class.java).getWnsClient()
    }

    /**
     * Copy-on-write, so listeners can be added or removed while a dispatch is iterating without a
     * ConcurrentModificationException; each forEach walks the snapshot taken when it began.
     */
    private val networkListeners by lazy {
        CopyOnWriteArrayList<NetworkListener>()
    }

    private val wnsProtocolPrefix by lazy { zenroDex.protocolPrefix }

    private val traceId by lazy { zenroDex.traceId }

    /**
     * Turns a ByteResponse into exactly one JceCallback call: onFailure for an unsuccessful
     * response, a missing body or a decode error, otherwise onSuccess with the struct stored under
     * attrKey.
     */
    class JceRequestHandler<Resp : JceStruct>(
        private val callback: JceCallback<Resp>,
        private val cmd: String,
        private val attrKey: String,
        private val options: RequestOptions?
    ) : RequestCallback {
        override fun onResponse(request: NetworkRequest, response: ByteResponse) {
            if (!response.isSuccess()) {
                // With a nonzero wnsCode the response's own extra is passed on; with zero the
                // body, if any, is decoded as WUP data instead.
                val extra = if (response.wnsCode != 0) {
                    response.extra
                } else {
                    val data = response.data
                    if (data != null) {
                        try {
                            val jceDecoder = WupDataCache()
                            jceDecoder.setEncoding(ENCODE_NAME)
                            jceDecoder.decode(data)
                            // A "msg" attribute in the body replaces response.msg, which is what
                            // onFailure receives; it is set before the struct is read, so it
                            // survives a later decode error.
                            val msg = jceDecoder.getValue(ATTR_MSG) as String?
                            if (msg != null) {
                                response.msg = msg
                            }
                            // The struct under attrKey becomes the failure's extra; any exception
                            // while decoding leaves extra null.
                            jceDecoder.getObject(attrKey, options?.ignoredPackageName) as JceStruct?
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                }
                callback.onFailure(response.wnsCode, response.bizCode, response.msg, extra)
                return
            }
            val data = response.data
            // A successful response without a body is reported as a failure carrying the
            // response's own codes and message.
            if (data == null) {
                AppLog.warn(TAG, "[request] with [$cmd] failed! data is empty.")
                callback.onFailure(
                    response.wnsCode,
                    response.bizCode,
                    response.msg,
                    response.extra
                )
                return
            }
            // The try also covers callback.onSuccess, so an exception thrown inside the callback
            // is reported through onFailure with that exception's message.
            try {
                val jceDecoder = WupDataCache()
                jceDecoder.setEncoding(ENCODE_NAME)
                jceDecoder.decode(data)
                // A missing attribute makes this throw, which the catch below turns into
                // onFailure.
                val resp = jceDecoder.getObject<Any>(attrKey, options?.ignoredPackageName)!!
                @Suppress("UNCHECKED_CAST")
                callback.onSuccess(resp as Resp)
            } catch (e: Exception) {
                AppLog.errorWithCause(TAG, "[request] with [$cmd], decode failed.", e)
                callback.onFailure(response.wnsCode, response.bizCode, e.message, response.extra)
            }
        }
    }

    /**
     * Same flow as JceRequestHandler without decoding: success hands the raw body to onData.
     */
    class BytesRequestHandler(
        private val callback: ResultCallback,
        private val cmd: String,
    ) : RequestCallback {
        override fun onResponse(request: NetworkRequest, response: ByteResponse) {
            if (!response.isSuccess()) {
                // For a zero wnsCode the raw body, possibly null, becomes the failure's extra.
                val extra = if (response.wnsCode != 0) {
                    response.extra
                } else {
                    response.data
                }
                callback.onFailure(response.wnsCode, response.bizCode, response.msg, extra)
                return
            }
            val data = response.data
            if (data == null) {
                AppLog.warn(TAG, "[request] with [$cmd] failed! data is empty.")
                callback.onFailure(
                    response.wnsCode,
                    response.bizCode,
                    response.msg,
                    response.extra
                )
                return
            }
            callback.onData(data)
        }
    }

    /**
     * cmd是否可以在未登录的情况下调用
     */
    override fun addIgnoreLoginCmd(cmd: String) {
        CmdWhiteList.add(cmd)
    }

    override fun addGlobalListener(listener: NetworkListener) {
        networkListeners.add(listener)
    }

    override fun removeGlobalListener(listener: NetworkListener) {
        networkListeners.remove(listener)
    }

    override fun request(cmd: String, req: ByteArray, callback: ResultCallback, options: RequestOptions?): Int {
        // Every "*" is replaced, not only the leading one. For example, "*.liby.getInfo" with
        // options.cmdPrefix "abc" becomes "abc.liby.getInfo"; without options the ZenroDex prefix
        // is used.
        val finalCmd = if (cmd.startsWith(CMD_PREFIX)) {
            cmd.replace(CMD_PREFIX, options?.cmdPrefix ?: wnsProtocolPrefix)
        } else {
            cmd
        }
        val request = NetworkRequest.Builder()
            .setUrl(finalCmd)
            .setBody(RequestBody.create(req))
            .setTimeout(DEFAULT_TIMEOUT_MS)
            .setTraceId(traceId)
            .build()
        // The uid is read at each call, so a request carries whichever account is current when it
        // is sent.
        return WnsRequestExecutor(wnsClient, LiveAccount.getUid().toString()).execute(
            request,
            BytesRequestHandler(callback, finalCmd)
        )
    }

    override fun <JceReq : JceStruct, JceRsp : JceStruct> request(
        cmd: String,
        req: JceReq,
        callback: JceCallback<JceRsp>,
        options: RequestOptions?
    ): Int {
        val finalCmd = if (cmd.startsWith(CMD_PREFIX)) {
            cmd.replace(CMD_PREFIX, options?.cmdPrefix ?: wnsProtocolPrefix)
        } else {
            cmd
        }

        // Taken from the unreplaced cmd: "*.liby.getInfo" gives "getInfo", while a cmd with no "."
        // yields the whole string, "*" included.
        val attrKey = getAttrKey(cmd)

        val handler = JceRequestHandler(callback, finalCmd, attrKey, options)

        val jceEncoder = WupDataCache()
        jceEncoder.setEncoding(ENCODE_NAME)
        // JceRequestHandler reads the response back under this same key, with the same
        // ignoredPackageName.
        jceEncoder.putValue(attrKey, req, options?.ignoredPackageName)
        val data = jceEncoder.encode()

        val request = NetworkRequest.Builder()
            .setUrl(finalCmd)
            .setBody(RequestBody.create(data))
            .setTimeout(DEFAULT_TIMEOUT_MS)
            .setTraceId(traceId)
            .build()

        return WnsRequestExecutor(wnsClient, LiveAccount.getUid().toString()).execute(
            request,
            handler
        )
    }

    override fun create(
        cmd: String,
        req: ByteArray,
        options: RequestOptions?
    ): Single<ByteArray> {
        return Single.create { emitter ->
            request(cmd, req, object : ResultCallback() {
                override fun onFailure(wnsCode: Int, bizCode: Int, msg: String?, extra: Any?) {
                    // After the subscriber has disposed, neither the error is emitted nor are
                    // listeners told.
                    if (emitter.isDisposed) {
                        return
                    }
                    val error = NetworkError(cmd, wnsCode, bizCode, msg, extra)
                    emitter.onError(error)
                    // Listeners are told after the subscriber and get cmd as passed in, before "*"
                    // replacement. Only create paths reach dispatchError.
                    dispatchError(cmd, req, error, options)
                }

                override fun onData(resp: ByteArray) {
                    // No disposal check here; RxJava's emitter drops a value that arrives after
                    // disposal.
                    emitter.onSuccess(resp)
                }

            }, options)
        }
    }

    override fun <Req : JceStruct, Resp : JceStruct> create(
        cmd: String,
        req: Req,
        options: RequestOptions?
    ): Single<Resp> {
        return Single.create { emitter ->
            request(cmd, req, object : JceCallback<Resp> {
                override fun onFailure(wnsCode: Int, bizCode: Int, msg: String?, extra: Any?) {
                    // Same disposal rule as the byte variant, but this dispatch can also report
                    // account errors.
                    if (emitter.isDisposed) {
                        return
                    }
                    val error = NetworkError(cmd, wnsCode, bizCode, msg, extra)
                    emitter.onError(error)
                    dispatchError(cmd, req, error, options)
                }

                override fun onSuccess(resp: Resp) {
                    emitter.onSuccess(resp)
                }
            }, options)
        }
    }


    /**
     * Notifies listeners for the first matching case only: not logged in, then expired, then
     * invalid command. An account case whose ignore flag is set in options does not stop the when,
     * so the later checks still run.
     */
    private fun <Req : JceStruct> dispatchError(
        cmd: String,
        req: Req,
        error: NetworkError,
        options: RequestOptions? = null
    ) {
        when {
            error.isAccountNotLoggedIn()
                    && (options == null || !options.ignoreAccountNotLoggedIn) -> {
                networkListeners.forEach {
                    it.onAccountNotLoggedIn(cmd, req, error)
                }
            }
            error.isAccountExpired()
                    && (options == null || !options.ignoreAccountExpired) -> {
                networkListeners.forEach {
                    it.onAccountExpired(cmd, req, error)
                }
            }
            error.isCmdInvalid() -> {
                networkListeners.forEach {
                    it.onCmdInvalid(cmd, req, error)
                }
            }
        }
    }


    /**
     * For raw byte requests, only invalid-command errors reach listeners.
     */
    private fun dispatchError(
        cmd: String,
        bytes: ByteArray,
        error: NetworkError,
        options: RequestOptions? = null
    ) {
        when {
            error.isCmdInvalid() -> {
                networkListeners.forEach {
                    it.onRawCmdInvalid(cmd, bytes, error)
                }
            }
        }
    }

    private fun getAttrKey(cmd: String): String {
        // 获取方法名
        // liteao.liby...method 或 abc.liby...method
        val start = cmd.lastIndexOf(CMD_SEPARATOR) + 1
        // With no ".", lastIndexOf gives -1, so start is 0 and the whole cmd is returned.
        return cmd.substring(start)
    }

}
