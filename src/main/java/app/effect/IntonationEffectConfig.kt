/*
 * Bundles scorer and achievement configs with an optional animation description.
 */
package app.effect

data class IntonationEffectConfig(
    val scorerConfig: ScorerConfig,
    val achievementConfig: AchievementConfig,
    val animationDesc: AnimationDesc?
)
