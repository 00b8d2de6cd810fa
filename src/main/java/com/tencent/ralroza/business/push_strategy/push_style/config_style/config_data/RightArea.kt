package com.tencent.ralroza.business.push_strategy.push_style.config_style.config_data

import androidx.annotation.Keep

/**
 * 推送右侧区域，有多种样式类型
 */
@Keep
data class RightArea(
    val button_style: ButtonStyle? = null,
    val image_style: ImageStyle? = null,
    val image_text_style: ImageTextStyle? = null,
    val red_dot_style: RedDotStyle? = null
)
