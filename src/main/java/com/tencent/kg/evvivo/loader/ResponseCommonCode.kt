/*
 * Response status codes: zero means success, and each negative value below names one kind of
 * failure.
 */
package com.tencent.kg.evvivo.loader

class ResponseCommonCode {
    companion object {
        /**
         * 成功
         */
        const val SUCCESS = 0

        /**
         * 未知错误
         */
        const val UNKNOWN_ERROR = -100

        /**
         * 操作不支持
         */
        const val NOT_SUPPORT = -101

        /**
         * 参数校验失败
         */
        const val PARAMETER_CHECK_FAIL = -102
    }
}
