/*
 * A mutable start and end time pair whose initial startTime is also handed to TimedCell.
 */
package app.scorer

data class TailLightLayerCell (
    var startTime: Long,
    var endTime: Long,
) : TimedCell(startTime) {
}
