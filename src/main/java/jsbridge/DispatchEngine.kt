package jsbridge

import android.webkit.WebView
import com.lordaren.rif.service.webbridge.core.contract.RequestRuntime

/**
 * Hands a page's bridge call (a URL the page loads or prompts) to the parsers of its namespace.
 */
interface DispatchEngine {
    fun getWebView(): WebView?

    fun dispatchJsRequest(webView: WebView?, origUrl: String?, isRedirectionCheck: Boolean): Boolean

    fun getRequestRuntime(): RequestRuntime?
}
