package app.effect

/**
 * Every field is required; pitchPosMoveRange bounds how far notes move vertically within the
 * panel.
 */
data class PanelConfig(
    val name: String,  // 面板名称
    val noteBlockCount: Int,
    val panelBottomMarginTop: Float, // 谱面下边距顶部偏移量
    val panelHeightRatio: Float, // 谱面高度比例
    val pitchAnimationTextureCount: Int,//音符动画纹理帧数
    val pitchAnimationTextureDir: String,//音符动画纹理目录
    val backgroundTexturePath: String,//背景纹理路径
    val panelMarginTop: Float, //谱面顶部边距
    val pitchLeftPadding: Float, //音符左边界
    val pitchFollowMode: Int, //音符跟随模式
    val noteMode: Int,//音符模式
    val pitchDecelerateDuration: Int, //音符减速时长
    val pitchPosMoveRange: PitchPosMoveRange, //音符在谱面移动范围
)
