/*
 * Handles the GetStickers response sent by DefaultFilterConfig.preloadFilter. It turns the
 * returned stickers, minus the ids in filterIds, into StickerRemoteConf entries, stores them as
 * JSON in LightSdkFilterInfo and then starts the resource preload. An error ends the chain without
 * any preload.
 */
package com.lordaren.ralroza.lightsdk

import com.google.gson.Gson
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.module.record.common.RemoteResourceDownloader
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.cynora.interface_.creation_template.CreationTemplateOuterClass
import net.alrotra.ProtobufResponseHandler

internal class StickerPreloadCallback(val resourceDownloader: RemoteResourceDownloader,
    val filterIds:List<Int>?
) : ProtobufResponseHandler<CreationTemplateOuterClass.GetStickersRsp>() {
    override fun onResponse(request: Request?, data: CreationTemplateOuterClass.GetStickersRsp?,
    ): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[106].toInt() shr 2 and 1) > 0) {
            val proxy = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, data), this, 44051)
            if(proxy.isSupported){
                return proxy.result as Boolean
            }
        }
        LogUtil.d("DefaultFilterConfig", "preloadFilter onResponse ${data?.stickersList?.size}")
        val filterList = ArrayList<RemoteConfig.StickerRemoteConf>()
        // A null filterIds keeps every sticker, and isVip is true only when vipInfo.isVip equals
        // 1. Null data yields an empty list, so "[]" is still stored and the preload still starts.
        data?.stickersList
            ?.filter { filterIds == null || it.id !in filterIds }
            ?.forEach { sticker ->
                val item = RemoteConfig.StickerRemoteConf(
                    id = sticker.id,
                    coverUrl = sticker.iconUrl,
                    resUrl = sticker.filterUrl,
                    isVip = sticker.vipInfo?.isVip == 1
                )
                filterList.add(item)
            }

        // The JSON replaces any earlier stored list before preloadResources is called.
        val jsonText = Gson().toJson(filterList)
        LightSdkFilterInfo.stickersRemoteResListJson = jsonText

        DefaultFilterConfig.preloadResources(DefaultFilterConfig, resourceDownloader)

        return true
    }

    /**
     * Returns true without logging, so a failed request leaves the stored list unchanged and no
     * preload runs.
     */
    override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
        return true
    }

}
