/*
 * Immutable top and bottom bounds for a pitch's movement on the panel.
 */
package app.effect

data class PitchPosMoveRange(
    val top: Float,
    val bottom: Float
)
