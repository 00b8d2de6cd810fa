/*
 * Builds a web view for a URL through the shared adapter, which must be assigned before use, and
 * destroys that view in run(). The activity is held weakly, and if it is gone, create() reports
 * code -1.
 */
package com.tencent.ralroza.web.webrouter

import android.app.Activity
import android.util.AndroidRuntimeException
import com.tencent.ralroza.web.h5.ui.RalroZaWebView
import java.lang.ref.WeakReference
import app.ralroza.webservice.WebNavigator

class WebViewRouter(urlInfo: WebUrlInfo, act: Activity) : WebCreator(urlInfo) {
    private var activityRef: WeakReference<Activity>? = WeakReference(act)
    private var webView: RalroZaWebView? = null

    override suspend fun create(): WebCreateResultInfo {
        var resultCode = -1
        var extra: String? = null
        // Only UnsatisfiedLinkError and AndroidRuntimeException are caught below; they give code
        // -1 with the exception message as extra, and other exceptions propagate.
        try {
            val activity = activityRef?.get()
            if (activity != null) {
                webView = adapter.createWebView(activity, urlInfo)
            }
            webView?.run {
                setCookie(adapter.getRequestHeaders(false))
                setUrl(urlInfo.url)
                // createForView may yield null, and that case maps to the same -1 result as a
                // missing activity.
                return WebCreateResultInfo.createForView(this, 0) ?: WebCreateResultInfo.create(-1, "", 0)
            }
            return WebCreateResultInfo.create(-1, "", 0)
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
            resultCode = -1
            extra = e.message
        } catch (e: AndroidRuntimeException) {
            e.printStackTrace()
            resultCode = -1
            extra = e.message
        }
        return WebCreateResultInfo.create(resultCode, extra, 0)
    }

    override fun run() {
        webView?.destroy()
    }

    companion object {
        lateinit var adapter: WebNavigator
    }
}
