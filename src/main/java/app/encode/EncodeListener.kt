/*
 * Receives each encoded video unit with its timestamp, and the total elapsed time at the end.
 */
package app.encode

interface EncodeListener {
    fun onEncode(data: ByteArray, offset: Int, timestamp: Long)
    fun onRelease(totalConsuming: Long)
}
