/*
 * Draws caption text onto each video-edit frame from a caption package on disk and a timeline
 * script. setCaption parses the package, keeps one ProgramLoader per package path and passes the
 * config, orientation and loader to a TextProcessor. It then builds shader programs from the word
 * shaders of the timeline's sections. glInit, glProcess and glRelease run that processor on the GL
 * thread, and glProcess writes the processor's resulting texture back into the frame state.
 */
package app.effect.render

import com.tencent.component.utils.LogUtil
import com.tencent.intoo.effect.caption.CaptionConfig
import com.tencent.intoo.effect.caption.CaptionConfigParser
import com.tencent.intoo.effect.caption.FontDelegate
import com.tencent.intoo.effect.caption.ProgramLoader
import com.tencent.intoo.effect.caption.TextProcessor
import com.tencent.intoo.effect.movie.impl.TimelineScript
import com.tencent.ralroza.recordsdk.videoedit.VideoEditRenderState
import app.text.theme.DurationHolder
import effect.transform.Timeline
import render.GlRenderer
import render.RenderState
import render.RenderParams

class CaptionProcessor(fontDelegate: FontDelegate) : GlRenderer<VideoEditRenderState> {

    var captionConfig: CaptionConfig? = null
        private set

    /** The name the effect manager reads [captionConfig] under. */
    val caption: CaptionConfig?
        get() = captionConfig
    private val textProcessor = TextProcessor(fontDelegate)
    /**
     * Replaced only when a different package path arrives, so repeated setCaption calls with the
     * same path reuse the loaded programs.
     */
    private var textCache = ProgramLoader("")

    fun setCaption(
        path: String?,
        script: TimelineScript?,
        width: Int,
        height: Int,
        metaInfo: Map<String, String>?,
        subWidthSpace: Boolean,
        playTimeConfig: DurationHolder?,
    ): Boolean {
        // Clearing case: with no path or no script the text processor gets an empty config, and
        // the call reports success.
        if (path == null || script == null) {
            textProcessor.setCaptionConfig(
                null,
                null,
                0,
                null,
                null,
                subWidthSpace,
                playTimeConfig
            )
            captionConfig = null
            return true
        }
        val parser = CaptionConfigParser()
        captionConfig = try {
            // A null parse result or an exception returns false before assignment, so
            // captionConfig keeps its previous value.
            parser.parse(path) ?: return false
        } catch (e: Exception) {
            LogUtil.w("CaptionProcessor", "glSetCaption parse", e)
            return false
        }
        val timeline = script.timeline
        if (textCache.packagePath != path) {
            textCache.releasePrograms()
            textCache = ProgramLoader(path)
        }
        // 2: landscape, 3: portrait, 1: square
        val orientation = when {
            width > height -> 2
            width < height -> 3
            else -> 1
        }
        // The loader is handed over here, before buildPrograms fills it with programs for the
        // collected shaders.
        textProcessor.setCaptionConfig(
            captionConfig, script, orientation, textCache, metaInfo, subWidthSpace, playTimeConfig
        )
        val effectTexts = collectEffectTexts(timeline)
        textCache.buildPrograms(effectTexts)
        return true
    }

    /**
     * Returns one word shader per section that has a text effect, in section order, keeping
     * duplicates; the timeline must be non-null.
     */
    private fun collectEffectTexts(timeline: Timeline?): List<String> {
        val effectTextList = mutableListOf<String>()
        for (section in timeline!!.sections) {
            val textEffect = section.textEffect
            if (textEffect != null) {
                effectTextList.add(textEffect.wordShader)
            }
        }
        return effectTextList
    }

    override fun glInit() {
        textProcessor.initGlObjects()
    }

    override fun glProcess(state: VideoEditRenderState) {
        // A zero-sized frame is skipped and keeps its texture.
        if (state.currentWidth == 0 || state.currentHeight == 0) {
            return
        }
        val frameParams = state.toRenderParams()
        textProcessor.render(frameParams)
        // The texture left in frameParams.inputTexture after rendering becomes the frame's current
        // texture.
        state.currentTexture = frameParams.inputTexture
    }

    private fun RenderState.toRenderParams() = RenderParams(
        currentTexture,
        currentWidth,
        currentHeight,
        offsetY,
        offsetX,
        layer
    )

    override fun glRelease() {
        textProcessor.release()
        textCache.releasePrograms()
    }
}
