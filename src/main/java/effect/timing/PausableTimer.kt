/*
 * Measures elapsed time on any TimeSource and can pause: accumulated holds time from finished
 * runs, and startedAt marks the start of the current run.
 */
package effect.timing

class PausableTimer(private val clock: TimeSource) {
    private var running = false
    private var accumulated = 0L
    private var startedAt = 0L

    fun elapsed() : Long = if (running) {
        accumulated + (clock.now() - startedAt)
    } else {
        accumulated
    }

    fun setElapsed(milliseconds: Long) {
        accumulated = milliseconds
        if (running) {
            // Restarting the base means the new value counts on from this moment.
            startedAt = clock.now()
        }
    }

    /** The elapsed milliseconds as a property, read through elapsed() and written through setElapsed(). */
    var elapsed: Long
        get() = elapsed()
        @JvmName("assignElapsed")
        set(value) = setElapsed(value)

    fun start() {
        if (!running) {
            startedAt = clock.now()
            running = true
        }
    }

    fun stop() {
        if (running) {
            // Folding the live span into accumulated before clearing running keeps that time:
            // started at 100 with 40 accumulated and stopped at 250, the timer holds 190.
            setElapsed(elapsed())
            running = false
        }
    }
}
