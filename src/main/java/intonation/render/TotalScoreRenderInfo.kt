/*
 * Per-frame total score with an optional animation from animStartScore to animEndScore at
 * animProgress; ScorerRenderer reads the animation fields only when animVisibility is non-zero.
 * resetTo and update mutate in place and return this for chaining.
 */
package intonation.render

data class TotalScoreRenderInfo(
    var totalScore: Int,
    var animVisibility: Int = 0, // 是否显示总分动画
    var animProgress: Float = 0F, // 总分动画进度
    var animStartScore: Int = 0, // 总分动画的起始分数
    var animEndScore: Int = totalScore, // 总分动画的结束分数
) {
    /**
     * Unlike resetTo, this returns Unit, so it can't be chained.
     */
    fun reset() {
        resetTo(0)
    }

    /**
     * Start and end are both set to the new score, so the hidden animation agrees with totalScore.
     */
    fun resetTo(totalScore: Int) = apply {
        this.totalScore = totalScore
        animVisibility = 0
        animProgress = 0F
        animStartScore = totalScore
        animEndScore = totalScore
    }

    fun update(
        totalScore: Int,
        animVisibility: Int,
        animProgress: Float,
        animStartScore: Int,
        animEndScore: Int
    ) = apply {
        this.totalScore = totalScore
        this.animVisibility = animVisibility
        this.animProgress = animProgress
        this.animStartScore = animStartScore
        this.animEndScore = animEndScore
    }
}
