/*
 * Maps between device or saved language settings and a fixed set of app language codes and their
 * Locale objects. getSavedLanguage reads the stored code and falls back to getSystemLocale passed
 * through localeToIndex. getCurrentLocale turns that code back into a Locale with indexToLocale,
 * and isChinese tests the result against the two Chinese locales.
 */
package language

import android.content.Context
import android.os.Build
import android.os.LocaleList
import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke.lib.lib_util.GlobalContextHolder
import java.util.Locale

object LanguageUtil {
    /**
     * Takes the first entry of the locale list on API 24 and above. Below 24, or when the list is
     * empty, it falls back to Locale.getDefault().
     */
    fun getSystemLocale(): Locale = if (Build.VERSION.SDK_INT >= 24) {
        LocaleList.getDefault().let { localeList ->
            if (localeList.size() > 0) localeList[0]
            else null
        }
    } else {
        null
    } ?: Locale.getDefault()

    fun getCurrentLocale(context: Context): Locale = context.run {
        // getSavedLanguage already substitutes the system code for a missing value, so the code
        // passed on here is never empty.
        getSavedLanguage(context).takeUnless(String::isNullOrEmpty) ?: localeToIndex(getSystemLocale())
    }.run(::indexToLocale)

    fun getSavedLanguage(context: Context): String =
        context.getSharedPreferences("user_config_language", Context.MODE_PRIVATE).getString("user_config_language", "").takeUnless {
            it.isNullOrEmpty()
        } ?: localeToIndex(getSystemLocale())

    /**
     * Any other code, including "en" and null, gives Locale.ENGLISH.
     */
    fun indexToLocale(lang: String?): Locale = when (lang) {
        "id" -> LocaleRegions.indonesia
        "ms" -> LocaleRegions.malaysia
        "th" -> LocaleRegions.thailand
        "ph" -> LocaleRegions.philippines
        "vi" -> LocaleRegions.vietnam
        "ar" -> LocaleRegions.arabic
        "zh_Hans" -> Locale.SIMPLIFIED_CHINESE
        "zh_Hant" -> Locale.TRADITIONAL_CHINESE
        else -> Locale.ENGLISH
    }

    fun isChinese(context: Context?): Boolean =
        (context ?: GlobalContextHolder.getContext()).run {
            // Equality holds because indexToLocale returns these exact constants for zh_Hans and
            // zh_Hant.
            Locale.SIMPLIFIED_CHINESE == getCurrentLocale(this) || Locale.TRADITIONAL_CHINESE == getCurrentLocale(this)
        }

    fun localeToIndex(locale: Locale?): String {
        locale!!.language.also { lang ->
            locale.country.also { country ->
                LogUtil.i("LanguageUtil", "localeToIndex: lang=$lang,country=$country")

                return when (lang) {
                    Locale.ENGLISH.language -> "en"

                    // Only country CN gives zh_Hans. zh_TW, zh_HK, or zh with no country all give
                    // zh_Hant.
                    Locale.SIMPLIFIED_CHINESE.language -> when (country) {
                        Locale.SIMPLIFIED_CHINESE.country -> "zh_Hans"
                        else -> "zh_Hant"
                    }

                    LocaleRegions.indonesia.language -> "id"

                    //其他语言
                    LocaleRegions.malaysia.language -> "ms"
                    LocaleRegions.thailand.language -> "th"
                    // Matches the language fil, so a fil_PH locale yields the code ph.
                    LocaleRegions.philippines.language -> "ph"
                    LocaleRegions.vietnam.language -> "vi"
                    LocaleRegions.arabic.language -> "ar"
                    else                                    -> "en"
                }
            }
        }
    }

    interface LocaleRegions {
        companion object RegionLocales {
            val indonesia = Locale("in", "ID")

            val malaysia = Locale("ms", "MY")

            val thailand = Locale("th", "TH")

            val philippines = Locale("fil", "PH")

            val vietnam = Locale("vi", "VN")

            val arabic = Locale("ar", "")
        }
    }
}
