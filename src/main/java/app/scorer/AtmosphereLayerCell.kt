package app.scorer

import app.effect.Animation2

/**
 * Atmosphere render layer cell
 */
data class AtmosphereLayerCell(
    val startTime: Long,
    var endTime: Long,
    val animation: Animation2
) : TimedCell(startTime)
