/*
 * Holds a pitch ball's position as a pair of X and Y floats.
 */
package app.scorer

data class PitchBallPosition(val positionX: Float, val positionY: Float)
