/*
 * Groups the shader, texture path, top margin, panel, atmosphere and score bar settings.
 */
package app.effect

data class ScorerConfig(
    val shaderInfo : ScorerShaderInfo,
    val assetTexturePath: String,
    val topMarginToParent: Float,
    val panelConfig: PanelConfig,
    val atmosphereConfig: AtmosphereConfig,
    val scoreBarConfig: ScoreBarConfig

)
