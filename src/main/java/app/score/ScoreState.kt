/*
 * Mutable holder for five float fields, each defaulting to 0f when omitted.
 */
package app.score

class ScoreState(scoreX: Float = 0f, scoreY: Float = 0f, pointX: Float = 0f, pointY: Float = 0f, length: Float = 0f) {
    var length: Float = length
    var pointX: Float = pointX
    var pointY: Float = pointY
    var scoreX: Float = scoreX
    var scoreY: Float = scoreY
}
