package com.tencent.ralroza.business.push_strategy.push_style.config_style.config_data

import androidx.annotation.Keep

/**
 * An image of a push style area: its url and shape.
 */
@Keep
data class ImageBean(
    val image_url: String? = null,
    val image_shape: String? = null
)
