/*
 * Error-reporting listener that also receives a user's updated score.
 */
package app.music

import base.ErrorListener

interface ScoreUpdateListener : ErrorListener {
    fun onScoreUpdated(score: Int, userId: Int)
}
