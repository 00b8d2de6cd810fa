/*
 * Handles login for a live room controller. On attach it checks whether the account is anonymous
 * and, if so, requests account info; the callback then shows a soft login dialog while a fragment
 * is still held. Attach also registers loginStatusListener with LoginApi, and onDetach unregisters
 * the same instance. When a dismissed login flow ends in LOGIN_SUCCEED, LiveUserService is told to
 * refresh the current user's info.
 */
package app.live.transition

import android.view.ViewGroup
import app.account.AccountFacade
import app.login.LoginApi
import app.login5.DismissListener
import app.login5.LoginState
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.module.WnsClientConstant
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import java.lang.ref.WeakReference
import live.controller.BaseController
import service.ServiceLocator

class LiveLoginService : BaseController() {
    private val loginService =
        ServiceLocator.getInstance().getService(LoginApi::class.java)
    /**
     * Held in a field so that onDetach unregisters the very instance that attach registered.
     */
    private val loginStatusListener =
        DismissListener {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[187].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(
                    this,
                    null,
                    15899
                ).isSupported
            ) {
                return@DismissListener
            }
            // The status is read fresh from LoginApi at dismissal rather than cached, so it
            // reflects how the login flow ended.
            val status = ServiceLocator.getInstance().getService(
                LoginApi::class.java
            ).loginStatus
            LogUtil.i(TAG, "mLoginStatusListener status: $status")
            if (status == WnsClientConstant.ELoginStatus.LOGIN_SUCCEED) {
                liveController2.getController(LiveUserService::class.java)?.forceUpdateCurUserInfo()
            }
        }

    override fun attach(
        isFirstCreate: Boolean,
        fragment: WeakReference<KtvBaseFragment>,
        pageMain: WeakReference<ViewGroup>
    ) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[184].toInt() shr 7) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(isFirstCreate, fragment, pageMain), this, 15880
            ).isSupported
        ) {
            return
        }
        super.attach(isFirstCreate, fragment, pageMain)
        checkLogin()
        ServiceLocator.getInstance().getService(LoginApi::class.java)
            .registerLoginObserver(loginStatusListener)
    }

    private fun checkLogin() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[185].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                15885
            ).isSupported
        ) {
            return
        }
        val accountFacade = AccountFacade.instance
        LogUtil.i(
            TAG, "checkLogin -> isAnonymousStatus is " + accountFacade.isAnonymous()
        )
        // Logged-in accounts skip the request entirely; only anonymous accounts reach the dialog
        // path.
        if (accountFacade.isAnonymous()) {
            loginService.requestAccountInfo("LiveRoom",
                60000L) {
                val lambdaSwitches = SwordSwitches.switches7
                if (lambdaSwitches != null && ((lambdaSwitches[187].toInt() shr 7) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(this, null, 15904)
                    if (result.isSupported) {
                        // A supported proxy result replaces the callback's own return value.
                        return@requestAccountInfo result.result as Boolean
                    }
                }
                // The fragment may be gone by the time the callback runs. In that case no dialog
                // is shown, but the callback still returns true.
                if (fragment != null) {
                    showSoftLoginDialog()
                }
                true
            }
        }
    }

    private fun showSoftLoginDialog() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[186].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                15892
            ).isSupported
        ) {
            return
        }
        // Without an attached activity, nothing is shown or logged.
        val base = fragment?.activity
        if (base != null) {
            LogUtil.i(TAG, "softLoginIntercept -> begin")
            // The state is marked logged-in before it is handed to checkAndShowLoginDialog; the
            // constructor arguments are passed as they stand.
            val loginState = LoginState(1, ChallengeOnBaseLoggedIn)
            loginState.setLoggedIn(true)
            loginService.checkAndShowLoginDialog(base, loginState, null)
        }
    }

    override fun onDetach() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[185].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                15883
            ).isSupported
        ) {
            return
        }
        super.onDetach()
        loginService.setLastLoginPhone("LiveRoom")
        // Unregistering here pairs with the registration in attach. Skipping it would leave the
        // observer, and through its captured reference this controller, registered after detach.
        ServiceLocator.getInstance().getService(LoginApi::class.java)
            .unregisterLoginObserver(loginStatusListener)
    }

    companion object {
        private const val TAG = "LiveLoginService"
        private const val ChallengeOnBaseLoggedIn = 1131
    }
}
