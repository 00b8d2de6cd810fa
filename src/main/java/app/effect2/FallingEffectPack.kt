/*
 * An FftEffectConfig for a falling effect that also carries a shader source and fall speed,
 * exposed through getters.
 */
package app.effect2

import effect.fft.FftEffectConfig
import app.wave.WaveConfigLoader

/**
 * 下落效果包。
 */
class FallingEffectPack(
    effectPackPath: String,
    private val shaderSource: String,
    private val fallSpeed: Float,
    private val config: WaveConfigLoader
) : FftEffectConfig(effectPackPath) {

    fun getFallSpeed(): Float = fallSpeed

    fun getShaderSource(): String = shaderSource
}
