package web

import android.os.Bundle

/**
 * The extras of a web page: its address under "url", the given query appended; without an address
 * the query goes to the app's site.
 */
object WebBundleHelper {
    private const val SITE = "https://karaoke-site.example/"

    @JvmStatic
    fun createBundle(url: String?, query: String?): Bundle {
        var address = if (url.isNullOrEmpty()) SITE else url
        if (!query.isNullOrEmpty()) {
            address += (if (address.contains('?')) "&" else "?") + query
        }
        return Bundle().apply { putString("url", address) }
    }
}
