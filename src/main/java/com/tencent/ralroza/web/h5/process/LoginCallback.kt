/*
 * Answers the page after the request sent by SelreVelIPCApiImpl.visitorLogin. It reads loginType
 * from the reply, builds a code/message JSON object and sends it to the page's named event.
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

class LoginCallback(
    private val fragment: BaseHostFragment,
    private val webView: RalroZaWebView?,
    private val eventName: String,
    private val cookie: String?,
) : IpcCallback.Stub() {
    override fun onSuccess(result: IPCResult) {
        LogUtil.d(TAG, "login success")

        // Only loginType -100 counts as failure. A missing loginType or any other value counts as
        // success: loginType 2 gives {"code":0,"message":"success"}, and -100 gives
        // {"code":1,"message":"fail"}.
        val loginType = result.data!!["loginType"] as Int?
        val entity = if (loginType != null && loginType == -100) {
            LogUtil.d(TAG, "login fail")
            JSONObject().apply {
                try {
                    put("code", 1)
                    put("message", "fail")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        } else {
            JSONObject().apply {
                try {
                    put("code", 0)
                    put("message", "success")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }.also {
                // The cookie is planted only on success and before the event fires, so it is
                // already in place when the page is notified. An empty or null cookie is skipped.
                if (!TextUtils.isEmpty(cookie)) {
                    webView?.plantCookie(cookie)
                }
            }
        }

        Util.execEventCallback(fragment.isAlive, webView, eventName, entity.toString())
    }

    override fun onFail(code: Int, reason: String) {
    }
}
