package urlcheck

import android.net.Uri

/**
 * Tells which download urls must keep plain http when downloads are moved to https: those whose
 * host is a bare IP address, which no server certificate names.
 */
object UrlChecker {
    private val IPV4 = Regex("^\\d{1,3}(\\.\\d{1,3}){3}$")

    fun isExcluded(url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        val host = Uri.parse(url).host ?: return false
        return IPV4.matches(host) || host.contains(':')
    }
}
