/*
 * Loads an effect pack directory into a FallingEffectPack, or returns null. It reads the pack's
 * wave config and takes the first entry. It loads that entry's fragment shader from the pack
 * directory, then bundles the path, shader source, fall speed and loader; each rejection is
 * logged.
 */
package effect.fft

import app.auxiliary.asDirectory
import app.effect2.FallingEffectPack
import app.shader.loadShader
import app.wave.WaveConfigLoader
import com.tencent.component.utils.LogUtil
import java.io.File

class FftEffectParser {
    companion object {
        private const val TAG = "FftEffectParser"
    }

    fun parse(path: String): FftEffectConfig? {
        val effectPack = File(path)

        // Only a path that exists and is not a plain file, that is a directory, is parsed.
        if (!effectPack.isFile && effectPack.exists()) {
            val configLoader = try {
                WaveConfigLoader(path)
            } catch (e: IllegalArgumentException) {
                LogUtil.w(TAG, "invalid fft effect config: $path", e)
                return null
            }

            val waveConfig = configLoader.config!!.configs!!.firstOrNull()!!
            val shaderPath = configLoader.effectPackPath.asDirectory() + waveConfig.waveShader
            val effectShader = loadShader(shaderPath)

            // A shader that only paints every pixel opaque white counts as invalid.
            if (effectShader == "\nvoid main()\n{\n    gl_FragColor = vec4(1.0, 1.0, 1.0, 1.0);\n}\n") {
                LogUtil.w(TAG, "invalid fft effect shader: $path")
                return null
            }

            return FallingEffectPack(configLoader.effectPackPath, effectShader, waveConfig.fallSpeed, configLoader)
        } else {
            LogUtil.w(TAG, "fft effect pack not exist, path=$path")
            return null
        }
    }
}
