/*
 * Whole-unit conversions on Long between seconds, milliseconds and microseconds, with JVM names
 * for Java callers.
 */
package effect.timing

fun Long.secondsToMillis() = this * 1000L

/**
 * Truncates, so 1999 ms give 1 second.
 */
fun Long.millisToSeconds() = this / 1000L

@JvmName("secondsToMillisOf")
fun secondsToMillis(seconds: Long) = seconds.secondsToMillis()

@JvmName("millisToSecondsOf")
fun millisToSeconds(millis: Long) = millis.millisToSeconds()

/**
 * Integer division truncates, so 1999 microseconds give 1.
 */
val Long.microsToMillis get() = this / 1000L

val Long.millisToMicros get() = this * 1000L
