/*
 * Receiver for messages tied to a user id: SEI data, custom data with a tag and size, and audio
 * side info.
 */
package rtc.callback

interface MediaMessageListener {
    fun onReceiveSEIMsg(uid: String, data: ByteArray?)
    fun onReceiveCustomMsg(uid: String, data: ByteArray?, tag: Int, size: Int)
    fun onPlayerRecAudioSideInfo(uid: String?, data: ByteArray?)
}
