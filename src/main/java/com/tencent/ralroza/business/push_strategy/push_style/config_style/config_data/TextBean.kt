package com.tencent.ralroza.business.push_strategy.push_style.config_style.config_data

import androidx.annotation.Keep

/**
 * 文本数据类，用于表示文本的颜色和大小。
 *
 * @property text_color 文本的颜色，使用字符串类型表示，默认为null。
 * @property text_size 文本的大小，使用整型类型表示，默认为null。
 */
@Keep
data class TextBean(
    val text_color: String? = null,
    val text_size: Int? = null
)
