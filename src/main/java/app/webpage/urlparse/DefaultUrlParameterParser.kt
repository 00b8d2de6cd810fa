/*
 * Turns a URL and an optional Bundle into a UrlParameterInfo. UrlParser reads the query, and each
 * recognised parameter overwrites its field only when it is present and valid; otherwise the field
 * keeps its default. The Bundle becomes extras. A null url leaves every query-based field at its
 * default.
 */
package app.webpage.urlparse

import android.os.Bundle
import com.lordaren.rif.service.webpage.core.urlparse.UrlParameterInfo

object DefaultUrlParameterParser: UrlParameterParser {

    override fun parse(url: String?, args: Bundle?): UrlParameterInfo {
        // the parser
        val parser = url?.let { UrlParser.create(it) }

        // ui
        val screenHeightPercent = parser?.getParam("percent")?.toIntOrNull()
        // The spellings are tried in order, and the first one that parses as an integer wins. For
        // example, half_screen=x&halfscreen=1 gives 1, because toIntOrNull turns x into null.
        val halfScreen = (parser?.getParam("half_screen")?.toIntOrNull()) // snake style
            ?: (parser?.getParam("halfscreen")?.toIntOrNull()) // lower style
            ?: (parser?.getParam("halfScreen")?.toIntOrNull()) // camel style

        // header
        val headerColorType = parser?.getParam("_hdct")?.toIntOrNull()
        val headerTrackTag = parser?.getParam("_hdct")
        val hideHeader = parser?.getParam("_hidehd")?.toIntOrNull()
        val showTitle = parser?.getParam("_hidehd")?.toIntOrNull()

        val info = UrlParameterInfo()
        info.url = url // 设置传递过来的 url
        screenHeightPercent?.let {
            info.screenHeightPercent = it
        }
        halfScreen?.let {
            info.halfScreen = it
        }
        headerColorType?.let {
            info.headerColorType = it
        }
        // An empty value counts as missing, so trackTag keeps its default.
        if (!headerTrackTag.isNullOrEmpty()) {
            info.trackTag = headerTrackTag
        }
        hideHeader?.let {
            info.hideHeader = it
        }
        showTitle?.let {
            info.showTitle = it
        }
        args?.let {
            info.extras = it
        }
        return info
    }
}
