/*
 * Loads a text effect theme from a package directory: at construction it reads up to five optional
 * JSON configs with Gson, validates them, then derives the word group to use. Missing or malformed
 * files become null rather than errors, but verify throws IllegalThemeConfigException when neither
 * the transform nor the word group config loaded, or when a present list is empty, so constructing
 * a theme can throw. Readers use resolvedWordGroup, wordDescs and the info word styles, which
 * prefer the 720 variant.
 */
package app.text.theme

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.effect.caption.config.IllegalThemeConfigException
import com.tencent.intoo.story.config.TextEffectMessage
import com.tencent.intoo.story.config.TransformGroup
import java.io.File

data class TextTheme(val textPackagePath: String) {

    /**
     * Assigned once in init from files under textPackagePath; being outside the primary
     * constructor, these are not part of the data class equals, and copy re-reads the files.
     */
    private val transformGroup: TransformGroup?
    private val wordGroupConfig: WordGroup?

    private val info720Styles: Map<String, InfoWordStyle>?
    private val infoStyles: Map<String, InfoWordStyle>?
    val wordDescs: Map<String, TextEffectMessage>?
    val resolvedWordGroup: WordGroup?

    init {
        val gson = Gson()
        transformGroup = parseJsonConfigIfExist(gson, TRANSFORM_CONFIG_JSON, object : TypeToken<TransformGroup>() {})
        wordGroupConfig = parseJsonConfigIfExist(gson, WORD_GROUP_JSON, object : TypeToken<WordGroup>() {})
        info720Styles = parseJsonConfigIfExist(gson, INFO_WORD_720_JSON, object : TypeToken<Map<String, InfoWordStyle>>() {})
        infoStyles = parseJsonConfigIfExist(gson, INFO_WORD_JSON, object : TypeToken<Map<String, InfoWordStyle>>() {})
        wordDescs = parseJsonConfigIfExist(gson, WORD_DESC_JSON, object : TypeToken<Map<String, TextEffectMessage>>() {})
        // Runs before resolvedWordGroup is assigned, so an invalid theme throws before any
        // conversion.
        verify()

        // wordGroup.json wins. Otherwise the shader group is converted by taking each transform's
        // wordEffect (a transform without one adds none), with direction fixed at 0.
        resolvedWordGroup = wordGroupConfig
            ?: transformGroup?.let {
                // For example, three transformConfigs where one lacks a wordEffect yield two
                // wordConfigs; a null begin list stays null.
                WordGroup(
                    it.title,
                    0,
                    it.transformConfigs.mapNotNull { it.wordEffect },
                    it.beginTransformConfigs?.mapNotNull { it.wordEffect },
                    it.endTransformConfigs?.mapNotNull { it.wordEffect },
                    it.soloTransformConfigs?.mapNotNull { it.wordEffect }
                )
            }
    }

    /**
     * Reads a json file from the theme package; returns null if it is missing or malformed.
     */
    private fun <T> parseJsonConfigIfExist(gson: Gson, fileName: String, typeToken: TypeToken<T>): T? {
        // Only JsonSyntaxException is caught; the file is read whole as UTF-8 before parsing.
        val configFilePath = File(textPackagePath, fileName).absolutePath
        val file = File(configFilePath)
        return if (file.exists() && file.isFile) {
            val json = file.readText(Charsets.UTF_8)
            try {
                gson.fromJson<T>(json, typeToken.type)
            } catch (e: JsonSyntaxException) {
                LogUtil.e(TAG, "invalid config: $configFilePath", e)
                null
            }
        } else {
            LogUtil.i(TAG, "parseJsonConfigIfExist failed. file doesn't exists or not is file. filePath: $file")
            null
        }
    }

    /**
     * Throws on the first failure: codes 1 to 3 for empty begin, process and end transform lists,
     * 1 to 4 for empty word group lists, 9 when both configs are null. A null list passes; only a
     * present empty one fails.
     */
    fun verify() {
        LogUtil.i(TAG, "start verify theme: $textPackagePath")

        if (transformGroup == null && wordGroupConfig == null) {
            throw IllegalThemeConfigException(9, "解析转场配置文件出错，转场均为空")
        }
        if (transformGroup?.beginTransformConfigs?.isEmpty() == true) {
            throw IllegalThemeConfigException(1, "片头特效配置为空")
        }
        if (transformGroup?.transformConfigs?.isEmpty() == true) {
            throw IllegalThemeConfigException(2, "过程特效配置为空")
        }
        if (transformGroup?.endTransformConfigs?.isEmpty() == true) {
            throw IllegalThemeConfigException(3, "片尾文字特效配置为空")
        }

        if (wordGroupConfig?.beginConfigs?.isEmpty() == true) {
            throw IllegalThemeConfigException(1, "片头文字特效配置为空")
        }
        if (wordGroupConfig?.wordConfigs?.isEmpty() == true) {
            throw IllegalThemeConfigException(2, "过程特效配置为空")
        }
        if (wordGroupConfig?.endConfigs?.isEmpty() == true) {
            throw IllegalThemeConfigException(3, "片尾文字特效配置为空")
        }
        if (wordGroupConfig?.soloConfigs?.isEmpty() == true) {
            throw IllegalThemeConfigException(4, "自循环文字特效配置为空")
        }
    }


    /** [getInfoWordStyles] as the caption parser reads it. */
    val infoWordStyles: Map<String, InfoWordStyle>?
        @JvmName("infoWordStyleMap") get() = getInfoWordStyles()

    fun getInfoWordStyles(): Map<String, InfoWordStyle>? {
        // The 720 file wins whenever it parsed; infoWordConfig.json is used only when that one is
        // missing or malformed.
        return info720Styles ?: infoStyles
    }

    /**
     * File names resolve relative to textPackagePath.
     */
    private companion object {
        private const val TAG = "TransformTheme"
        private const val TRANSFORM_CONFIG_JSON = "shaderGroup.json"
        private const val WORD_GROUP_JSON = "wordGroup.json"
        private const val INFO_WORD_720_JSON = "infoWordConfig_720.json"
        private const val INFO_WORD_JSON = "infoWordConfig.json"
        private const val WORD_DESC_JSON = "wordDesc.json"
    }
}
