package com.tencent.ralroza.web.h5.ui

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebView
import com.tencent.kg.h5.webviewplugin.WebViewPlugin
import com.tencent.kg.h5.webviewplugin.WebViewPluginEngine
import com.tencent.ralroza.web.h5.WebViewCallback
import app.webkit.RalroZaWebClient

/**
 * The app's web view. It keeps the page url it was last asked to show, the page's callback, and
 * whether it has been destroyed, so clients stop calling into it afterwards.
 */
open class RalroZaWebView(context: Context?, private val enableJs: Boolean) : WebView(context!!) {
    private var currentUrl: String? = null
    private var destroyed = false
    private var webClientCallback: WebViewCallback? = null
    private var cookies: Map<String, String>? = null

    /** The request hook the web client asks after the offline bundle; none by default. */
    var belviDor: BelviDor? = null

    /** The engine of this view's plugins, which its clients are built with. */
    val pluginEngine = WebViewPluginEngine()

    /** The view's web client: it hands the page's events to the page callback and serves offline bundles. */
    var mWebViewClient: RalroZaWebClient? = null

    init {
        settings.javaScriptEnabled = enableJs
        mWebViewClient = RalroZaWebClient(this, pluginEngine).also { setWebViewClient(it) }
        pluginEngine.addPlugin(PageCallbackPlugin())
    }

    /** Hands each call of the page to the page callback, which takes it by method and args. */
    private inner class PageCallbackPlugin : WebViewPlugin() {
        override fun handleJsRequest(url: String?, namespace: String?, method: String?, args: String?): Boolean {
            val callback = webClientCallback ?: return false
            callback.fromJsBridge(method, args)
            return true
        }
    }

    /** A page view of the web fragments, with JavaScript on as their bridges need. */
    constructor(context: Context?) : this(context, true)

    /** Loads the page at the url, with the kept cookies planted for it first. */
    open fun setUrl(url: String?) {
        currentUrl = url
        plantCookie(url)
        loadUrl(url ?: return)
    }

    override fun getUrl(): String? = super.getUrl() ?: currentUrl

    fun setWebClientCallback(callback: WebViewCallback?) {
        webClientCallback = callback
        mWebViewClient?.listener = callback
    }

    /**
     * Keeps the cookies (name to value) that [plantCookie] later writes for a page.
     */
    fun setCookie(cookies: Map<String, String>?) {
        this.cookies = cookies
    }

    /**
     * Writes the kept cookies into the cookie store for the url, so the page's requests carry them.
     */
    fun plantCookie(url: String?) {
        if (url.isNullOrEmpty()) return
        val manager = CookieManager.getInstance()
        manager.setAcceptCookie(true)
        cookies?.forEach { (name, value) -> manager.setCookie(url, "$name=$value") }
        manager.flush()
    }

    fun isDestroy(): Boolean = destroyed

    override fun destroy() {
        destroyed = true
        webClientCallback = null
        mWebViewClient?.listener = null
        super.destroy()
    }
}
