package com.tencent.ralroza.web.h5.process

import app.login5.LoginResultCallback
import app.ralroza.webservice.WebBridge
import com.tencent.component.utils.LogUtil
import com.tencent.kg.h5.webviewplugin.Util
import com.tencent.ralroza.web.h5.ui.RalroZaWebView
import org.json.JSONObject
import service.ServiceLocator
import java.lang.ref.WeakReference

/**
 * Told the outcome of the sign-in that renews a page's expired token. On success the page's
 * cookies are planted again from the new sign-in's headers and its callback gets code 0; a cancel
 * or a failure gives it code -1. The web view is held weakly.
 */
class RefreshTokenResultListener(
    private val callback: String?,
    private val currentUrl: String?,
    webView: RalroZaWebView?
) : LoginResultCallback {
    private val webViewRef = WeakReference(webView)

    override fun onSuccess(loginType: Int, message: String?) {
        LogUtil.i(TAG, "refreshToken success loginType:$loginType")
        val webView = webViewRef.get()
        if (webView != null && !currentUrl.isNullOrEmpty()) {
            webView.setCookie(ServiceLocator.getInstance().getService(WebBridge::class.java).getRequestHeaders(false))
            webView.plantCookie(currentUrl)
        }
        notifyPage(0)
    }

    override fun onFailed(loginType: Int) {
        LogUtil.i(TAG, "refreshToken fail loginType:$loginType")
        notifyPage(-1)
    }

    override fun onCancel() {
        LogUtil.i(TAG, "refreshToken cancel")
        notifyPage(-1)
    }

    private fun notifyPage(code: Int) {
        val webView = webViewRef.get() ?: return
        Util.execEventCallback(webView.context, webView, callback, JSONObject().put("code", code).toString())
    }

    private companion object {
        const val TAG = "RefreshTokenResultListener"
    }
}
