package com.tencent.ralroza.record.module.preview.ui.widget.template

import com.tencent.karaoke.module.record.template.MvTemplateData

/**
 * templateData may be null, so implementations must handle a selection without template data.
 */
interface EffectTemplateListener {
    /**
     * index表示此时选中的位置（准确来说是template和adjust的组合）
     */
    fun onEffectSelected(effectType: EffectType, templateData: MvTemplateData?, index: Int)

    /**
     * An effect of the template was applied: errorCode 0 on success, 1001 when its pack could not
     * be parsed.
     */
    fun onEffect(effectType: EffectType, templateData: MvTemplateData?, errorCode: Int)
}
