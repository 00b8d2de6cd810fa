/*
 * Reads a Bundle's UrlParameterInfo, or a new default one when the Bundle or its entry is missing.
 */
package app.webpage.urlparse

import android.os.Bundle
import com.lordaren.rif.service.webpage.core.urlparse.UrlParameterInfo

val Bundle?.urlParams get(): UrlParameterInfo {
    return this?.getParcelable<UrlParameterInfo>("BUNDLE_URL_PARAMS_INFO_KEY") ?: UrlParameterInfo()
}
