/*
 * Lets TemplateAdjustItem protobuf messages be stored through CacheablePbItem, keyed by each
 * item's id as text and rebuilt from the stored bytes.
 */
package com.tencent.ralroza.record.module.preview.ui.widget.template

import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.ralroza.db.cache.CacheablePbItem
import ralroza.common.creation_template.CreationTemplate

class TemplateAdjustItemCache : CacheablePbItem<CreationTemplate.TemplateAdjustItem>() {

    override fun getObjectKey(data: CreationTemplate.TemplateAdjustItem): String {
        return data.id.toString()
    }

    /**
     * Malformed bytes throw InvalidProtocolBufferException instead of producing an item.
     */
    @Throws(InvalidProtocolBufferException::class)
    override fun parseFrom(pbBytes: ByteArray): CreationTemplate.TemplateAdjustItem {
        return CreationTemplate.TemplateAdjustItem.parseFrom(pbBytes)
    }

    override val version: Int
        get() = 2

    override val type: String
        get() = "TemplateAdjustItem"
}
