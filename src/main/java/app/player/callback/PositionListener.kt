/*
 * Receives the current playback position as a Long.
 */
package app.player.callback

interface PositionListener {
    fun onPositionChanged(currentPosition: Long)
}
