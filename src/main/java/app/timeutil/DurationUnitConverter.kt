/*
 * Converts between DurationUnits through TimeUnit, which truncates (1500 ms gives 1 s) and clamps
 * on overflow.
 */
package app.timeutil

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

public open class DurationUnitConverter {

    public companion object {
        @JvmStatic
        public fun convertDuration(
            value: Long,
            sourceUnit: DurationUnit,
            targetUnit: DurationUnit
        ): Long {
            return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
        }
    }
}
