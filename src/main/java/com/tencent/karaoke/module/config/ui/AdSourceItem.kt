package com.tencent.karaoke.module.config.ui

/**
 * 广告源选择
 */
data class AdSourceItem constructor(
    val adSource: String,
    var isChecked: Boolean = false
)
