/*
 * Starts a WeChat authorization through LoginStatReporter and maps its success data into a
 * LoginResult2 for the shared interceptor flow. Each method first lets SwordProxy handle the call
 * when its switch bit is set.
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

class WechatAuthInterceptor(activity: Activity?, mivaRiaCallback: ResultCallback) :
    MivaRiaInterceptor(activity, mivaRiaCallback) {

    override fun authThird(activity: Activity?, callback: ResultCallback, extraData: HashMap<String, Any>) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[60].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(activity, callback, extraData), this, 31681).isSupported
        ) {
            return
        }
        // Authorization starts only when an Activity is given; the callback's outcome then settles
        // the base class's deferred.
        activity?.let {
            LoginStatReporter.getInstance().authorize("wechat", ActivityHolder(WeakReference(activity)), callback)
        }
    }

    override fun getAuthArgs(data: HashMap<String, Any>): LoginResult2 {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[61].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(data, this, 31690)
            if (result.isSupported) {
                return result.result as LoginResult2
            }
        }
        val loginResult = LoginResult2()
        // The cast throws if openId is missing or is not a String; only the account id and login
        // type are set, and the other fields are left as constructed.
        loginResult.accountId = data["openId"] as String
        loginResult.loginType = 1
        return loginResult
    }
}
