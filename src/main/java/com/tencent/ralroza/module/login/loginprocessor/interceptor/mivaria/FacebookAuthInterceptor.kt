/*
 * Facebook variant of the third-party auth step. authThird starts auth through LoginStatReporter
 * with a weakly held activity, and getAuthArgs turns the returned data map into a LoginResult2.
 * Each method first tests its own switch bit and defers to the proxy when the proxy reports
 * support.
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

class FacebookAuthInterceptor(activity: Activity?, mivaRiaCallback: ResultCallback) :
    MivaRiaInterceptor(activity, mivaRiaCallback) {

    override fun authThird(activity: Activity?, callback: ResultCallback, extraData: java.util.HashMap<String, Any>) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[58].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(activity, callback, extraData), this, 31671).isSupported
        ) {
            return
        }

        // With a null activity nothing is started, so this method never reaches callback.
        activity?.let { act ->
            val enableFbLite = extraData["enable_fb_lite"]?.let { loginBy ->
                loginBy as Boolean
            } ?: false
            // A missing enable_fb_lite key gives false, and a non-Boolean value under that key
            // makes the cast throw. The flag is passed to setAttach.
            val param = ActivityHolder(activity = WeakReference(act)).apply {
                setAttach(enableFbLite)
            }
            LoginStatReporter.getInstance().startAuth("facebook", param, callback)
        }
    }

    override fun getAuthArgs(data: java.util.HashMap<String, Any>): LoginResult2 {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[59].toInt() shr 4) and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(data, this, 31677)
            if (proxy.isSupported) {
                return proxy.result as LoginResult2
            }
        }

        // openId, openKey and expireTime must be present as String, String and Long, or the casts
        // throw.
        return LoginResult2().apply {
            accountId = data["openId"] as String
            refreshToken = data["openKey"] as String
            expireTime = data["expireTime"] as Long
            loginType = 9  // 9 facebook
        }
    }
}
