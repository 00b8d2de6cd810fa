/*
 * QQ variant of the third-party auth step. authThird passes the activity, weakly held, to
 * LoginStatReporter under the qq key, and getAuthArgs copies openId, openKey and expireTime from
 * the result map into a LoginResult2. Each method yields to the proxy when its switch bit is set
 * and the proxy reports support.
 */
package com.tencent.ralroza.module.login.loginprocessor.interceptor.mivaria

import activityholder.ActivityHolder
import android.app.Activity
import app.callback10.ResultCallback
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.lang.ref.WeakReference
import loginstat.LoginStatReporter
import app.login.data.LoginResult2

class QQAuthInterceptor(activity: Activity?, mivaRiaCallback: ResultCallback) :
    MivaRiaInterceptor(activity, mivaRiaCallback) {

    override fun authThird(activity: Activity?, callback: ResultCallback, extraData: java.util.HashMap<String, Any>) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[59].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(activity, callback, extraData), this, 31673).isSupported
        ) {
            return
        }

        // Without an activity, this method makes no auth call and never reaches the callback.
        activity?.let { act ->
            val param = ActivityHolder(activity = WeakReference(act))
            LoginStatReporter.getInstance().startAuth("qq", param, callback)
        }
    }

    override fun getAuthArgs(data: java.util.HashMap<String, Any>): LoginResult2 {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[60].toInt() shr 5) and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(data, this, 31686)
            if (proxy.isSupported) {
                return proxy.result as LoginResult2
            }
        }

        // A missing key, or a value of another type, makes the matching cast throw rather than
        // leave a field unset.
        return LoginResult2().apply {
            accountId = data["openId"] as String
            refreshToken = data["openKey"] as String
            expireTime = data["expireTime"] as Long
            loginType = 3  // 3 qq
        }
    }
}
