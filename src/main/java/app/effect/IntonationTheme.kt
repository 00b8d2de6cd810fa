/*
 * Loads a theme's config.json eagerly at construction and fails fast. The constructor throws
 * IllegalArgumentException when the file is missing, is not a regular file, or is not valid JSON.
 * As a result, a newly created instance always carries a non-null themeInfo.
 */
package app.effect

import app.auxiliary.asDirectory
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.tencent.component.utils.LogUtil
import java.io.File
import java.lang.reflect.Type

data class IntonationTheme(val themePath: String) {

    var themeInfo: IntonationThemeInfo? = null

    init {
        themeInfo = parseJsonConfigIfExist<IntonationThemeInfo>(
                "${asDirectory(themePath)}$CONFIG_FILE_NAME",
                object : TypeToken<IntonationThemeInfo>() {}.type)
        checkValid()
    }

    /**
     * Returns null instead of throwing on a missing file or a JsonSyntaxException; checkValid
     * turns that null into the constructor's failure.
     */
    private fun <T> parseJsonConfigIfExist(filePath: String, type: Type): T? {
        val gson = Gson()
        val configFile = File(filePath)
        if (configFile.exists() && configFile.isFile) {
            val json = configFile.readText()
            try {
                return gson.fromJson<T>(json, type)
            } catch (e: JsonSyntaxException) {
                LogUtil.e(TAG, "invalid config: $gson", e)
            }
        } else {
            LogUtil.i(TAG, "parseJsonConfigIfExist failed. file doesn't exists or not is file. filePath: $filePath")
        }
        return null
    }

    private fun checkValid() {
        if (themeInfo == null) {
            throw IllegalArgumentException("can not parse intonation theme from $themePath")
        }
    }

    companion object {
        private const val TAG = "IntonationTheme"
        private const val CONFIG_FILE_NAME = "config.json"
    }
}
