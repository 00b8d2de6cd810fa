package app.auxiliary2

import effect.timing.PausableTimer
import effect.timing.RealtimeClock
import effect.timing.TimeSource
import effect.timing.millisToSeconds
import effect.timing.secondsToMillis
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A stopwatch to record how many seconds has elapsed.
 *
 * @param customClock source clock
 */
class PausableStopwatch(customClock: TimeSource?) {

    /**
     * A null clock falls back to RealtimeClock.
     */
    private val clock: PausableTimer = PausableTimer(customClock ?: RealtimeClock())
    private var paused = AtomicBoolean(false)

    var timestamp: Long = 0
    var elapsedDelta: Long = 0 // a delta values of last tick and current tick.
        private set
    private var lastTimestamp: Long = 0

    /**
     * Reset the clock to zero.
     */
    fun reset() {
        clock.elapsed = 0
        lastTimestamp = clock.elapsed
    }

    /**
     * Set the clock to the given time in seconds.
     */
    fun setOffset(timeInSeconds: Long) {
        clock.elapsed = secondsToMillis(timeInSeconds)
        lastTimestamp = millisToSeconds(clock.elapsed)
    }

    /**
     * Changes pause state.
     */
    var isPaused: Boolean
        get() = paused.get()
        set(pause) {
            paused.getAndSet(pause)
            if (pause) {
                lastTimestamp = millisToSeconds(clock.elapsed)
                clock.stop()
            } else {
                lastTimestamp = millisToSeconds(clock.elapsed)
                clock.start()
            }
        }

    /** Runs or pauses the stopwatch: the opposite of [isPaused]. */
    fun setRunning(running: Boolean) {
        isPaused = !running
    }

    /**
     * Advances the stopwatch to the next timestamp.
     */
    fun tick() {
        // The clock reads in milliseconds; timestamp and elapsedDelta are stored after conversion
        // to seconds.
        val currentInMs = clock.elapsed
        val currentInSeconds = millisToSeconds(currentInMs)
        elapsedDelta = currentInSeconds - lastTimestamp
        lastTimestamp = currentInSeconds
        timestamp = currentInSeconds
    }
}
