/*
 * Assembles a request from at most one JCE or protobuf payload. newBuilder creates a Builder, one
 * with* call stores the payload, and build wraps the Builder in a request that reads the payload
 * back through it. The request's parameter and its priority both come from that stored payload,
 * and the priority is the payload's struct type. Every public step first checks a bit in
 * SwordSwitches.switches14. When that bit is set and SwordProxy reports the call as supported, the
 * step returns the proxy's result instead of running its own body.
 */
package com.lordaren.module.network.channel.wns

import app.request2.BaseRequest
import com.google.protobuf.GeneratedMessageV3
import com.qq.taf.jce.JceStruct
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.module.network.param.RequestParameter
import kg.request.JceRequestParameter
import kg.request.ProtobufRequestParameter

/**
 * Wns请求参数
 */
class WnsRequestParameter private constructor(private val builder: Builder): BaseRequest() {

    /**
     * Returns null when the builder was given no payload.
     */
    override fun getRequestParameter(): RequestParameter<*, *>? {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[44].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 31556)
            if (result.isSupported) {
                return result.result as RequestParameter<*, *>?
            }
        }
        return builder.getRequestParameter()
    }

    override fun getPriority(): Int {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[44].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 31560)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Throws NullPointerException if build was called before any with* call, because the
        // parameter is then null.
        return builder.getRequestParameter()!!.getStructType()
    }

    class Builder {

        /**
         * Holds the single payload: withPbStruct or withJceStruct sets it once, and the built
         * request reads it, because that request keeps a reference to this builder.
         */
        private var requestStruct: RequestParameter<*, *>? = null

        fun withPbStruct(requestCmd: String, pbStruct: GeneratedMessageV3, isRte: Boolean): Builder {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && ((switches14[46].toInt() shr 2) and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(requestCmd, pbStruct, isRte),
                    this, 31571)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }
            // A second with* call on the same builder fails here with IllegalArgumentException,
            // whichever kind of payload was set first.
            require(requestStruct == null) { "requestStruct has already initialized" }
            requestStruct = ProtobufRequestParameter(requestCmd, pbStruct, isRte)
            return this
        }

        fun withJceStruct(requestCmd: String, jceStruct: JceStruct): Builder {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && ((switches14[44].toInt() shr 6) and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(requestCmd, jceStruct),
                    this, 31559)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }
            require(requestStruct == null) { "requestStruct has already initialized" }
            requestStruct = JceRequestParameter(requestCmd, jceStruct)
            return this
        }

        fun getRequestParameter(): RequestParameter<*, *>? {
            return requestStruct
        }

        fun build(): BaseRequest {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && ((switches14[48].toInt() shr 2) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 31587)
                if (result.isSupported) {
                    return result.result as BaseRequest
                }
            }
            // The request keeps this builder itself rather than a copy of its payload.
            return WnsRequestParameter(this)
        }
    }

    companion object {

        fun newBuilder(): Builder {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && ((switches14[44].toInt() shr 2) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 31555)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }
            return Builder()
        }
    }
}
