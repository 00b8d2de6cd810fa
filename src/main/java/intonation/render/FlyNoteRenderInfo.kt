/*
 * Mutable fly-note render data; reset zeroes visibility, progress and hit count, clears the ball
 * position, and returns the same instance.
 */
package intonation.render

import app.scorer.PitchBallPosition

data class FlyNoteRenderInfo(var visibility: Int, var pitchBallPos: PitchBallPosition?, var progress: Float, var noteHitCount: Int) {
    fun reset() = apply {
        visibility = 0
        progress = 0.0f
        pitchBallPos = null
        noteHitCount = 0
    }
}
