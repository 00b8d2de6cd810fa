/*
 * Immutable holder of three optional ImageBean slots, each null unless supplied.
 */
package com.tencent.ralroza.business.push_strategy.push_style.config_style.config_data

import androidx.annotation.Keep

@Keep
data class ImageStyle(
    val bg_image: ImageBean? = null,
    val fg_image: ImageBean? = null,
    val logo_image: ImageBean? = null
)
