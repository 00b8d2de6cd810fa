/*
 * Maps a filter's info to its bundled or remote resources (LUT packs, stickers, video filter
 * folders) plus the ability resources that abilityReaderImpl returns, and turns their states into
 * one IFilterSdk.State. getResource chooses the lookup list by filter kind. getResourceState
 * checks the filter resource first and only then the abilities. loadResource loads both and maps
 * their progress onto one 0..1 scale. updateResState makes every known resource recheck its local
 * files and deletes two ability folders if they exist.
 */
package com.lordaren.ralroza.lightsdk.resource

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.recordsdk.processor.filter.FilterInfo
import com.tencent.ralroza.recordsdk.processor.filter.FilterTypes
import com.tencent.ralroza.recordsdk.processor.filter.IFilterSdk
import com.lordaren.ralroza.lightsdk.LightSdkFilterInfo
import com.lordaren.ralroza.lightsdk.isAnimFilter
import com.lordaren.ralroza.lightsdk.isGestureSticker
import com.lordaren.ralroza.lightsdk.loader.AssetsResourceLoader
import com.lordaren.ralroza.lightsdk.loader.RemoteResourceLoader
import java.io.File

object ResourceManager {

    /**
     * The default returns no abilities, so ability state counts as LOADED until a real reader is
     * assigned.
     */
    var abilityReaderImpl: (FilterInfo) -> Set<AbilityResource> = {
        emptySet()
    }

    val emptySticker =
        StickerResource(10000101).apply {
            loader = AssetsResourceLoader("stickers/10000101")
        }

    val gestureSticker =
        StickerResource(10000102).apply {
            loader = AssetsResourceLoader("stickers/10000102")
        }

    val embeddedLutResourceList =
        LightSdkFilterInfo.basicFilterIds.map {
            val info = LightSdkFilterInfo.findFilter(it)
            LutResource(
                info,
                AssetsResourceLoader("lut_filter/${info.filterId}")
            )
        }

    val lutResourceList =
        LightSdkFilterInfo.resourceIds.map {
            val info = LightSdkFilterInfo.findFilter(it)
            // Every id in resourceIds needs an entry in LutPackCatalog.lutPacks, or building this
            // object throws a NullPointerException.
            val resourceInfo = LutPackCatalog.lutPacks[it]!!
            LutResource(
                info,
                RemoteResourceLoader(
                    resourceInfo.url,
                    resourceInfo.md5,
                    LightSdkFilterInfo.listener
                )
            )
        }

    val embeddedStickerResourceList = listOf(emptySticker, gestureSticker)

    var stickerResourceList: List<StickerResource> = listOf()
        set(value) {
            field = value
        }

    /**
     * Only 10000405 gets an explicit folder path; the other entries rely on FilterDirResource's
     * default.
     */
    var videoResourceList: List<FilterDirResource> = LightSdkFilterInfo.let { filterInfo ->
        listOf(
            FilterDirResource(filterInfo.findFilter(10000401)),
            FilterDirResource(filterInfo.findFilter(10000402)),
            FilterDirResource(filterInfo.findFilter(10000403)),
            FilterDirResource(
                filterInfo.findFilter(10000405),
                "videos2/10000405"
            ),
            FilterDirResource(filterInfo.findFilter(10000406)),
            FilterDirResource(filterInfo.findFilter(10000407)),

            FilterDirResource(filterInfo.findFilter(10000501)),
            FilterDirResource(filterInfo.findFilter(10000502)),
            FilterDirResource(filterInfo.findFilter(10000503))
        )
    }

    /**
     * Bundled LUTs are searched first, so an id in both lists resolves to the asset copy; ids go
     * through toIntOrNull, so a non-numeric id never matches.
     */
    fun getLutResource(id: Int): FilterResource? =
        embeddedLutResourceList.firstOrNull { it.id.toIntOrNull() == id }
            ?: lutResourceList.firstOrNull { it.id.toIntOrNull() == id }

    fun getStickerResource(id: Int): FilterResource? =
        embeddedStickerResourceList.firstOrNull { it.id.toIntOrNull() == id }
            ?: stickerResourceList.firstOrNull { it.id.toIntOrNull() == id }

    fun getVideoResource(id: Int) =
        videoResourceList.firstOrNull { it.id.toIntOrNull() == id }

    private fun getResource(info: FilterInfo): FilterResource? {
        // Anim filters and gesture stickers are tested before the sticker type, so a gesture
        // sticker resolves from videoResourceList, not from the sticker lists.
        return if (info.isAnimFilter || info.isGestureSticker) {
            getVideoResource(info.filterId)
        } else if (FilterTypes.isStickerInfo(info)) {
            getStickerResource(info.filterId)
        } else if (FilterTypes.isLutInfo(info)) {
            getLutResource(info.filterId)
        } else {
            null
        }
    }

    private fun getFilterResourceState(info: FilterInfo): IFilterSdk.State {
        // A filter with no matching resource counts as LOADED, leaving its abilities to decide the
        // state.
        return getResource(info)?.state ?: IFilterSdk.State.LOADED
    }

    /**
     * The result is LOADED only when every ability is loaded, which includes an empty set.
     * Otherwise it is LOADING if any ability is loading, else REMOTE_UNLOAD. For example, one
     * loaded and one loading ability give LOADING.
     */
    private fun getAbilityResourceState(info: FilterInfo): IFilterSdk.State {
        val resourceList = abilityReaderImpl(info)
        var loaded = true
        var loading = false
        for (resource in resourceList) {
            if (!resource.state.isLoaded) {
                loaded = false
            }
            if (resource.state.isLoading) {
                loading = true
            }
        }
        return if (loaded) {
            IFilterSdk.State.LOADED
        } else if (loading) {
            IFilterSdk.State.LOADING
        } else {
            IFilterSdk.State.REMOTE_UNLOAD
        }
    }

    @Suppress("SuspendFunctionOnCoroutineScope")
    suspend fun loadResource(
        info: FilterInfo,
        progress: (Float) -> Unit
    ): IFilterSdk.State {
        if (getResourceState(info).isLoaded) {
            return IFilterSdk.State.LOADED
        } else {
            // LUT filters skip abilities entirely, and a LUT id with no resource yields
            // REMOTE_UNLOAD.
            if (FilterTypes.isLutInfo(info)) {
                val resource = getResource(info)
                return resource?.load(progress) ?: IFilterSdk.State.REMOTE_UNLOAD
            }
            // The filter resource takes the first part of the progress, its abilities share the rest
            var progressScale = 0f
            getResource(info)?.let {
                // With a filter resource, it reports 0..0.67 and the abilities share 0.67..1. With
                // three abilities, index 1 at 50% reports 0.67 + 0.33 × (1.5 / 3) = 0.835. Without
                // a filter resource the scale stays 0 and the abilities span 0..1.
                progressScale = 0.67f
                it.load { percent: Float ->
                    progress(percent * progressScale)
                }
            }
            val resourceList = abilityReaderImpl(info)
            resourceList.forEachIndexed { index, abilityResource ->
                abilityResource.load { percent ->
                    progress(progressScale + (1 - progressScale) * ((index + percent) / resourceList.size))
                }
            }
            // The state is recomputed instead of using the load results, so any resource that
            // failed to load keeps the overall state non-LOADED.
            return getResourceState(info)
        }
    }

    /**
     * Abilities are consulted only once the filter resource itself is loaded; any other filter
     * state is returned as is.
     */
    fun getResourceState(info: FilterInfo): IFilterSdk.State {
        val state = getFilterResourceState(info)
        return if (state.isLoaded) {
            getAbilityResourceState(info)
        } else {
            state
        }
    }

    fun updateResState() {
        // Gathers every known resource, including BuiltinAbilities, so each can refresh its state
        // from what is on disk.
        val emptyResList = embeddedLutResourceList +
            lutResourceList +
            embeddedStickerResourceList +
            stickerResourceList +
            videoResourceList +
            emptySticker + gestureSticker +
            BuiltinAbilities.allAbilities

        emptyResList.forEach {
            it.checkLocalFile()
        }

        // 删除已废弃的资源文件夹
        val oldAbilityDir = File(FilterResource.baseDir + "/ability")
        if (oldAbilityDir.exists()) {
            LogUtil.d("LightResource", "oldAbilityDir exists, delete it: $oldAbilityDir")
            oldAbilityDir.deleteRecursively()
            LogUtil.d("LightResource", "oldAbilityDir exists, delete finished")
        }

        // Like the plain ability folder, this one is deleted whenever it exists; the result of
        // deleteRecursively is ignored, so a partial delete is tried again on the next call.
        val abilityDir = File(FilterResource.baseDir + "/ability_335")
        if (abilityDir.exists()) {
            LogUtil.d("LightResource", "oldAbilityDir exists, delete it: $abilityDir")
            abilityDir.deleteRecursively()
            LogUtil.d("LightResource", "oldAbilityDir exists, delete finished")
        }
    }
}
