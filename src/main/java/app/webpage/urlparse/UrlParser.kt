/*
 * Splits a URL's query into a key-to-value map on the first lookup and answers getParam from that
 * map. When a value carries its own query, as a callback URL does, its inner pair is added to the
 * same map. A later duplicate key overwrites an earlier one.
 */
package app.webpage.urlparse

import android.net.Uri

class UrlParser private constructor(private val url: String) {
    private val uri: Uri? = Uri.parse(url)
    private var params: MutableMap<String, String>? = null
    private val mQueryParams: HashMap<String, String?> = HashMap()
    private val pathSegments: Array<String> = getTrimmedPath()?.split("/")?.toTypedArray() ?: emptyArray()

    /**
     * If the query is empty, params stays null, so every call parses again and returns null.
     */
    fun getParam(key: String): String? {
        if (params == null) {
            params = parseQuery()
        }
        return params?.get(key)
    }

    private fun parseQuery(): MutableMap<String, String>? {
        var params: HashMap<String, String>? = null
        val query = uri?.query
        if (!query.isNullOrEmpty()) {
            params = HashMap()
            if (query.contains("&")) {
                val array = query.split("&")
                for (str in array) {
                    putQueryPair(str, params)
                }
            } else {
                putQueryPair(query, params)
            }
        }
        return params
    }

    private fun getTrimmedPath(): String? {
        return uri?.path?.trim()
    }

    private fun putQueryPair(pair: String, params: HashMap<String, String>) {
        // 等号后面可能还是一个带有回调地址的webUrl，里面带了问号和.
        val ques = pair.split("=")
        val n = ques.size
        if (n > 1) {
            val name = ques[0]
            //整个链接
            var val2 = ""
            if (pair.indexOf("=") + 1 < pair.length) {
                val2 = pair.substring(pair.indexOf("=") + 1)
            }
            if (val2.contains("=") || val2.contains("&")) {
                val val3 = val2.substring(val2.indexOf("?") + 1)
                putQueryPair(val3, params)
            }
            params[name] = val2
        } else {
            params[ques[0]] = ""
        }
    }

    companion object {

        fun create(url: String): UrlParser {
            return UrlParser(url)
        }
    }
}
