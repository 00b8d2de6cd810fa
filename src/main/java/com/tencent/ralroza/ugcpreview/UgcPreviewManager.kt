/*
 * Chooses which photo template id a preview should start with, using the id of the last previewed
 * theme stored in per-account preferences. Both getters load the template list and treat a
 * positive stored id, or an empty list, as the case for reusing that id. Otherwise they pick at
 * random through pickRandomThemeId.
 */
package com.tencent.ralroza.ugcpreview

import android.content.Context
import android.content.SharedPreferences

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.record.module.preview.ui.widget.template.AudioTemplateListInfo

import app.account.AccountFacade
import app.audio.PrefsUtil
import app.model2.TemplateInfo
import com.lordaren.base.extension.spDelegate

internal object UgcPreviewManager {

    /**
     * The file name includes the uid read when the object is first initialised; lastPreviewThemeId
     * is bound to this instance and defaults to -1.
     */
    private var preferences: SharedPreferences =
        PrefsUtil.getSharedPreferences("user_config_" + AccountFacade.getCurrentStrUid(), Context.MODE_PRIVATE)

    // 获取上次预览的主题ID
    var lastPreviewThemeId: Long by preferences.spDelegate(defaultValue = -1)

    suspend fun getPreviewSelectTemplateId(skipPredicate: ((TemplateInfo) -> Boolean)?): Long {
        val templateList = AudioTemplateListInfo.getPhotoTemplateList(false)
        LogUtil.d("UgcPreviewManager", "getMvTemplateDataSet getTemplateList ${templateList.size}")
        // With a stored id, the stored template is reused unless skipPredicate rejects it, in
        // which case a random one is drawn. If the stored id is absent from the list, including an
        // empty list, 147 is returned.
        val templateId = if (hasAudioToVideoPublish() || templateList.isEmpty()) {
            // 上次选择模版
            // 如果上次选择的模版也是需要过滤的，随机一个新的。
            templateList.firstOrNull { it.item.templateId == lastPreviewThemeId }?.let {
                if (skipPredicate != null && skipPredicate(it)) {
                    pickRandomThemeId(skipPredicate, templateList)
                } else lastPreviewThemeId
            } ?: 147L
        } else { //还没有make过视频，则随机选
            pickRandomThemeId(skipPredicate, templateList)
        }
        LogUtil.d("UgcPreviewManager", "getPreviewSelectTemplateId: isHasAudioToVideoPublish ${hasAudioToVideoPublish()}, lastPreviewThemeId:$lastPreviewThemeId, templateId: $templateId")

        return templateId
    }

    private fun pickRandomThemeId(filter: ((TemplateInfo) -> Boolean)?, templateList: List<TemplateInfo>) = templateList
        .filterNot {
            AccountFacade.isVerified() && it.item.isVip
        }
        .filter { it.isPriorityShow }
        .run { if (isNotEmpty()) this else templateList }
        .filterNot { it -> filter?.invoke(it) == true }
        .filterNot {
            AccountFacade.isVerified() && it.item.isVip
        }
        .run {
            if (isNotEmpty()) {
                // Math.random() lies in [0,1), so with 5 candidates index ranges from 0 to 4.
                val index = (size.toDouble() * Math.random()).toInt()
                this[index].item.templateId
            } else {
                147L
            }
        }

    // 没有可用的上次选择模版时返回null
    suspend fun getPreviewSelectMayNullTemplateId(): Long? {
        var templateId: Long? = null

        val templateList = AudioTemplateListInfo.getPhotoTemplateList(false)
        LogUtil.d("UgcPreviewManager", "getMvTemplateDataSet getTemplateList ${templateList.size}")
        // Unlike getPreviewSelectTemplateId, this never picks randomly or falls back to 147. It
        // returns null when no stored id exists or the stored template is not in the list.
        if (hasAudioToVideoPublish() || templateList.isEmpty()) {
            // 上次选择模版
            templateId = templateList.firstOrNull { it.item.templateId == lastPreviewThemeId }?.let { lastPreviewThemeId }
        }

        LogUtil.d(
            "UgcPreviewManager",
            "getPreviewSelectNotVipTemplateId: isHasAudioToVideoPublish ${hasAudioToVideoPublish()}, lastPreviewThemeId:$lastPreviewThemeId, templateId: $templateId"
        )

        return templateId
    }

    /**
     * The default of -1 counts as no earlier choice.
     */
    fun hasAudioToVideoPublish(): Boolean {
        //判断上次是否已经去选择了模版
        return lastPreviewThemeId > 0
    }
}
