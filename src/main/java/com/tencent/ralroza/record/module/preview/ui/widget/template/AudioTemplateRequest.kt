/*
 * Fetches adjust templates for the record-publish adjust tab through a cacheable protobuf request,
 * narrowed to one template id when one is given. The constructor hands the base class a request
 * message built by the companion's buildRequest. getTemplateList then runs on the IO dispatcher
 * and reads either the cache alone or the network with a cache fallback. From the response it
 * pulls the items stored under the template adjust type. parseFrom supplies the decoding of raw
 * bytes into the response type.
 */
package com.tencent.ralroza.record.module.preview.ui.widget.template

import com.tencent.ralroza.db.cache.CacheablePbRequest
import com.cynora.common_.app_init_info.Tabs
import com.cynora.common_.app_init_info.Tabs.MainTabType
import com.cynora.interface_.creation_template.CreationTemplateOuterClass.GetAdjustTemplateReq
import com.cynora.interface_.creation_template.CreationTemplateOuterClass.GetAdjustTemplateRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ralroza.common.creation_template.CreationTemplate

/**
 * With the defaults, the request asks for the record-publish main tab with the adjust subtype and
 * carries no id filter.
 */
class AudioTemplateRequest(
    id: Int? = null,
    tab: Tabs.BaseTab = Tabs.BaseTab.newBuilder()
        .setMainTab(MainTabType.MAIN_TAB_TYPE_RECORD_PUBLISH)
        .setSubType(Tabs.RecordPublishTabSubType.RECORD_PUBLISH_TAB_SUB_TYPE_ADJUST.number)
        .build()
) : CacheablePbRequest<GetAdjustTemplateRsp>(
    "interface.creation_template.CreationTemplate/GetAdjustTemplate",
    buildRequest(id, tab)
) {
    override fun getCacheVersion(): Int = 1

    suspend fun getTemplateList(isGetCache: Boolean): List<CreationTemplate.TemplateAdjustItem> {
        return withContext(Dispatchers.IO) {
            // If isGetCache is true, the network is skipped. Otherwise a null from request() falls
            // back to whatever the cache holds.
            val rsp: GetAdjustTemplateRsp? = if (isGetCache) {
                getCache()
            } else {
                request() ?: getCache()
            }
            val key = CreationTemplate.AdjustType.ADJUST_TYPE_TEMPLATE.number
            // The contains check comes first, so the null default passed to
            // getMultiAdjustItemOrDefault is never returned here.
            if (rsp != null && rsp.adjust.containsMultiAdjustItem(key)) {
                rsp.adjust.getMultiAdjustItemOrDefault(key, null).adjustItemsList.map {
                    it.templateAdjustItem
                }
            } else {
                // A missing response or a missing template entry both give an empty list, never
                // null.
                listOf()
            }
        }
    }

    override fun parseFrom(pbBytes: ByteArray): GetAdjustTemplateRsp {
        return GetAdjustTemplateRsp.parseFrom(pbBytes)
    }

    companion object {
        private fun buildRequest(
            requestTemplateId: Int?,
            tab: Tabs.BaseTab
        ): GetAdjustTemplateReq {
            val builder = GetAdjustTemplateReq.newBuilder()
                .setTab(tab)

            // A null id adds no params. For example, id 5 adds exactly one param with id 5 and the
            // template adjust type.
            if (requestTemplateId != null) {
                builder.addParams(
                    CreationTemplate.AdjustParam.newBuilder()
                        .setId(requestTemplateId)
                        .setAdjustType(CreationTemplate.AdjustType.ADJUST_TYPE_TEMPLATE)
                        .build()
                )
            }

            return builder.build()
        }
    }
}
