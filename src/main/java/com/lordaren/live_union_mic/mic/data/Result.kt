/*
 * Wraps a call's response data with a business result code, an error code and a message.
 */
package com.lordaren.live_union_mic.mic.data

data class Result<Rsp>(
    val data: Rsp?,
    val resultCode: Int, // 业务成功与否
    val errCode: Int,
    val errMsg: String,
) {

    /**
     * Both codes must be zero; for example businessFailed(3, msg) fails here, and neither failure
     * factory sets data.
     */
    fun isSuccess(): Boolean {
        if (resultCode != 0) return false
        if (errCode != 0) return false
        return true
    }

    companion object {
        fun <Rsp> success(data: Rsp) = Result(data, 0, 0, "")
        fun <Rsp> failure(errCode: Int, errMsg: String) = Result<Rsp>(null, 0, errCode, errMsg)
        fun <Rsp> businessFailed(resultCode: Int, errMsg: String) = Result<Rsp>(null, resultCode, 0, errMsg)
    }

}
