package app.locale

/**
 * The languages the app offers, by resource locale qualifier (the keys LanguageConfig maps to its
 * language codes).
 */
object LocaleConfig {
    @JvmField
    val LANGUAGE_CONFIG_LIST = listOf("en", "zh", "zh-rTW", "in-rID", "ms-rMY", "th-rTH", "tl-rPH", "vi-rVN", "ar", "pt", "es")
}
