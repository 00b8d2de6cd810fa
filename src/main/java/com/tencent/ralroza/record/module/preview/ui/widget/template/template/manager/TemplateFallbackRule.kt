package com.tencent.ralroza.record.module.preview.ui.widget.template.template.manager

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 单个模板降级规则
 * @param templateId 当前模板ID
 * @param deviceList 机型名称列表
 * @param fallbackTemplateId 降级到的模板ID
 */
@Keep
data class TemplateFallbackRule(
    @SerializedName("templateId")
    val templateId: Long?,
    
    @SerializedName("deviceList")
    val deviceList: List<String>?,
    
    @SerializedName("fallbackTemplateId")
    val fallbackTemplateId: Long? = null
)
