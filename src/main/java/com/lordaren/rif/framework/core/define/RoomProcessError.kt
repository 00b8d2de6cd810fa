/*
 * Room-flow failure built on LiveError: every instance passes -100 as the first LiveError
 * argument, followed by the caller's code and message, with an optional cause kept in t.
 */
package com.lordaren.rif.framework.core.define

import com.lordaren.rif.service.core.LiveError

class RoomProcessError(code: Int, msg: String?, val t: Throwable? = null) : LiveError(-100, code, msg) {

    companion object {
        /** 传入参数有误 即本次请求根本达不到请求的条件 */
        const val ERROR_CODE_INVALID_PARAM = -1000
        /** 尝试进入的房间类型无效 */
        const val ERROR_CODE_INVALID_ROOM_TYPE = -1001
        /** 接口限制 */
        const val ERROR_CODE_RESTRICTION_DENIED = -1002
        /** 尚未登录 */
        const val ERROR_CODE_NOT_LOGGED_IN = -1003
    }

    /**
     * True only for -1003; the other companion codes and any caller-supplied code return false.
     */
    fun isAccountNotLoggedIn() = code == ERROR_CODE_NOT_LOGGED_IN

    override fun toString(): String {
        return "RoomProcessError(" +
                "code=$code," +
                "msg=$msg," +
                "t=$t)"
    }
}
