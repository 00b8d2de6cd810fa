/*
 * Delivers the result of an open-key refresh to a web page. On a result, it plants cookies for the
 * current URL and fires the page's named JavaScript event callback with a JSON string holding code
 * and openkey. On cancel, it sends code -1 and an empty openkey and leaves cookies alone. The web
 * view is held weakly, so once it is collected, cookie planting and the callback both do nothing.
 */
package com.tencent.ralroza.web.refresh

import android.text.TextUtils
import app.webkey.WebOpenKeyService
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.web.h5.ui.RalroZaWebView
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

class RefreshSubAccountTokenH5Listener(
        private val callback: String?,
        private var currentUrl: String?,
        private val webViewRef: WeakReference<RalroZaWebView>
) : WebOpenKeyService.RefreshListener {

    companion object {
        private const val TAG = "RefreshSubAccountTokenH5Listener"
    }

    override fun onRefreshOpenKeyResult(code: Int, newOpenKey: String) {
        LogUtil.i(TAG, "onRefreshOpenKeyResult code:$code newOpenKey:$newOpenKey")
        val json = JSONObject()
        try {
            json.put("code", code)
            json.put("openkey", newOpenKey)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Cookies are planted only on the result path, and only when a URL was given.
        if (!TextUtils.isEmpty(currentUrl)) {
            webViewRef.get()?.run {
                plantCookie(currentUrl)
            }
        }
        if (!callback.isNullOrEmpty()) {
            execEventCallback(callback, json.toString())
        }
    }

    override fun onRefreshOpenKeyCancel() {
        LogUtil.e(TAG, "onCancel ")
        LogUtil.d(TAG, "refreshToken fail")
        val json = JSONObject()
        try {
            json.put("code", -1)
            json.put("openkey", "")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (!callback.isNullOrEmpty()) {
            execEventCallback(callback, json.toString())
        }
    }

    /**
     * Builds a javascript: URL that calls execEventCallback only if window.kgbridge exists. For
     * example, event onToken with param {"code":0} becomes
     * execEventCallback("onToken","{\"code\":0}").
     */
    private fun execEventCallback(eventName: String?, eventParam: String?) {
        val webView = webViewRef.get() ?: return
        if (eventName.isNullOrEmpty()) {
            return
        }
        val script = StringBuilder().append("javascript:window.kgbridge && window.kgbridge.execEventCallback(")
                .append(toJsStringLiteral(eventName))
        eventParam?.let {
            script.append(",").append(toJsStringLiteral(it))
        }
        script.append(")")

        // Posting runs the load on the view's own thread. The window-token check skips it once the
        // view is no longer attached to a window.
        webView.post {
            if (webView.windowToken != null) {
                val js = script.toString()
                LogUtil.d("RalroZaWebViewFragment", js)
                webView.loadUrl(js)
            }
        }
    }

    private fun toJsStringLiteral(value: String): String {
        return JSONObject.quote(value).replace("%", "\\u0025")
    }
}
