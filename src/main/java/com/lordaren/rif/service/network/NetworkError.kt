/*
 * Network failure of type RIF_NETWORK whose LiveError code is the business code, while the WNS
 * code is kept separately for classification. The companion's fixed arrays group WNS codes, and
 * each is* check is a linear membership test against one group.
 */
package com.lordaren.rif.service.network

import com.lordaren.rif.service.core.ErrorType
import com.lordaren.rif.service.core.LiveError

/**
 *
 * @param cmd cmd标识
 * @param wnsCode wns错误码
 * @param bizCode 业务错误码
 * @param msg 错误信息
 * @param extra 附加信息
 */
class NetworkError(
    val cmd: String,
    val wnsCode: Int,
    val bizCode: Int,
    msg: String?,
    val extra: Any?
) : LiveError(
    type = ErrorType.RIF_NETWORK,
    code = bizCode,
    msg = msg
) {

    companion object {
        // 未登录错误码
        private val ERROR_WNS_CODES_ACCOUNT_NOT_LOGGED_IN = arrayOf(-603, 1908)
        // 账号过期错误码
        private val ERROR_WNS_CODES_ACCOUNT_EXPIRED = arrayOf(1941, 1950, 1951, 1952, 1953, 1954)
        // cmd 无效错误码
        private val ERROR_WNS_CODES_INVALID_CMD = arrayOf(2103)
    }

    /**
     * Example: wnsCode 1950 makes only isAccountExpired true, and -603 makes only this check true.
     */
    fun isAccountNotLoggedIn(): Boolean = wnsCode in ERROR_WNS_CODES_ACCOUNT_NOT_LOGGED_IN

    fun isAccountExpired(): Boolean = wnsCode in ERROR_WNS_CODES_ACCOUNT_EXPIRED

    fun isCmdInvalid(): Boolean = wnsCode in ERROR_WNS_CODES_INVALID_CMD

    override fun toString(): String {
        val sb = StringBuilder("NetworkError(")
        sb.append("cmd=$cmd,")
        sb.append("wnsCode=$wnsCode,")
        sb.append("bizCode=$bizCode,")
        // msg here is the inherited LiveError property passed through the constructor.
        sb.append("errMsg:$msg,")
        sb.append("extra=$extra")
        sb.append(")")
        return sb.toString()
    }

}
