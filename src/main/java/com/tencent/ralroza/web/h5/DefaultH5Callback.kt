/*
 * Gives each WebViewCallback method here an empty body, letting subclasses override just the
 * events they handle.
 */
package com.tencent.ralroza.web.h5

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

/**
 *    Brief: 默认的callback 实现，子类可以只实现部分关注的回调
 */
open class DefaultH5Callback : WebViewCallback {
    override fun onLoadUrl(url: String?) {
    }

    override fun onReloadUrl(url: String?) {

    }

    /**
     * HTTP errors arrive with the WebView, request and response, while onReceivedError gets only a
     * code, description and URL.
     */
    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
    }

    override fun onReceivedError(errorCode: Int, description: String?, failingUrl: String?) {
    }

    override fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?,
        acceptTypes: Array<out String>?
    ) {
    }

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
    }

    override fun onHideCustomView() {
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
    }

    override fun onPageFinished(view: WebView?, url: String?) {
    }

    override fun onReceivedTitle(title: String?) {
    }

    /**
     * Ignores method and args and returns 0 for every call, so a subclass that answers JS bridge
     * calls must override it.
     */
    override fun fromJsBridge(method: String?, args: String?): Int {
        return 0
    }
}
