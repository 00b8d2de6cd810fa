/*
 * Overlays an intonation display on each frame through an IntonationRenderer that draws into a
 * texture owned by this processor. The setters forward pitch data, layout, sampler info, stage
 * index and scorer settings to the renderer. glProcess renders only while the processor is
 * enabled, not released, sized and initialised, and swaps in the output texture only when
 * rendering succeeds.
 */
package app.effect.render

import com.tencent.component.utils.LogUtil
import com.tencent.intoo.component.globjects.core.Texture
import app.effect.IntonationEffectConfig
import app.scorer.IntonationSampleInfo
import app.scorer.ScorerLayout
import app.scorer.ScorerRenderSetting
import intonation.render.IntonationRenderer
import render.GlRenderer
import render.RenderState
import util.ext.Size2

class IntonationProcessor : GlRenderer<RenderState> {
    private var outputTexture: Texture? = null
    private var intonationRenderer = IntonationRenderer()
    /**
     * Set by glRelease and never cleared, so glProcess stays a no-op after release even if glInit
     * runs again.
     */
    private var released = false
    /**
     * Toggled from setEnabled; when false, frames pass through untouched but the renderer keeps
     * its state.
     */
    private var enabled = true

    fun setPitchData(data: IntonationEffectConfig) {
        intonationRenderer.setEffect(data)
    }

    fun setSamplerConfig(description: ScorerLayout, samplerInfo: IntonationSampleInfo) {
        intonationRenderer.setIntonation(description, samplerInfo)
    }

    fun setOutputMode(isBlur: Boolean) {
        // Blur selects stage index 1, and anything else selects 0.
        intonationRenderer.setStageIndex(if (isBlur) 1 else 0)
    }

    fun setTuning(setting: ScorerRenderSetting?) {
        intonationRenderer.setScorerSetting(setting)
    }

    fun setEnabled(enable: Boolean) {
        enabled = enable
    }

    override fun glInit() {
        intonationRenderer.onInit()
        outputTexture = Texture()
    }

    /**
     * The guards run in order: released, disabled, zero size, then a missing output texture, which
     * is only logged.
     */
    override fun glProcess(state: RenderState) {
        if (released) {
            return
        }
        if (!enabled) {
            return
        }
        if (state.currentWidth == 0 || state.currentHeight == 0) {
            return
        }
        val outputTexture = this.outputTexture
        if (outputTexture == null) {
            LogUtil.i("IntonationProcessor","glProcess failed, outputTexture is null.")
            return
        }
        intonationRenderer.setInputTexture(state.currentTexture)
        intonationRenderer.setOutputTexture(
            outputTexture,
            Size2(state.currentWidth, state.currentHeight)
        )
        // The offsetY of the frame is the time argument; on a false result the input texture stays
        // current.
        if (intonationRenderer.render(state.offsetY.toLong())) {
            state.currentTexture = outputTexture
        }
    }

    override fun glRelease() {
        released = true
        intonationRenderer.onRelease()
        outputTexture?.release()
        outputTexture = null
    }
}
