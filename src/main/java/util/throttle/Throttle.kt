package util.throttle

import android.os.SystemClock

/**
 * Lets an action through at most once per interval (milliseconds): a call inside the interval
 * after the last one let through is refused and dropped, not queued.
 */
class Throttle @JvmOverloads constructor(private val intervalMs: Long = DEFAULT_INTERVAL_MS) {

    private var lastAcquired = 0L
    private var acquiredOnce = false

    /** True, and the interval restarts, when the last granted call is at least the interval ago. */
    @Synchronized
    fun tryAcquire(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (acquiredOnce && now - lastAcquired < intervalMs) {
            return false
        }
        acquiredOnce = true
        lastAcquired = now
        return true
    }

    /** The same as [tryAcquire]. */
    fun canRun(): Boolean = tryAcquire()

    companion object {
        const val DEFAULT_INTERVAL_MS = 500L
    }
}
