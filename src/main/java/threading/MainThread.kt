package threading

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the app's main thread.
 */
object MainThread {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Always queues the block, even when called on the main thread, so it runs after the caller
     * returns.
     */
    fun post(block: () -> Unit) {
        handler.post(block)
    }
}
