package net

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * Wraps the outcome of a request: errorCode and errorMsg, the request that was sent, the response,
 * and the caller's args.
 */
class NetResponse<Rsp>(
    val errorCode: Int,
    val errorMsg: String?,
    val reqStruct: Any?,
    val response: Rsp,
    val args: Any?
) {
    /** A response with no body, as the social playlist hands its callers the code of a player setting request. */
    @Suppress("UNCHECKED_CAST")
    constructor(errorCode: Int, errorMsg: String?, reqStruct: Any?) : this(errorCode, errorMsg, reqStruct, null as Rsp, null)
    /** The response, under the name the party's super show requests read it. */
    val data: Rsp get() = response

    override fun toString(): String {
        val switches14 = SwordSwitches.switches14
        // When bit 0 of switches14[51] is set and the proxy reports the call supported, the
        // proxy's string replaces the generated one.
        if (switches14 != null && ((switches14[51].toInt() shr 0) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 31609)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return "NetResponse(errorCode=$errorCode, errorMsg=$errorMsg, reqStruct=$reqStruct, response=$response, args=$args)"
    }
}
