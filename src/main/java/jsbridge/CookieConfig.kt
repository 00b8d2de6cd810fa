package jsbridge

/**
 * The cookies a web page gets: name to value, the domains they are set for, the separator between
 * a name and its value, and how to drop them on logout.
 */
interface CookieConfig {
    fun getCookieMap(): Map<String, String>?

    fun getDomains(): List<String>?

    fun getSeparator(): String?

    fun clearCookies()
}
