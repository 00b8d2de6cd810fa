/*
 * Keeps the last fetched card list in memory. A cache-allowed call reuses that list when it is
 * non-empty. Otherwise the call asks the request class and stores the result, even an empty one.
 */
package com.tencent.ralroza.record.module.preview.ui.widget.template.recommendtemplate

import ralroza.common.creation_template.CreationTemplate

object RecommendAudioTemplateListInfo {
    private var cache: List<CreationTemplate.PreviewCard>? = null

    suspend fun getRecommendTemplateAndBgList(topTemplateId: Int?, isGetCache: Boolean): List<CreationTemplate.PreviewCard> {
        if (isGetCache && !cache.isNullOrEmpty()) {
            return cache!!
        }

        val data = RecommendAudioTemplateAndBgRequest(topTemplateId).getRecommendTemplateList(isGetCache)
        cache = data
        return data
    }
}
