/*
 * Exposes the login, account, payment-parameter and click-interception operations of LoginApi by
 * handing each call to one static helper, such as RalrozaAuthManager, RalrozaLoginWindowManager,
 * HistoryAccountManager, PayTokenManager, MidasParamUtil, SoftInterceptManager or
 * LoginStatReporter. Nearly every method first tests one bit of the shared
 * SwordSwitches.switches14 byte array. When that bit is set and SwordProxy marks the call as
 * supported, the proxy's answer is returned, or for Unit methods the helper is skipped. Otherwise
 * the arguments go to the helper unchanged. The only per-instance state is the context stored by
 * onCreate and the adapter stored by injectAdapter. Most of the logic of its own is in
 * loadAccountSnapshot, which maps LogoutProcessor2's outcome onto the caller's listener, and in
 * isTokenValid, which works out a seven-day window from the account's stored registration time.
 */
package app.login.impl

import c20.AccountManager2
import account.login.util.LoginTypeFlags
import activityholder.ActivityHolder
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import anonymous.interceptor.AdapterClickCallback
import anonymous.interceptor.AnonymousInterceptorManager
import anonymous.interceptor.DialogCallback
import anonymous.interceptor.DialogClickInterceptor
import anonymous.interceptor.ItemClickListener
import anonymous.interceptor.ViewClickCallback
import anonymous.interceptor.ViewClickInterceptor
import app.account.AccountFacade
import app.account.history.HistoryAccountManager
import app.callback10.ResultCallback
import app.listener.PlaybackListener
import app.login.LoginApi
import app.login.SongPlatformApi
import app.login5.AccountLoginCallback
import app.login5.DismissListener
import app.login5.LoginCallback
import app.login5.LoginFragmentListener
import app.login5.LoginFragmentListener2
import app.login5.LoginResultCallback
import app.login5.LoginState
import app.login5.LoginStateProvider
import app.login5.LoginStatusCallback
import app.login5.LogoutListener
import app.login5.LogoutParam
import app.login5.ProgressCallback
import app.login.data.LogoutListener as LogoutCallback
import app.login.data.LogoutRequest
import app.login.data.LogoutResult
import app.login.wns2.LoginHelper
import app.login.wns2.WnsBizHelper
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.account_login.Data.KaraokeAccount
import com.tencent.karaoke.account_login.other.PayTokenManager
import com.tencent.karaoke.util.MidasParamUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.module.WnsClientConstant.ELoginStatus
import com.tencent.ralroza.module.loginbusiness.SoftInterceptManager
import com.tencent.wesing.module.loginbusiness.interceptor.MethodInterceptor
import com.tencent.ralroza.module.loginbusiness.loginmanager.LoginStateManager
import com.tencent.ralroza.module.loginbusiness.loginmanager.RalrozaAuthManager
import com.tencent.ralroza.module.loginbusiness.loginmanager.RalrozaLoginWindowManager
import com.tencent.ralroza.module.loginbusiness.report.LoginSetReporter
import com.tencent.ralroza.module.login.logoutprocessor.LogoutProcessor2
import com.lordaren.base.login.account_login.Data.Account
import com.lordaren.base.login.account_login.Data.Pack
import com.cynora.common_.gift.Gift
import org.json.JSONObject
import auth.SmsCodeCallback
import auth.VerifyCallback
import meltezo.MidasNeedInfo
import loginstat.LoginStatReporter
import loginmanager.LoginStatusManager as WnsLoginStatusManager
import wns.WnsService2
import java.lang.ref.WeakReference

/**
 * Only runAfterLogin takes this object's monitor; every other method runs unsynchronized. Because
 * the helpers are reached without any instance of this class, two LoginServiceImpl objects would
 * both act on the same helper state, and only context and adapter differ between them.
 */
class LoginServiceImpl : LoginApi {
    /**
     * Written only by onCreate, which stores whatever it receives, null included, so the field
     * stays null until onCreate runs.
     */
    private var context: Context? = null
    /**
     * lateinit, so any read before injectAdapter throws UninitializedPropertyAccessException.
     * injectAdapter also puts the same object into ServiceHolder.serviceAdapter and
     * AnonymousInterceptorManager.localSongManager.
     */
    private lateinit var adapter: SongPlatformApi
    /**
     * Not cached: each read either takes the proxy's value or asks the WNS LoginStatusManager
     * singleton again.
     */
    override val loginStatus: ELoginStatus
        get() {
            val switches14 = SwordSwitches.switches14
            // The byte at index 98 is widened to Int, shifted right by 1 and masked with 1. A byte
            // of 0x02 or 0x03 gives 1 and turns the proxy on, while 0x01 gives 0 and skips it.
            // Nearly every method below uses this test with its own index, shift and proxy id; a
            // null array always means the normal path.
            if (switches14 != null && (switches14[98].toInt() shr 1 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 31986)
                // If the proxy is asked but reports isSupported false, control falls through to
                // the normal path as if the bit were clear. The cast to non-null ELoginStatus
                // means a supported answer has to carry an ELoginStatus.
                if (result.isSupported) {
                    return (result.result as ELoginStatus)
                }
            }
            return WnsLoginStatusManager.getInstance().getLoginStatus()
        }

    /**
     * Adds the listener to LoginStateManager, and unregisterLoginObserver removes it through the
     * matching call. Both pass a nullable listener on as it is.
     */
    override fun registerLoginObserver(listener: DismissListener?) {
        val switches14 = SwordSwitches.switches14
        // In Unit methods the bit test and the proxy call share one condition. && short-circuits,
        // so SwordProxy is called only when the bit is set, and a supported answer returns before
        // the helper runs.
        if (switches14 != null && (switches14[81].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(listener, this, 31853).isSupported
        ) {
            return
        }
        LoginStateManager.addListener(listener)
    }

    /**
     * Gives 0L in three cases: no current account, no extras Pack, or no "register_timestamp"
     * entry, for which 0L is passed as the default. isTokenValid reads the same key and treats the
     * value as seconds.
     */
    override fun getRegisterTime(): Long {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[105].toInt() shr 1 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 32042)
                if (result.isSupported) {
                    return (result.result as Long)
                }
            }
            val account: Account? = AccountFacade.getCurrentAccount()
            if (account != null) {
                val pack: Pack<String>? = account.extras
                if (pack != null) {
                    return pack.getLong("register_timestamp", 0L)
                }
            }
            return 0L
        }

    /**
     * The nullable return lets SoftInterceptManager.getSceneData pass back null for a scene it
     * does not know. The scene string goes through untouched.
     */
    override fun getSceneConfig(scene: String): JSONObject? {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[109].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(scene, this, 32079)
            if (result.isSupported) {
                return (result.result as JSONObject)
            }
        }
        return SoftInterceptManager.getSceneData(scene)
    }

    /**
     * Has to run before anything reads adapter. A supported proxy answer returns before any of the
     * three assignments, so then neither this object nor ServiceHolder nor
     * AnonymousInterceptorManager gets the new adapter.
     */
    override fun injectAdapter(adapter: SongPlatformApi) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[61].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(adapter, this, 31696).isSupported
        ) {
            return
        }
        // The three stores happen in this order with no lock, so a reader on another thread may
        // briefly see the new adapter in some places and not yet in others.
        this.adapter = adapter
        ServiceHolder.serviceAdapter = adapter
        AnonymousInterceptorManager.localSongManager = adapter
    }

    /**
     * Sends a third-party login to RalrozaAuthManager.loginWithThirdParty. callback may be null
     * and is passed on as it is.
     */
    override fun startWnsLogin(
        loginType: Int,
        openId: String,
        tempToken: String,
        appType: Int,
        subSessionId: String,
        callback: LoginStatusCallback?
    ) {
        val switches14 = SwordSwitches.switches14
        // proxyMoreArgs gets all six arguments packed into an array in declaration order, with
        // callback last.
        if (switches14 != null && (switches14[120].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf(
                    loginType,
                    openId,
                    tempToken,
                    appType,
                    subSessionId,
                    callback
                ),
                this,
                32164
            ).isSupported
        ) {
            return
        }
        // All six arguments are forwarded unchanged. Validation of openId, tempToken and
        // subSessionId is left to RalrozaAuthManager.
        RalrozaAuthManager.loginWithThirdParty(loginType, openId, tempToken, appType, subSessionId, callback)
    }

    /**
     * A new ItemClickListener wraps the given callback on every call, so two callers never share a
     * listener object.
     */
    override fun createItemClickListener(iAdapterItemClickListener: AdapterClickCallback): AdapterView.OnItemClickListener {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[93].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(iAdapterItemClickListener, this, 31947)
            if (result.isSupported) {
                return (result.result as AdapterView.OnItemClickListener)
            }
        }
        // createHardClickListener and createDialogClickListener follow the same pattern, with
        // ViewClickInterceptor and DialogClickInterceptor.
        return ItemClickListener(iAdapterItemClickListener)
    }

    /**
     * This method, the other show*Page methods, showAccountManager and showLoginGuide differ only
     * in the channel literal and the proxy bit and id. Each wraps the possibly null weak reference
     * in a new ActivityHolder and passes callback on.
     */
    override fun showLoginPage(reference: WeakReference<Activity?>?, callback: ResultCallback?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[70].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(reference, callback), this, 31765).isSupported
        ) {
            return
        }
        // The literal "tiktok" is the only value here that picks the channel passed to
        // LoginStatReporter.login.
        LoginStatReporter.getInstance().login("tiktok", ActivityHolder(reference), callback)
    }

    /**
     * The value comes from PayTokenManager.getPayTokenFromCache, not from any account name field.
     * getPayToken uses a different PayTokenManager call, getPayToken.
     */
    override fun getUserName(): String? {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[115].toInt() shr 1 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 32122)
                if (result.isSupported) {
                    return (result.result as String?)
                }
            }
            return PayTokenManager.getPayTokenFromCache()
        }

    /**
     * Hands the callback to RalrozaAuthManager.addCallback. setLoginCallbackRef takes a weak
     * reference instead and sends it to checkLoginStatus.
     */
    override fun setLoginCallback(callback: LoginStatusCallback?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[87].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(callback, this, 31898).isSupported
        ) {
            return
        }
        RalrozaAuthManager.addCallback(callback)
    }

    /**
     * setLoginMode and setLoginType both store into RalrozaLoginWindowManager, through separate
     * setters.
     */
    override fun setLoginMode(loginMode: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[116].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(loginMode, this, 32134).isSupported
        ) {
            return
        }
        RalrozaLoginWindowManager.setLoginMode(loginMode)
    }

    /**
     * Builds the Gift.MidasNeedInfo variant from a non-null aid. getMidasInfo builds the top-level
     * MidasNeedInfo type and accepts a null aid.
     */
    override fun getGiftMidasInfo(aid: String): Gift.MidasNeedInfo {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[114].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(aid, this, 32116)
            if (result.isSupported) {
                return (result.result as Gift.MidasNeedInfo)
            }
        }
        return MidasParamUtil.buildGiftMidasInfo(aid)
    }

    /**
     * Registers with RalrozaLoginWindowManager.registerLoginResultListener, and
     * unregisterRefreshCallback reverses it. A null callback is passed through.
     */
    override fun registerRefreshCallback(loginResultCallback: LoginResultCallback?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[82].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(loginResultCallback, this, 31862).isSupported
        ) {
            return
        }
        RalrozaLoginWindowManager.registerLoginResultListener(loginResultCallback)
    }

    /**
     * A supported proxy answer returns before the log line, so intercepted results leave no log
     * entry.
     */
    override fun onActivityResultLogin(requestCode: Int, resultCode: Int, intent: Intent?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[63].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf(requestCode, resultCode, intent),
                this,
                31711
            ).isSupported
        ) {
            return
        }
        // Only requestCode and resultCode are logged; the intent itself is passed on to
        // LoginStatReporter but never printed.
        LogUtil.i(
            "LoginServiceImpl",
            "onActivityResult,requestCode:" + requestCode + " ,resultCode:" + resultCode
        )
        LoginStatReporter.getInstance().onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * Each call invokes RalrozaAuthManager.autoLogin() and returns its Boolean, so whatever that
     * call does runs again every time this is asked.
     */
    override fun isLoginInProgress(): Boolean {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[67].toInt() shr 3 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 31740)
                if (result.isSupported) {
                    return (result.result as Boolean)
                }
            }
            return RalrozaAuthManager.autoLogin()
        }

    /**
     * Registers a soft-intercept entry for the scene, with its timeout and callback, in
     * SoftInterceptManager. getSceneConfig reads scene data from the same manager.
     */
    override fun requestAccountInfo(
        scene: String,
        timeout: Long,
        softInterceptLoginCallBack: LoginStateProvider
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[90].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf(scene, timeout, softInterceptLoginCallBack),
                this,
                31926
            ).isSupported
        ) {
            return
        }
        SoftInterceptManager.registerLoginIntercept(scene, timeout, softInterceptLoginCallBack)
    }

    /**
     * Uses the channel literal "wechat" with the same ActivityHolder wrapping as showLoginPage.
     */
    override fun showRegisterPage(reference: WeakReference<Activity?>?, callback: ResultCallback?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[73].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(reference, callback), this, 31785).isSupported
        ) {
            return
        }
        LoginStatReporter.getInstance().login("wechat", ActivityHolder(reference), callback)
    }

    /**
     * Returns RalrozaLoginWindowManager.isLoginDialogShow(currentActivity) unchanged; the activity
     * must not be null here.
     */
    override fun canShowLoginDialog(currentActivity: Activity): Boolean {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[77].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(currentActivity, this, 31822)
            if (result.isSupported) {
                return (result.result as Boolean)
            }
        }
        return RalrozaLoginWindowManager.isLoginDialogShow(currentActivity)
    }

    /**
     * Passes the listener to RalrozaLoginWindowManager.unregisterLoginFragmentHideListener. The
     * register call for the same hide listener is reached through removeAccountListener.
     */
    override fun addAccountListener(listener: LoginFragmentListener?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[86].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyOneArg(listener, this, 31891).isSupported
        ) {
            return
        }
        RalrozaLoginWindowManager.unregisterLoginFragmentHideListener(listener)
    }

    /**
     * Uses the channel literal "twitter".
     */
    override fun showPhoneLoginPage(reference: WeakReference<Activity?>?, callback: ResultCallback?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[69].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(reference, callback), this, 31754).isSupported
        ) {
            return
        }
        LoginStatReporter.getInstance().login("twitter", ActivityHolder(reference), callback)
    }

    /**
     * aid may be null and goes straight to MidasParamUtil.buildMidasNeedInfo.
     */
    override fun getMidasInfo(aid: String?): MidasNeedInfo {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[113].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(aid, this, 32111)
            if (result.isSupported) {
                return (result.result as MidasNeedInfo)
            }
        }
        return MidasParamUtil.buildMidasNeedInfo(aid)
    }

    /**
     * All four values go unchanged to LoginSetReporter.reportLoginResult; this method adds no
     * mapping of codes.
     */
    override fun reportLoginResult(
        type: Int,
        resultCode: Int,
        subResultCode: Int,
        isSuccess: Boolean
    ) {
        val switches14 = SwordSwitches.switches14
        // The four arguments go to the proxy in declaration order, with isSuccess boxed as the
        // last array element.
        if (switches14 != null && (switches14[115].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf(
                    type,
                    resultCode,
                    subResultCode,
                    isSuccess
                ),
                this,
                32128
            ).isSupported
        ) {
            return
        }
        LoginSetReporter.reportLoginResult(type, resultCode, subResultCode, isSuccess)
    }

    /**
     * Delegates to RalrozaAuthManager.clearState; context and adapter on this object are left
     * alone.
     */
    override fun clearLoginState() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[68].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 31746).isSupported
        ) {
            return
        }
        RalrozaAuthManager.clearState()
    }

    /**
     * Every parameter is nullable and passed through as it is. RalrozaLoginWindowManager also gets
     * a custom builder through showCustomLoginDialog and a clear request through
     * refreshAccountState.
     */
    override fun showLoginTokenExpireDialog(
        from: String?,
        refreshTokenResultListener: LoginResultCallback?,
        expiredWnsLoginType: Int?,
        expiredEmailOrPhone: String?
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[65].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf(
                    from,
                    refreshTokenResultListener,
                    expiredWnsLoginType,
                    expiredEmailOrPhone
                ),
                this,
                31726
            ).isSupported
        ) {
            return
        }
        RalrozaLoginWindowManager.showLoginTokenExpireDialog(
            from,
            refreshTokenResultListener,
            expiredWnsLoginType,
            expiredEmailOrPhone
        )
    }

    /**
     * Contract: the listener gets exactly one of onLogout or onLogoutFailed, always with the
     * caller's ralrozaLogoutParam and not the LogoutRequest that LogoutProcessor2 reports back. A
     * null listener turns both outcomes into no-ops.
     */
    override fun loadAccountSnapshot(logoutListener: LogoutListener?, ralrozaLogoutParam: LogoutParam) {
        // A supported proxy answer returns here, before the listener is told anything.
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[75].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf(logoutListener, ralrozaLogoutParam),
                this,
                31806
            ).isSupported
        ) {
            return
        }
        // The current account picks the path. With none, LogoutProcessor2 is never called and the
        // listener gets onLogoutFinished2 straight away on the calling thread.
        val account: Account? = AccountFacade.getCurrentAccount()
        // Built before the null check, so when there is no account a LogoutResult wrapping null is
        // still created and then dropped.
        val logoutResult: LogoutResult = LogoutResult(account)
        if (account == null) {
            if (logoutListener != null) {
                logoutListener.onLogoutFinished2(ralrozaLogoutParam)
            }
            return
        }
        // The anonymous LogoutCallback captures logoutListener and ralrozaLogoutParam. Success
        // maps to onLogout and failure to onLogoutFinished2, the same method the no-account path
        // uses, so a listener cannot tell a failed logout from a missing account by which method
        // is called.
        LogoutProcessor2.logout(
            logoutResult, object : LogoutCallback {
                // Both arguments from LogoutProcessor2 are used only for the proxy call. The
                // parameter named logoutResult shadows the outer val of the same name.
                override fun onLogoutSuccess(logoutResult: LogoutResult?, logoutResultArgs: LogoutRequest) {
                    val switches14 = SwordSwitches.switches14
                    // Inside the anonymous object, this is the LogoutCallback instance and not
                    // LoginServiceImpl, so the proxy gets the callback as its receiver.
                    if (switches14 != null && (switches14[55].toInt() shr 1 and 1) > 0
                        && SwordProxy.proxyMoreArgs(
                            arrayOf(logoutResult, logoutResultArgs),
                            this,
                            31642
                        ).isSupported
                    ) {
                        return
                    }
                    if (logoutListener != null) {
                        logoutListener.onLogout(ralrozaLogoutParam)
                    }
                }

                // The LogoutRequest is used only for the proxy check, and the listener hears
                // onLogoutFinished2 with the caller's param.
                override fun onLogoutFailed(logoutResultArgs: LogoutRequest) {
                    val switches14 = SwordSwitches.switches14
                    if (switches14 != null && (switches14[55].toInt() shr 6 and 1) > 0
                        && SwordProxy.proxyOneArg(logoutResultArgs, this, 31647).isSupported
                    ) {
                        return
                    }
                    if (logoutListener != null) {
                        logoutListener.onLogoutFinished2(ralrozaLogoutParam)
                    }
                }
            })
    }

    /**
     * getAllAccounts, getAccountsByType, findAccountByUid, isLoginTypeSupported, saveAccount and
     * setCredentials all go to HistoryAccountManager.
     */
    override fun getAllAccounts(): ArrayList<KaraokeAccount> {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[117].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 32139)
                if (result.isSupported) {
                    return (result.result as ArrayList<KaraokeAccount>)
                }
            }
            return HistoryAccountManager.getAccounts()
        }

    /**
     * Returns the historyAccountUsed property of RalrozaAuthManager as it is, with nothing worked
     * out here.
     */
    override fun hasAccountBound(): Boolean {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[78].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 31828)
            if (result.isSupported) {
                return (result.result as Boolean)
            }
        }
        return RalrozaAuthManager.historyAccountUsed
    }

    /**
     * Sends the account and the optional weak PlaybackListener reference to
     * RalrozaAuthManager.reLoginAccount. bindAccount has the same shape but calls
     * loginWithAccount.
     */
    override fun switchAccount(account: KaraokeAccount, reference: WeakReference<PlaybackListener>?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[119].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf(account, reference),
                this,
                32154
            ).isSupported
        ) {
            return
        }
        RalrozaAuthManager.reLoginAccount(account, reference)
    }

    /**
     * Uses the channel literal "facebook".
     */
    override fun showWeChatLoginPage(reference: WeakReference<Activity?>?, callback: ResultCallback?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[71].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(reference, callback), this, 31771).isSupported
        ) {
            return
        }
        LoginStatReporter.getInstance().login("facebook", ActivityHolder(reference), callback)
    }

    /**
     * The answer comes from HistoryAccountManager.hasLoginType(loginType).
     */
    override fun isLoginTypeSupported(loginType: Int): Boolean {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[118].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(loginType, this, 32149)
            if (result.isSupported) {
                return (result.result as Boolean)
            }
        }
        return HistoryAccountManager.hasLoginType(loginType)
    }

    /**
     * Removes the listener from LoginStateManager and undoes registerLoginObserver.
     */
    override fun unregisterLoginObserver(listener: DismissListener?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[80].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(listener, this, 31848).isSupported
        ) {
            return
        }
        LoginStateManager.removeListener(listener)
    }

    /**
     * Only stores the builder, which takes an Activity and a Bundle and returns an AlertDialog, in
     * RalrozaLoginWindowManager; it is not called here.
     */
    override fun showCustomLoginDialog(tokenExpireDialogBuilder: Function2<Activity, Bundle, AlertDialog>) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[66].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyOneArg(tokenExpireDialogBuilder, this, 31731).isSupported
        ) {
            return
        }
        RalrozaLoginWindowManager.setTokenExpireDialogBuilder(tokenExpireDialogBuilder)
    }

    /**
     * A new ViewClickInterceptor is made on each call around the given callback.
     */
    override fun createHardClickListener(iHardClickListener: ViewClickCallback): View.OnClickListener {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[95].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(iHardClickListener, this, 31967)
            if (result.isSupported) {
                return (result.result as View.OnClickListener)
            }
        }
        return ViewClickInterceptor(iHardClickListener)
    }

    /**
     * Looks up the uid in HistoryAccountManager. The nullable return allows for a uid with no
     * match.
     */
    override fun findAccountByUid(uid: String): KaraokeAccount? {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[117].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(uid, this, 32141)
            if (result.isSupported) {
                return (result.result as KaraokeAccount)
            }
        }
        return HistoryAccountManager.findByUid(uid)
    }

    /**
     * The value-returning form: the proxy result is kept in result, and only a supported answer is
     * cast and returned. Any null activity, param or listener goes on to RalrozaLoginWindowManager
     * unchanged.
     */
    override fun checkAndShowLoginDialog(
        activity: Activity?,
        param: LoginState?,
        listener: ProgressCallback?
    ): Boolean {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[65].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf(activity, param, listener),
                this,
                31721
            )
            if (result.isSupported) {
                return (result.result as Boolean)
            }
        }
        return RalrozaLoginWindowManager.checkAndShowLoginDialog(activity, param, listener)
    }

    /**
     * Uses the channel literal "qq".
     */
    override fun showQQLoginPage(reference: WeakReference<Activity?>?, callback: ResultCallback?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[74].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(reference, callback), this, 31794).isSupported
        ) {
            return
        }
        LoginStatReporter.getInstance().login("qq", ActivityHolder(reference), callback)
    }

    /**
     * Undoes registerRefreshCallback through
     * RalrozaLoginWindowManager.unregisterLoginResultListener.
     */
    override fun unregisterRefreshCallback(loginResultCallback: LoginResultCallback?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[83].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(loginResultCallback, this, 31869).isSupported
        ) {
            return
        }
        RalrozaLoginWindowManager.unregisterLoginResultListener(loginResultCallback)
    }

    @Synchronized
    override fun runAfterLogin(
        action: Runnable,
        showDialog: Boolean,
        dialogType: Int,
        interceptType: Int
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[96].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf(action, showDialog, dialogType, interceptType),
                this,
                31975
            ).isSupported
        ) {
            return
        }
        // The action, dialog flag and two type codes go unchanged to
        // MethodInterceptor.handleOutAnonymousIntercept. This method does not itself run action.
        MethodInterceptor.handleOutAnonymousIntercept(
            action,
            showDialog,
            dialogType,
            interceptType
        )
    }

    /**
     * Calls PayTokenManager.getPayToken, which is a different call from the getPayTokenFromCache
     * used by getUserName.
     */
    override fun getPayToken(): String? {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[114].toInt() shr 6 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 32119)
                if (result.isSupported) {
                    return (result.result as String?)
                }
            }
            return PayTokenManager.getPayToken()
        }
    /**
     * getPfKey, getSessionId and getSessionType each return one MidasParamUtil value. A supported
     * proxy answer has to be a non-null String because of the cast.
     */
    override fun getPfKey(): String {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[113].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 32107)
                if (result.isSupported) {
                    return (result.result as String)
                }
            }
            return MidasParamUtil.getPfKey()
        }
    override fun getSessionId(): String {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[112].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 32099)
                if (result.isSupported) {
                    return (result.result as String)
                }
            }
            return MidasParamUtil.getSessionId()
        }
    override fun getSessionType(): String {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[112].toInt() shr 7 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 32104)
                if (result.isSupported) {
                    return (result.result as String)
                }
            }
            return MidasParamUtil.getSessionType()
        }

    /**
     * Hands the account and the weak PlaybackListener reference to
     * RalrozaAuthManager.loginWithAccount.
     */
    override fun bindAccount(account: KaraokeAccount, reference: WeakReference<PlaybackListener>?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[118].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf(account, reference),
                this,
                32151
            ).isSupported
        ) {
            return
        }
        RalrozaAuthManager.loginWithAccount(account, reference)
    }

    /**
     * s!! throws NullPointerException for a null s before
     * SoftInterceptManager.unRegisterPageLoginIntercept is reached, unless the proxy handled the
     * call first.
     */
    override fun setLastLoginPhone(s: String?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[92].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(s, this, 31938).isSupported
        ) {
            return
        }
        SoftInterceptManager.unRegisterPageLoginIntercept(s!!)
    }

    /**
     * Delegates to AccountManager2.refresh() and passes no arguments.
     */
    override fun refreshLoginState() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[79].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 31836).isSupported
        ) {
            return
        }
        AccountManager2.refresh()
    }

    /**
     * getOpenId and getDeviceId both read from LoginTypeFlags and may return null.
     */
    override fun getOpenId(): String? {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[106].toInt() shr 6 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 32055)
                if (result.isSupported) {
                    return (result.result as String?)
                }
            }
            return LoginTypeFlags.getOpenId()
        }

    /**
     * Returns MidasParamUtil.getPf(aid) for the given aid.
     */
    override fun getAidToken(aid: String): String {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[111].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(aid, this, 32089)
            if (result.isSupported) {
                return (result.result as String)
            }
        }
        return MidasParamUtil.getPf(aid)
    }

    /**
     * The weak reference goes unchanged to RalrozaAuthManager.checkLoginStatus; this method never
     * dereferences it.
     */
    override fun setLoginCallbackRef(reference: WeakReference<LoginStatusCallback>?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[66].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyOneArg(reference, this, 31735).isSupported
        ) {
            return
        }
        RalrozaAuthManager.checkLoginStatus(reference)
    }

    /**
     * The account is passed to HistoryAccountManager.removeAccount.
     */
    override fun saveAccount(account: Account) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[117].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyOneArg(account, this, 32143).isSupported
        ) {
            return
        }
        HistoryAccountManager.removeAccount(account)
    }

    /**
     * The only effect here is PayTokenManager.updatePayToken(). The LogoutProcessor2 path is
     * reached through loadAccountSnapshot.
     */
    override fun logout() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[115].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 32124).isSupported
        ) {
            return
        }
        PayTokenManager.updatePayToken()
    }

    /**
     * Stores the type through RalrozaLoginWindowManager.setLoginType, separate from setLoginMode.
     */
    override fun setLoginType(loginType: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[116].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(loginType, this, 32132).isSupported
        ) {
            return
        }
        RalrozaLoginWindowManager.setLoginType(loginType)
    }

    /**
     * Passes the listener to RalrozaLoginWindowManager.registerLoginFragmentHideListener, the
     * counterpart of the call made in addAccountListener.
     */
    override fun removeAccountListener(listener: LoginFragmentListener?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[85].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(listener, this, 31885).isSupported
        ) {
            return
        }
        RalrozaLoginWindowManager.registerLoginFragmentHideListener(listener)
    }

    /**
     * initLogin goes to initOnApplication, while initLoginSdk goes to clearLoginBlockTypes; both
     * take the Application.
     */
    override fun initLogin(application: Application) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[88].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyOneArg(application, this, 31907).isSupported
        ) {
            return
        }
        RalrozaLoginWindowManager.initOnApplication(application)
    }

    /**
     * Adds the monitor to the WnsService2 singleton's login monitors.
     */
    override fun registerAccountCheck(loginMonitor: AccountLoginCallback) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[80].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(loginMonitor, this, 31845).isSupported
        ) {
            return
        }
        WnsService2.getInstance().addLoginMonitor(loginMonitor)
    }

    /**
     * Registers with RalrozaLoginWindowManager.registerLoginFragmentShowListener, and
     * unregisterLogoutListener removes it through the matching call.
     */
    override fun registerLogoutListener(callback: LoginFragmentListener2?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[84].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(callback, this, 31876).isSupported
        ) {
            return
        }
        RalrozaLoginWindowManager.registerLoginFragmentShowListener(callback)
    }

    /**
     * The nullable scene goes to SoftInterceptManager.parseSettingData unchanged.
     */
    override fun setScene(scene: String?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[108].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(scene, this, 32070).isSupported
        ) {
            return
        }
        SoftInterceptManager.parseSettingData(scene)
    }

    /**
     * Calls RalrozaLoginWindowManager.clearLoginBlockTypes with the Application.
     */
    override fun initLoginSdk(application: Application) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[89].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(application, this, 31918).isSupported
        ) {
            return
        }
        RalrozaLoginWindowManager.clearLoginBlockTypes(application)
    }

    /**
     * Asks LoginStateManager.postAccountCheck() to run; no cached data is touched in this class.
     */
    override fun clearLoginCache() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[82].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 31857).isSupported
        ) {
            return
        }
        LoginStateManager.postAccountCheck()
    }

    /**
     * The only method with no proxy check, so it always stores the context.
     */
    override fun onCreate(context: Context?) {
        this.context = context
    }

    override fun startLoginWithToken(
        loginType: Int,
        openId: String,
        tempToken: String,
        timestamp: Long,
        appType: Int,
        subSessionId: String,
        callback: LoginStatusCallback?
    ) {
        val switches14 = SwordSwitches.switches14
        // The proxy array holds seven values in declaration order, with timestamp fourth and boxed
        // as a Long.
        if (switches14 != null && (switches14[120].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf(
                    loginType,
                    openId,
                    tempToken,
                    timestamp,
                    appType,
                    subSessionId,
                    callback
                ),
                this,
                32166
            ).isSupported
        ) {
            return
        }
        // Like startWnsLogin, but it also carries the timestamp. Both paths end in
        // RalrozaAuthManager with the same callback type.
        RalrozaAuthManager.bindMultiAccount(loginType, openId, tempToken, timestamp, appType, subSessionId, callback)
    }

    /**
     * A nullable account goes to PayTokenManager.addPayToken as it is.
     */
    override fun updateAccount(account: Account?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[115].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyOneArg(account, this, 32127).isSupported
        ) {
            return
        }
        PayTokenManager.addPayToken(account)
    }

    /**
     * Uses the channel literal "line".
     */
    override fun showAccountManager(reference: WeakReference<Activity?>?, callback: ResultCallback?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[69].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(reference, callback), this, 31759).isSupported
        ) {
            return
        }
        LoginStatReporter.getInstance().login("line", ActivityHolder(reference), callback)
    }

    /**
     * The callback arrives already wrapped in a WeakReference and is passed on without being
     * dereferenced. The nullable phone, country code and session values are not checked here.
     */
    override fun requestVerifyCode(
        phoneNumber: String?,
        verifyType: Int,
        countryCode: String?,
        subSessionId: String?,
        sceneType: Int,
        callback: WeakReference<VerifyCallback?>
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[119].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf(
                    phoneNumber,
                    verifyType,
                    countryCode,
                    subSessionId,
                    sceneType,
                    callback
                ),
                this,
                32156
            ).isSupported
        ) {
            return
        }
        RalrozaAuthManager.sendVerifyCode(
            phoneNumber,
            verifyType,
            countryCode,
            subSessionId,
            sceneType,
            callback
        )
    }

    override fun unregisterLogoutListener(callback: LoginFragmentListener2?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[85].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyOneArg(callback, this, 31881).isSupported
        ) {
            return
        }
        RalrozaLoginWindowManager.unregisterLoginFragmentShowListener(callback)
    }

    /**
     * Returns WnsBizHelper.isTokenExpired directly, with no negation.
     */
    override fun hasLoginSession(): Boolean {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[100].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 32006)
            if (result.isSupported) {
                return (result.result as Boolean)
            }
        }
        return WnsBizHelper.isTokenExpired
    }

    /**
     * All seven arguments go in order to LoginHelper.reAuth. The HashMap is handed over as the
     * same instance, so changes the callee makes to it are visible to the caller.
     */
    override fun showLoginDialogWithParams(
        loginType: Int,
        activity: Activity?,
        dialogType: Int,
        subSessionId: String,
        map: HashMap<String, Any>?,
        loginCallback: LoginCallback?,
        statusCallback: LoginStatusCallback?
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[120].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf(
                    loginType,
                    activity,
                    dialogType,
                    subSessionId,
                    map,
                    loginCallback,
                    statusCallback
                ),
                this,
                32162
            ).isSupported
        ) {
            return
        }
        LoginHelper.reAuth(loginType, activity, dialogType, subSessionId, map, loginCallback, statusCallback)
    }

    /**
     * A null loginType goes through unchanged to HistoryAccountManager.getAccountsByLoginType.
     */
    override fun getAccountsByType(loginType: Int?): ArrayList<KaraokeAccount> {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[118].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(loginType, this, 32146)
            if (result.isSupported) {
                return (result.result as ArrayList<KaraokeAccount>)
            }
        }
        return HistoryAccountManager.getAccountsByLoginType(loginType)
    }

    /**
     * Starts a phone login through RalrozaAuthManager.startPhoneLogin. It passes both
     * fullPhoneNumber and the separate countryCode and phoneNumber, and the nullable verifyCode
     * and extra.
     */
    override fun reportWnsLogin(
        loginType: Int,
        fullPhoneNumber: String,
        countryCode: String,
        phoneNumber: String,
        verifyCode: String?,
        extra: String?,
        subSessionId: String,
        callback: WeakReference<SmsCodeCallback>
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[119].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf(
                    loginType,
                    fullPhoneNumber,
                    countryCode,
                    phoneNumber,
                    verifyCode,
                    extra,
                    subSessionId,
                    callback
                ),
                this,
                32158
            ).isSupported
        ) {
            return
        }
        RalrozaAuthManager.startPhoneLogin(
            loginType,
            fullPhoneNumber,
            countryCode,
            phoneNumber,
            verifyCode,
            extra,
            subSessionId,
            callback
        )
    }

    /**
     * A new DialogClickInterceptor is made on each call around the given callback.
     */
    override fun createDialogClickListener(iDialogClickListener: DialogCallback): DialogInterface.OnClickListener {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[94].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(iDialogClickListener, this, 31959)
            if (result.isSupported) {
                return (result.result as DialogInterface.OnClickListener)
            }
        }
        return DialogClickInterceptor(iDialogClickListener)
    }

    // True while the current account registered less than seven days ago.
    override fun isTokenValid(): Boolean {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[103].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 32028)
            if (result.isSupported) {
                return (result.result as Boolean)
            }
        }
        // Same lookup as getRegisterTime: no account, no extras or no stored key all leave time at
        // 0.
        val account: Account? = AccountFacade.getCurrentAccount()
        var time: Long
        if (account != null) {
            val pack: Pack<String>? = account.extras
            time = if (pack != null) {
                pack.getLong("register_timestamp", 0L)
            } else {
                0L
            }
        } else {
            time = 0L
        }
        // A time of zero or less gives false, so an account with no stored registration time never
        // counts as within the window.
        if (time <= 0L) {
            return false
        }
        // time is in seconds and becomes milliseconds before 604800000 ms is added. For time
        // 1_700_000_000 the limit is 1_700_604_800_000 ms: a current time equal to the limit still
        // gives true, and one millisecond later gives false.
        if (System.currentTimeMillis() > time * 1000 + 604800000) {
            return false
        }
        return true
    }

    /**
     * Uses the channel literal "google".
     */
    override fun showLoginGuide(reference: WeakReference<Activity?>?, callback: ResultCallback?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[69].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(reference, callback), this, 31758).isSupported
        ) {
            return
        }
        LoginStatReporter.getInstance().login("google", ActivityHolder(reference), callback)
    }

    override fun getDeviceId(): String? {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[107].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 32062)
                if (result.isSupported) {
                    return (result.result as String?)
                }
            }
            return LoginTypeFlags.getDeviceId()
        }

    /**
     * Both nullable values go to HistoryAccountManager.updateName in the order uid, then name.
     */
    override fun setCredentials(uid: String?, name: String?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[99].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(uid, name), this, 31994).isSupported
        ) {
            return
        }
        HistoryAccountManager.updateName(uid, name)
    }

    /**
     * Delegates to RalrozaLoginWindowManager.cancelLogin with no arguments.
     */
    override fun dismissLoginDialog() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[116].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 32130).isSupported
        ) {
            return
        }
        RalrozaLoginWindowManager.cancelLogin()
    }

    /**
     * Calls RalrozaLoginWindowManager.clearTokenExpireDialog, the counterpart of
     * showLoginTokenExpireDialog.
     */
    override fun refreshAccountState() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[116].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 32136).isSupported
        ) {
            return
        }
        RalrozaLoginWindowManager.clearTokenExpireDialog()
    }

    companion object
}
