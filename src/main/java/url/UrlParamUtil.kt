package url

import android.net.Uri

object UrlParamUtil {

    /**
     * Returns url with key=value appended to its query; an empty url is returned unchanged.
     */
    @JvmStatic
    fun addParam(url: String?, key: String, value: String?): String {
        if (url.isNullOrEmpty()) {
            return url ?: ""
        }
        val fragmentIndex = url.indexOf('#')
        val base = if (fragmentIndex >= 0) url.substring(0, fragmentIndex) else url
        val fragment = if (fragmentIndex >= 0) url.substring(fragmentIndex) else ""
        val separator = if (!base.contains('?')) "?" else if (base.endsWith("?") || base.endsWith("&")) "" else "&"
        return base + separator + Uri.encode(key) + "=" + Uri.encode(value ?: "") + fragment
    }

    /** addParam under the name the push notifications call it by. */
    @JvmStatic
    fun addSchemaParam(url: String?, key: String, value: String?): String = addParam(url, key, value)
}
