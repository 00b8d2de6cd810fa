package com.tencent.ralroza.business.push_strategy.push_style.config_style.config_data

import androidx.annotation.Keep

/**
 * A right-area button: its colour, text size and text colour.
 */
@Keep
data class ButtonStyle(
    val button_color: String? = null,
    val button_text_size: Int? = null,
    val button_text_color: String? = null
)
