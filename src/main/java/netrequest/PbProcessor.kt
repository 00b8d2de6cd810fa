/*
 * Builds protobuf requests from a network call and turns the raw reply bytes back into a message
 * of the expected class. buildRequest unwraps the call's parameter as a ProtobufRequestParameter
 * and passes its path, message and enabled flag into a WnsRequest. parseResponse first checks with
 * ProtobufTypeUtil that the target class is a protobuf message. It then hands response.pbBytes to
 * parseFrom, which calls that class's static parseFrom(ByteArray) by reflection. Each method can
 * instead return a SwordProxy result when a bit in switches14 is set and the proxy reports
 * support.
 */
package netrequest

import com.google.protobuf.GeneratedMessageV3
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.module.network.NetRealCall
import com.lordaren.module.network.channel.wns.WnsRequest
import com.lordaren.module.network.channel.wns.WnsRequestParameter
import kg.request.ProtobufRequestParameter
import net.mivetra.NetCoreLog
import protobuf.ProtobufTypeUtil

class PbProcessor : RequestHandler<GeneratedMessageV3> {
    override fun buildRequest(netRealCall: NetRealCall): Request {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[50].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(netRealCall, this, 31602)
            if (result.isSupported) {
                return result.result as Request
            }
        }
        // Both casts throw ClassCastException unless the call holds a WnsRequestParameter wrapping
        // a ProtobufRequestParameter.
        val baseRequest = netRealCall.netRequest as WnsRequestParameter
        val protoParameter = baseRequest.requestParameter as ProtobufRequestParameter
        NetCoreLog.logDebug(
            "PbProcessor", "processRequest", "structType:"
                    + baseRequest.priority + " requestParameter:" + baseRequest.requestParameter
        )
        return WnsRequest(
            protoParameter.requestPath,
            protoParameter.struct as GeneratedMessageV3,
            protoParameter.enabled
        )
    }

    fun parseFrom(buffer: ByteArray, clazz: Class<*>): GeneratedMessageV3? {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[52].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(buffer, clazz), this, 31623)
            if (result.isSupported) {
                return result.result as GeneratedMessageV3?
            }
        }

        var result: GeneratedMessageV3? = null

        try {
            // Looks up the static parseFrom(byte[]) that generated messages declare; invoke gets
            // null as its receiver because the method is static.
            val parseFrom = Class.forName(clazz.name).getMethod("parseFrom", ByteArray::class.java)
            result = parseFrom.invoke(null, buffer) as GeneratedMessageV3
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    override fun parseResponse(
        netRealCall: NetRealCall,
        genericClass: Class<*>,
        response: Response
    ): GeneratedMessageV3? {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[51].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(netRealCall, genericClass, response), this, 31616)
            if (result.isSupported) {
                return result.result as GeneratedMessageV3?
            }
        }

        // Rejects a non-protobuf class up front with IllegalArgumentException, so a null from
        // parseFrom below comes from a failed reflective parse, not from an unsupported type.
        if (!ProtobufTypeUtil.isProtobufMessage(genericClass)) {
            throw IllegalArgumentException("not support response type process $genericClass")
        }

        val rspBody = response.pbBytes
        return parseFrom(rspBody, genericClass)
    }
}
