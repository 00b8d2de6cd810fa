/*
 * Sends WebViewClient and WebChromeClient events on to a set of WebViewBridge listeners. configure
 * builds an InnerJsEngine for the view, attaches it to each listener already registered, and
 * installs this object's single client pair. The CopyOnWriteArraySet ignores duplicate listeners,
 * keeps them in insertion order, and lets dispatch loops run while adds happen. Notify-only events
 * reach every listener. Events that return a value stop at the first listener that handles them,
 * and fall back to the platform default. destroy resets listeners but leaves them registered.
 */
package com.lordaren.rif.service.webbridge.core.contract.defaultimpl

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lordaren.rif.config.DebugUtils
import com.lordaren.rif.service.webbridge.core.chain.request.RequestClient
import com.lordaren.rif.service.webbridge.core.contract.bridge.WebViewBridge
import com.lordaren.rif.service.webbridge.core.contract.engine.InnerJsEngine
import com.lordaren.rif.service.webpage.DefaultWebPageHost
import jsbridge.WebChromeClientBridge
import logging2.AppLog
import java.util.concurrent.CopyOnWriteArraySet

/**
 * [WebViewClient] and [WebChromeClient] 回调代理汇总类
 */
class InnerWebClientBridgeConfig : WebChromeClientBridge {

    /**
     * 回调对象集合
     */
    private val callbacks = CopyOnWriteArraySet<WebViewBridge>()

    /**
     * Only listeners registered before this call get the engine, so addCallback must come first.
     */
    override fun configure(view: WebView?, builder: RequestClient.ClientBuilder?) {
        view?.apply {
            val agent = InnerJsEngine(this, builder?.agentBuilder)
            // Every listener receives the same engine instance for this view.
            callbacks.forEach { cb -> agent?.let { cb.attach(it) } }
            // Inside apply, a bare webViewClient could resolve to the WebView's own getter, so the
            // qualifier selects this object's client.
            setWebViewClient(this@InnerWebClientBridgeConfig.webViewClient)
            setWebChromeClient(this@InnerWebClientBridgeConfig.webChromeClient)
        }
    }

    /**
     * Listeners stay in the set after reset, so a later configure attaches them again.
     */
    override fun destroy(webView: WebView) {
        AppLog.debug("InnerWebClientBridgeConfig", "[destroyConfig] innerCallbacksBridges size:${callbacks.size}")
        callbacks.forEach { cb -> cb.reset() }
    }

    /**
     * One client instance serves every view configured through this object.
     */
    private val webViewClient = object : WebViewClient() {

        /**
         * 当页面URL写入历史记录时回调
         */
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReLoad: Boolean) {
            // Listeners see the history update before the platform default runs.
            for (cb in callbacks) {
                cb.doUpdateVisitedHistory(view, url, isReLoad)
            }
            super.doUpdateVisitedHistory(view, url, isReLoad)
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            AppLog.debug("InnerWebClientBridgeConfig", "[onLoadResource] url:$url")
            for (cb in callbacks) {
                cb.onLoadResource(view, url)
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            AppLog.debug("InnerWebClientBridgeConfig", "[onPageFinished] url:$url")
            for (cb in callbacks) {
                cb.onPageFinished(view, url)
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            AppLog.debug("InnerWebClientBridgeConfig", "[onPageStarted] url:$url")
            super.onPageStarted(view, url, favicon)
            for (cb in callbacks) {
                cb.onPageStarted(view, url, favicon)
            }
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            for (cb in callbacks) {
                cb.onReceivedError(view, errorCode, description, failingUrl)
            }
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            for (cb in callbacks) {
                cb.onReceivedHttpError(view, request, errorResponse)
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            for (cb in callbacks) {
                cb.onReceivedSslError(view, handler, error)
            }
            DebugUtils.runIfDebugElse(
                { handler?.proceed() },
                { super.onReceivedSslError(view, handler, error) })
        }

        // Listeners are asked in insertion order. If A returns false and B returns true, the
        // result is true and no listener after B is asked. If no listener claims the URL, false
        // lets the WebView load it itself.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            AppLog.debug("InnerWebClientBridgeConfig", "[shouldOverrideUrlLoading] url:$url")
            for (cb in callbacks) {
                if (cb.shouldOverrideUrlLoading(view, url)) return true
            }
            return false
        }
    }

    private val webChromeClient = object : WebChromeClient() {

        override fun onShowCustomView(view: View, requestedOrientation: Int, callback: CustomViewCallback) {
            super.onShowCustomView(view, requestedOrientation, callback)
            for (cb in callbacks) {
                cb.onShowCustomView(view, requestedOrientation, callback)
            }
        }

        // The first listener returning true consumes the message. Otherwise the platform default
        // decides.
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            for (cb in callbacks) {
                if (cb.onConsoleMessage(consoleMessage)) return true
            }
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            callback: GeolocationPermissions.Callback
        ) {
            super.onGeolocationPermissionsShowPrompt(origin, callback)
            for (cb in callbacks) {
                cb.onGeolocationPermissionsShowPrompt(origin, callback)
            }
        }

        // The hide event reaches listeners through their onCleared method.
        override fun onHideCustomView() {
            super.onHideCustomView()
            for (cb in callbacks) {
                cb.onCleared()
            }
        }

        // A listener returning true takes over the dialog and must confirm or cancel result
        // itself. Otherwise the default dialog runs.
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            for (cb in callbacks) {
                if (cb.onJsAlert(view, url, message, result)) return true
            }
            return super.onJsAlert(view, url, message, result)
        }

        override fun onJsPrompt(
            view: WebView,
            url: String,
            message: String,
            defaultValue: String,
            result: JsPromptResult
        ): Boolean {
            // Same first-claim rule as onJsAlert. A listener that claims the prompt must complete
            // result.
            for (cb in callbacks) {
                if (cb.onJsPrompt(view, url, message, defaultValue, result)) return true
            }
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }

        // DefaultWebPageHost is bound on every progress change, before the platform default and
        // the listeners run.
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            DefaultWebPageHost.onBindWebView(view)
            super.onProgressChanged(view, newProgress)
            for (cb in callbacks) {
                cb.onProgressChanged(view, newProgress)
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            for (cb in callbacks) {
                cb.onReceivedTitle(view, title)
            }
        }

        // continue skips listeners whose getCustomView is null. For example, with listeners giving
        // null and then V, V is returned. If all give null, or there are none, the platform
        // default is used.
        override fun getVideoLoadingProgressView(): View? {
            for (cb in callbacks) {
                return cb.getCustomView() ?: continue
            }
            return super.getVideoLoadingProgressView()
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Returning true means the listener now owns filePathCallback and must deliver a value
            // to it.
            for (cb in callbacks) {
                if (cb.onShowFileChooser(webView, filePathCallback, fileChooserParams)) return true
            }
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }

        // Both onShowCustomView overloads are forwarded to the listener overload with the matching
        // arguments.
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            super.onShowCustomView(view, callback)
            for (cb in callbacks) {
                cb.onShowCustomView(view, callback)
            }
        }
    }


    /**
     * A null argument adds nothing but is still logged. The returned set is the live backing set,
     * not a copy.
     */
    fun addCallback(callbackWrapper: WebViewBridge?): Set<WebViewBridge> {
        callbackWrapper?.let { callbacks.add(it) }
        AppLog.debug("InnerWebClientBridgeConfig", "[addCallbacks] name:${callbackWrapper?.name()} size:${callbacks.size}")
        return callbacks
    }
}
