/*
 * Reports a failed MV template effect as a tech report. The report carries the effect type's name,
 * the template id as a string and the template name, and the error code is put in the click status
 * field.
 */
package com.tencent.ralroza.record.report

import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.karaoke.module.record.template.MvTemplateData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.module.preview.ui.widget.template.EffectType

object TemplateEffectReporter {

    /**
     * 模板效果应用失败
     */
    fun reportTemplateApplyFail(
        effectType: EffectType, templateData: MvTemplateData, errorCode: Int
    ) {
        val switches20 = SwordSwitches.switches20
        // When bit 5 of entry 227 in switches20 is set, the arguments go to SwordProxy first, and
        // a supported result ends the method before anything is reported.
        if (switches20 != null && ((switches20[227].toInt() shr 5) and 1) > 0){
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(effectType,templateData,errorCode), this, 47422)
            if (proxyResult.isSupported){
                return
            }
        }

        CommonTechReport.TEMPLATE_APPLY_FAIL.report(
            clickStatus = errorCode,
            lBusinessTypeID = effectType.name,
            lBusinessIdentID = templateData.templateId.toString(),
            lBusinessIdentName = templateData.templateName
        )
    }

}
