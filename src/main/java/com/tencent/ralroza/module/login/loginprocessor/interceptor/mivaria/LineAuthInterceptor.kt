/*
 * LINE variant of the third-party auth step. authThird starts auth only for a non-null activity,
 * and getAuthArgs maps the returned data to a LoginResult2. Each method defers to the proxy
 * instead when its switch bit is set and the proxy reports support.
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

class LineAuthInterceptor(activity: Activity?, mivaRiaCallback: ResultCallback) :
    MivaRiaInterceptor(activity, mivaRiaCallback) {
    override fun authThird(activity: Activity?, callback: ResultCallback, extraData: java.util.HashMap<String, Any>) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[59].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(activity, callback, extraData), this, 31674).isSupported
        ) {
            return
        }

        // A null activity skips the auth call and leaves callback untouched.
        activity?.let { act ->
            val param = ActivityHolder(activity = WeakReference(act))
            LoginStatReporter.getInstance().startAuth("line", param, callback)
        }
    }

    override fun getAuthArgs(data: java.util.HashMap<String, Any>): LoginResult2 {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[60].toInt() shr 2) and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(data, this, 31683)
            if (proxy.isSupported) {
                return proxy.result as LoginResult2
            }
        }

        // Unlike the Facebook and QQ variants, no expireTime is read; openId and openKey must be
        // Strings or the casts throw.
        return LoginResult2().apply {
            accountId = data["openId"] as String
            refreshToken = data["openKey"] as String
            loginType = 16  // 16 line
        }
    }
}
