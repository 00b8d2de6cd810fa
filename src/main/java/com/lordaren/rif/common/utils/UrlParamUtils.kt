package com.lordaren.rif.common.utils

import android.net.Uri

object UrlParamUtils {
    /** The url with each of the params added to its query string, values encoded. */
    fun appendParams(url: String, params: Map<String, String>): String {
        val builder = Uri.parse(url).buildUpon()
        params.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }
}
