/*
 * Translates locale keys from LocaleConfig into the app's language codes, and maps each code to
 * the string resource that holds its display name; the codes in both maps match.
 */
package app.device

import app.locale.LocaleConfig
import com.belrinor.singpal.R

object LanguageConfig {
    /**
     * Keys take the Android resource qualifier form, such as "zh-rTW". The values are the codes
     * that languageNameResMap and supportedLanguages use.
     */
    val localeCodeMap =
        mapOf(
            "zh" to "zh_Hans",
            "zh-rTW" to "zh_Hant",
            "en" to "en",
            "in-rID" to "id",
            "ms-rMY" to "ms",
            "th-rTH" to "th",
            "tl-rPH" to "ph",
            "vi-rVN" to "vi",
            "ar" to "ar",
            "pt" to "pt",
            "es" to "es",
        )

    /**
     * Computed when the object is initialized. A list entry that is not a key of localeCodeMap
     * makes !! throw, so LanguageConfig fails to load.
     */
    val supportedLanguages = LocaleConfig.LANGUAGE_CONFIG_LIST.map { localeCodeMap[it]!! }

    val languageNameResMap =
        mapOf(
            "zh_Hans" to R.string.simple_chinese,
            "zh_Hant" to R.string.hard_chinese,
            "en" to R.string.english,
            "id" to R.string.in_lan,
            "ms" to R.string.ms_lan,
            "th" to R.string.th_lan,
            "ph" to R.string.ph_lan,
            "vi" to R.string.vi_lan,
            "ar" to R.string.ar_lan,
            "pt" to R.string.language_pt,
            "es" to R.string.language_es,
        )

    /**
     * Throws NullPointerException for a code with no entry, for example "fr".
     */
    @JvmStatic
    fun getLanguageNameRes(language: String) = languageNameResMap[language]!!
}
