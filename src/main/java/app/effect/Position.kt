/*
 * Immutable, non-null x and y coordinate pair with no JSON mapping.
 */
package app.effect

data class Position(
    val xPosition: Float,
    val yPosition: Float
)
