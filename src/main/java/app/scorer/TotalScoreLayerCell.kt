package app.scorer

/**
 * 保存总分色块
 */
data class TotalScoreLayerCell(
    val startTime: Long,
    val endTime: Long,
    val totalScore: Int,
    val anim: TotalScoreAnim?,
) : TimedCell(startTime) {
}
