/*
 * Wraps a single nullable Int, dot_num, which defaults to null.
 */
package com.tencent.ralroza.business.push_strategy.push_style.config_style.config_data

import androidx.annotation.Keep

@Keep
data class RedDotStyle(
    val dot_num: Int? = null
)
