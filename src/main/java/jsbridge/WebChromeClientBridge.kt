package jsbridge

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.lordaren.rif.service.webbridge.core.chain.request.RequestClient

/**
 * One configuration of a web page: set up on the WebView before the page loads, destroyed with it.
 */
interface WebChromeClientBridge {
    fun name(): String = javaClass.simpleName

    fun configure(view: WebView?, builder: RequestClient.ClientBuilder?)

    /** A bridge that also follows the WebView's client is detached from it here. */
    fun destroy(webView: WebView) {
        if (this is WebViewClientBridge) {
            detach(webView)
        }
    }

    fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
    }
}
