/*
 * Groups a ScorerShaderInfo with FlyNoteConfig, SentenceScoreConfig and IxmeLioConfig settings.
 */
package app.effect

import com.tencent.intoo.intonation.parser.IxmeLioConfig

data class AchievementConfig(
    val shaderInfo : ScorerShaderInfo,
    val flyNoteConfig: FlyNoteConfig,
    val sentenceScoreConfig: SentenceScoreConfig,
    val ixmeLioConfig: IxmeLioConfig
)
