/*
 * Holds a slot's begin, end and duration; reset leaves duration unchanged.
 */
package app.brivitia

data class BrivitiaTimeSlot(
        var beginTime: Long = -1,
        var endTime: Long = -1,
        var duration: Long = 0
) {
    fun reset() {
        beginTime = Long.MIN_VALUE
        endTime = Long.MIN_VALUE
    }
}
