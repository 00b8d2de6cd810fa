package app.scorer

/**
 * @desc 渲染设置
 */
data class ScorerRenderSetting(
    val themeColor: IntonationThemeColor,
)
