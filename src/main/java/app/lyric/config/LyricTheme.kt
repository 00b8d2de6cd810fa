/*
 * Loads a lyric effect theme from JSON files in one directory and checks that they agree with each
 * other. The constructor reads the main or fallback config, the selected effect group and the
 * shader description map, then calls validate(), so a partial or inconsistent theme throws before
 * the object is returned. A theme with none of the files is still accepted, and isComplete()
 * reports false for it. Equality and hashing use only the directory path.
 */
package app.lyric.config

import app.auxiliary.asDirectory
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.effect.lyric.ext.intoo.impl.config.IllegalLyricConfigException
import java.io.File

class LyricTheme(private val lyricEffectPath: String) {
    /**
     * Read from lrcConfig_720.json; getConfig() prefers it over fallbackConfig, which is read from
     * lrcConfig.json.
     */
    private val config: LyricConfig?
    private val fallbackConfig: LyricConfig?

    val group: LyricGroupConfig?
    val modeMap: Map<String, LyricModeMapConfig>?
    val effectPath: String get() = lyricEffectPath
    /**
     * Built with the same asDirectory() helper as the JSON paths in init, followed by the
     * "texture" subdirectory name.
     */
    val textureDir: String get() = lyricEffectPath.asDirectory() + "texture"

    /**
     * True only when a config (main or fallback), the group and the mode map were all parsed.
     */
    fun isComplete(): Boolean = getConfig() != null && group != null && modeMap != null

    fun getConfig(): LyricConfig? {
        return config ?: fallbackConfig
    }

    @Throws(IllegalLyricConfigException::class)
    fun validate() {
        // 配置必须全部缺失或者生效（ config、modeMap、group 要么全部存在，要么全部缺失）
        val config = getConfig()
        // The first clause means at least one of the three is present and the second means at
        // least one is missing. For example, config and group loaded but lrcDesc.json missing
        // gives true && true, so code 7 is thrown. All three missing gives false, so no error is
        // raised.
        if ((config != null || modeMap != null || group != null) && (config == null || modeMap == null || group == null)) {
            throw IllegalLyricConfigException(
                7,
                "歌词相关配置文件缺失：config=${config != null}， modeMap=${modeMap != null}, group=${group != null}"
            )
        }

        // 检查歌词配置的所有字段是否都存在
        if (isComplete()) {
            config!!
            // Zero is accepted; only negative lengths fail.
            if (config.maxLength < 0.0f) {
                throw IllegalLyricConfigException(
                    8,
                    "歌词截取配置越界：${config.maxLength} < 0f"
                )
            }
            if (config.lyricStyle == null) {
                throw IllegalLyricConfigException(
                    8,
                    "未配置歌词样式"
                )
            }

            // 选定的每个特效都必须在特效描述中存在
            group!!
            // Without this check, an empty list would pass the loop below with nothing selected.
            if (group.lrcConfigs.isNullOrEmpty()) {
                throw IllegalLyricConfigException(
                    8,
                    "未配置歌词特效",
                )
            }
            // Each selected shaderId must be a key in the lrcDesc.json map. Otherwise code 8 names
            // the missing id.
            group.lrcConfigs.forEach { groupSet ->
                if (!modeMap!!.containsKey(groupSet.shaderId)) {
                    throw IllegalLyricConfigException(
                        8,
                        "未配置歌词特效 ${groupSet.shaderId} 描述信息"
                    )
                }
            }
        }
    }

    // 文件不存在或内容无法解析时返回 null
    private fun <T> parseJsonConfigIfExist(filePath: String, gson: Gson, token: TypeToken<T>): T? {
        val file = File(filePath)
        // A directory at the path counts as missing.
        if (!file.exists() || !file.isFile) {
            LogUtil.i(
                "GsonExtensions",
                "parseJsonConfigIfExist failed. file doesn't exists or not is file. filePath: $filePath"
            )
            return null
        }
        val json = file.readText(Charsets.UTF_8)
        // Only JsonSyntaxException is turned into null. A failure while reading the file
        // propagates out of the constructor.
        return try {
            gson.fromJson<T>(json, token.type)
        } catch (e: JsonSyntaxException) {
            LogUtil.e("GsonExtensions", "invalid config: $gson", e)
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // Two themes at the same path are equal even if their files changed between loads.
            other is LyricTheme -> effectPath == other.effectPath
            else -> false
        }
    }

    override fun hashCode(): Int = effectPath.hashCode()

    override fun toString(): String = "LyricTheme(lyricEffectPath=$effectPath)"

    init {
        val gson = Gson()

        // 优先使用的配置
        config = parseJsonConfigIfExist(lyricEffectPath.asDirectory() + "lrcConfig_720.json", gson, ThemeConfigToken())
        // 备用配置
        fallbackConfig = parseJsonConfigIfExist(lyricEffectPath.asDirectory() + "lrcConfig.json", gson, ThemeFallbackConfigToken())
        // 选定特效
        group = parseJsonConfigIfExist(lyricEffectPath.asDirectory() + "lrcGroup.json", gson, ThemeGroupToken())
        // 歌词特效集合描述
        modeMap = parseJsonConfigIfExist(lyricEffectPath.asDirectory() + "lrcDesc.json", gson, ThemeDescToken())?.shaderDescMap

        // 校验配置是否合法
        validate()
    }

    /**
     * Each token is a separate subclass so that Gson receives the concrete generic type.
     */
    class ThemeConfigToken : TypeToken<LyricConfig>()
    class ThemeFallbackConfigToken : TypeToken<LyricConfig>()
    class ThemeGroupToken : TypeToken<LyricGroupConfig>()
    class ThemeDescToken : TypeToken<LyricShaderDictConfig>()
}
