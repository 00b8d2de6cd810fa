/*
 * Engine base that holds its WebView through a soft reference, so getWebView can return null once
 * the reference is cleared.
 */
package com.lordaren.rif.service.webbridge.core.contract.engine

import android.webkit.WebView
import jsbridge.DispatchEngine
import java.lang.ref.SoftReference

abstract class BaseJsEngine(webView: WebView) : DispatchEngine {
    private val webViewRef = SoftReference(webView)

    override fun getWebView(): WebView? {
        return webViewRef.get()
    }
}
