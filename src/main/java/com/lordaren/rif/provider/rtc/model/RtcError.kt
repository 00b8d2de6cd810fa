/*
 * Reports RTC failures as a LiveError whose first argument is always -2, with RTC-specific codes
 * running from -1000 down to -1004.
 */
package com.lordaren.rif.provider.rtc.model

import com.lordaren.rif.service.core.LiveError

class RtcError(code: Int, msg: String) : LiveError(-2, code, msg) {

    companion object {
        const val ERROR_CODE_INVALID_PARAM = -1000
        const val ERROR_CODE_UNSUPPORTED_SDK_TYPE = -1001
        const val ERROR_CODE_ROOM_NOT_EXISTED = -1002
        const val ERROR_CODE_CONNECT_INTERRUPT = -1003
        const val ERROR_CODE_ILLEGAL_STATE = -1004
    }

    override fun toString(): String {
        return "RtcError(code=$code,msg=$msg)"
    }
}
