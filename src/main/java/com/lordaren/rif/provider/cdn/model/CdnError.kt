/*
 * A CDN-specific LiveError that passes -3 as the first constructor argument, along with its own
 * code and message, and defines the named error codes below.
 */
package com.lordaren.rif.provider.cdn.model

import com.lordaren.rif.service.core.LiveError

/**
 * CDN 相关错误
 */
class CdnError(code: Int, msg: String) :
    LiveError(-3, code, msg) {

    /**
     * For code -1002 and msg "gone", this yields CdnError(code=-1002,msg=gone).
     */
    override fun toString(): String {
        val sb = StringBuilder("CdnError(")
        sb.append("code=").append(code).append(",")
        sb.append("msg=").append(msg).append(")")
        return sb.toString()
    }

    /**
     * All five codes are negative and run from -1000 down to -1004.
     */
    companion object {

        /** 入参非法 */
        const val ERROR_CODE_INVALID_PARAM = -1000

        /** SDK类型不支持 */
        const val ERROR_CODE_UNSUPPORTED_SDK_TYPE = -1001

        /** 房间不存在 */
        const val ERROR_CODE_ROOM_NOT_EXISTED = -1002

        /** 连接中断 */
        const val ERROR_CODE_CONNECT_INTERRUPT = -1003

        /** 状态异常 */
        const val ERROR_CODE_ILLEGAL_STATE = -1004
    }
}
