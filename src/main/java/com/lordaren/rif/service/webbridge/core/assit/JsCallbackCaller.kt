package com.lordaren.rif.service.webbridge.core.assit

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * Answers a page's bridge call by running its callback in the page:
 * `<namespace>.<callbackName>(callbackNum, {code, message, data})`, on the main thread. Without a
 * callback name, or once the WebView is gone, the answer is dropped.
 */
class JsCallbackCaller private constructor(webView: WebView) {
    private val webViewRef = WeakReference(webView)
    private var namespace: String? = null
    private var callbackName: String? = null

    fun setNamespace(namespace: String?) {
        this.namespace = namespace
    }

    fun setCallbackName(callbackName: String?) {
        this.callbackName = callbackName
    }

    fun sendResponse(isSuccess: Boolean, callbackNum: String?, data: JSONObject?, message: String?) {
        val name = callbackName
        if (name.isNullOrEmpty()) return
        val result = JSONObject()
            .put("code", if (isSuccess) 0 else -1)
            .put("message", message ?: "")
            .put("data", data ?: JSONObject())
        val function = if (namespace.isNullOrEmpty()) name else "$namespace.$name"
        val script = "javascript:$function(${JSONObject.quote(callbackNum ?: "")},$result)"
        mainHandler.post { webViewRef.get()?.loadUrl(script) }
    }

    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())

        fun fromWebView(webView: WebView): JsCallbackCaller = JsCallbackCaller(webView)
    }
}
