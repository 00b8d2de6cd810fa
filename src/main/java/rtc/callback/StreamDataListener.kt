/*
 * Receives raw stream bytes that arrive from a given user id.
 */
package rtc.callback

interface StreamDataListener {
    fun onStreamData(userId: String, data: ByteArray)
}
