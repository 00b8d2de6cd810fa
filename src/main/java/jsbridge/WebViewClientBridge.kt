package jsbridge

import android.webkit.WebView

/**
 * Follows a WebView's client events (history, loaded resources) while attached to it.
 */
interface WebViewClientBridge {
    fun onAttach(webView: WebView) {
    }

    fun detach(webView: WebView)

    fun doUpdateVisitedHistory(view: WebView?, url: String?, isReLoad: Boolean) {
    }

    fun onLoadResource(view: WebView?, url: String?) {
    }
}
