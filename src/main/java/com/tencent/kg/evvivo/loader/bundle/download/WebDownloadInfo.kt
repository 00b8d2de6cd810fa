package com.tencent.kg.evvivo.loader.bundle.download

import android.net.Uri
import app.torlalin.UrlParams
import com.tencent.kg.evvivo.loader.bundle.manager.EvvivoBundleSpHelper
import com.tencent.mtt.hippy.modules.Promise

data class WebDownloadInfo constructor(
    val url: String,
    val project: String,
    val version: String,
    var downloadErrorTimes: Int,
    val promise: Promise? = null,
    val type: String? = "evvivo",
    val needRetryDownLoad: Boolean? = false,
    val needParrelDownload: Boolean? = false,
    val retryCnt: Int? = 0,
    val downloadUrl: String = "",
    val needUnzip: Boolean = false,
    /** Where an h5 bundle is unpacked to; null for Evvivo bundles. */
    val unpackPath: String? = null
) {
    companion object{
        fun create(url: String): WebDownloadInfo? = parse(url)

        /**
         * Returns null when the url has no "evvivo" parameter, whose value becomes the project
         * name.
         */
        fun parse(url: String): WebDownloadInfo? {
            val urlUri = Uri.parse(url)
            val evvivo = UrlParams.getQueryParam(urlUri, "evvivo", "")
            if (evvivo.isEmpty()) {
                return null
            }
            //override from local cache
            var version = EvvivoBundleSpHelper.getCachedEvvivoVersion(evvivo)
            if (version.isNullOrEmpty()) {
                //from url
                version = UrlParams.getQueryParam(urlUri, "version", "")
            }
            // The error count always starts at 0 for a parsed url.
            return WebDownloadInfo(url, evvivo, version, 0)
        }
    }
}
