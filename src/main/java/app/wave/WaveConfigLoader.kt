/*
 * Loads waveGroup.json from the effect pack with Gson during construction and validates it, so
 * constructing a loader throws IllegalArgumentException for any unusable pack. A missing file or
 * malformed JSON leaves config null, which validate then rejects. Validation requires a non-empty
 * config list whose first item names a shader file that exists inside the pack directory and is
 * not a directory. Later items are not checked.
 */
package app.wave

import app.auxiliary.asDirectory
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.tencent.component.utils.LogUtil
import java.io.File

class WaveConfigLoader(val effectPackPath: String) {
    val config: FftConfigGroup?

    init {
        val gson = Gson()
        val configFilePath = effectPackPath.asDirectory() + WAVE_CONFIG_FILE
        val configFile = File(configFilePath)
        config = if (configFile.exists() && configFile.isFile) {
            val json = configFile.readText()
            try {
                gson.fromJson<FftConfigGroup>(json, object : TypeToken<FftConfigGroup>() {}.type)
            } catch (e: JsonSyntaxException) {
                LogUtil.e("GsonExtensions", "invalid config: $gson", e)
                null
            }
        } else {
            LogUtil.i(
                "GsonExtensions",
                "parseJsonConfigIfExist failed. file doesn't exists or not is file. filePath: $configFilePath"
            )
            null
        }
        // validate runs last in init, after config has been assigned, so any failure escapes the
        // constructor and no half-valid loader is returned.
        validate()
    }

    fun validate() {
        val config = config ?: throw IllegalArgumentException("can not parse config from $effectPackPath")
        val waveConfigs = config.configs
        if (waveConfigs.isNullOrEmpty()) {
            throw IllegalArgumentException("can not find valid waveConfigArr from $effectPackPath")
        }
        val waveShaderPath =
            waveConfigs.firstOrNull()?.waveShader
                ?: throw IllegalArgumentException("can not find valid waveConfigItem from $effectPackPath")

        val shaderFile = File(effectPackPath.asDirectory() + waveShaderPath)
        if (shaderFile.isDirectory || !shaderFile.exists()) {
            throw IllegalArgumentException("can not find valid shader from ${shaderFile.absolutePath}")
        }
    }
}

// 配置文件名固定
const val WAVE_CONFIG_FILE = "waveGroup.json"
