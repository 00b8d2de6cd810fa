/*
 * Google variant of the third-party auth step. authThird hands a weakly held activity and a
 * force-refresh flag to LoginStatReporter, and getAuthArgs builds a LoginResult2 from the openId
 * entry alone. Each method defers to the proxy when its switch bit is set and the proxy reports
 * support.
 */
package com.tencent.ralroza.module.login.loginprocessor.interceptor.mivaria

import activityholder.ActivityHolder
import android.app.Activity
import app.callback10.ResultCallback
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.lang.ref.WeakReference
import loginstat.LoginStatReporter
import app.login.data.LoginResult2

class GmailAuthInterceptor(activity: Activity?, mivaRiaCallback: ResultCallback) :
    MivaRiaInterceptor(activity, mivaRiaCallback) {

    override fun authThird(activity: Activity?, callback: ResultCallback, extraData: java.util.HashMap<String, Any>) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[59].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(activity, callback, extraData), this, 31675).isSupported
        ) {
            return
        }

        val forceRefresh = extraData["force_refresh_token"]?.let { loginBy ->
            loginBy as Boolean
        } ?: false
        // Unlike the other variants, there is no null check on activity, so auth starts even when
        // activity is null and the weak reference then holds null. force_refresh_token defaults to
        // false when the key is absent.
        val param = ActivityHolder(activity = WeakReference(activity)).apply {
            result = forceRefresh
        }
        LoginStatReporter.getInstance().startAuth("google", param, callback)
    }

    override fun getAuthArgs(data: java.util.HashMap<String, Any>): LoginResult2 {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[60].toInt() shr 6) and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(data, this, 31687)
            if (proxy.isSupported) {
                return proxy.result as LoginResult2
            }
        }

        return LoginResult2().apply {
            val googleAuthCode = data["openId"] as String
            // Only the length of the code is logged, not the code itself.
            LogUtil.i("LoginTask", "googleAuthCode length: ${googleAuthCode.length}")
            accountId = googleAuthCode
            loginType = 11  // 11 google
        }
    }
}
