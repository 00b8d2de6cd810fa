/*
 * Gives Kotlin callers the ScoreFlags helpers. Each function passes its flags straight to the
 * ScoreFlags method of the same name and returns that result unchanged. For the setBitN
 * extensions, the flags are the receiver Int.
 */
package app.report

// The flag helpers of ScoreFlags as Kotlin calls them: a top-level function or an extension of the
// flags Int.

fun clearTopNibble(flags: Int): Int = ScoreFlags.clearTopNibble(flags)

fun withSignBit(flags: Int): Int = ScoreFlags.withSignBit(flags)

/**
 * Int is immutable, so a setter returns a new value and leaves the receiver as it was. Chain the
 * calls and keep the result, as in flags.setBit4(true).setBit9(false).
 */
fun Int.setBit0(v: Boolean): Int = ScoreFlags.setBit0(this, v)

fun Int.setBit1(v: Boolean): Int = ScoreFlags.setBit1(this, v)

fun Int.setBit4(v: Boolean): Int = ScoreFlags.setBit4(this, v)

fun Int.setBit5(v: Boolean): Int = ScoreFlags.setBit5(this, v)

fun Int.setBit6(v: Boolean): Int = ScoreFlags.setBit6(this, v)

fun Int.setBit7(v: Boolean): Int = ScoreFlags.setBit7(this, v)

fun Int.setBit9(v: Boolean): Int = ScoreFlags.setBit9(this, v)

fun Int.setBit11(v: Boolean): Int = ScoreFlags.setBit11(this, v)

fun Int.setBit18(v: Boolean): Int = ScoreFlags.setBit18(this, v)

fun isBit3Set(flags: Int): Boolean = ScoreFlags.isBit3Set(flags)

fun isBit4Set(flags: Int): Boolean = ScoreFlags.isBit4Set(flags)

fun isBit9Set(flags: Int): Boolean = ScoreFlags.isBit9Set(flags)

fun isBit11Set(flags: Int): Boolean = ScoreFlags.isBit11Set(flags)

fun isBit12Set(flags: Int): Boolean = ScoreFlags.isBit12Set(flags)

fun isNegative(flags: Int): Boolean = ScoreFlags.isNegative(flags)

fun isNonNegative(flags: Int): Boolean = ScoreFlags.isNonNegative(flags)

fun packFlags(flags: Int): Long = ScoreFlags.packFlags(flags)
