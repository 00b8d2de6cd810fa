/*
 * Wraps a fragment-shader program and exposes setters for its input texture, two float-array wave
 * uniforms and an aspect-ratio uniform.
 */
package effect.fft

import app.gl.filter.SimpleGlProgram
import com.tencent.intoo.component.globjects.core.Texture

class FftEffectShader(fragmentShader: String) : SimpleGlProgram(fragmentShader) {
    private val inputImageTexture = program.textureUniform("inputImageTexture")

    private val waveUniform = program.floatArrayUniform("wave")
    private val wave1Uniform = program.floatArrayUniform("wave1")
    private val canvasRatioUniform = program.floatUniform("canvasRatio")

    fun setInputTexture(texture: Texture?) {
        inputImageTexture.setTexture(texture)
    }

    fun setWave(data: FloatArray) {
        waveUniform.setValue(data)
    }

    fun setWave1(data: FloatArray) {
        wave1Uniform.setValue(data)
    }

    /**
     * Passes width over height, so 1920×1080 gives about 1.78; a zero height yields 0 instead of
     * dividing.
     */
    fun setCanvasRatio(width: Int, height: Int) {
        val ratio = if (height == 0) {
            0f
        } else {
            width.toFloat() / height.toFloat()
        }
        canvasRatioUniform.setValue(ratio)
    }
}
