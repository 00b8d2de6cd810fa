/*
 * Drives Facebook sign-in for the login SDK. auth wraps the caller's ResultCallback in a
 * FacebookLoginCallback and hands it to authInner. authInner registers that callback with the
 * shared LoginManager, clears any live session, then starts a read-permission login from the held
 * Activity. The login result only arrives when the host forwards onActivityResult here, which lets
 * the CallbackManager dispatch it to the registered callback. callbackManager and mLoginManager
 * are created in the constructor, and again on the next login if unInit has cleared them.
 */
package com.tencent.wesing.module.loginsdk.mivaria

import activityholder.ActivityHolder
import android.app.Activity
import android.content.Context
import android.content.Intent
import app.callback10.ResultCallback
import authcore.ThirdPartyAuth as ThirdAuthBase
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.mivaria.FacebookLoginCallback
import java.lang.ref.WeakReference

class FacebookAuth(applicationContext: Context) : ThirdAuthBase(applicationContext) {

    /**
     * Created by initInner and set to null by unInit; when it is null, authInner rebuilds it
     * before registering a callback.
     */
    private var callbackManager: CallbackManager? = null
    private var mLoginManager: LoginManager? = null

    /**
     * Strong reference taken from the caller's WeakReference when a login starts; it stays set
     * until unInit clears it.
     */
    private var activity: Activity? = null

    init {
        LogUtil.i(TAG, "FacebookAuth")
        initInner(applicationContext)
    }

    /**
     * 需要打开登录对话框
     *
     * @param activityRef activity引用
     */
    private fun authInner(
        activityRef: WeakReference<Activity>?,
        callback: FacebookCallback<LoginResult>,
        isAttached: Boolean,
    ) {
        // Every method here opens with this pattern: when the switch bit is set and SwordProxy
        // marks the call supported, the proxy handles it and the method body is skipped.
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[64].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(activityRef, callback, isAttached), this, 55719).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "authInner")
        // A null reference, or one whose Activity has been collected, skips this block and falls
        // through to the cancel path at the end.
        activityRef?.let {
            activity = it.get()
            activity?.let { currentActivity ->
                if (callbackManager == null || mLoginManager == null) {
                    initInner(currentActivity.applicationContext)
                }
                if (mLoginManager != null) {
                    // Registered on every login against callbackManager, the same object
                    // onActivityResult later feeds, so the callback passed to this call is the one
                    // that can receive the result.
                    mLoginManager!!.registerCallback(callbackManager, callback)
                }

                // 每次登录都注销登录
                if (AccessToken.isCurrentAccessTokenActive()) {
                    logout()
                }
                LogUtil.i(TAG, "loginFaceBook begin")
                // Only the basic profile and email read permissions are requested; the outcome
                // arrives later through onActivityResult, not from this call.
                val permissions: MutableList<String> = ArrayList()
                permissions.add("public_profile")
                permissions.add("email")
                if (mLoginManager != null && activity != null) {
                    mLoginManager!!.logInWithReadPermissions(activity!!, permissions)
                }
                return
            }
        }
        LogUtil.e(TAG, "auth facebook fail,activity is null")
        // A missing Activity is reported as a cancellation rather than an error, so the caller's
        // cancel path handles it.
        callback.onCancel()
    }

    private fun initInner(context: Context) {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[63].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(context, this, 55710).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "initInner")
        // A fresh CallbackManager is made on each init, while LoginManager is the SDK-wide
        // singleton, so unInit can drop the former but not the latter.
        callbackManager = CallbackManager.Factory.create()
        mLoginManager = LoginManager.getInstance()
    }

    /**
     * 退出登录, 清除之前缓存的登录信息
     */
    private fun logout() {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[66].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 55729).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "logoutFacebook begin")
        // logOut runs on its own thread and join waits at most 4000 ms; after that, or on
        // interruption, this method returns whether or not logOut finished.
        val mLogoutThread = LogoutThread()
        mLogoutThread.start()
        try {
            mLogoutThread.join(4000L)
        } catch (e: InterruptedException) {
            LogUtil.w(TAG, "mLogoutThread ", e)
        }
        LogUtil.i(TAG, "logoutFacebook end")
    }

    override fun auth(mivaRiaArgs: ActivityHolder, mivaRiaCallback: ResultCallback?) {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[64].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(mivaRiaArgs, mivaRiaCallback), this, 55714).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "auth facebook")
        // Without a callback there is nowhere to report the result, so no login is started.
        if (mivaRiaCallback == null) {
            LogUtil.e(TAG, "auth fail facebookCallback is null")
            return
        }
        val facebookCallback: FacebookLoginCallback = FacebookLoginCallback(mivaRiaCallback)
        authInner(mivaRiaArgs.activityRef, facebookCallback, mivaRiaArgs.isAttached)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[67].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(requestCode, resultCode, data), this, 55738).isSupported
        ) {
            return
        }
        // Results that arrive before the first init or after unInit are dropped.
        if (callbackManager != null) {
            callbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Accepts every request code, so the host forwards all activity results here.
     */
    override fun isChannelRequestCode(requestCode: Int): Boolean {
        return true
    }

    override fun unInit() {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[66].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 55735).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "unInit")
        // Only callbackManager is cleared; mLoginManager is kept, and a later authInner re-runs
        // initInner because callbackManager is null.
        if (mLoginManager != null && callbackManager != null) {
            mLoginManager!!.unregisterCallback(callbackManager)
            callbackManager = null
        }
        activity = null
    }

    inner class LogoutThread : Thread() {
        override fun run() {
            val switches24 = SwordSwitches.switches24
            if (switches24 != null && (switches24[63].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 55708).isSupported
            ) {
                return
            }
            try {
                if (mLoginManager != null) {
                    mLoginManager!!.logOut()
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    interface NeedLogoutCallBack {
        fun logoutAndReLogin()
    }

    companion object {
        private const val TAG = "FacebookAuth"
    }
}
