/*
 * Wraps the template-and-background recommendation endpoint as a cacheable protobuf request. The
 * request carries a top template id only when one is given. getRecommendTemplateList runs on the
 * IO dispatcher and reads either the cache or the network. parseFrom turns the response bytes into
 * the response message.
 */
package com.tencent.ralroza.record.module.preview.ui.widget.template.recommendtemplate

import com.tencent.ralroza.db.cache.CacheablePbRequest
import com.cynora.interface_.creation_template.CreationTemplateOuterClass.GetTemplateAndBgReq
import com.cynora.interface_.creation_template.CreationTemplateOuterClass.GetTemplateAndBgRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ralroza.common.creation_template.CreationTemplate

private const val PATH = "interface.creation_template.CreationTemplate/GetTemplateAndBg"
class RecommendAudioTemplateAndBgRequest(topTemplateId: Int? = null) :
    CacheablePbRequest<GetTemplateAndBgRsp>(
        PATH,
        GetTemplateAndBgReq.newBuilder().apply {
            topTemplateId?.let {
                setTopTemplateId(it)
            }
        }.build()
    ) {

    override fun getCacheVersion(): Int = 1

    suspend fun getRecommendTemplateList(isGetCache: Boolean): List<CreationTemplate.PreviewCard> {
        return withContext(Dispatchers.IO) {
            val data = if (isGetCache) {
                getCache()
            } else {
                // A null network result falls back to the cached response.
                request() ?: getCache()
            }
            // If both sources are null, the result is an empty list rather than null.
            data?.cardsList ?: emptyList()
        }
    }

    override fun parseFrom(pbBytes: ByteArray): GetTemplateAndBgRsp {
        return GetTemplateAndBgRsp.parseFrom(pbBytes)
    }
}
