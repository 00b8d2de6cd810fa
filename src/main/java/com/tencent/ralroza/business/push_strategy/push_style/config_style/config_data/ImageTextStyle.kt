/*
 * Pairs optional fg_image and fg_text values, both null when absent.
 */
package com.tencent.ralroza.business.push_strategy.push_style.config_style.config_data

import androidx.annotation.Keep

@Keep
data class ImageTextStyle(
    val fg_image: ImageBean? = null,
    val fg_text: FgTextBean? = null
)
