package com.tencent.ralroza.record.module.publish.ui.widget.template

import albera.MvTemplateDataSet

/**
 * 模版变化事件
 */
data class TemplateChangeEvent(val templateData: MvTemplateDataSet)
