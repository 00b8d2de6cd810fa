package trace

import android.os.SystemClock
import com.tencent.component.utils.LogUtil

/**
 * Trace points of the app's pages: each named point is logged with the time since boot at which
 * it was reached, and the last time of each point is kept.
 */
object TraceRecorder {
    private const val TAG = "TraceRecorder"

    private val points = HashMap<String, Long>()

    @JvmStatic
    @Synchronized
    fun record(point: String) {
        val now = SystemClock.elapsedRealtime()
        points[point] = now
        LogUtil.i(TAG, "trace $point at $now")
    }

    /** When [point] was last recorded (time since boot, ms), or -1. */
    @JvmStatic
    @Synchronized
    fun timeOf(point: String): Long = points[point] ?: -1L
}
