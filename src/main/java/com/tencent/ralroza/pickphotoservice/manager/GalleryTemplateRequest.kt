/*
 * Sends a cacheable protobuf request to the GetGalleryTemplate method with an empty request
 * message, and parses the raw response bytes into GetGalleryTemplateRsp. The cache layer gets
 * version 1 from getCacheVersion. Before parsing, a runtime switch may route the call through
 * SwordProxy, whose result is returned instead whenever the proxy reports support.
 */
package com.tencent.ralroza.pickphotoservice.manager

import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.db.cache.CacheablePbRequest
import com.cynora.interface_.creation_template.CreationTemplateOuterClass

class GalleryTemplateRequest : CacheablePbRequest<CreationTemplateOuterClass.GetGalleryTemplateRsp>(
    "interface.creation_template.CreationTemplate/GetGalleryTemplate",
    CreationTemplateOuterClass.GetGalleryTemplateReq.newBuilder()
        .build()
) {

    @JvmField
    val version: Int = 1

    @Throws(InvalidProtocolBufferException::class)
    override fun parseFrom(pbBytes: ByteArray): CreationTemplateOuterClass.GetGalleryTemplateRsp {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[19].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(pbBytes, this, 43356)
            if (result.isSupported) {
                return result.result as CreationTemplateOuterClass.GetGalleryTemplateRsp
            }
        }
        // The normal path: a null switch array or a cleared bit lands here, and malformed bytes
        // raise InvalidProtocolBufferException to the caller.
        return CreationTemplateOuterClass.GetGalleryTemplateRsp.parseFrom(pbBytes)
    }

    override fun getCacheVersion(): Int {
        return version
    }

}
