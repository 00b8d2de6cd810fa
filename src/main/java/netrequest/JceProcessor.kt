/*
 * Turns a network call carrying a JCE struct into a request object and reads the JCE reply back
 * out. buildRequest unwraps the call's netRequest as a WnsRequestParameter, then its parameter as
 * a JceRequestParameter, and wraps the path and struct in a WnsRequest. parseResponse returns the
 * response's busiRsp. Both methods first test a bit in SwordSwitches.switches14 and, when
 * SwordProxy reports support, return its result instead.
 */
package netrequest

import com.qq.taf.jce.JceStruct
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.module.network.NetRealCall
import com.lordaren.module.network.channel.wns.WnsRequest
import com.lordaren.module.network.channel.wns.WnsRequestParameter
import kg.request.JceRequestParameter
import net.mivetra.NetCoreLog

class JceProcessor : RequestHandler<JceStruct> {
    companion object {
        private const val TAG = "JceProcessor"
    }

    override fun buildRequest(netRealCall: NetRealCall): Request {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[48].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(netRealCall, this, 31592)
            if (result.isSupported) {
                return result.result as Request
            }
        }

        val baseRequest = netRealCall.netRequest
        NetCoreLog.logDebug(TAG, "processRequest", "baseRequest:$baseRequest")
        // Both casts throw ClassCastException unless the call was built with a WnsRequestParameter
        // holding a JceRequestParameter.
        val wnsRequest = baseRequest as WnsRequestParameter
        val jceRequestParameter = wnsRequest.requestParameter as JceRequestParameter
        return WnsRequest(
                jceRequestParameter.requestPath,
                jceRequestParameter.struct as JceStruct
        )
    }

    override fun parseResponse(netRealCall: NetRealCall, transformClass: Class<*>, response: Response): JceStruct? {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[50].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(netRealCall, transformClass, response), this, 31603)
            if (result.isSupported) {
                return result.result as JceStruct?
            }
        }

        NetCoreLog.logDebug(TAG, "processResponse", "transformClass:$transformClass")
        // transformClass is only logged; it is not used to convert or check busiRsp.
        return response.busiRsp
    }
}
