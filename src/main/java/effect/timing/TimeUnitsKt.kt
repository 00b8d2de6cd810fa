package effect.timing

fun Long.secondsToMillis() = this * 1000L

/**
 * Integer division truncates, so 1999 gives 1.
 */
fun Long.millisToSeconds() = this / 1000L

fun secondsToMillis(seconds: Long) = seconds.secondsToMillis()

fun millisToSeconds(millis: Long) = millis.millisToSeconds()
