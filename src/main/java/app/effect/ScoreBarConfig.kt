/*
 * Score bar settings with name, texture path, duration and position, all required.
 */
package app.effect

data class ScoreBarConfig(
    val name: String,
    val texturePath: String,
    val duration: Long,
    val position: Position
)
