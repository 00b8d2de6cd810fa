package com.tencent.ralroza.record.module.preview.ui.widget.template.template.manager

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 模板降级配置数据类
 * @param fallbackList 降级规则列表
 */
@Keep
data class TemplateFallbackConfig(
    @SerializedName("fallbackList")
    val fallbackList: List<TemplateFallbackRule>?
)
