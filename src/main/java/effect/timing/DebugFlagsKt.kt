package effect.timing

/**
 * Debug checks for the timing code; both return false here.
 */
fun isDebugMode() = isDebugBuildFlag()

fun isDebugBuildFlag() = false
