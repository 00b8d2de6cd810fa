/*
 * Packs a value into a raw long, shifting it left one bit and adding the unit flag, and passes it
 * to ActionRegistry.fromRawValue.
 */
package app.timeutil

internal object DurationConversions {
    @Suppress("NOTHING_TO_INLINE")
    inline fun durationOfNormalized(value: Long, unitDiscriminator: Int): Long {
        return rawDuration(value, unitDiscriminator)
    }

    fun rawDuration(normalValue: Long, unitDiscriminator: Int): Long {
        return ActionRegistry.fromRawValue((normalValue shl 1) + unitDiscriminator)
    }

    /**
     * (1 and 1) is 1, so millis carry flag 1: 5 ms packs to 11.
     */
    fun encodeMillis(normalMillis: Long): Long = ActionRegistry.fromRawValue((normalMillis shl 1) + (1 and 1))

    fun durationOfMillis(normalMillis: Long): Long {
        return encodeMillis(normalMillis)
    }

    /**
     * One million nanos per milli: 3 ms gives 3,000,000.
     */
    fun millisToNanos(millis: Long): Long = millis * (1000L * 1000L)

    @Suppress("NOTHING_TO_INLINE")
    inline fun durationOfNanos(millis: Long): Long {
        return millisToNanos(millis)
    }
}
