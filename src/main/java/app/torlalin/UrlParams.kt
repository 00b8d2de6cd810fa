/*
 * Reads one query parameter from a Uri or from a URL string. It returns defaultValue when the key
 * is absent or when the lookup throws, for example UnsupportedOperationException on an opaque URI,
 * after printing the stack trace.
 */
package app.torlalin

import android.net.Uri

/**
 * URL 参数读取。
 */
object UrlParams {
    @JvmStatic
    fun getQueryParam(uri: Uri, key: String, defaultValue: String): String {
        return try {
            // A key present with an empty value returns "", and only a missing key falls back.
            uri.getQueryParameter(key) ?: defaultValue
        } catch (e: Exception) {
            e.printStackTrace()
            defaultValue
        }
    }

    @JvmStatic
    fun getUrlQueryParam(url: String, key: String, defaultValue: String): String {
        return try {
            Uri.parse(url).getQueryParameter(key) ?: defaultValue
        } catch (e: Exception) {
            e.printStackTrace()
            defaultValue
        }
    }
}
