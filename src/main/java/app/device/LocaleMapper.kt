package app.device

import java.util.Locale

object LocaleMapper {
    @JvmField val INDONESIA = Locale("in", "ID")
    @JvmField val MALAYSIA = Locale("ms", "MY")
    @JvmField val THAILAND = Locale("th", "TH")
    @JvmField val PHILIPPINES = Locale("fil", "PH")
    @JvmField val VIETNAM = Locale("vi", "VN")
    @JvmField val ARABIC = Locale("ar", "")
    @JvmField val PORTUGUESE = Locale("pt", "")
    @JvmField val SPANISH = Locale("es", "")

    private val localeByLanguageCode =
        mapOf(
            "zh_Hans" to Locale.SIMPLIFIED_CHINESE,
            "zh_Hant" to Locale.TRADITIONAL_CHINESE,
            "en" to Locale.ENGLISH,
            "id" to INDONESIA,
            "ms" to MALAYSIA,
            "th" to THAILAND,
            "ph" to PHILIPPINES,
            "vi" to VIETNAM,
            "ar" to ARABIC,
            "pt" to PORTUGUESE,
            "es" to SPANISH,
        )

    /**
     * Unknown codes fall back to English.
     */
    fun getLocale(language: String): Locale = localeByLanguageCode[language] ?: Locale.ENGLISH

    /**
     * Every entry's language is checked before any entry's country, and within each pass
     * the first entry in map order wins.
     * A locale with an unknown language and an empty country therefore matches "en".
     */
    fun getLanguageCode(locale: Locale): String {
        val language = locale.language
        val country = locale.country
        for (e in localeByLanguageCode) {
            if (language == e.value.language) return e.key
        }
        for (e in localeByLanguageCode) {
            if (country == e.value.country) return e.key
        }
        return "en"
    }
}
