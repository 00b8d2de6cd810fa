/*
 * Holds fixed filter configurations for the light SDK and drives sticker preloading. preloadFilter
 * sends a GetStickers request whose response goes to StickerPreloadCallback, which stores the
 * remote sticker list and calls preloadResources. That call launches an IO coroutine that
 * refreshes LightSdkFilterInfo, loads the built-in abilities and then the first stickers.
 * buildLevelKey turns a FilterConfig into a string of 0/1 levels ordered by filterIds. Each method
 * except preloadResources first checks a SwordSwitches bit, and when the SwordProxy call reports
 * support, it returns the proxy's result or skips its own body.
 */
package com.lordaren.ralroza.lightsdk

import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.record.common.RemoteResourceDownloader
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.recordsdk.processor.filter.FilterConfig
import com.tencent.ralroza.recordsdk.processor.filter.FilterConfig.Item
import com.tencent.ralroza.recordsdk.processor.filter.FilterInfo
import com.lordaren.ralroza.lightsdk.resource.BuiltinAbilities
import com.lordaren.ralroza.lightsdk.resource.ResourceManager
import com.cynora.common_.sticker.StickerOuterClass
import com.cynora.interface_.creation_template.CreationTemplateOuterClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pb.PbRequest
import kotlin.math.min

object DefaultFilterConfig {

    /**
     * True only on API 21 or higher; the annotation lets lint treat reads of this field as an SDK
     * check.
     */
    @field:ChecksSdkIntAtLeast(api = android.os.Build.VERSION_CODES.LOLLIPOP)
    val enabled = Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP

    /**
     * All six items are enabled here; the five ids also listed in filterIds carry one strength
     * value each, which buildLevelKey reads.
     */
    val defaultFilters = FilterConfig(
        listOf(
            Item(filterId = 10000201, isEnabled = true, values = floatArrayOf()),
            Item(filterId = 10000302, isEnabled = true, values = floatArrayOf(0.6f)),
            Item(filterId = 10000303, isEnabled = true, values = floatArrayOf(0.4f)),
            Item(filterId = 10000304, isEnabled = true, values = floatArrayOf(0f)),
            Item(filterId = 10000306, isEnabled = true, values = floatArrayOf(0f)),
            Item(filterId = 10000305, isEnabled = true, values = floatArrayOf(0f)),
        )
    )

    /**
     * Same ids plus 10000301, but the five level ids are disabled here while keeping their values.
     */
    val extendedFilters = FilterConfig(
        listOf(
            Item(filterId = 10000201, isEnabled = true, values = floatArrayOf()),
            Item(filterId = 10000301, isEnabled = true, values = floatArrayOf()),
            Item(filterId = 10000302, isEnabled = false, values = floatArrayOf(0.6f)),
            Item(filterId = 10000303, isEnabled = false, values = floatArrayOf(0.4f)),
            Item(filterId = 10000304, isEnabled = false, values = floatArrayOf(0f)),
            Item(filterId = 10000306, isEnabled = false, values = floatArrayOf(0f)),
            Item(filterId = 10000305, isEnabled = false, values = floatArrayOf(0f)),
        )
    )

    /**
     * The order of this list fixes the position of each level in the key from buildLevelKey.
     */
    val filterIds = listOf(10000302, 10000303, 10000304, 10000305, 10000306)

    /**
     * 获取filter的强度级别
     *
     * 通过 level1#level2#level3#level4#level5 来标注对应的level等级
     */
    fun FilterConfig.buildLevelKey(): String {
        // If this switch bit is set and the proxy supports the call, its string replaces the
        // computed key.
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[107].toInt() shr 4 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(this, this@DefaultFilterConfig, 44061)
            if(proxy.isSupported){
                return proxy.result as String
            }
        }
        // Example: a first value of 0.6 gives 60, clamped to 1; 0.004 gives 0.4, truncated to 0;
        // an empty values array or no matching item gives 0.
        val filterLevels = filterIds.map {
            val value = find { item ->
                item.filterKey == it
            }?.valuesCopy?.getOrElse(0, { 0f }) ?: 0f
            min((value *  100).toInt(), 1) // 目前只区分0/1两个级别
        }
        // The key always has five '#'-separated parts, one per id in filterIds, e.g. "1#1#0#0#0".
        return filterLevels.joinToString(separator = "#")
    }

    val preloadStickers: List<FilterInfo>
        get() {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[106].toInt() shr 5 and 1) > 0) {
                val proxy = SwordProxy.proxyOneArg(null, this, 44054)
                if(proxy.isSupported){
                    return proxy.result as List<FilterInfo>
                }
            }
            // Copying first makes the returned sublist a view of a private list, so later changes
            // to stickerList don't show through it; at most the first two stickers are kept, and
            // none when the list is empty.
            return ArrayList(LightSdkFilterInfo.stickerList).run {
                subList(0, min(size, 2))
            }
        }

    fun preloadFilter(builtinFilterList: List<Int>?, platLevel: StickerOuterClass.StickerPlatLevel, resourceDownloader: RemoteResourceDownloader) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[109].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(builtinFilterList, platLevel, resourceDownloader), this, 44077).isSupported) {
            return
        }

        LogUtil.i(TAG, "preloadFilter $platLevel")

        // needVip is always 1; platLevel passes through unchanged from the caller.
        val req = CreationTemplateOuterClass.GetStickersReq.newBuilder()
            .setNeedVip(1)
            .setPlatLevel(platLevel)
            .build()

        // Returns right after sending; preloading happens only when
        // StickerPreloadCallback.onResponse runs, where builtinFilterList is used to drop those
        // ids from the remote list.
        KaraokeProvider.getNetworkSender().sendRequest(PbRequest(
            "interface.creation_template.CreationTemplate/GetStickers",
            req
        ), StickerPreloadCallback(resourceDownloader, builtinFilterList))
    }

    /**
     * Public wrapper for the private preloadFilterResource; filterConfig can only be this object,
     * and the returned Job is the only handle for cancelling the work.
     */
    fun preloadResources(filterConfig: DefaultFilterConfig, resourceDownloader: RemoteResourceDownloader
    ):Job {
        return filterConfig.preloadFilterResource(resourceDownloader)
    }

    private fun preloadFilterResource(resourceDownloader: RemoteResourceDownloader,
    ): Job {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[111].toInt() and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(resourceDownloader, this, 44089)
            if(proxy.isSupported){
                return proxy.result as Job
            }
        }
        // A fresh scope not tied to any lifecycle, so the work runs until it finishes or the
        // returned Job is cancelled.
        return CoroutineScope(Dispatchers.IO).launch {
            LogUtil.i(TAG, "preloadFilterResource")
            // The listener is assigned before updateResources runs, and preloadStickers is read
            // only after updateResources returns.
            LightSdkFilterInfo.listener = resourceDownloader
            LightSdkFilterInfo.updateResources()

            // The abilities load one after another, before any sticker is loaded.
            BuiltinAbilities.aiAbility.load()
            BuiltinAbilities.faceAbility.load()
            LogUtil.d(TAG, "preloadFilterResource preload ability out")

            // 这里仅预加载sticker
            preloadStickers.forEach { filterInfo ->
                ResourceManager.getStickerResource(filterInfo.filterId)?.let {
                    it.load()
                }
            }
            // Stickers that ResourceManager has no resource for are skipped in the loop above.
            LogUtil.d(TAG, "preloadFilterResource preload sticker out")
        }
    }

    private const val TAG = "DefaultFilterConfig"
}
