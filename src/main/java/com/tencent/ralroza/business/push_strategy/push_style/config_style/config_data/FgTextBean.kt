package com.tencent.ralroza.business.push_strategy.push_style.config_style.config_data

import androidx.annotation.Keep

/**
 * The text shown over the right-area image; the config may give it as a bare number.
 */
@Keep
data class FgTextBean(
    val text: String? = null
)
