/*
 * Renders one transition section. Each frame it binds up to textureCount material textures into a
 * main transition filter and, when configured, a post-process filter, then draws offscreen.
 * initialize() must run before renderFrame() or release(), because it creates the lateinit
 * textures, framebuffer, filters and copy helper. Auxiliary overlay images come from a shared
 * provider, or from one built from the effect pack's texture folder. They are re-uploaded only
 * when the provider's current key changes, and a background bitmap is reloaded only when the
 * section tag changes.
 */
package com.tencent.intoo.story.effect.processor.transform

import com.tencent.component.utils.LogUtil
import com.tencent.intoo.component.globjects.core.Framebuffer
import com.tencent.intoo.component.globjects.core.Texture
import com.tencent.intoo.story.config.TransformConfig
import com.tencent.intoo.story.config.TransformDescription
import com.tencent.intoo.story.effect.resources.CachedMaterial
import com.tencent.intoo.story.effect.resources.TextureResource
import app.auxiliary2.AuxiliaryAdapter
import app.auxiliary2.AuxiliaryProvider
import app.auxiliary2.GlobalAuxiliaryAdapter
import app.filter.TransformFilter
import app.image.disk.DiskBitmapLoader
import app.preload2.BitmapPreLoader
import effect.transform.ProgramLoader
import app.auxiliary.AuxiliaryProvider as AuxiliarySequence
import util.ext.Size2
import java.io.File
import kotlin.math.max
import kotlin.math.min

/*
 * 单个转场与物料渲染
 */
class TransformEffect(
    private val effectPackPath: String,
    val previousSection: TransformSection?,
    val transformSection: TransformSection,
    val materialResources: List<CachedMaterial>,
    private val transformFilterLoader: ProgramLoader,
    private val screenshot: TransformScreenshot?,
    private val globalAuxiliaryProvider: GlobalAuxiliaryAdapter<String>?
) {
    lateinit var transformFilter: TransformFilter
    var postFilter: TransformFilter? = null

    private lateinit var outputTexture: Texture
    private lateinit var postProcessTexture: Texture
    private lateinit var videoInputTexture: Texture
    private lateinit var videoInputTextureProcessed: Texture
    private lateinit var renderFrameBuffer: Framebuffer
    private lateinit var auxiliaryTexture: Texture
    private lateinit var backgroundTexture: Texture
    private lateinit var copyHelper: CopyHelper

    val description: TransformDescription = transformSection.shaderDescription
    /**
     * Example: a 1000 ms transition in a 5000 ms section gives main 4000, total 5000 and
     * progressValue 0.2. For a 500 ms section, main clamps to 0, total is 1000 and progressValue
     * is 1.0.
     */
    private val transitionDurationMillis = description.duration.toFloat()
    private val mainDurationMillis = max(transformSection.durationTimeMillis.toFloat() - transitionDurationMillis, 0f)
    private val totalDurationMillis = transitionDurationMillis + mainDurationMillis
    private val progressValue = if (totalDurationMillis == 0f) 0f else transitionDurationMillis / totalDurationMillis

    private val bitmapLoader = DiskBitmapLoader(0, 0)

    private val config: TransformConfig = transformSection.transformConfig

    /**
     * A non-null global provider is used as is. Otherwise a per-section sequence is built from the
     * config's transfer and dynamic texture paths under "<effectPackPath>/texture", timed by the
     * transition and main durations.
     */
    private val auxiliaryProvider: AuxiliaryProvider<String> = globalAuxiliaryProvider ?: run {
        val folderPath =
            "$effectPackPath${File.separator}texture"
        AuxiliaryAdapter(
            AuxiliarySequence(
                config.transferShowMode,
                config.getTransferTexturePaths(folderPath),
                transitionDurationMillis,
                config.transferShowRows,
                config.dynamicShowMode,
                config.getDynamicTexturePaths(folderPath),
                mainDurationMillis,
                config.dynamicShowRows
            )
        )
    }
    /**
     * Preloads the provider's items and uploads the bitmap for a given key into a texture on
     * request.
     */
    private var auxiliaryRenderer = BitmapPreLoader(auxiliaryProvider.getItems(), bitmapLoader)

    private val secondaryTextureCount = max(description.textureCount - 1, 0)

    /**
     * Remembers the last auxiliary key uploaded, so renderFrame re-uploads only when the key
     * changes.
     */
    private var currentAuxiliaryKey: String? = null
    var auxiliarySize: Size2? = null
    var lastBackgroundPath: String? = null
    private var backgroundSize: Size2? = null

    /**
     * True when any material in the section has type 1. The value is passed to both filters
     * through setVideo.
     */
    private var hasPostProcess: Boolean = false
    private var postProcessMode = 0

    /**
     * postProcessor2 takes precedence (mode 2), then postProcessor (mode 1). If neither is set,
     * the mode is 0 and null is returned. The mode set here decides later how the main output and
     * material textures reach the post filter.
     */
    private fun buildPostProcessor(): String? {
        var postProcessor = description.postProcessor
        val postProcessor2 = description.postProcessor2
        if (!postProcessor2.isNullOrBlank()) {
            postProcessMode = 2
            postProcessor = postProcessor2
        } else if (!postProcessor.isNullOrBlank()) {
            postProcessMode = 1
        } else {
            postProcessMode = 0
            postProcessor = null
        }
        LogUtil.i(TAG, "buildPostProcessor: ${ProcessorUsage.toName(postProcessMode)}")
        return postProcessor
    }

    /**
     * Creates all GL resources, loads the main program by the config id and the optional post
     * program, then sends both filters the same start-up parameters.
     */
    fun initialize() {
        copyHelper = CopyHelper()
        outputTexture = Texture()
        postProcessTexture = Texture()
        videoInputTexture = Texture()
        videoInputTextureProcessed = Texture()
        renderFrameBuffer = Framebuffer()
        auxiliaryTexture = Texture()
        backgroundTexture = Texture()

        val programName = transformSection.transformConfig.id
        transformFilter = transformFilterLoader.getProgram(programName)

        val postProgramName = buildPostProcessor()
        postFilter =
            if (postProgramName.isNullOrBlank()) null else transformFilterLoader.getProgram(postProgramName)

        hasPostProcess = transformSection.materials.any { it.type == 1 }

        // postFilter may be null, in which case only the main filter is configured.
        listOf(transformFilter, postFilter).forEach { ts ->
            ts?.let {
                // Marks where the transition part ends within the normalized progress range.
                ts.setChangePoint(progressValue)
                ts.setMode(config.modeId)
                ts.setFlipped(false)

                ts.setTransferSubImageCount(auxiliaryProvider.getItemCount())
                ts.setDynamicRepeat(
                    auxiliaryProvider.getLoopStartIndex(),
                    auxiliaryProvider.getLoopCount(),
                    mainDurationMillis / 1000f
                )

                ts.setProgress(0f)
                // Binds the auxiliary texture with zero size until renderFrame uploads an image
                // and supplies real proportions.
                ts.setAuxiliary(0, auxiliaryTexture, 0f, 0f)

                ts.setVideo(hasPostProcess)

                // True only if a previous section exists and its last material is a video.
                ts.setFromVideo(previousSection?.materials?.lastOrNull()?.isVideo == true)
            }
        }
    }

    /**
     * Returns postProcessTexture or outputTexture when renderTarget is null, and renderTarget
     * otherwise. Materials are bound before each draw, and configureParams runs just before each
     * filter draws.
     */
    fun renderFrame(
        videoNativeTime: Int,
        videoDuration: Int,
        canvasWidth: Int,
        canvasHeight: Int,
        renderTarget: Texture?
    ): Texture {
        val canvasSize = Size2(canvasWidth, canvasHeight)
        val canvasRatio = canvasWidth.toFloat() / canvasHeight.toFloat()

        // Clamps to the section: if the start is 2000 and the duration 5000, a video time of 1500
        // gives 0, 3500 gives 1500 and 9000 gives 5000.
        val localNativeTime = min(
            transformSection.durationTimeMillis,
            max(0L, videoNativeTime.toLong() - transformSection.startTimeMillis)
        )

        auxiliaryProvider.seekTo(
            auxiliaryProvider.computeProgress(
                videoNativeTime,
                transformSection.durationTimeMillis,
                transformSection.startTimeMillis
            )
        )

        val auxClearKey = auxiliaryProvider.get()

        // A null key clears auxiliarySize, so the filters receive zero auxiliary proportions.
        if (currentAuxiliaryKey != auxClearKey) {
            currentAuxiliaryKey = auxClearKey
            this.auxiliarySize = if (auxClearKey != null) {
                auxiliaryRenderer.uploadToTexture(auxiliaryTexture, auxClearKey)
            } else {
                null
            }
        }

        val auxWidth = auxiliarySize?.width ?: 0
        val auxHeight = auxiliarySize?.height ?: 0

        // The background is loaded only if a filter reports it can use one. The section tag is
        // treated as the image path, and a null tag clears the cached size.
        if (transformFilter.isBackgroundReady || postFilter?.isBackgroundReady == true) {
            val bgPath = transformSection.sectionTag
            if (lastBackgroundPath != bgPath) {
                if (bgPath != null) {
                    backgroundSize = bitmapLoader.loadPathToTexture(backgroundTexture, bgPath)
                    lastBackgroundPath = bgPath
                } else {
                    backgroundSize = null
                    lastBackgroundPath = null
                }
            }
        }

        // This local extension captures the frame's time, canvas and auxiliary values, so both
        // filters are configured from the same numbers.
        fun TransformFilter.configureParams() {
            val loopFrame = auxiliaryProvider.currentIndex
            // localNativeTime never exceeds totalDurationMillis here, so the modulo leaves it
            // unchanged and progress stays in 0..1. For example, local 1500 with total 5000 gives
            // 0.3.
            setProgress(if (totalDurationMillis == 0f) 0f else (localNativeTime % (totalDurationMillis + 1)) / totalDurationMillis)
            setDynamicFrameIndex(loopFrame)
            setCanvasRatio(canvasRatio)
            setTimes(videoNativeTime / 1000f, videoDuration / 1000f)
            // The mode is sent negated when the filter can take an auxiliary image but none is
            // currently selected.
            setMode(if (isAuxiliaryReady && currentAuxiliaryKey == null) -config.modeId else config.modeId)
            // Sizes are sent as fractions of the canvas: a 540x960 image on a 1080x1920 canvas
            // gives 0.5 and 0.5.
            setAuxiliary(loopFrame, this@TransformEffect.auxiliaryTexture, auxWidth.toFloat() / canvasWidth, auxHeight.toFloat() / canvasHeight)
            if (isBackgroundReady) {
                val width = backgroundSize?.width ?: 0
                val height = backgroundSize?.height ?: 0
                setBackground(this@TransformEffect.backgroundTexture, width.toFloat() / canvasWidth, height.toFloat() / canvasHeight)
            }
        }

        // 有截图且无前置物料时，第 1 张纹理由截图或首个物料提供，其余从第 2 张开始绑定
        var initialIterationIndex = 1
        val firstMat = materialResources.firstOrNull()
        // This applies only on the section's first frame source: there must be no carried-over
        // materials and at least one material.
        if (screenshot != null && transformSection.previousMaterials.isEmpty() && firstMat != null) {
            val isVideoBacked = firstMat.resourceCache.isMutable
            val materialRender = firstMat.renderAt(videoNativeTime.toLong(), canvasSize)
            bindStaticImageMaterial(screenshot, materialRender, isVideoBacked, canvasWidth, canvasHeight)
            initialIterationIndex = 2
        }

        // Slots are 1-based and map to materialResources[i - 1]. Slots past the available
        // materials are bound to null with aspect 0, so a shader never gets fewer slots set than
        // textureCount.
        for (i in initialIterationIndex..transformSection.shaderDescription.textureCount) {
            val material = materialResources.getOrNull(i - 1)

            if (material != null) {
                val matRender = material.renderAt(videoNativeTime.toLong(), canvasSize)
                transformFilter.setImage(i, matRender.texture, matRender.aspectRatio)
                // The post filter receives the material only in mode 2; see bindMaterialStage.
                postFilter?.let { bindMaterialStage(it, i, matRender.texture, matRender.aspectRatio) }
            } else {
                transformFilter.setImage(i, null, 0f)
                postFilter?.let { bindMaterialStage(it, i, null, 0f) }
            }
        }

        // 无输出目标：主渲染写入 outputTexture，有后处理时再输出到 postProcessTexture
        if (renderTarget == null) {
            transformFilter.configureParams()
            renderFrameBuffer.attachTexture(outputTexture, canvasWidth, canvasHeight)
            transformFilter.draw()
            renderFrameBuffer.unbind()

            // With post-processing, the main result in outputTexture becomes the post filter's
            // input, and postProcessTexture is returned.
            postFilter?.let {
                it.configureParams()
                transformPostRenderedEffect(it, outputTexture, canvasRatio)
                renderFrameBuffer.attachTexture(postProcessTexture, canvasWidth, canvasHeight)
                it.draw()
                renderFrameBuffer.unbind()
                return postProcessTexture
            }
            return outputTexture
        }

        // 有输出目标：有后处理时主渲染先写入 outputTexture，后处理再输出到目标
        val mainTarget = if (postFilter != null) outputTexture else renderTarget
        transformFilter.configureParams()
        renderFrameBuffer.attachTexture(mainTarget, canvasWidth, canvasHeight)
        transformFilter.draw()
        renderFrameBuffer.unbind()

        postFilter?.let {
            it.configureParams()
            // With a post filter, the main pass always wrote to outputTexture above, so this reads
            // the finished main frame.
            transformPostRenderedEffect(it, outputTexture, canvasRatio)
            renderFrameBuffer.attachTexture(renderTarget, canvasWidth, canvasHeight)
            it.draw()
            renderFrameBuffer.unbind()
        }

        // 返回最终 Texture
        return renderTarget
    }

    /**
     * Frees the textures, framebuffer, copy helper, screenshot texture and preloader. It relies on
     * initialize() having run, because the lateinit fields would otherwise throw. The filters
     * themselves are not released here.
     */
    fun release() {
        backgroundTexture.release()
        videoInputTexture.release()
        videoInputTextureProcessed.release()
        outputTexture.release()
        postProcessTexture.release()
        renderFrameBuffer.release()
        auxiliaryTexture.release()
        copyHelper.release()
        screenshot?.releaseTexture()
        auxiliaryRenderer.release()
        System.gc()
        System.gc()
    }

    // 尺寸与画布一致且首个物料不可变时使用截图，否则使用物料渲染结果
    private fun bindStaticImageMaterial(
        screenshot: TransformScreenshot?,
        materialRender: TextureResource,
        isVideoBacked: Boolean,
        width: Int,
        height: Int
    ) {
        // Aspect is width / height of whichever source is chosen; for example, a 1080x1920
        // screenshot gives 0.5625.
        val (texToBind, sizeToBind) = if (screenshot != null && !isVideoBacked && screenshot.size.width == width && screenshot.size.height == height) {
            screenshot.texture to screenshot.size
        } else {
            materialRender.texture to materialRender.size
        }

        transformFilter.setImage(1, texToBind, sizeToBind.width.toFloat() / sizeToBind.height)
        postFilter?.let { bindMaterialStage(it, 1, texToBind, sizeToBind.width.toFloat() / sizeToBind.height) }
    }

    private fun transformPostRenderedEffect(filter: TransformFilter, texture: Texture, aspectRatio: Float) {
        // Mode 2 receives the main output as a separate temp texture, so its image slots keep the
        // materials. Mode 1 gets the main output as image 1. Mode 0 never reaches here, because
        // postFilter is null then.
        when (postProcessMode) {
            2 -> filter.setTempTexture(texture)
            1 -> filter.setImage(1, texture, aspectRatio)
        }
    }

    // 仅模式 2 的后处理需要同步物料纹理
    private fun bindMaterialStage(filter: TransformFilter, index: Int, texture: Texture?, aspectRatio: Float) {
        if (postProcessMode == 2) {
            filter.setImage(index, texture, aspectRatio)
        }
    }

    companion object {
        private const val TAG = "TransformEffect"
    }
}
