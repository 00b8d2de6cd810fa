/*
 * Applies an FFT-driven effect to each frame by feeding the current texture into an
 * FftEffectRenderer and rendering into a texture owned by this processor. The frame state's
 * texture is replaced only when the render reports success, so failures pass the input through.
 */
package app.effect.render

import com.tencent.intoo.component.globjects.core.Texture
import effect.fft.EffectDrawListener
import effect.fft.FftEffectConfig
import effect.fft.FftEffectRenderer
import render.GlRenderer
import render.RenderState
import util.ext.Size2

class FftProcessor : GlRenderer<RenderState> {
    private val fftRenderer = FftEffectRenderer()
    private var outputTexture: Texture? = null

    fun canApply(fftEffect: FftEffectConfig?): Boolean {
        // This is a side effect as well as a check: it sets the effect, and a return code of 0
        // counts as usable.
        return fftRenderer.setEffect(fftEffect) == 0
    }

    fun addEffect(listener: EffectDrawListener?) {
        fftRenderer.setDrawListener(listener)
    }

    override fun glInit() {
        fftRenderer.onInit()
        outputTexture = Texture()
    }

    override fun glProcess(state: RenderState) {
        if (state.currentWidth == 0 || state.currentHeight == 0) return
        // Before glInit or after glRelease there is no output texture, so the frame passes through
        // unchanged.
        val outputTexture = this.outputTexture ?: return

        fftRenderer.setInput(state.currentTexture)
        fftRenderer.setOutput(outputTexture, Size2(state.currentWidth, state.currentHeight))

        // The frame's offsetY is passed to render as a Long time value.
        if (fftRenderer.render(state.offsetY.toLong())) {
            //渲染成功，使用新的纹理
            state.currentTexture = outputTexture
        }
    }

    override fun glRelease() {
        fftRenderer.onRelease()
        outputTexture?.release()
        outputTexture = null
    }
}
