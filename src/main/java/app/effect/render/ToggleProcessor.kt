/*
 * Runs a general EffectRenderer over each frame of any RenderState type, and can be switched off.
 * When enabled and sized, it renders the current texture into a texture owned by this processor
 * and always makes that the frame's texture, whatever the render does.
 */
package app.effect.render

import com.tencent.intoo.component.globjects.core.Texture
import effect.EffectRenderer
import render.GlRenderer
import render.RenderState
import util.ext.Size2

class ToggleProcessor<E : RenderState> : GlRenderer<E> {
    private var outputTexture: Texture? = null
    /**
     * A public var, so callers can swap the renderer; glInit, glProcess and glRelease act on
     * whichever instance is set at the time.
     */
    var effectRenderer = EffectRenderer()
    private var enabled = true
    fun setEnabled(value: Boolean){
        enabled = value
    }
    override fun glInit() {
        effectRenderer.onInit()
        outputTexture = Texture()
    }

    override fun glProcess(state: E) {
        // Disabled frames pass through with their texture unchanged.
        if(!enabled){
            return
        }
        if (state.currentWidth == 0 || state.currentHeight == 0) return
        val outputTexture = this.outputTexture ?: return

        effectRenderer.setInput(state.currentTexture, Size2(state.currentWidth, state.currentHeight))
        effectRenderer.setOutput(outputTexture)

        effectRenderer.render(state.offsetY.toLong())
        // Unlike the other processors, this one switches textures without checking a render
        // result.
        state.currentTexture = outputTexture

    }

    override fun glRelease() {
        outputTexture?.release()
        outputTexture = null
        effectRenderer.onRelease()
    }
}
