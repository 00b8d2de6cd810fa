package chat.message

/**
 * 复合装修：背景图 + 边框颜色 + 底部图标
 */
data class CompositeDecoration(
    val bubbleBgUrl: String,
    val leftFooterIcon: String?,
    val rightFooterIcon: String?,
    val borderColor: String?
) : BubbleDecoration
