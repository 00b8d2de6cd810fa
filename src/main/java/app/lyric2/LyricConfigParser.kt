/*
 * Turns a lyric theme directory into a LyricConfig, or null when the package is missing, invalid
 * or incomplete. parse loads a LyricTheme from the directory, takes its first lyric entry and the
 * shader it names, and loads that shader's source from the package. It then gathers shader,
 * dynamic texture and transition texture info into a LyricEffectConfig. The line count, direction,
 * roll type and focus line come from the first mode "2" entry of that shader. Each rejection logs
 * a warning before returning null.
 */
package app.lyric2

import android.text.TextUtils
import app.auxiliary.asDirectory
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.effect.lyric.TextureType
import com.tencent.intoo.effect.lyric.ext.intoo.impl.LyricConfig as LyricConfigImpl
import com.tencent.intoo.effect.lyric.ext.intoo.impl.config.IllegalLyricConfigException
import java.io.File
import app.lyric.config.LyricShaderConfig
import app.lyric.config.LyricTheme
import lyric4.LyricDynamicTextureInfo
import lyric4.LyricEffectConfig
import lyric4.LyricShaderInfo
import lyric4.LyricTransitionTextureInfo
import app.shader.loadShader
import app.shader.toStyle

class LyricConfigParser {

    companion object {
        private const val TAG = "AnuLyricConfigParser"
    }

    /**
     * Builds the transition texture path from the theme's texture directory plus chorusTextureName
     * and ".png"; for example, the name "x" gives textureDir.asDirectory() + "x.png". A null or
     * empty name gives an empty string.
     */
    fun buildShaderPath(theme: LyricTheme, shaderConfig: LyricShaderConfig): String {
        val textureName = shaderConfig.chorusTextureName
        if (!TextUtils.isEmpty(textureName)) {
            return theme.textureDir.asDirectory() + textureName + ".png"
        }
        return ""
    }

    fun parse(path: String): LyricConfig? {
        // Continues only when the path exists and is not a regular file, so a theme directory is
        // expected; anything else falls through to the final warning.
        if (!File(path).isFile && File(path).exists()) {
            val theme = try {
                LyricTheme(path)
            } catch (e: IllegalLyricConfigException) {
                LogUtil.w(TAG, "invalid lyric config: $path", e)
                return null
            }
            if (!theme.isComplete()) {
                LogUtil.w(TAG, "lyric config not contain all information")
                return null
            }

            // These lookups assume isComplete has confirmed the parts; if one is missing, the code
            // throws instead of returning null.
            val config = theme.getConfig()!!
            val style = config.lyricStyle!!
            val dynamicConfig = theme.group!!.lrcConfigs!!.first()
            // Uses the first entry of mode "2" for this shader; a missing or empty mode "2"
            // returns null.
            val fftModeConfig = theme.modeMap!!.getValue(dynamicConfig.shaderId!!)!!.modes!![2.toString()]?.firstOrNull()
                ?: run {
                    LogUtil.w(TAG, "lyric config lacks fft mode: $path")
                    return null
                }

            val fftShaderPath = path.asDirectory() + dynamicConfig.shaderId
            val fftShaderCode = loadShader(fftShaderPath)
            // A loaded source equal to this fixed shader, which only writes opaque white, is
            // treated as invalid.
            if (fftShaderCode == "\nvoid main()\n{\n    gl_FragColor = vec4(1.0, 1.0, 1.0, 1.0);\n}\n") {
                LogUtil.w(TAG, "invalid fft effect shader: $path")
                return null
            }

            val shader = LyricShaderInfo(
                name = dynamicConfig.shaderId!!,
                lineCount = fftModeConfig.lineCount,
                shaderSource = fftShaderCode
            )
            // A showCodeC of 0 selects big-frame textures and any other value selects sequence
            // frames; showCodeA gives the image count and showCodeB the repeat index.
            val textures = LyricDynamicTextureInfo(
                dirPath = theme.textureDir,
                fileNamePrefix = dynamicConfig.dynamicTextureName ?: "",
                imageCount = dynamicConfig.showCodeA,
                textureType = if (dynamicConfig.showCodeC == 0) TextureType.BIG_FRAME else TextureType.SEQUENCE_FRAME,
                repeatIndex = dynamicConfig.showCodeB
            )
            val transition = LyricTransitionTextureInfo(
                filePath = buildShaderPath(theme, dynamicConfig)
            )
            val effectConfig = LyricEffectConfig(
                shaderInfo = shader,
                textureInfo = textures,
                transitionTextureInfo = transition
            )

            // The mode entry's lineCount feeds both the shader info and batchCount, and maxLength
            // becomes maxRatio.
            return LyricConfigImpl(
                style = style.toStyle(),
                position = theme.getConfig()?.position,
                batchCount = fftModeConfig.lineCount,
                direction = fftModeConfig.direction,
                rollType = fftModeConfig.rollType,
                focusLine = fftModeConfig.focusLine,
                maxRatio = theme.getConfig()!!.maxLength,
                effectConfig = effectConfig
            )
        }

        LogUtil.w(TAG, "lyric pack not exist, path=$path")
        return null
    }
}
