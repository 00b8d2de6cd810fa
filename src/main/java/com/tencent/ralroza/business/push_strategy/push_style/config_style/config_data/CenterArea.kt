package com.tencent.ralroza.business.push_strategy.push_style.config_style.config_data

import androidx.annotation.Keep

/**
 * The middle of a push: the look of its title and its content.
 */
@Keep
data class CenterArea(
    val title_text: TextBean? = null,
    val content_text: TextBean? = null
)
