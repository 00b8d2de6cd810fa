/*
 * Draws lyric lines over video-edit frames. setLyric parses a lyric effect package, adjusts it for
 * right-to-left text and hands it and the sentences to a LyricRenderer that uses a font layout
 * engine. setFont re-applies the stored config with another font source. glProcess renders into a
 * texture owned by this processor every frame, but uses it only once the renderer reports ready at
 * the frame time plus timeOffset.
 */
package app.effect.render

import com.tencent.component.utils.LogUtil
import com.tencent.intoo.component.globjects.core.Texture
import com.tencent.ralroza.recordsdk.videoedit.VideoEditRenderState
import app.lyric2.LyricConfig
import app.lyric2.LyricConfigParser
import app.lyric2.LyricRenderer
import app.lyric2.LyricSentence
import render.GlRenderer
import text.layout.HanyiLayoutRenderer
import util.ext.Size2

class LyricProcessor(fontDelegate: HanyiLayoutRenderer.FontDelegate) : GlRenderer<VideoEditRenderState> {

    /**
     * Holds the last config the renderer accepted with result 0; setFont builds from it.
     */
    private var lyricConfig: LyricConfig? = null
    private val fontManager = HanyiLayoutRenderer(fontDelegate)
    private val lyricRenderer = LyricRenderer(fontManager)
    private var timeOffset = 0L
    private var outputTexture: Texture? = null
    private var released = false

    /**
     * Returns true when the lyric is cleared or the config is accepted, and false when parsing
     * fails, throws or the renderer rejects it.
     */
    fun setLyric(effectPath: String?, sentences: List<LyricSentence>?, isRtl: Boolean): Boolean {
        if (effectPath == null) {
            lyricRenderer.setSentences(emptyList())
            lyricRenderer.applyConfig(null)
            lyricConfig = null
            return true
        }
        // The layer index is set before parsing, so it stays changed even when this call then
        // fails.
        lyricRenderer.setLayerIndex(if (isRtl) 1 else 0)
        try {
            val parser = LyricConfigParser()
            var lyricConfig = parser.parse(effectPath) ?: return false
            if (isRtl) {
                val overrider = lyricConfig.createBuilder()
                // Right-to-left configs are rebuilt with scale forced to 0.0f before they are
                // applied.
                overrider.setScale(0.0f)
                lyricConfig = overrider.build()
            }
            val result = lyricRenderer.applyConfig(lyricConfig)
            // Sentences are replaced whether or not the config was accepted.
            lyricRenderer.setSentences(sentences ?: emptyList())
            if (result == 0) {
                this.lyricConfig = lyricConfig
            }
            return result == 0
        } catch (e: Exception) {
            LogUtil.w("LyricProcessor", "can not set lyric config", e)
            return false
        }
    }

    fun setFont(fontId: String) {
        // Does nothing until a config has been accepted. Each call starts from the stored config,
        // so the font override is not saved into lyricConfig.
        val config = lyricConfig ?: return
        val overrider = config.createBuilder()
        overrider.setSource(fontId)
        lyricRenderer.applyConfig(overrider.build())
    }

    override fun glInit() {
        outputTexture = Texture()
        lyricRenderer.onInit()
    }

    fun setTimeOffset(timeOffset: Long) {
        this.timeOffset = timeOffset
    }

    override fun glProcess(state: VideoEditRenderState) {
        if (state.currentWidth == 0 || state.currentHeight == 0) {
            return
        }
        if (released) {
            return
        }
        val outputTexture = this.outputTexture?: return
        val inputTexture = state.currentTexture ?: return
        lyricRenderer.setInput(inputTexture)
        // Rendering into the output texture happens on every sized frame, before readiness is
        // checked.
        lyricRenderer.render(outputTexture, Size2(state.currentWidth, state.currentHeight))
        try {
            // For example, offsetY 1000 with timeOffset 250 asks for readiness at 1250; an
            // exception here leaves the input texture current.
            if (lyricRenderer.isReadyAt(state.offsetY + timeOffset)) {
                state.currentTexture = outputTexture
            }
        } catch (e: Exception) {
            LogUtil.w("LyricProcessor", "render lyric but error", e)
        }
    }

    override fun glRelease() {
        released = true
        outputTexture?.release()
        outputTexture = null
        lyricRenderer.onRelease()
    }
}
