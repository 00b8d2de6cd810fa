package dispatch

/** Told of each message that a watched looper dispatches, while it is open. */
interface LooperObserver {
    fun isOpen(): Boolean

    fun onMessageStart(msg: String, beginNs: Long)

    fun onMessageEnd(msg: String, beginNs: Long, endNs: Long)
}
