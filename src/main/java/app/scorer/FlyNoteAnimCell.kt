/*
 * Holds one fly-note animation's start, end, duration, grid slot and hit count, ordered as a
 * TimedCell by its start time.
 */
package app.scorer

/**
 * Fly note animation cell
 */
class FlyNoteAnimCell(
    val startTime: Long,
    val endTime: Long,
    val duration: Long,
    val gridIndex: Int,
    val noteHitCount: Int
) : TimedCell(startTime) {
    override fun toString(): String {
        return "FlyNoteAnimCell:[startTime: $startTime, endTime: $endTime, duration: $duration gridIndex: $gridIndex, noteHitCount: $noteHitCount]"
    }
}
