/*
 * Exposes a web view, its page trace stack and a readiness flag.
 */
package app.webpage

import android.webkit.WebView

interface WebPageHolder {
    val webView: WebView?
    val pageTraces: PageTraceStack
    val isReady: Boolean
}
