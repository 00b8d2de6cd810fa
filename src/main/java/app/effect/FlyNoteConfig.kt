/*
 * Holds a flying-note name, texture path, duration, count and Position, all non-null.
 */
package app.effect

data class FlyNoteConfig(val name: String, val texturePath: String, val duration: Long, val count: Int, val position: Position)
