/*
 * Single-method contract that maps a URL and a Bundle to a UrlParameterInfo; being a fun
 * interface, it can be given as a lambda.
 */
package app.webpage.urlparse

import android.os.Bundle
import com.lordaren.rif.service.webpage.core.urlparse.UrlParameterInfo

fun interface UrlParameterParser {
    fun parse(url: String?, args: Bundle?): UrlParameterInfo
}
