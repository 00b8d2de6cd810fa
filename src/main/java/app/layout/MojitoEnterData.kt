package app.layout

/**
 * 原始View的位置和尺寸信息
 */
data class MojitoEnterData(
    var originLeft: Int = 0,    // View左侧X坐标
    var originTop: Int = 0,    // View顶部Y坐标
    var originWidth: Int = 0,   // View宽度
    var originHeight: Int = 0,  // View高度
)
