package rtc.callback

/**
 * Interface definition of user first frame callback.
 */
interface UserFrameListener {
    fun onUserFirstVideoFrame(uid: String) {}
    fun onUserFirstVideoFrame(uid: String, width: Int, height: Int)
    fun onUserFirstAudioFrame(uid: String)
    /**
     * Has an empty default body, so implementers need not override it.
     */
    fun checkRoomUid(roomUID: String) {}
}
