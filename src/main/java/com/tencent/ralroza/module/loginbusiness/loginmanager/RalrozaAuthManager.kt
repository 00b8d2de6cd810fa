/*
 * Starts the login flows (phone, auto, guest, third-party, quick, re-login and multi-account bind)
 * by packing the arguments into a LoginResult2 or LoginExtras and handing them to LoginHelper with
 * a result callback wrapper. The result of an auto login goes to autoLoginCallback, which passes
 * it to every LoginStatusCallback queued through addCallback and then empties the queue, so each
 * queued callback hears at most one result. historyAccountUsed is set when autoLogin switches to a
 * history account. It is cleared when autoLoginCallback reports or when clearState runs.
 * checkLoginStatus answers at once when an account exists and otherwise falls back to loginGuest.
 */
package com.tencent.ralroza.module.loginbusiness.loginmanager

import app.listener.PlaybackListener
import app.account.AccountFacade
import auth.SmsCodeCallback
import auth.VerifyCallback
import app.audio.PrefsUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.account_login.Data.KaraokeAccount
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.account.history.HistoryAccountManager
import app.login.wns2.LoginHelper
import app.login.data.LoginExtras
import app.login.data.LoginResult2
import app.login.callback.AutoLoginResultCallback
import app.login.callback.GuestLoginResultCallback
import app.login.callback.QuickLoginCallback
import app.login.callback.ThirdLoginCallback
import app.login5.LoginStatusCallback
import app.verifycode.PhoneCodeCallback
import app.verifycode.PhoneLoginTask
import wns.switchenv.WnsClientManager
import java.lang.ref.WeakReference

object RalrozaAuthManager {
    /**
     * Holds strong references until autoLoginCallback delivers a result or clearState runs. Every
     * read and write synchronizes on the list itself, and null entries are allowed and skipped.
     */
    private val callbacks = arrayListOf<LoginStatusCallback?>()

    /**
     * 记录下当前session是否是使用历史账号登录的
     */
    var historyAccountUsed: Boolean = false

    fun startPhoneLogin(
        appId: Int,
        fullPhoneNumber: String,
        countryCode: String,
        phoneNumber: String,
        originPhoneNumber: String?,
        originTokenKey: String?,
        subSessionId: String,
        callback: WeakReference<SmsCodeCallback>
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[92].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    appId,
                    fullPhoneNumber,
                    countryCode,
                    phoneNumber,
                    originPhoneNumber,
                    originTokenKey,
                    subSessionId,
                    callback
                ),
                this,
                31942
            ).isSupported
        ) {
            return
        }
        // The field mapping is: the full number goes to accountId, originPhoneNumber goes to
        // refreshToken and originTokenKey goes to sessionKey, with loginType fixed at 13.
        val loginExtras = LoginResult2().apply {
            accountId = fullPhoneNumber
            refreshToken = originPhoneNumber
            sessionKey = originTokenKey
            loginType = 13
        }
        // The SMS callback stays wrapped in the caller's WeakReference, so the caller must keep it
        // reachable to hear back.
        val task = PhoneLoginTask(
            appId,
            countryCode,
            phoneNumber,
            subSessionId,
            callback
        )
        LoginHelper.loginWithAuthArgs(
            task,
            loginExtras
        )
    }

    /**
     * 自动登录
     */
    fun autoLogin(): Boolean {
        val switches14 = SwordSwitches.switches14
        // When the proxy handles the call, its result is cast to Boolean and returned in place of
        // the method's own result.
        if (switches14 != null && (switches14[85].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 31882)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        var loginAccount = AccountFacade.currentAccount
        // The current account is swapped for the first history account only when three things
        // hold: the preference (default true) is on, the current account's typeValue is 2, and
        // WnsClientManager has account info for that history id. Example: with a current type-2
        // account and history [A], and info present for A, the login uses A and sets
        // historyAccountUsed. If that info is null, the current account is kept.
        if (PrefsUtil.getDefaultPrefs()
            .getBoolean("enableAutoLoginHistoryAccount", true) && loginAccount != null && loginAccount.typeValue == 2) {
            val accounts = HistoryAccountManager.getAccounts()
            if (accounts.size > 0 && WnsClientManager.getInstance().getAccountInfo(accounts[0].id) != null) {
                loginAccount = accounts[0]
                LogUtil.i("RalrozaAuthManager", "get a history account, uid:${loginAccount.id} type:${loginAccount.typeValue}")
                historyAccountUsed = true
            }
        }
        // A true result only means a login request was started. Success or failure arrives later
        // through autoLoginCallback.
        if (loginAccount == null) {
            LogUtil.e("RalrozaAuthManager", "autoLogin failed, account is null")
            return false
        }
        // The account id travels as source and its typeValue as resultCode.
        val extras = LoginExtras().apply {
            source = loginAccount.id
            resultCode = loginAccount.typeValue
        }
        LogUtil.i("RalrozaAuthManager", "autoLogin")
        // autoLoginCallback is a property of this object, so the WeakReference to it stays valid
        // for the whole process.
        LoginHelper.loginWithArgs(
            AutoLoginResultCallback(
                WeakReference(
                    autoLoginCallback
                )
            ), extras
        )
        return true
    }

    fun checkLoginStatus(loginStatusCallback: WeakReference<LoginStatusCallback>?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[83].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(loginStatusCallback, this, 31871).isSupported
        ) {
            return
        }
        LogUtil.d("RalrozaAuthManager", "checkLoginStatus")
        // When an account exists, onSuccess is called synchronously with its typeValue. A null or
        // cleared reference means nobody is told.
        val it = AccountFacade.currentAccount
        if (it != null) {
            LogUtil.d("RalrozaAuthManager", "checkLoginStatus: login succeed")
            loginStatusCallback?.get()?.onSuccess(it.typeValue)
            return
        }

        // With no current account, the same weak reference is passed on, so the caller hears from
        // the guest login.
        loginGuest(loginStatusCallback)
    }

    /**
     * Fans one auto-login outcome out to the queued callbacks, then drops them. Callbacks queued
     * after a result wait for the next auto login.
     */
    private val autoLoginCallback = object : LoginStatusCallback {
        override fun onSuccess(accountType: Int) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[81].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(accountType, this, 31850).isSupported
            ) {
                return
            }
            // The flag is cleared on success as well as on failure, so it reads true only while a
            // history-account auto login is waiting for its result.
            historyAccountUsed = false
            // The lock is held while the callbacks run. On the same thread the lock is reentrant,
            // so a callback that calls addCallback or clearState would change the list while it is
            // being iterated.
            synchronized(callbacks) {
                callbacks.forEach {
                    it?.onSuccess(accountType)
                }
                callbacks.clear()
            }
        }

        // Progress is not forwarded, so queued callbacks only ever get onSuccess or onResult.
        override fun onProgress(progress: Int) {
        }

        override fun onResult(result: Int, result2: Int, data: String?) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[82].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(result, result2, data), this, 31859).isSupported
            ) {
                return
            }
            historyAccountUsed = false
            synchronized(callbacks) {
                callbacks.forEach {
                    it?.onResult(result, result2, data)
                }
                callbacks.clear()
            }
        }
    }

    /**
     * 获取短信验证码
     */
    fun sendVerifyCode(
        appId: String?,
        appid: Int,
        countryCode: String?,
        phoneNumber: String?,
        codeType: Int,
        callback: WeakReference<VerifyCallback?>
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[91].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(appId, appid, countryCode, phoneNumber, codeType, callback),
                this,
                31930
            ).isSupported
        ) {
            return
        }
        // The start time is marked before requestCode is called, so the mark always comes before
        // any reply. Both the string appId and the int appid are passed through unchanged.
        val phoneCodeCallback = PhoneCodeCallback(callback, appId)
        phoneCodeCallback.setStartTime()
        WnsClientManager.getInstance().requestCode(
            appId,
            appid,
            countryCode,
            phoneNumber,
            codeType,
            phoneCodeCallback
        )
    }


    fun bindMultiAccount(
        loginType: Int,
        openId: String,
        tempToken: String,
        authTimeStamp: Long,
        appid: Int,
        subSessionId: String,
        listener: LoginStatusCallback?
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[95].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(loginType, openId, tempToken, authTimeStamp, appid, subSessionId, listener),
                this,
                31964
            ).isSupported
        ) {
            return
        }
        // This is the same mapping as loginWithThirdParty plus authTimeStamp stored as expireTime.
        val loginResult = LoginResult2().apply {
            accountId = openId
            refreshToken = tempToken
            this.loginType = loginType
            expireTime = authTimeStamp
        }
        LogUtil.i(
            "BindMultiAccount",
            "loginType $loginType openId $openId subSessionId $subSessionId"
        )
        // The listener is held only weakly, so a caller that drops its reference loses the result.
        LoginHelper.loginWithAuthArgs(
            ThirdLoginCallback(
                appid,
                subSessionId,
                WeakReference(listener)
            ), loginResult
        )
    }

    /**
     * 游客登录
     */
    fun loginGuest(loginStatusCallback: WeakReference<LoginStatusCallback>? = null) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[86].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(loginStatusCallback, this, 31893).isSupported
        ) {
            return
        }
        LogUtil.i("RalrozaAuthManager", "loginGuest")
        // A null AccountFacade.token falls back to an empty accountId, and loginType is fixed at
        // 2.
        val loginResult = LoginResult2().apply {
            accountId = if (AccountFacade.token == null) "" else AccountFacade.token
            loginType = 2
        }

        // The callback reference may be null, which is the default. In that case
        // GuestLoginResultCallback has no one to report to.
        LoginHelper.loginWithAuthArgs(
            GuestLoginResultCallback(loginStatusCallback), loginResult
        )
    }

    /**
     * 第三方登录
     */
    fun loginWithThirdParty(
        accountType: Int,
        openId: String,
        tempToken: String,
        appid: Int,
        subSessionId: String,
        listener: LoginStatusCallback?
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[94].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(accountType, openId, tempToken, appid, subSessionId, listener),
                this,
                31953
            ).isSupported
        ) {
            return
        }
        // accountType is passed straight through as loginType, and openId and tempToken become
        // accountId and refreshToken.
        val loginResult = LoginResult2().apply {
            accountId = openId
            refreshToken = tempToken
            loginType = accountType
        }
        LoginHelper.loginWithAuthArgs(
            ThirdLoginCallback(appid, subSessionId, WeakReference(listener)), loginResult
        )
    }

    /**
     * 快速登录
     */
    fun loginWithAccount(account: KaraokeAccount, listener: WeakReference<PlaybackListener>?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[88].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(account, listener), this, 31909).isSupported
        ) {
            return
        }
        // Both branches build the same extras. An already authorized session goes through
        // reLoginAccount and its retrying call, and otherwise a plain loginWithArgs is used.
        if (AccountFacade.isAuthorized) {
            reLoginAccount(account, listener)
        } else {
            val extras = LoginExtras().apply {
                source = account.id
                resultCode = account.typeValue
            }
            LoginHelper.loginWithArgs(
                QuickLoginCallback(listener), extras
            )
        }
    }

    /**
     * 重登录
     */
    fun reLoginAccount(account: KaraokeAccount, listener: WeakReference<PlaybackListener>?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[89].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(account, listener), this, 31920).isSupported
        ) {
            return
        }
        val extras = LoginExtras().apply {
            source = account.id
            resultCode = account.typeValue
        }
        // This differs from the unauthorized branch of loginWithAccount only in using
        // loginWithArgsRetry.
        LoginHelper.loginWithArgsRetry(
            QuickLoginCallback(listener), extras
        )
    }

    /**
     * 多回调，谨慎使用，容易出现内存泄漏
     */
    fun addCallback(listener: LoginStatusCallback?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[97].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(listener, this, 31980).isSupported
        ) {
            return
        }
        // Duplicates are kept, and each entry is called once per result. Nothing removes an entry
        // except a delivered auto-login result or clearState.
        synchronized(callbacks) {
            callbacks.add(listener)
        }
    }

    /** Forgets the session's login state: the waiters that addCallback queued and the history-account mark. */
    fun clearState() {
        historyAccountUsed = false
        // Dropped callbacks are discarded without being called, so their owners never learn the
        // pending outcome.
        synchronized(callbacks) {
            callbacks.clear()
        }
    }
}
