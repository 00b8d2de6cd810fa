/*
 * Wraps android Uri parsing of one URL and adds string-based query splitting. parseQuery fills the
 * public params map and never clears it, so repeated calls merge and later duplicate keys
 * overwrite earlier ones.
 */
package com.lordaren.rif.service.webbridge.core.assit

import android.net.Uri

class UrlParser(val url: String) {
    private val uri: Uri = Uri.parse(url)
    val params: MutableMap<String, String> = HashMap()
    /**
     * A leading slash yields an empty first element: path /a/b gives ["", "a", "b"].
     */
    private val pathSegments: Array<String> = path?.split("/".toRegex())?.toTypedArray() ?: emptyArray()

    companion object {
        fun create(url: String): UrlParser {
            return UrlParser(url)
        }
    }

    fun getHost(): String? {
        return uri.host
    }

    fun getPathSegments(): Array<String> {
        return pathSegments
    }

    fun getScheme(): String? {
        return uri.scheme
    }

    fun getQuery(url: String): String {
        return if (url.indexOf("?") + 1 < url.length)
            url.substring(url.indexOf("?") + 1)
        else
            ""
    }

    val path: String?
        get() {
            var path: String? = null
            uri.path?.let {
                path = it.trim()
            }
            return path;
        }


    /** 根据url截取参数 */
    fun parseQuery(url: String): MutableMap<String, String> {
        if (url.contains("&") || url.contains("=")) {
            val urls = url.split("&".toRegex())
            for (u in urls) {
                val url = u.split("=".toRegex())[0]
                // The key is the text before the first = and the value is the rest: a=1=2 gives a
                // to 1=2, and a bare b gives b to an empty value.
                val params1 = if (u.indexOf("=") + 1 < u.length) u.substring(u.indexOf("=") + 1) else ""
                params[url] = params1
            }
        } else
            return params
        return params
    }
}
