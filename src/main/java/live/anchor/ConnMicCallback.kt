package live.anchor

/**
 * connection microphone callback
 */
interface ConnMicCallback {

    /**
     * connection microphone error
     */
    fun onError(code: Int, msg: String?)

    /**
     * connection microphone success
     */
    fun onSuccess()
}
