/*
 * Reports the result of a token refresh to the page. Success sends code 0 with the new open key
 * and plants the stored cookie. Failure sends the failure code with an empty open key.
 */
package com.tencent.ralroza.web.h5.process

import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.ui.BaseHostFragment
import com.tencent.kg.h5.webviewplugin.Util
import com.tencent.ralroza.lib.process.ipc.IPCResult
import com.tencent.ralroza.web.h5.ui.RalroZaWebView
import process.ipc.IpcCallback
import org.json.JSONException
import org.json.JSONObject

@Suppress("PropertyName")
class RefreshTokenCallback(
    private val cookie: String,
    private val webView: RalroZaWebView?,
    private val fragment: BaseHostFragment,
    private val eventName: String,
) : IpcCallback.Stub() {
    companion object {
        /**
         * Takes precedence over the package-level TAG inside this class.
         */
        private const val TAG = "RefreshTokenCallback"
    }

    override fun onSuccess(result: IPCResult) {
        LogUtil.d(TAG, "refreshToken success")

        val resultObj = JSONObject()

        try {
            resultObj.put("code", 0)
            // org.json drops a key whose value is null, so a reply without newOpenKey yields only
            // {"code":0}.
            resultObj.put("openkey", result.data!!["newOpenKey"])
        } catch (e: JSONException) {
            e.printStackTrace()
            LogUtil.e(TAG, "refreshToken, onSuccess, exception : ${e.message}")
        }

        // The cookie is planted before the event fires, and only when it is non-empty.
        if (!TextUtils.isEmpty(cookie)) {
            webView?.plantCookie(cookie)
        }

        Util.execEventCallback(fragment.isAlive, webView, eventName, resultObj.toString())
    }

    override fun onFail(code: Int, reason: String) {
        LogUtil.d(TAG, "refreshToken fail")

        val resultObj = JSONObject()
        try {
            resultObj.put("code", code)
            // For example, onFail(3, ...) sends {"code":3,"openkey":""}, and no cookie is planted
            // on this path.
            resultObj.put("openkey", "")
        } catch (e: JSONException) {
            e.printStackTrace()
            LogUtil.e(TAG, "refreshToken, onFail, exception : ${e.message}")
        }

        Util.execEventCallback(fragment.isAlive, webView, eventName, resultObj.toString())
    }
}
