package app.scorer

/**
 * 特效
 */
data class TotalScoreAnim(
    val startTime: Long,
    val endTime: Long,
    val duration: Long,
    val startScore: Int,
    val endScore: Int,
)
