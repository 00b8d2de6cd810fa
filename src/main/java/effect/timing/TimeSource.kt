package effect.timing

/** A clock that the timers and renderers read; now() is its current reading. */
interface TimeSource {
    fun now(): Long
}
