package com.lordaren.rif.service.webbridge.core.contract.bridge

import android.graphics.Bitmap
import android.text.TextUtils
import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.WebView
import logging2.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class InnerJsDispatchConfigBridge: ConfigBridge() {

    override fun name(): String = "InnerJsDispatchConfigBridge"

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        //在开始、页面完成时都注入一遍
        injectJsContent(view)
        AppLog.debug(TAG, "[onPageStarted] url:$url")
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        //在页面加载完成后重新将JS注入
        AppLog.debug(TAG, "[onPageFinished] url:$url")
        injectJsContent(view)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        AppLog.debug(TAG, "[shouldOverrideUrlLoading] startUrl:$url")
        // Only a true from dispatchJsRequest stops WebView loading the URL; this call passes
        // false, while onJsPrompt passes true.
        return dispatchEngine?.dispatchJsRequest(view, url, false) == true
    }

    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        AppLog.debug(TAG, "[onJsPrompt] url:$url msg:$message")
        // The ping is checked before dispatch, so it never reaches dispatchJsRequest.
        if (TextUtils.equals("pingJsbridge://", defaultValue)) {
            //占位，专门用于判断是否在页面中加载JSBridge成功
            dispatchEngine?.getWebView()?.let { webView ->
                val script = JS_CONTENT_TEMPLATE.replace("{ACTION}", "PROMPT")
                AppLog.debug(TAG, "[onJsPrompt] load script:$script")
                webView.loadUrl(script)
            }
            // confirm() ends the page's prompt call; returning true stops WebView showing its own
            // dialog.
            result?.confirm()
            return true
        }
        if (dispatchEngine?.dispatchJsRequest(view, url, true) == true) {
            result?.confirm()
            return true
        }
        // Returning false lets WebView show its default prompt dialog.
        return false
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        consoleMessage?.messageLevel()
        val msg = consoleMessage?.message()
        AppLog.debug(TAG, "[onConsoleMessage] msg:$msg")
        if (TextUtils.equals("pingJsbridge://", msg)) {
            //占位，专门用于判断是否在页面中加载JSBridge成功
            dispatchEngine?.getWebView()?.let { webView ->
                val script = JS_CONTENT_TEMPLATE.replace("{ACTION}", "CONSOLE")
                AppLog.debug(TAG, "[onConsoleMessage] load script:$script")
                webView.loadUrl(script)
            }
            return true
        }
        // The base class returns false, so other console messages keep WebView's default handling.
        return super.onConsoleMessage(consoleMessage)
    }

    fun injectJsContent(webView: WebView?) {
        // Runs on the main thread, where WebView must be called; dispatchEngine is read when the
        // coroutine runs, so a detach in between skips the injection.
        GlobalScope.launch(Dispatchers.Main){
            val js = dispatchEngine?.getRequestRuntime()?.bridgeRegistry?.getJsContent()
            AppLog.info(
                TAG,
                "[injectJsContent] jsContent isEmpty:" + js.isNullOrEmpty()
            )
            // Only a null script is skipped; an empty one is still passed to loadUrl.
            if (js != null) {
                webView?.loadUrl(js)
            }
        }
    }

    companion object {
        private const val TAG = "InnerJsDispatchConfigBridge"
        /**
         * {ACTION} is replaced with PROMPT or CONSOLE before the script is loaded.
         */
        private const val JS_CONTENT_TEMPLATE =
            "javascript:window.{ACTION}_AVAILABLE=true;"
    }
}
