/*
 * Renders transitions between timeline sections. On each frame processState moves the Timeline to
 * the render time; while a section is running it rebuilds a TransformEffect from materials loaded
 * through the ResourcesLoader, then renders that effect into state.currentTexture. After each
 * rendered frame the output is copied into a retained screenshot texture, and special-type
 * sections receive a copy of it as a TransformScreenshot. setMaterialLoader and
 * createCopyTextureHelper must run before frames that load materials or render, and setupTransform
 * needs a non-null theme. markNeedsReset drops the retained screenshot on the next frame that has
 * both a current section and a program.
 */
package effect.transform

import com.tencent.component.utils.LogUtil
import com.tencent.intoo.component.globjects.core.Texture
import com.tencent.intoo.story.config.MaterialInfo
import com.tencent.intoo.story.config.TransformDescription
import com.tencent.intoo.story.effect.processor.transform.CopyHelper
import com.tencent.intoo.story.effect.processor.transform.TransformEffect
import com.tencent.intoo.story.effect.processor.transform.TransformScreenshot
import com.tencent.intoo.story.effect.resources.CachedMaterial
import com.tencent.intoo.story.effect.resources.MaterialPeriod
import com.tencent.intoo.story.effect.resources.ResourcesLoader
import render.BaseProcessor
import render.RenderParams
import app.auxiliary2.GlobalAuxiliaryAdapter
import app.auxiliary2.GlobalAuxiliaryProvider
import util.ext.Size2
import java.io.File

class TransformProcessor : BaseProcessor<RenderParams>() {

    /**
     * Theme set by setupTransform; its packagePath locates the texture folder and is passed to
     * every TransformEffect.
     */
    private var sourceConfig: TransformTheme? = null
    private var transformDescriptions: Map<String, TransformDescription>? = null
    /**
     * Set by markNeedsReset and cleared in processState, which then discards the retained
     * screenshot.
     */
    private var needsReset: Boolean = false

    private var processInfo: Timeline? = null
    private var effect: TransformEffect? = null
    private var globalTextureProvider: GlobalAuxiliaryAdapter<String>? = null
    private lateinit var globalMaterialLoader: ResourcesLoader
    private var outputTexture: Texture? = null
    private var renderParams: ProgramLoader? = null

    private lateinit var copyTextureHelper: CopyHelper
    /**
     * screenshotTexture, screenSize and currentDescription are written together by
     * copyToScreenshotTexture and cleared together by releaseScreenshotTexture;
     * collectScreenshotInfo needs all three.
     */
    private var screenshotTexture: Texture? = null
    private var currentDescription: MaterialInfo? = null
    private var screenSize: Size2? = null

    /**
     * Returns null when there is no theme, the theme has no group, or the group has no texture;
     * otherwise the provider reads texture names from the theme's "texture" subfolder.
     */
    private fun createGlobalTextureProvider(): GlobalAuxiliaryAdapter<String>? {
        sourceConfig?.let { config ->
            config.group?.let {
                if (it.hasNoTexture()) {
                    LogUtil.i(TAG, "globalTexture config is null")
                    return null
                }
                LogUtil.i(TAG, "createGlobalTextureProvider >>> ")
                return GlobalAuxiliaryAdapter(
                    GlobalAuxiliaryProvider(
                        it.showPrefix,
                        it.buildTextureNames(
                            "${config.packagePath}${File.separator}texture"
                        ),
                        it.showSuffix
                    )
                )
            }
        }
        return null
    }

    private fun releaseScreenshotTexture() {
        screenshotTexture?.release()
        screenshotTexture = null
        screenSize = null
        currentDescription = null
    }

    /**
     * Hands out a fresh copy rather than screenshotTexture itself, so the per-frame overwrite in
     * copyToScreenshotTexture does not change the texture an effect holds; returns null before the
     * first rendered frame or after a release.
     */
    private fun collectScreenshotInfo(): TransformScreenshot? {
        if (isLogging) {
            LogUtil.i(TAG, "collectScreenshotInfo >>> ")
        }
        val sourceTexture = screenshotTexture
        val size = screenSize
        val description = currentDescription
        if (sourceTexture != null && size != null && description != null) {
            val copyTexture = Texture()
            copyTextureHelper.copy(sourceTexture, copyTexture, size.width, size.height)
            return TransformScreenshot(copyTexture, Size2(size.width, size.height), description)
        }
        return null
    }

    override fun createCopyTextureHelper() {
        copyTextureHelper = CopyHelper()
    }

    override fun processState(state: RenderParams) {
        val currentTime = state.timeMillis
        val info = processInfo
        // currentSection, running and the previous and next sections are read from the timeline
        // after this update.
        info?.currentTime = currentTime.toLong()
        info?.seekBy(0)

        val currentSection = info?.currentSection
        // The effect is rebuilt only while the timeline is running; otherwise an existing effect
        // keeps rendering unchanged.
        val shouldProcess = info?.running == true && currentSection != null
        val program = renderParams
        if (currentSection != null && program != null) {
            val w = state.width
            val h = state.height

            // The reset runs before the rebuild, so a special section built in this same frame
            // gets no stale screenshot.
            if (needsReset) {
                needsReset = false
                releaseScreenshotTexture()
            }
            // While running, the old effect is released and a new one built on every frame.
            if (shouldProcess) {
                // release outdated effect
                effect?.release()

                // create effect
                val effectResources = arrayListOf<CachedMaterial>()

                // Identity check: true when the existing effect was built for the section that is
                // now the previous one, i.e. the first frame after a section change.
                if (processInfo?.previousSection != null && effect?.transformSection === processInfo?.previousSection) {
                    if (isLogging) {
                        LogUtil.i(TAG, "using previous resources")
                    }
                    // keep only the trailing resources still needed, release the rest
                    effect?.materialResources?.let {
                        // Default-type sections keep none of the old materials; others keep as
                        // many trailing ones as the section has previous materials, at least one.
                        val stepInEating = currentSection.shaderDescription.isTypeDefault
                        val previousRequired = when {
                            stepInEating -> 0
                            else -> maxOf(1, currentSection.previousMaterials.size)
                        }
                        // Example: five old materials and two previous materials give
                        // previousRequired 2 and resourcesToDiscard 3, so indices 0–2 are released
                        // and 3–4 kept. If fewer exist than required, the value is negative and
                        // all are kept.
                        val resourcesToDiscard = it.size - previousRequired
                        it.forEachIndexed { index, material ->
                            if (index >= resourcesToDiscard) {
                                effectResources.add(material)
                            } else {
                                material.release()
                            }
                        }
                    }
                } else {
                    if (isLogging) {
                        LogUtil.i(TAG, "creating previous resources")
                    }

                    // Clears the loader and frees every material of the old effect before loading
                    // from scratch.
                    globalMaterialLoader.glClear()
                    if (isLogging) {
                        LogUtil.i(TAG, "clear preload resource end")
                    }
                    effect?.materialResources?.let { res ->
                        res.forEach { it.release() }
                    }

                    // A default-type section needs no material from the previous section.
                    if (currentSection.shaderDescription.isTypeDefault) {
                        if (isLogging) {
                            LogUtil.i(TAG, "isDuration not need to do anything")
                        }
                    } else {
                        // With no explicit previous materials, only the previous section's last
                        // material is loaded, kept alive from the previous section's start to the
                        // current section's end.
                        if (currentSection.previousMaterials.isEmpty()) {
                            if (isLogging) {
                                LogUtil.i(TAG, "creating previous resources for screen shot")
                            }
                            // use screenshot, load previous section last material
                            val previousSection = info?.previousSection
                            val previousMaterial = previousSection?.materials?.last()
                            if (previousSection != null && previousMaterial != null) {
                                globalMaterialLoader.glLoad(
                                    previousMaterial,
                                    MaterialPeriod(
                                        previousSection.startTimeMillis,
                                        currentSection.endTimeMillis,
                                        previousSection.getMaterialDelay(previousMaterial)
                                    )
                                )?.let {
                                    effectResources.add(it)
                                }
                            }
                        } else {
                            if (isLogging) {
                                LogUtil.i(TAG, "creating previous resources for eat count")
                            }
                            val previousSection = info?.previousSection
                            if (previousSection != null) {
                                // Each listed previous material is loaded with the previous
                                // section's start time and delay, but lives until the current
                                // section ends.
                                for (previousMaterial in currentSection.previousMaterials) {
                                    globalMaterialLoader.glLoad(
                                        previousMaterial,
                                        MaterialPeriod(
                                            previousSection.startTimeMillis,
                                            currentSection.endTimeMillis,
                                            previousSection.getMaterialDelay(previousMaterial)
                                        )
                                    )?.let {
                                        effectResources.add(it)
                                    }
                                }
                            }
                        }
                    }
                }

                val nextSection = processInfo?.nextSection
                // Holds the last index of the current section's materials.
                val nextSectionMaterialSize = currentSection.materials.lastIndex

                // A material's period is stretched to the next section's end when that section
                // reuses it by uuid, or when it is the last image and a next section exists.
                // Example: the last of three materials (index 2) is an image, so it lives until
                // the next section ends.
                currentSection.materials.forEachIndexed { index, material ->
                    val nextMaterialUsed =
                        nextSection?.previousMaterials?.any { it.uuid == material.uuid } == true

                    val isLastAndImageInLastSection =
                        nextSection != null && index == nextSectionMaterialSize && material.isImage

                    // Both stretch conditions imply nextSection is non-null.
                    globalMaterialLoader.glLoad(
                        material,
                        MaterialPeriod(
                            currentSection.startTimeMillis,
                            if (nextMaterialUsed || isLastAndImageInLastSection)
                                nextSection!!.endTimeMillis
                            else
                                currentSection.endTimeMillis,
                            currentSection.getMaterialDelay(material)
                        )
                    )?.let {
                        effectResources.add(it)
                    }
                }
                // Preloads the next section's materials ahead of its start.
                processInfo?.nextSection?.materials?.let {
                    it.forEach { material ->
                        globalMaterialLoader.glPreload(material)
                    }
                }

                // A screenshot is collected only for special-type sections.
                effect = TransformEffect(
                    sourceConfig!!.packagePath,
                    processInfo?.previousSection,
                    currentSection,
                    effectResources,
                    program,
                    if (currentSection.shaderDescription.isTypeSpecial)
                        collectScreenshotInfo() else null,
                    globalTextureProvider
                ).also {
                    it.initialize()
                }
            }

            // Renders with whichever effect exists, rebuilt or not, then saves the output and the
            // last material of the effect's section as the next screenshot.
            effect?.let { transformEffect ->
                state.currentTexture = transformEffect.renderFrame(
                    currentTime,
                    state.frameIndex,
                    w,
                    h,
                    outputTexture
                )
                val sourceTexture = state.currentTexture
                copyToScreenshotTexture(
                    sourceTexture!!, w, h,
                    transformEffect.transformSection.materials.last()
                )
            }
        }
    }

    /**
     * copyTextureHelper is lateinit, so createCopyTextureHelper must have run before this.
     */
    override fun releaseResources() {
        globalTextureProvider = null
        renderParams = null

        effect?.release()
        effect?.materialResources?.forEach {
            it.release()
        }
        effect = null
        releaseScreenshotTexture()

        copyTextureHelper.release()
    }

    private fun copyToScreenshotTexture(
        sourceTexture: Texture, w: Int, h: Int,
        material: MaterialInfo,
    ) {
        if (screenshotTexture == null) {
            screenshotTexture = Texture()
        }
        // screenSize is replaced only when the width or height changes.
        screenSize?.takeIf { it.width == w && it.height == h }
            ?: Size2(w, h).also {
                screenSize = it
            }
        currentDescription = material

        copyTextureHelper.copy(
            sourceTexture,
            screenshotTexture!!,
            w,
            h
        )
    }

    /**
     * The time argument is ignored; only the flag is set.
     */
    fun markNeedsReset(time: Long) {
        needsReset = true
    }

    fun setOutputTexture(outputTexture: Texture?) {
        this.outputTexture = outputTexture
    }

    fun setMaterialLoader(resourcesManager: ResourcesLoader) {
        this.globalMaterialLoader = resourcesManager
    }

    /**
     * Releases the current effect and its materials before adopting the new timeline and theme,
     * and clears the screenshot so no frame from the previous setup carries over.
     */
    fun setupTransform(
        transformTheme: TransformTheme?,
        timeline: Timeline?,
        info: ProgramLoader?,
    ) {
        renderParams = null
        effect?.release()
        effect?.materialResources?.forEach {
            it.release()
        }
        effect = null
        processInfo = timeline
        sourceConfig = transformTheme
        globalTextureProvider = createGlobalTextureProvider()
        // Requires a non-null transformTheme.
        transformDescriptions = sourceConfig!!.descriptions
        renderParams = info
        releaseScreenshotTexture()
    }

    companion object {
        private const val TAG = "TransformProcessor"
    }
}
