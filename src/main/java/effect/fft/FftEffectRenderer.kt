/*
 * Renders a wave effect from an input texture into an output texture through a framebuffer. After
 * init, callers set the effect, input, output and draw listener. Each render call then has the
 * listener fill two wave buffers and hands them, the input and the output aspect ratio to the
 * effect shader. A state of 0, 1 or 2 (new, ready, released) gates init, release, render and
 * setEffect.
 */
package effect.fft

import app.effect2.FallingEffectPack
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.component.globjects.core.Framebuffer
import com.tencent.intoo.component.globjects.core.Texture
import task.state.TaskState2
import util.ext.Size2

class FftEffectRenderer : TaskState2() {

    companion object {
        private const val TAG = "FftEffectRenderer"
    }

    /**
     * Fixed 128-sample buffers that the listener refills each frame and that are passed to the
     * shader's array uniforms.
     */
    private val waveBuffer = FloatArray(128)
    private val waveBuffer1 = FloatArray(128)

    private var glRenderer: Framebuffer? = null
    /**
     * Taken from the pack's fall speed, and reset to 0 when the effect is cleared.
     */
    private var effectStrength: Float = 0f
    private var effectShader: FftEffectShader? = null

    private var inputTexture: Texture? = null
    private var outputTexture: Texture? = null
    private var outputSize: Size2? = null

    private var drawListener: EffectDrawListener? = null

    /**
     * Only the first init from state 0 creates the framebuffer; later calls do nothing.
     */
    override fun onInit() {
        if (stateOf(this) == 0) {
            glRenderer = Framebuffer()
            state = 1
        }
    }

    /**
     * Frees GL objects only when ready, so releasing twice or before init does nothing.
     */
    override fun onRelease() {
        if (stateOf(this) == 1) {
            glRenderer?.release()
            glRenderer = null
            effectShader?.release()
            effectShader = null
            state = 2
        }
    }

    fun render(presentationTimeMs: Long): Boolean {
        if (stateOf(this) == 1) {
            val renderer = glRenderer
            val shader = effectShader
            val inputTexture = inputTexture
            val outputTexture = outputTexture
            val outputSize = outputSize
            val drawListener = drawListener

            // Returns false without drawing until the effect, both textures, the size and the
            // listener are all set.
            return if (renderer != null
                && shader != null
                && inputTexture != null
                && outputTexture != null
                && outputSize != null
                && drawListener != null
            ) {
                drawListener.onDraw(presentationTimeMs, effectStrength, waveBuffer, waveBuffer1)
                shader.setInputTexture(inputTexture)
                // waveBuffer feeds the wave1 uniform and waveBuffer1 feeds wave.
                shader.setWave1(waveBuffer)
                shader.setWave(waveBuffer1)
                shader.setCanvasRatio(outputSize.width, outputSize.height)
                renderer.attachTexture(outputTexture, outputSize.width, outputSize.height)
                shader.draw()
                renderer.unbind()
                true
            } else {
                false
            }
        } else {
            LogUtil.w(TAG, "invalid state: $state, require init renderer")
            return false
        }
    }

    /**
     * Returns 0 on success, -1 for a config that is not a FallingEffectPack, and -2 when not
     * ready. A null effect clears the shader, and on -1 the previous shader stays.
     */
    fun setEffect(effect: FftEffectConfig?): Int {
        if (stateOf(this) == 1) {
            if (effect == null) {
                effectStrength = 0f
                effectShader?.release()
                effectShader = null
            } else {
                if (effect !is FallingEffectPack) {
                    LogUtil.w(TAG, "invalid config type")
                    return -1
                }

                effectShader?.release()
                effectStrength = effect.getFallSpeed()
                effectShader = FftEffectShader(effect.getShaderSource())
            }

            return 0
        } else {
            return -2
        }
    }

    fun setInput(input: Texture) {
        inputTexture = input
    }

    fun setOutput(output: Texture, size: Size2) {
        // Zero or negative sizes are rejected, so the aspect ratio never divides by zero.
        if (size.width <= 0 || size.height <= 0) {
            throw IllegalArgumentException("invalid output size: $size")
        }

        outputTexture = output
        outputSize = size
    }

    fun setDrawListener(listener: EffectDrawListener?) {
        drawListener = listener
        // Clears waveBuffer1 under its lock so a new listener starts from zeros.
        synchronized(waveBuffer1) {
            val size = waveBuffer1.size

            for (index in 0 until size) {
                waveBuffer1[index] = 0.0f
            }
        }
    }
}
