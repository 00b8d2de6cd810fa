package com.lordaren.ralroza.lightsdk

import android.content.Context
import app.gl.registry.GlObjectRegistry
import com.tencent.karaoke.module.record.common.RemoteResourceDownloader
import com.tencent.ralroza.recordsdk.camera.CameraFrameState
import com.tencent.ralroza.recordsdk.processor.anim.AnimLayer
import com.tencent.ralroza.recordsdk.processor.anim.QuaviVioProcessor
import com.tencent.ralroza.recordsdk.processor.chorus.ChorusProcessor
import com.tencent.ralroza.recordsdk.processor.filter.FilterInfo
import com.tencent.ralroza.recordsdk.processor.filter.FilterTypes
import com.tencent.ralroza.recordsdk.processor.filter.IFilterSdk
import com.lordaren.ralroza.lightsdk.anim.LightGiftAnimManager
import com.lordaren.ralroza.lightsdk.nest.NESTDynamicFilter
import com.lordaren.ralroza.lightsdk.resource.FilterAbilityRegistry
import com.lordaren.ralroza.lightsdk.resource.FilterResource
import com.lordaren.ralroza.lightsdk.resource.ResourceManager

/**
 * The filter SDK on the light renderer: LUTs through the NEST shader filter, beauty values as the
 * renderer's config, stickers and gestures as its template, gift animations on top.
 */
class LightSdkFilter(
    private val context: Context,
    private val entryName: String,
    private val quaviVioProcessor: QuaviVioProcessor<CameraFrameState>,
    private val chorusProcessor: ChorusProcessor<CameraFrameState>,
    private val remoteResourceDownloader: RemoteResourceDownloader
) : IFilterSdk<CameraFrameState> {

    private val renderer = LightRenderer(FilterResource.baseDir, SdkPaths.emptyGestureTemplate)
    private val lutFilter = NESTDynamicFilter()
    private val renderConfig = RenderConfig()
    val giftAnimManager = LightGiftAnimManager(AnimLayer())
    private var callback: ((FilterInfo, IFilterSdk.ProgressInfo) -> Unit)? = null

    private companion object {
        /** The "no beauty" item: selecting it turns beauty off. */
        const val BEAUTY_OFF_ID = 10000301
    }

    override fun setCallback(callback: (FilterInfo, IFilterSdk.ProgressInfo) -> Unit) {
        this.callback = callback
    }

    override fun getFilterInfos(): List<FilterInfo> = LightSdkFilterInfo.allFilters

    override suspend fun isReady(): Boolean {
        LightSdkFilterInfo.listener = remoteResourceDownloader
        LightSdkFilterInfo.updateResources()
        return true
    }

    override suspend fun load(info: FilterInfo, progress: (Float) -> Unit): IFilterSdk.State =
        ResourceManager.loadResource(info, progress)

    override fun getState(info: FilterInfo): IFilterSdk.State = ResourceManager.getResourceState(info)

    override fun setFilterValues(info: FilterInfo, enabled: Boolean, vararg values: Float) {
        when {
            FilterTypes.isLutInfo(info) -> lutFilter.glSetFilter(info, enabled, values.getOrNull(0) ?: 0f)
            FilterTypes.isBeautyInfo(info) -> {
                if (info.filterId == BEAUTY_OFF_ID) {
                    renderConfig.isBeautyOn = !enabled
                } else {
                    renderConfig.isBeautyOn = true
                    val strength = if (enabled) values.getOrNull(0) ?: 0f else 0f
                    renderConfig.addParams(mapOf(LightSdkFilterInfo.getBeautyEffectName(info.filterId) to strength.toString()))
                }
                renderer.setConfigData2(renderConfig.buildParams())
            }
            else -> {
                // Stickers, gestures and animations are templates of the renderer.
                val resource = if (info.isAnimFilter || info.isGestureSticker) {
                    ResourceManager.getVideoResource(info.filterId)
                } else {
                    ResourceManager.getStickerResource(info.filterId)
                }
                val path = if (enabled) resource?.takeIf { it.isLoaded }?.resPath else null
                renderConfig.templatePath = path
                renderConfig.templateAbilities = if (path != null) FilterAbilityRegistry.resolveAbilities(info) else emptySet()
                renderer.setTemplatePath(path ?: SdkPaths.emptyGestureTemplate)
                renderer.setConfigData2(renderConfig.buildParams())
            }
        }
    }

    override fun glInit() {
        lutFilter.glInit()
    }

    override fun glProcess(state: CameraFrameState) {
        lutFilter.glProcess(state)
        renderer.setRenderSize(state.currentWidth, state.currentHeight)
        state.currentTexture = GlObjectRegistry.getOrCreate(renderer.render(state.currentTexture.textureId))
        giftAnimManager.onRender(renderer, state)
    }

    override fun glRelease() {
        lutFilter.glRelease()
        renderer.release()
    }
}
