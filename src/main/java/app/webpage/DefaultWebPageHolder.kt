/*
 * Holds the web view and the page trace stack; ready only after setWebView stores a non-null view
 * with the custom flag true.
 */
package app.webpage

import android.webkit.WebView

class DefaultWebPageHolder : WebPageHolder {
    override var webView: WebView? = null
        private set

    private var useCustomWebView = false
    override val pageTraces = PageTraceStack()

    override val isReady: Boolean
        get() = webView != null && useCustomWebView

    fun setWebView(webView: WebView?, useCustom: Boolean) {
        this.webView = webView
        useCustomWebView = useCustom
    }
}
