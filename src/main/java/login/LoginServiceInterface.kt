package login

import android.app.Activity
import app.login.SongPlatformApi
import app.login5.LoginResultCallback
import app.login5.LogoutParam
import com.lordaren.base.login.account_login.Data.Account
import com.tencent.karaoke.common.routingcenter.BaseService
import com.tencent.wesing.module.WnsClientConstant.ELoginStatus
import services.BasePresenter

/**
 * The login service as the WNS error interceptor reaches it, through ServiceLocator and through
 * Modular.getLoginService(): the current status, saving an account, and starting a login or logout.
 * ServiceLocator serves it as a presenter, like the login service's other interface LoginApi.
 */
interface LoginServiceInterface : BaseService, BasePresenter<SongPlatformApi> {
    fun getLoginStatus(): ELoginStatus

    fun saveAccount(account: Account)

    /** Logs in again for the command cmd and reports the outcome to callback. */
    fun loginWithCallback(cmd: String, callback: LoginResultCallback)

    /** Starts a login; from names what asked for it. */
    fun startLogin(from: String)

    /** Handles an account that the server has logged out; from names the cause. */
    fun handleAccountLogout(from: String)

    fun logout(from: String, param: LogoutParam = LogoutParam())

    /** After a logout: shows the login page on activity, without quick login when disableQuickLogin. */
    fun onLogoutFinished(activity: Activity, disableQuickLogin: Boolean)
}
