/*
 * Starts a Twitter authorization through LoginStatReporter and maps its success data, including
 * token values, into a LoginResult2 for the shared interceptor flow. Each method first lets
 * SwordProxy handle the call when its switch bit is set.
 */
package com.tencent.ralroza.module.login.loginprocessor.interceptor.mivaria

import android.app.Activity
import activityholder.ActivityHolder
import app.callback10.ResultCallback
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.lang.ref.WeakReference
import app.login.data.LoginResult2
import loginstat.LoginStatReporter

class TwitterAuthInterceptor(activity: Activity?, mivaRiaCallback: ResultCallback) :
    MivaRiaInterceptor(activity, mivaRiaCallback) {

    override fun authThird(activity: Activity?, callback: ResultCallback, extraData: HashMap<String, Any>) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[59].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(activity, callback, extraData), this, 31679).isSupported
        ) {
            return
        }
        // Authorization starts only when an Activity is given; the callback passed in is the one
        // that settles the base class's deferred.
        activity?.let {
            LoginStatReporter.getInstance().authorize("twitter", ActivityHolder(WeakReference(activity)), callback)
        }
    }

    override fun getAuthArgs(data: HashMap<String, Any>): LoginResult2 {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[61].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(data, this, 31692)
            if (result.isSupported) {
                return result.result as LoginResult2
            }
        }
        val loginResult = LoginResult2()
        loginResult.accountId = data["openId"] as String
        // The openKey and secret entries become the refresh token and the session key; like
        // openId, each cast throws if its key is absent or holds a non-String value.
        loginResult.refreshToken = data["openKey"] as String
        loginResult.sessionKey = data["secret"] as String
        // A fixed value that is not read from the authorization data.
        loginResult.expireTime = 1000000L
        loginResult.loginType = 10
        return loginResult
    }
}
