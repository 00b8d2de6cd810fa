/*
 * Holds one sentence's score together with its start, end and duration. startTime is also passed
 * to TimedCell, and toString lists all four values.
 */
package app.scorer

/**
 * 句子得分动画
 */
class SentenceScoreAnimCell(
    private val startTime: Long,
    val endTime: Long,
    private val duration: Long,
    val score: Int,
) : TimedCell(startTime) {

    override fun toString(): String {
        return "SentenceScoreAnimCell:[startTime: $startTime, endTime: $endTime, duration: $duration score: $score]"
    }
}
