/*
 * Forwards page-load events to listeners that configure reads from the builder's agentBuilder:
 * onPageFinished calls the load-success listener, onPageCommitVisible calls the loading listener
 * once per page start, and onReceivedError calls the load-fail listener with the failing URL and
 * code. HTTP and SSL errors only set httpErrorFlag. detach clears all three listeners.
 */
package com.lordaren.rif.service.webbridge.core.contract.bridge

import android.graphics.Bitmap
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.lordaren.rif.service.webbridge.core.chain.request.RequestClient
import logging2.AppLog
import java.util.concurrent.atomic.AtomicBoolean

class LoadingConfigBridge : ConfigBridge(){

    private var pageStartedCallback: ((View?, String?) -> Unit)? = null
    private var errorCallback: ((View?, String?, Int) -> Unit)? = null
    private var pageFinishedCallback: ((View?, String?) -> Unit)? = null
    private var httpErrorFlag = AtomicBoolean(false)
    /**
     * Cleared on each onPageStarted and set after the first onPageCommitVisible, so the loading
     * listener fires at most once per page start.
     */
    private var finishedNotified = false

    override fun name(): String = "InnerLoadingConfigBridge"

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        finishedNotified = false
    }

    /**
     * Replaces all three listeners on each call; a null builder or agentBuilder leaves them null.
     * The base configure is empty, so skipping super loses nothing.
     */
    override fun configure(view: WebView?, builder: RequestClient.ClientBuilder?) {
        // Despite its name, this holds the load-success listener and is invoked from
        // onPageFinished.
        pageStartedCallback = builder?.agentBuilder?.getLoadSuccListener()
        errorCallback = builder?.agentBuilder?.getLoadFailListener()
        // Holds the loading listener, invoked from onPageCommitVisible rather than onPageFinished.
        pageFinishedCallback = builder?.agentBuilder?.getLoadingListener()
    }

    override fun detach(webView: WebView) {
        super.detach(webView)
        pageStartedCallback = null
        errorCallback = null
        pageFinishedCallback = null
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        AppLog.debug(TAG, "progress:$newProgress")
        if (newProgress == 100 && !httpErrorFlag.get()) {

        }
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        if (!finishedNotified) {
            pageFinishedCallback?.invoke(view, url)
            finishedNotified = true
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        pageStartedCallback?.invoke(view, url)
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        AppLog.debug(TAG, "[onReceivedError]")
        // The description is dropped; only the failing URL and error code reach the listener.
        errorCallback?.invoke(view, failingUrl, errorCode)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        AppLog.debug(TAG, "[onReceivedHttpError]")
        httpErrorFlag.set(true)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        AppLog.debug(TAG, "[onReceivedSslError]")
        httpErrorFlag.set(true)
    }

    companion object {
        private const val TAG = "InnerLoadingConfigBridge"
    }
}
