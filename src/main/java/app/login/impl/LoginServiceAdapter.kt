package app.login.impl

import android.app.Activity
import app.login.LoginApi
import app.login.SongPlatformApi
import app.login5.LoginResultCallback
import app.login5.LogoutListener
import app.login5.LogoutParam
import com.lordaren.base.login.account_login.Data.Account
import com.lordaren.base.util.ActivityUtil
import com.tencent.wesing.module.WnsClientConstant.ELoginStatus
import login.LoginServiceInterface
import java.lang.ref.WeakReference

/**
 * The login service under LoginServiceInterface: each call hands on to the LoginApi that
 * ServiceLocator serves (LoginServiceImpl), which can't implement both interfaces itself because
 * its loginStatus property and getLoginStatus() clash on the JVM.
 */
class LoginServiceAdapter(private val api: LoginApi) : LoginServiceInterface {

    override fun injectAdapter(adapter: SongPlatformApi) = api.injectAdapter(adapter)

    override fun getLoginStatus(): ELoginStatus = api.loginStatus

    override fun saveAccount(account: Account) = api.saveAccount(account)

    /** The token of cmd's request has expired: the token-expire login refreshes it and reports to callback. */
    override fun loginWithCallback(cmd: String, callback: LoginResultCallback) =
        api.showLoginTokenExpireDialog(cmd, callback)

    override fun startLogin(from: String) {
        api.showLoginPage(WeakReference(ActivityUtil.getTopActivity()), null)
    }

    /** Logs the account out, then shows the login page once the logout has run, whether it succeeded or not. */
    override fun handleAccountLogout(from: String) {
        api.loadAccountSnapshot(object : LogoutListener {
            override fun onLogout(param: LogoutParam) {
                ActivityUtil.getTopActivity()?.let { onLogoutFinished(it, param.disableQuickLogin) }
            }

            override fun onLogoutFinished2(param: LogoutParam) {
                ActivityUtil.getTopActivity()?.let { onLogoutFinished(it, param.disableQuickLogin) }
            }
        }, LogoutParam(false))
    }

    override fun logout(from: String, param: LogoutParam) = api.loadAccountSnapshot(null, param)

    override fun onLogoutFinished(activity: Activity, disableQuickLogin: Boolean) {
        api.showLoginPage(WeakReference(activity), null)
    }
}
