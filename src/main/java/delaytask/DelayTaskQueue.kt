package delaytask

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Runs tasks on the main thread after a delay, each under an id: a later post or a cancel under
 * the same id drops the task still waiting under it.
 */
class DelayTaskQueue {

    private val handler = Handler(Looper.getMainLooper())

    private val tokens = HashMap<Int, Any>()

    fun post(task: Runnable, delayMillis: Long, id: Int) {
        cancel(id)
        val token = Any()
        tokens[id] = token
        handler.postAtTime({
            if (tokens[id] === token) {
                tokens.remove(id)
            }
            task.run()
        }, token, SystemClock.uptimeMillis() + delayMillis.coerceAtLeast(0L))
    }

    fun cancel(id: Int) {
        tokens.remove(id)?.let { handler.removeCallbacksAndMessages(it) }
    }

    fun clear() {
        tokens.clear()
        handler.removeCallbacksAndMessages(null)
    }
}
