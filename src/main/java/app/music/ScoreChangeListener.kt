package app.music

/**
 * One call delivers scoreChange, score and hitNum together.
 */
interface ScoreChangeListener {
    fun onScoreChanged(scoreChange: Int, score: Int, hitNum: Int)
}
