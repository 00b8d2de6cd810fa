/*
 * Callback contract for chunked byte data, with a separate completion notification.
 */
package io.callback

/**
 * 流数据回调
 */
interface StreamCallback {
    fun onData(data: ByteArray, index: Int, length: Int, remainLength: Int)
    fun onComplete()
}
