/*
 * Loads a URL through a RequestClient configured from a fluent Builder. The Builder gathers a
 * soft-referenced WebView, a before-request interceptor chain, bridge, cookie and config
 * registries, and page listeners. build hands the Builder itself to the client object. loadUrl
 * stores the URL on that Builder, wraps it in a single request and creates and runs a fresh
 * RequestClient attached to the Builder. destroy resets the shared AgentStateHolder and ends the
 * current request.
 */
package webbridge.client

import android.content.Context
import android.view.View
import android.webkit.WebView
import app.net.NullChecks
import com.lordaren.rif.service.webbridge.core.chain.request.RequestClient
import com.lordaren.rif.service.webbridge.core.chain.request.Request2 as WebRequest
import com.lordaren.rif.service.webbridge.core.contract.bridge.WebViewBridge
import com.lordaren.rif.service.webbridge.core.contract.config.WebConfigRegistry
import com.lordaren.rif.service.webbridge.core.contract.defaultimpl.AgentStateHolder
import com.lordaren.rif.service.webbridge.core.contract.defaultimpl.DefaultWebConfigRegistry
import jsbridge.BridgeRegistry
import jsbridge.CookieConfig
import jsbridge.DispatchEngine
import jsbridge.DownStreamCallback
import jsbridge.WebResourceHandler
import live.actionbar.ActionBarView
import java.lang.ref.SoftReference
import webbridge.chain.BeforeRequestChain
import webbridge.chain.BeforeRequestInterceptor
import webbridge.chain.RealBeforeRequestChain

class WebBridgeClient private constructor(private val builder: Builder) {
    /**
     * Null until the first loadUrl; each call replaces it with a new client.
     */
    var client: RequestClient? = null

    companion object {
        fun newBuilder(context: Context): Builder {
            return Builder(context)
        }
    }

    fun destroy() {
        // The reset runs even if loadUrl was never called and client is still null.
        AgentStateHolder.reset()
        client?.destroyRequest()
    }

    fun loadUrl(url: String) {
        // Set before the client is built, so getUrl on the attached Builder returns this URL.
        builder.setUrl(url)

        val request = WebRequest.Builder().setUrl(url).build()

        client = RequestClient.ClientBuilder()
            .attachAgentBuilder(builder)
            .addRequest(request)
            .build()

        client?.runRequest()
    }

    class Builder(context: Context) {
        /**
         * Starts with an empty list at index 0; interceptors are appended through addProcessor and
         * are never replaced, since no setter exists.
         */
        private var interceptorChain: BeforeRequestChain? = RealBeforeRequestChain(ArrayList(), 0)
        private var bridgeRegistry: BridgeRegistry? = null
        private var bridges: List<WebViewBridge>? = null
        private var cookieConfig: CookieConfig? = null
        private var resourceHandler: WebResourceHandler? = null
        private var settingsConfig: DispatchEngine? = null
        private var downStreamCallback: DownStreamCallback? = null

        private var loadFailListener: ((view: View?, url: String?, errorCode: Int) -> Unit)? = null
        private var loadSuccListener: ((view: View?, url: String?) -> Unit)? = null
        private var loadingListener: ((view: View?, url: String?) -> Unit)? = null
        private var titleListener: ((view: View?, title: String?) -> Unit)? = null
        private var pageStartListener: ((view: View?, url: String?) -> Unit)? = null
        private var url: String? = null
        /**
         * A soft reference does not keep the WebView alive, so get() can return null once it has
         * been collected; build checks for that.
         */
        private var webViewRef: SoftReference<WebView>? = null
        /**
         * A DefaultWebConfigRegistry applies unless setConfigRegistry replaces it.
         */
        private var configRegistry: WebConfigRegistry = DefaultWebConfigRegistry()
        private var headerController: ActionBarView? = null

        fun getInterceptorChain(): BeforeRequestChain? = interceptorChain
        fun getBridgeRegistry(): BridgeRegistry? = bridgeRegistry
        fun getBridges(): List<WebViewBridge>? = bridges
        fun getCookieConfig(): CookieConfig? = cookieConfig
        fun getResourceHandler(): WebResourceHandler? = resourceHandler
        fun getSettingsConfig(): DispatchEngine? = settingsConfig
        fun getDownStreamCallback(): DownStreamCallback? = downStreamCallback
        fun getLoadFailListener(): ((view: View?, url: String?, errorCode: Int) -> Unit)? = loadFailListener
        fun getLoadSuccListener(): ((view: View?, url: String?) -> Unit)? = loadSuccListener
        fun getLoadingListener(): ((view: View?, url: String?) -> Unit)? = loadingListener
        fun getTitleListener(): ((view: View?, title: String?) -> Unit)? = titleListener
        fun getPageStartListener(): ((view: View?, url: String?) -> Unit)? = pageStartListener
        fun getUrl(): String? = url
        fun getWebViewRef(): SoftReference<WebView>? = webViewRef
        fun getConfigRegistry(): WebConfigRegistry = configRegistry
        fun getHeaderController(): ActionBarView? = headerController

        fun setWebView(webView: WebView?): Builder {
            // A null argument is ignored and keeps any reference set earlier.
            if (webView != null) {
                webViewRef = SoftReference(webView)
            }
            return this
        }

        fun setConfigRegistry(webConfigRegistry: WebConfigRegistry): Builder {
            configRegistry = webConfigRegistry
            return this
        }

        fun recycleWebView(): Builder {
            // Passes the referenced WebView to NullChecks.requireNonNull; the value is null when
            // no WebView was set or it has been collected.
            NullChecks.requireNonNull(webViewRef?.get())
            return this
        }

        fun setHeaderController(webHeaderController: ActionBarView?): Builder {
            headerController = webHeaderController
            return this
        }

        fun setCookieConfig(cookieConfig: CookieConfig?): Builder {
            this.cookieConfig = cookieConfig
            return this
        }

        fun setBridgeRegistry(bridgeRegistry: BridgeRegistry?): Builder {
            this.bridgeRegistry = bridgeRegistry
            return this
        }

        /**
         * Interceptors are added in the collection's iteration order, all with the same
         * allowRepeat flag, which defaults to false.
         */
        fun addInterceptors(
            interceptors: Collection<BeforeRequestInterceptor>,
            allowRepeat: Boolean = false
        ): Builder {
            for (interceptor in interceptors) {
                addInterceptor(interceptor, allowRepeat)
            }
            return this
        }

        fun addInterceptor(
            interceptor: BeforeRequestInterceptor,
            allowRepeat: Boolean
        ): Builder {
            // Handling of a repeated interceptor is left to the chain's addProcessor, based on
            // allowRepeat.
            interceptorChain?.addProcessor(interceptor, allowRepeat)
            return this
        }

        fun setTitleListener(titleListener: ((view: View?, title: String?) -> Unit)): Builder {
            this.titleListener = titleListener
            return this
        }

        /**
         * The parameter names differ from the field's, but Kotlin function types ignore parameter
         * names, so the lambda fits loadingListener.
         */
        fun setLoadingListener(onLoadingListener: ((view: View?, progress: String?) -> Unit)): Builder {
            this.loadingListener = onLoadingListener
            return this
        }

        /**
         * Returns Unit rather than the Builder, so it cannot be chained; loadUrl calls it with
         * each URL.
         */
        fun setUrl(url: String) {
            this.url = url
        }

        fun setLoadSuccListener(onLoadSuccListener: ((view: View?, url: String?) -> Unit)): Builder {
            this.loadSuccListener = onLoadSuccListener
            return this
        }

        fun setLoadFailListener(onLoadFailListener: ((view: View?, url: String?, errorCode: Int) -> Unit)): Builder {
            this.loadFailListener = onLoadFailListener
            return this
        }

        fun setDownStreamCallback(onIWebDownStreamCallbackAction: DownStreamCallback?): Builder {
            downStreamCallback = onIWebDownStreamCallbackAction
            return this
        }

        fun build(): WebBridgeClient {
            // A WebView must be set before build, and both this call and the next one check the
            // referenced instance.
            recycleWebView()

            NullChecks.requireNonNull(
                webViewRef?.get()
            )

            // The client keeps this Builder, so setter calls made after build are seen by the next
            // loadUrl.
            return WebBridgeClient(this)
        }
    }

}
