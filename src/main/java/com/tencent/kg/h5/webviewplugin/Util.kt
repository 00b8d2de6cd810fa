package com.tencent.kg.h5.webviewplugin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.tencent.component.utils.LogUtil
import org.json.JSONException
import org.json.JSONObject

/**
 * Calls into a page's script through the kgbridge object that the page sets on window: event
 * callbacks, the app's external callbacks and window actions. Nothing is sent once the page's host
 * is gone or the web view is missing.
 */
object Util {
    private const val TAG = "WebViewPluginUtil"

    @JvmStatic
    fun execEventCallback(isAlive: Boolean, webView: WebView?, callback: String?, data: String?) {
        if (callback.isNullOrEmpty()) return
        loadScript(isAlive, webView, "window.kgbridge && window.kgbridge.execEventCallback(" + args(callback, data) + ")")
    }

    /**
     * The host counts as alive while the context is there and, for an activity, not finishing.
     */
    @JvmStatic
    fun execEventCallback(context: Context?, webView: WebView?, callback: String?, data: String?) {
        val alive = context != null && !(context is Activity && context.isFinishing)
        execEventCallback(alive, webView, callback, data)
    }

    @JvmStatic
    fun newExecEventCallback(isAlive: Boolean, webView: WebView?, callback: String?, data: String?) {
        execEventCallback(isAlive, webView, callback, data)
    }

    /**
     * Like [execEventCallback], through evaluateJavascript, so the page's url is left alone.
     */
    @JvmStatic
    fun newExecEventCallbackByEvaluate(isAlive: Boolean, webView: WebView?, callback: String?, data: String?) {
        if (callback.isNullOrEmpty() || !isAlive || webView == null) return
        val script = "window.kgbridge && window.kgbridge.execEventCallback(" + args(callback, data) + ")"
        runOnUi(webView) { webView.evaluateJavascript(script, null) }
    }

    @JvmStatic
    fun execAppExternalCallback(isAlive: Boolean, webView: WebView?, name: String?, data: String?) {
        if (name.isNullOrEmpty()) return
        loadScript(isAlive, webView, "window.kgbridge && window.kgbridge.execAppExternalCallback(" + args(name, data) + ")")
    }

    /**
     * Calls window[action](param) when the page defines it.
     */
    @JvmStatic
    fun execJsWindowAction(isAlive: Boolean, webView: WebView?, action: String?, param: String?) {
        if (action.isNullOrEmpty()) return
        val fn = "window[" + JSONObject.quote(action) + "]"
        val call = if (param == null) "$fn()" else "$fn(" + quote(param) + ")"
        loadScript(isAlive, webView, "typeof $fn === 'function' && $call")
    }

    @JvmStatic
    fun onKgCallback(webView: WebView?, json: JSONObject?) {
        loadScript(true, webView, "window.kgbridge && window.kgbridge.onKgCallback(" + (json ?: JSONObject()).toString() + ")")
    }

    /**
     * Puts each member of the params' JSON object into the intent as a string extra; false when the
     * params are no JSON object.
     */
    @JvmStatic
    fun jsonParamsToIntentExtras(intent: Intent, params: String?): Boolean {
        if (params.isNullOrEmpty()) return true
        return try {
            val json = JSONObject(params)
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                intent.putExtra(key, json.optString(key))
            }
            true
        } catch (e: JSONException) {
            LogUtil.e(TAG, "jsonParamsToIntentExtras: $params", e)
            false
        }
    }

    private fun args(name: String, data: String?): String =
        if (data == null) quote(name) else quote(name) + "," + quote(data)

    private fun quote(value: String): String = JSONObject.quote(value).replace("%", "\\u0025")

    private fun loadScript(isAlive: Boolean, webView: WebView?, script: String) {
        if (!isAlive || webView == null) return
        runOnUi(webView) {
            LogUtil.d(TAG, script)
            webView.loadUrl("javascript:$script")
        }
    }

    private fun runOnUi(webView: WebView, block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else webView.post(block)
    }
}
