package com.tencent.ralroza.record.module.publish.ui.widget.template

import albera.MvTemplateDataSet

/**
 * 模版变化事件
 */
data class TemplateChangeEvent(val templateData: MvTemplateDataSet) {
    /** templateData under the name the publish page's subscriber reads. */
    val templateInfo: MvTemplateDataSet
        get() = templateData
}
