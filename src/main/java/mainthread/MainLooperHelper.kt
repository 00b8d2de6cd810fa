package mainthread

/** Runs an action on the main thread (at once when already there), as the solo song list calls it. */
object MainLooperHelper {
    @JvmStatic
    fun runOnMainThread(action: () -> Unit) = com.lordaren.live_union_mic.mic.utils.runOnMainThread { action() }
}
