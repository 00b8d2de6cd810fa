/*
 * Receives the broadcast that carries a WeChat auth result and turns it into exactly one call on
 * the wrapped ResultCallback. That call is onSuccess with the openId, onCancel for the user-cancel
 * code, or onError for any other failure. After the callback it records the auth as finished.
 */
package com.tencent.wesing.module.loginsdk.thirdauthcallback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.callback10.ResultCallback
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import loginstat.LoginStatReporter

class WechatCallbackWrapper(@JvmField val mivaRiaCallback: ResultCallback) : BroadcastReceiver() {

    companion object {
        /**
         * 微信错误码: 用户取消
         */
        private const val WX_ERR_CANCEL = -2
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[63].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, intent), this, 55709).isSupported
        ) {
            return
        }
        var result = false
        var msg = ""
        // These defaults apply when the intent is null: result stays false and code -1 leads to
        // onError(-1, ""). With an intent but no code extra the code becomes 0, which also goes to
        // onError.
        var errorCode = -1
        var openId = ""

        if (intent != null) {
            result = intent.getBooleanExtra("Wechat_auth_succeed", false)
            errorCode = intent.getIntExtra("Wechat_auth_error_code", 0)
            msg = intent.getStringExtra("Wechat_auth_error_msg") ?: ""
            openId = intent.getStringExtra("Wechat_auth_id") ?: ""
        }

        if (result) {
            val data: HashMap<String, Any> = HashMap()
            data["openId"] = openId
            mivaRiaCallback.onSuccess(data)
        } else {
            if (errorCode == WX_ERR_CANCEL) {
                mivaRiaCallback.onCancel()
            } else {
                mivaRiaCallback.onError(errorCode, msg)
            }
        }

        // Runs after whichever callback fired, so success, cancel and error are all reported as
        // finished.
        LoginStatReporter.getInstance().onAuthFinished("wechat")
    }
}
