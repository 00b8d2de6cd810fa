/*
 * Holds a sentence-score texture, a duration, and start and end Positions.
 */
package app.effect

data class SentenceScoreConfig(val name: String, val texturePath: String, val duration: Long, val animateStartPosition: Position, val animateEndPosition: Position)
