package effect.timing

/** Microseconds to milliseconds, truncating: 1,999 us gives 1 ms. */
val Long.microsToMillis: Long
    get() = this / 1000L

/** Milliseconds to microseconds. */
val Long.millisToMicros: Long
    get() = this * 1000L
