/*
 * Carries one bridge call through the parser chain: the caller supplies the URL, callback number
 * and WebView, and SchemaParser fills in the path namespaces and arguments while routing it.
 */
package com.lordaren.rif.service.webbridge.core.contract.module.parse

import android.content.Context
import android.webkit.WebView
import com.lordaren.rif.service.webbridge.core.contract.RequestRuntime
import com.lordaren.rif.service.webbridge.core.contract.defaultimpl.InnerHeadParser

class JsRequest {
    var runtime: RequestRuntime? = null
    var webView: WebView? = null
        set(value) {
            field = value
            // Keeps context in step with the WebView; assigning null clears it.
            context = value?.context
        }
    var context: Context? = null
    var scope: String? = null
    var url: String? = null
    var callbackNum: String? = null
    var args: Array<String>? = null

    var namespaces: Array<String>? = null
    var sessionContext: InnerHeadParser? = null //会话级别的
}
