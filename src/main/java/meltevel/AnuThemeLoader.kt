/*
 * Builds MovieThemeConfig themes from TransformTheme files and reports the outcome through
 * LoadCallback instead of a return value.
 */
package meltevel

import com.tencent.intoo.effect.movie.impl.MovieThemeConfig
import com.tencent.intoo.story.effect.processor.IllegalThemeConfigException
import effect.transform.TransformTheme

class AnuThemeLoader {

    interface LoadCallback {
        fun onLoaded(theme: AnuTheme)

        fun onError(code: Int, message: String)
    }

    fun createNoEffectTheme():AnuTheme {
        val NO_EFFECT = "anunnaki://no_effect_theme"
        val transformTheme = TransformTheme(NO_EFFECT)
        val description = transformTheme.group.title
        return MovieThemeConfig(description, NO_EFFECT, false, transformTheme)
    }

    fun loadTheme(filePath: String, callback: LoadCallback) {
        try {
            val theme = TransformTheme(filePath)
            val description = theme.group.title
            // True only when the group has at least one solo config; null counts as none.
            val hasTry = !theme.group.soloTransformConfigs.isNullOrEmpty()
            callback.onLoaded(MovieThemeConfig(description, filePath, hasTry, theme))
        } catch (e: Exception) {
            val code: Int
            val message: String
            // Theme config errors give 1001 with their detail and code, and other errors give 1000
            // with the class name. The closing bracket is added when the error is reported, so
            // detail "bad" with code 5 yields "bad[5]".
            if (e is IllegalThemeConfigException) {
                code = 1001
                message = "${e.detailMessage}[${e.code}"
            } else {
                code = 1000
                message = "未知异常[${e::class.java.simpleName}"
            }
            callback.onError(code, "$message]")
        }
    }
}
