/*
 * Keeps the single login window state for the app and turns login-page outcomes into callbacks.
 * checkAndShowLoginDialog and showLoginTokenExpireDialog record the current activity and
 * callbacks, then open the login page through LoginPageManager or show a dialog made by the
 * registered builder. notifySuccess, notifyFailed and cancelLogin report to those callbacks and
 * then call closeLoginDialog, which finishes the login activity on the main thread and resets the
 * shared state. The stored listeners, activity reference, request code and token-expire dialog are
 * shared by all of these calls, so a new window first cancels the one in progress.
 */
package com.tencent.ralroza.module.loginbusiness.loginmanager

import app.account.AccountFacade
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.util.CallbackHub
import com.lordaren.base.util.ActivityUtil
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.login5.LoginFragmentListener
import app.login5.LoginFragmentListener2
import app.login5.LoginResultCallback
import app.login5.LoginState
import app.login5.ProgressCallback
import app.login.impl.ServiceHolder
import account.login.util.LoginTypeState

object RalrozaLoginWindowManager : CoroutineScope {
    /** The manager itself, as the Java click interceptors reach it. */
    @JvmField
    val instance: RalrozaLoginWindowManager = this


    /**
     * Starts, finishes and recognises the login activity; this object never touches that activity
     * directly.
     */
    private val loginDialogController = LoginPageManager()

    /**
     * Weak, so a finished activity can still be collected; showLoginTokenExpireDialog reads it as
     * the sign that a login is already in progress.
     */
    private var currentActivityRef = WeakReference<Activity>(null)
    /**
     * Set only by showLoginTokenExpireDialog and cleared after its first outcome, so it fires at
     * most once for each dialog.
     */
    private var refreshTokenResultListener: LoginResultCallback? = null
    private var loginResultListener: ProgressCallback? = null
    /**
     * CopyOnWriteArrayList iterates over a snapshot, so a listener may unregister itself from
     * inside a callback.
     */
    private val loginResultListeners: MutableList<LoginResultCallback> = CopyOnWriteArrayList()
    private val loginFragmentShowListeners: MutableList<LoginFragmentListener2> = ArrayList()
    private val loginFragmentHideListeners: MutableList<LoginFragmentListener> = CopyOnWriteArrayList()
    /**
     * Block types already shown, reached through LoginState.height; cleared only by
     * clearLoginBlockTypes.
     */
    private val loginBlockTypes: MutableSet<Int> = HashSet()
    private var tokenExpireDialogBuilder: ((activity: Activity, args: Bundle) -> AlertDialog)? = null
    /**
     * Non-null while a token-expire dialog is out; showLoginTokenExpireDialog refuses to show
     * another until this is cleared.
     */
    @Volatile private var tokenExpireDialog: AlertDialog? = null
    private var loginOutInterceptor: LoginOutInterceptor? = null
    /**
     * Copied from LoginState.retryCount and passed back unchanged to onProgress3 and onState.
     */
    private var loginRequestCode: Int = 0
    /** The login type that the login service last set for the next login window. */
    private var loginType: Int = 0
    /**
     * Main-dispatcher scope; this object's coroutine context is delegated to it.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /** The login page's sign-in ended with this login type (after its language check): notifySuccess. */
    fun setLoginMode(mode: Int) = notifySuccess(mode)

    fun setLoginType(type: Int) {
        loginType = type
    }

    /**
     * 登录成功、失败或用户取消时调用
     */
    @Synchronized
    fun closeLoginDialog() {
        // The lock covers only this call or the post; when called off the main thread, the body
        // runs later on the main thread.
        runOnMainThread {
            // While the account is locked, the page stays open and the listeners and activity
            // reference are kept.
            if (AccountFacade.instance.isLocked()) {
                LogUtil.e("RalrozaLoginWindowManager", "closeLoginDialog fail, is not login any type")
            } else {
                LogUtil.i("RalrozaLoginWindowManager", "closeLoginDialog")
                loginDialogController.finishLoginActivity(ActivityUtil.topActivity)
                clearLoginResultListener()
                notifyLoginFragmentHide()
                currentActivityRef = WeakReference(null)
                clearTokenExpireDialog()
            }
        }
    }

    /**
     * Unlike notifySuccess, this reaches the registered result listeners even when no
     * token-refresh callback is waiting.
     */
    fun notifyFailed(code: Int) {
        LogUtil.i("RalrozaLoginWindowManager", "notifyFailed, errorCode:$code")
        refreshTokenResultListener?.run {
            onFailed(code)
            refreshTokenResultListener = null
        }
        loginResultListeners.forEach {
            it.onFailed(code)
        }
        closeLoginDialog()
    }

    /**
     * Registered result listeners hear about a success only when a token-refresh callback is
     * waiting. A normal login reports only through onProgress3.
     */
    fun notifySuccess(type: Int) {
        LogUtil.i("RalrozaLoginWindowManager", "notifySuccess loginType:$type uid:${AccountFacade.instance.getUserId()}")
        loginResultListener?.onProgress3(type, loginRequestCode)
        refreshTokenResultListener?.run {
            // The new token comes from the service's cached bytes. If none are cached, the outcome
            // is reported as failure code -1 instead of success.
            val tokenBytes = ServiceHolder.serviceAdapter.getCachedBytes()
            if (tokenBytes == null) {
                onFailed(-1)
                loginResultListeners.forEach {
                    it.onFailed(-1)
                }
            } else {
                // For example, cached bytes 61 62 decode to the token "ab", which is passed with
                // code 0.
                val tokenNew = tokenBytes.toString(Charset.forName("UTF-8"))
                onSuccess(0, tokenNew)
                loginResultListeners.forEach {
                    it.onSuccess(0, tokenNew)
                }
            }
            refreshTokenResultListener = null
        }
        closeLoginDialog()
    }

    fun clearLoginBlockTypes(app: Application) {
        loginBlockTypes.clear()
    }

    private fun notifyLoginFragmentShow() {
        loginFragmentShowListeners.forEach { it.onLoginFragmentShow() }
    }

    private fun notifyLoginFragmentHide() {
        loginFragmentHideListeners.forEach { it.onLoginFragmentHide() }
    }

    val isUserLoggedIn
        get() = AccountFacade.instance.isAvailable()

    /**
     * Null is ignored and a listener already present is not added twice; the elvis to Unit only
     * keeps the expression typed as Unit.
     */
    fun registerLoginFragmentShowListener(listener: LoginFragmentListener2?): Unit = listener?.run {
        if (!loginFragmentShowListeners.contains(listener)) {
            loginFragmentShowListeners.add(listener)
        }
    } ?: Unit

    @Suppress("unused")
    fun unregisterLoginFragmentShowListener(listener: LoginFragmentListener2?) {
        listener?.run { loginFragmentShowListeners.remove(listener) }
    }

    fun registerLoginFragmentHideListener(listener: LoginFragmentListener?): Unit = listener?.run {
        if (!loginFragmentHideListeners.contains(listener)) {
            loginFragmentHideListeners.add(listener)
        }
    } ?: Unit

    fun unregisterLoginFragmentHideListener(listener: LoginFragmentListener?) {
        listener?.run { loginFragmentHideListeners.remove(listener) }
    }

    fun registerLoginResultListener(listener: LoginResultCallback?): Unit = listener?.run {
        if (!loginResultListeners.contains(listener)) {
            loginResultListeners.add(listener)
        }
    } ?: Unit

    @Suppress("unused")
    fun unregisterLoginResultListener(listener: LoginResultCallback?) {
        listener?.run { loginResultListeners.remove(listener) }
    }

    fun clearLoginResultListener() {
        loginResultListener = null
    }

    fun setLoginResultListener(listener: ProgressCallback?) {
        loginResultListener = listener
    }

    fun setTokenExpireDialogBuilder(tokenExpireDialogBuilder: (activity: Activity, args: Bundle) -> AlertDialog) {
        this.tokenExpireDialogBuilder = tokenExpireDialogBuilder
    }

    @Suppress("DEPRECATION")
    fun isLoginDialogShow(currentActivity: Activity): Boolean {
        return (ActivityUtil.topActivity == currentActivity
            && loginDialogController.isLoginActivity(ActivityUtil.topActivity))
            .also { LogUtil.i("RalrozaLoginWindowManager", "isLoginDialogShow:$it") }
    }

    fun cancelLogin() {
        LogUtil.i("RalrozaLoginWindowManager", "cancelLogin")
        loginResultListener?.onState(loginRequestCode)
        refreshTokenResultListener?.run {
            onCancel()
            refreshTokenResultListener = null
        }
        loginResultListeners.forEach {
            it.onCancel()
        }
        closeLoginDialog()
    }

    fun clearTokenExpireDialog() {
        tokenExpireDialog = null
    }

    fun showLoginTokenExpireDialog(
        from: String?,
        refreshTokenResultListener: LoginResultCallback?,
        expiredWnsLoginType: Int? = null,
        expiredEmailOrPhone: String? = null
    ) {
        // Returns early and silently, keeping the callback, when there is no top activity, the
        // login page is up or a dialog is already out.
        @Suppress("DEPRECATION")
        val activity = ActivityUtil.topActivity
        if (activity == null) {
            LogUtil.w("RalrozaLoginWindowManager", " can not show showLoginTokenExpireDialog , activity is null")
            return
        }
        if (isLoginDialogShow(activity)) {
            LogUtil.w("RalrozaLoginWindowManager", " can not show showLoginTokenExpireDialog , is show dialog")
            return
        }
        if (tokenExpireDialog != null) {
            LogUtil.w("RalrozaLoginWindowManager", " mTokenExpireDialog is not null")
            return
        }
        LogUtil.i("RalrozaLoginWindowManager", "showLoginTokenExpireDialog from:$from")
        // A window is still open from an earlier request, so it is cancelled and its callbacks
        // hear onCancel before this one takes over.
        if (currentActivityRef.get() != null) {
            LogUtil.i("RalrozaLoginWindowManager", "already has activity")
            cancelLogin()
        }
        if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.LOGIN_OUT_INVOKE)) {
            // With an interceptor present, this returns before the callback is stored, so
            // refreshTokenResultListener is never called.
            loginOutInterceptor?.run {
                onTokenExpireDialogIntercepted()
                return
            }
        }
        currentActivityRef = WeakReference(activity)
        this.refreshTokenResultListener = refreshTokenResultListener
        val args = Bundle()
        // The values put in this bundle are read by the dialog the builder creates.
        val mDialogType = 7
        args.putInt("bundle_dialog_type", mDialogType)
        args.putBoolean("bundle_disable_quick_login", true)//token过期默认关闭快速登录
        args.putString("bundle_token_expire_dialog_from", from ?: "")
        expiredWnsLoginType?.run { args.putInt("bundle_token_expire_login_type", this) }
        expiredEmailOrPhone?.run { args.putString("bundle_token_expire_email_or_phone", this) }
        LoginTypeState.setLoginType(1)
        // Without a builder, tokenExpireDialog stays null and nothing is shown, but the activity
        // and callback are still recorded.
        this.tokenExpireDialog = tokenExpireDialogBuilder?.invoke(activity, args)
        this.tokenExpireDialog?.show()
    }

    fun checkAndShowLoginDialog(
        activity: Activity?,
        param: LoginState?,
        loginResultListener: ProgressCallback?
    ): Boolean {
        if (activity == null || param == null) {
            LogUtil.w("RalrozaLoginWindowManager", " no need to show loginDialog , activity is null or param is null")
            return false
        }
        // For logged-in requests each block type is shown once: the first call with height 3 adds
        // it, and later calls with 3 return false until clearLoginBlockTypes.
        if (param.isLoggedIn) {
            if (loginBlockTypes.contains(param.height)) return false
            loginBlockTypes.add(param.height)
        }
        LogUtil.i(
            "RalrozaLoginWindowManager", "checkAndShowLoginDialog, " +
                ",dialogType:${param.width}" +
                ", blockType:${param.height}" +
                ", fromWebImageUrl:${param.avatarUrl}" +
                ", fromWbeTitle:${param.nickName}"
        )
        // Stops here when no user is available and the request is not flagged finished.
        if (!isUserLoggedIn && !param.finished) {
            LogUtil.w("RalrozaLoginWindowManager", " no need to show loginDialog , has already login")
            return false
        }
        // Another activity is on top, so the current login is cancelled and its listeners notified
        // before this page opens.
        if (ActivityUtil.topActivity != null && ActivityUtil.topActivity != activity) {
            LogUtil.i("RalrozaLoginWindowManager", "already has activity")
            cancelLogin()
        }
        if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.LOGIN_OUT_INVOKE)) {
            // Returns true as if shown, but no activity or listener is recorded.
            loginOutInterceptor?.run {
                onLoginDialogIntercepted()
                return true
            }
        }
        currentActivityRef = WeakReference(activity)
        loginRequestCode = param.retryCount

        // 显示登录页面
        val args = Bundle()
        args.putInt("bundle_dialog_type", param.width)
        args.putString("bundle_dialog_report_type", convertDialogTypeToReportType(param.width))
        args.putInt("bundle_dialog_block_type", param.height)
        args.putString("bundle_dialog_from_image_url", param.avatarUrl)
        args.putString("bundle_dialog_from_web_title", param.nickName)
        args.putBoolean("bundle_disable_quick_login", param.enabled)
        args.putString("bundle_dialog_extra_content", param.token)
        // The request code must be set before the page starts, since later outcomes send it back
        // to the progress callback.
        args.putBoolean("bundle_formal_state_popup", param.finished)
        loginDialogController.startLogin(activity, args)
        notifyLoginFragmentShow()
        setLoginResultListener(loginResultListener)
        // Clears any token-refresh callback so a login started here is not reported as a token
        // refresh.
        refreshTokenResultListener = null
        return true
    }

    fun initOnApplication(app: Application) {
    }

    /**
     * Posts to the main looper only when off it; on the main thread the action runs at once,
     * before this returns.
     */
    private fun runOnMainThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action()
        else Handler(Looper.getMainLooper()).post { action() }
    }

    /**
     * The report type is the constant "4" whatever dialog type is passed; the type is only logged.
     */
    private fun convertDialogTypeToReportType(dialogType: Int): String {
        LogUtil.i("RalrozaLoginWindowManager", "convertDialogTypeToDialogReportType dialogType:$dialogType")
        return "4"
    }

    /**
     * Lets a flavour take over both windows; either method stands in for the whole show step.
     */
    interface LoginOutInterceptor {
        fun onLoginDialogIntercepted()
        fun onTokenExpireDialogIntercepted()
    }
}
