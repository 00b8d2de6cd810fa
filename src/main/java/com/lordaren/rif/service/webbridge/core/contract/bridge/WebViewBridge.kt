/*
 * Abstract base for the bridges above, giving every client and chrome callback a do-nothing
 * default so a subclass overrides only the events it needs. attach stores the DispatchEngine that
 * subclasses reach through dispatchEngine, configure receives the WebView and client builder, and
 * detach clears the engine. Each subclass override of detach calls super, so the engine is still
 * cleared.
 */
package com.lordaren.rif.service.webbridge.core.contract.bridge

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
import com.lordaren.rif.service.webbridge.core.chain.request.RequestClient
import jsbridge.DispatchEngine
import jsbridge.WebChromeClientBridge
import jsbridge.WebViewClientBridge

abstract class WebViewBridge : WebViewClientBridge, WebChromeClientBridge {

    /**
     * Open so a subclass may override the property; null until attach and again after detach.
     */
    open var dispatchEngine: DispatchEngine? = null

    open fun attach(dispatchEngine: DispatchEngine) {
        this.dispatchEngine = dispatchEngine
    }

    override fun configure(view: WebView?, builder: RequestClient.ClientBuilder?) {

    }

    override fun detach(webView: WebView) {
        // After this, subclass calls through dispatchEngine become no-ops until attach runs again.
        dispatchEngine = null
    }

    open fun reset() {

    }

    open fun onUrlUpdated(view: WebView?, url: String?, isLoadPage: Boolean) {

    }

    open fun onCleared() {

    }

    open fun getCustomView(): View? {
        return null
    }

    open fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

    }

    open fun onPageCommitVisible(view: WebView?, url: String?) {

    }

    open fun onPageFinished(view: WebView?, url: String?) {

    }

    open fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {

    }

    open fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {

    }

    open fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {

    }

    /**
     * False lets WebView load the URL itself; InnerJsDispatchConfigBridge and
     * IntentSchemeConfigBridge return true to take a URL over.
     */
    open fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return false
    }

    open fun onProgressChanged(view: WebView?, newProgress: Int) {

    }

    open fun onReceivedTitle(view: WebView?, title: String?) {

    }

    open fun onShowCustomView(
        view: View?,
        requestedOrientation: Int,
        callback: WebChromeClient.CustomViewCallback?
    ) {

    }

    open fun onHideCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {

    }

    open fun onShowFileChooser(
        webView: WebView?,
        valueCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // False means the chooser is not handled; FilePickConfigBridge returns true and must then
        // answer valueCallback.
        return false
    }

    open fun onJsAlert(view: WebView?, url: String?, msg: String?, result: JsResult?): Boolean {
        // False lets WebView show its own alert dialog.
        return false
    }

    open fun onJsPrompt(
        view: WebView?,
        url: String?,
        msg: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        // False lets WebView show its own prompt dialog; InnerJsDispatchConfigBridge returns true
        // after confirming result.
        return false
    }

    open fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {

    }

    open fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        // False keeps WebView's default handling of the console message.
        return false
    }
}
