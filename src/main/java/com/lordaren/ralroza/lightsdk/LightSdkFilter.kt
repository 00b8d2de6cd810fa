/*
 * Applies the light SDK effects to each camera frame of one recorder. setFilterValues sends each
 * entry by its type. Look-up table entries go straight to the NEST filter. Beauty and sticker
 * entries change the shared RenderConfig and raise configChanged. On the GL side, glInit builds
 * the NEST filter and the renderer. glProcess runs the look-up table pass, pushes any pending
 * config to the renderer once, renders, swaps in the output texture and lets the gift animations
 * draw. glRelease drops the renderer and raises the flag so a later glInit gets the whole config
 * again.
 */
package com.lordaren.ralroza.lightsdk

import android.content.Context
import android.opengl.GLES20
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.component.globjects.core.Texture
import com.tencent.karaoke.module.record.common.RemoteResourceDownloader
import com.tencent.ralroza.recordsdk.camera.CameraFrameState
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
 * The light SDK's filter of one recorder, once the SDK is loaded: look-up tables through the NEST
 * shader filter, beauty strengths and the sticker template through the light renderer (with the
 * parameters that [RenderConfig] builds), and gift animations on the animation processor's first
 * layer.
 */
class LightSdkFilter(
    context: Context,
    private val entryName: String,
    quaviVioProcessor: QuaviVioProcessor<CameraFrameState>,
    chorusProcessor: ChorusProcessor<CameraFrameState>,
    private val remoteResourceDownloader: RemoteResourceDownloader,
) : IFilterSdk<CameraFrameState> {

    /**
     * Its onRender runs at the end of every glProcess that reaches the renderer, after the light
     * render.
     */
    val giftAnimManager = LightGiftAnimManager(quaviVioProcessor.firstLayer)

    /**
     * Runs ahead of the renderer each frame and takes its settings from setFilterValues directly,
     * not through renderConfig.
     */
    private val lutFilter = NESTDynamicFilter()
    /**
     * Pending template, abilities, model paths and params; glProcess reads them only while
     * configChanged is set.
     */
    private val renderConfig = RenderConfig()
    /**
     * Beauty entries now on; the beauty-off entry zeroes exactly these, and isBeautyOn follows
     * whether the set is empty.
     */
    private val enabledBeautyIds = mutableSetOf<Int>()
    /**
     * Null before glInit and after glRelease; glProcess then stops after the look-up table pass.
     */
    private var renderer: LightRenderer? = null
    /**
     * Reused while the renderer keeps returning the same texture id, so no new Texture is made
     * each frame.
     */
    private var outputTexture: Texture? = null
    private var callback: ((FilterInfo, IFilterSdk.ProgressInfo) -> Unit)? = null
    /**
     * The filterId of the shown template, 0 when none.
     */
    private var stickerId = 0

    /** Set when the template or a parameter changed; the next frame hands them to the renderer. */
    @Volatile
    private var configChanged = true

    override fun setCallback(callback: (FilterInfo, IFilterSdk.ProgressInfo) -> Unit) {
        this.callback = callback
    }

    override fun getFilterInfos(): List<FilterInfo> = LightSdkFilterInfo.allFilters

    override suspend fun isReady(): Boolean {
        LogUtil.i(TAG, "isReady $entryName")
        LightSdkFilterInfo.listener = remoteResourceDownloader
        LightSdkFilterInfo.updateResources()
        return true
    }

    override suspend fun load(info: FilterInfo, progress: (Float) -> Unit): IFilterSdk.State =
        ResourceManager.loadResource(info, progress)

    override fun getState(info: FilterInfo): IFilterSdk.State = ResourceManager.getResourceState(info)

    override fun setFilterValues(info: FilterInfo, enabled: Boolean, vararg values: Float) {
        LogUtil.d(TAG, "setFilterValues ${info.filterId} $enabled ${values.getOrNull(0)}")
        when {
            // With no value given, a look-up table entry gets 0.6 and a beauty entry 0, so
            // enabling a beauty with no value writes "0.0".
            FilterTypes.isLutInfo(info) -> lutFilter.glSetFilter(info, enabled, values.getOrNull(0) ?: 0.6f)
            FilterTypes.isBeautyInfo(info) -> setBeauty(info, enabled, values.getOrNull(0) ?: 0f)
            else -> setSticker(info, enabled)
        }
    }

    /** The beauty-off entry turns every beauty strength off; the others set their own strength. */
    private fun setBeauty(info: FilterInfo, enabled: Boolean, strength: Float) {
        // Disabling the off entry changes no strength, but isBeautyOn is still recomputed and
        // configChanged raised.
        if (info.filterId == BEAUTY_OFF_ID) {
            if (enabled) {
                // E.g. with ids A and B on, each beauty effect name of A and B gets "0.0" and the
                // set empties, so isBeautyOn becomes false.
                renderConfig.addParams(enabledBeautyIds.associate { LightSdkFilterInfo.getBeautyEffectName(it) to 0f.toString() })
                enabledBeautyIds.clear()
            }
        } else {
            if (enabled) enabledBeautyIds += info.filterId else enabledBeautyIds -= info.filterId
            val value = if (enabled) strength else 0f
            renderConfig.addParams(mapOf(LightSdkFilterInfo.getBeautyEffectName(info.filterId) to value.toString()))
        }
        renderConfig.isBeautyOn = enabledBeautyIds.isNotEmpty()
        configChanged = true
    }

    /** Sticker, gesture and animation entries choose the renderer's template; one shows at a time. */
    private fun setSticker(info: FilterInfo, enabled: Boolean) {
        if (!enabled) {
            // An off request for a template that is no longer shown is ignored, so after switching
            // from A to B, a late off for A leaves B in place.
            if (stickerId != info.filterId) return
            stickerId = 0
            renderConfig.templatePath = null
            renderConfig.templateAbilities = emptySet()
        } else {
            // Sticker resources are looked up before video ones; with neither, or one not loaded
            // yet, templatePath is null and glProcess falls back to the empty sticker.
            val resource = ResourceManager.getStickerResource(info.filterId)
                ?: ResourceManager.getVideoResource(info.filterId)
            stickerId = info.filterId
            renderConfig.templatePath = resource?.takeIf { it.isLoaded }?.resPath
            renderConfig.templateAbilities = FilterAbilityRegistry.resolveAbilities(info)
        }
        // Each loaded ability's id maps to its loadDir, and abilities not loaded are left out. The
        // map is locked here as in glProcess, so the copy there never sees it half rebuilt.
        synchronized(renderConfig.modelPaths) {
            renderConfig.modelPaths.clear()
            renderConfig.templateAbilities.filter { it.isLoaded }.forEach { renderConfig.modelPaths[it.id] = it.loadDir }
        }
        configChanged = true
    }

    override fun glInit() {
        lutFilter.glInit()
        // The renderer starts on the empty sticker until a config push names another template.
        renderer = LightRenderer(FilterResource.baseDir, ResourceManager.emptySticker.resPath)
    }

    override fun glProcess(state: CameraFrameState) {
        lutFilter.glProcess(state)
        val lightRenderer = renderer ?: return
        val input = state.currentTexture ?: return
        // The flag is cleared before the push, so a change made during the push raises it again
        // and is picked up next frame.
        if (configChanged) {
            configChanged = false
            lightRenderer.setTemplatePath(renderConfig.templatePath ?: ResourceManager.emptySticker.resPath)
            // The renderer gets a snapshot copy, not the live map.
            lightRenderer.setAiModelPaths(synchronized(renderConfig.modelPaths) { HashMap(renderConfig.modelPaths) })
            lightRenderer.setConfigData2(renderConfig.buildParams())
        }
        lightRenderer.setRenderSize(state.currentWidth, state.currentHeight)
        val output = lightRenderer.render(input.textureId)
        // When render hands back the input id, the state keeps its texture; otherwise it points at
        // the wrapper of the output id.
        if (output != input.textureId) {
            val texture = outputTexture?.takeIf { it.textureId == output }
                ?: Texture(output, GLES20.GL_TEXTURE_2D).also { outputTexture = it }
            state.currentTexture = texture
        }
        giftAnimManager.onRender(lightRenderer, state)
    }

    override fun glRelease() {
        lutFilter.glRelease()
        renderer?.release()
        renderer = null
        outputTexture = null
        // Raised so the next renderer, built by glInit, receives the current template and params.
        configChanged = true
    }

    companion object {
        private const val TAG = "LightSdkFilter"

        /** The beauty entry that stands for no beauty. */
        private const val BEAUTY_OFF_ID = 10000301
    }
}
