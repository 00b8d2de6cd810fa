/*
 * Carries a request's error code and message as a RuntimeException, together with the request
 * struct and optional extra args. The exception message is errorMsg, which is empty unless given.
 */
package com.lordaren.module.network.response

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class ResultException(val errorCode: Int, val errorMsg: String = "", val reqStruct: Any?, val args: Any? = null) : RuntimeException(errorMsg) {

    /** errorCode and errorMsg, under the names the party room's callers read. */
    val errCode: Int
        get() = errorCode
    val errMsg: String
        get() = errorMsg

    /**
     * Prints all four fields, so reqStruct and args appear through their own toString, or as null
     * when absent.
     */
    override fun toString(): String {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[51].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 31610)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return "ResultException(errorCode=$errorCode, errorMsg=$errorMsg, reqStruct=$reqStruct, args=$args)"
    }
}
