/*
 * Creates wns request calls for protobuf messages and Jce structs, and keeps request handlers
 * keyed by protocol number, filled at construction with a Jce processor under 0 and a protobuf
 * processor under 1. Callers get a factory through builder().build(), then call request or one of
 * its aliases, which picks createProtoCall or createJceCall by the struct's runtime type. Each
 * created NetWnsRealCall receives this factory along with the built WnsRequestParameter. Most
 * methods first test a bit of SwordSwitches.switches14, and when it is set and SwordProxy reports
 * the call as supported, they return the proxy's result instead of running their own body.
 */
package com.lordaren.module.network.core

import com.google.protobuf.GeneratedMessageV3
import com.qq.taf.jce.JceStruct
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.module.network.channel.wns.NetWnsRealCall
import com.lordaren.module.network.channel.wns.WnsRequestParameter
import feeds.live.api.RequestApi
import netrequest.JceProcessor
import netrequest.PbProcessor
import netrequest.RequestHandler

/**
 * 按协议类型持有请求处理器，并创建wns请求Call
 */
class NetworkCallFactory constructor(builder: Builder) {

    // 请求处理的协议处理器的列表
    @JvmField
    val protoHandlers: MutableMap<Int, RequestHandler<*>> = linkedMapOf()

    /**
     * Returns null for any protocol number with no registered handler, for example 2 with only the
     * defaults in place.
     */
    fun getHandler(protoType: Int): RequestHandler<*>? {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[49].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(protoType, this, 31595)
            if (result.isSupported) {
                return result.result as RequestHandler<*>?
            }
        }
        return protoHandlers[protoType]
    }

    companion object {
        /**
         * Returns a new Builder on each call unless the proxy supplies one.
         */
        @JvmStatic
        fun builder(): Builder {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[48].toInt() and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 31585)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }
            return Builder()
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so protoHandlers is
     * already assigned here; moved above that property, registerDefaults would write into an
     * unassigned map.
     */
    init {
        registerDefaults()
    }

    /**
     * Always passes isRte as false, so an RTE call needs createProtoCall or the three-argument
     * request instead.
     */
    fun callProto(cmd: String, reqStruct: GeneratedMessageV3): RequestApi {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[53].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(cmd, reqStruct), this, 31631)
            if (result.isSupported) {
                return result.result as RequestApi
            }
        }
        return createProtoCall(cmd, reqStruct)
    }

    /**
     * isRte is stored through withPbStruct, and the returned NetWnsRealCall gets this factory
     * together with the built parameter.
     */
    fun createProtoCall(cmd: String, reqStruct: GeneratedMessageV3, isRte: Boolean = false): RequestApi {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[52].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(cmd, reqStruct, isRte), this, 31618)
            if (result.isSupported) {
                return result.result as RequestApi
            }
        }
        return NetWnsRealCall(this, WnsRequestParameter.newBuilder().withPbStruct(cmd, reqStruct, isRte).build())
    }

    /**
     * The Jce counterpart of createProtoCall, which has no RTE flag to pass.
     */
    fun createJceCall(cmd: String, reqStruct: JceStruct): RequestApi {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[51].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(cmd, reqStruct), this, 31615)
            if (result.isSupported) {
                return result.result as RequestApi
            }
        }
        return NetWnsRealCall(this, WnsRequestParameter.newBuilder().withJceStruct(cmd, reqStruct).build())
    }

    /**
     * The call for cmd: a protobuf message goes as a protobuf call, a Jce struct as a Jce call.
     */
    fun request(cmd: String, reqStruct: Any): RequestApi = when (reqStruct) {
        is GeneratedMessageV3 -> createProtoCall(cmd, reqStruct)
        is JceStruct -> createJceCall(cmd, reqStruct)
        else -> throw IllegalArgumentException("$cmd: no protocol for ${reqStruct.javaClass.name}")
    }

    /**
     * request with the RTE flag of a protobuf call (the room music player and game interfaces send
     * true); a Jce struct has no such flag.
     */
    fun request(cmd: String, reqStruct: Any, isRte: Boolean): RequestApi = when (reqStruct) {
        is GeneratedMessageV3 -> createProtoCall(cmd, reqStruct, isRte)
        else -> request(cmd, reqStruct)
    }

    /** request, under the name the topic list loader calls it. */
    fun sendRequest(cmd: String, reqStruct: Any): RequestApi = request(cmd, reqStruct)

    /** request, under the name the social game's back-to-chat call sends by. */
    fun send(cmd: String, reqStruct: Any): RequestApi = request(cmd, reqStruct)

    /** request, under the name the user page's topic list request calls it. */
    fun newRequest(cmd: String, reqStruct: Any): RequestApi = request(cmd, reqStruct)

    /**
     * Registers the default handlers.
     */
    fun registerDefaults() {
        val switches14 = SwordSwitches.switches14
        // When the proxy takes this call, the method returns with no handlers registered, so
        // getHandler then yields null for 0 and 1 as well.
        if (switches14 != null && ((switches14[50].toInt() shr 4) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 31605).isSupported
        ) {
            return
        }

        // Calling this again replaces both entries with new processor instances rather than adding
        // duplicates.
        protoHandlers[0] = JceProcessor()
        protoHandlers[1] = PbProcessor()
    }

    /**
     * Holds no state; build only passes itself to the constructor.
     */
    class Builder {
        fun build(): NetworkCallFactory {
            return NetworkCallFactory(this)
        }
    }

}
