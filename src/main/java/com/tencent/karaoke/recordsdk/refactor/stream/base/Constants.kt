/*
 * Holds shared error codes, a buffer size, a timeout and error messages for the stream base code.
 */
package com.tencent.karaoke.recordsdk.refactor.stream.base

object Constants {

    private val timeoutMicros: Long = 20 * 1000L

    @JvmField val tag = "Const"
    /**
     * The error codes are distinct negative values from -1 to -7, so none of them collides with
     * zero or a positive result.
     */
    @JvmField val errorUnknown = -1
    @JvmField val errorOpen = -2
    @JvmField val errorRead = -3
    @JvmField val errorWrite = -4
    @JvmField val errorNetwork = -5
    @JvmField val errorClosed = -6
    @JvmField val errorSeek = -7
    @JvmField val bufferSize = 8192
    private val timeoutMillis = 30000
    @JvmField val fallbackErrorMessage = "http建立返回文件长度错误"
    @JvmField val httpOpenErrorMessage = "http open error"

    /**
     * Returns 30000, a 30-second timeout in milliseconds; the getter exists because the field
     * itself is private.
     */
    fun getTimeoutMillis(): Int {
        return timeoutMillis
    }
}
