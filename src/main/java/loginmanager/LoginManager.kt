package loginmanager

import app.login.data.LoginResult2
import app.login.data.SignInListener
import app.login.wns2.WnsBizHelper
import com.lordaren.base.login.account_login.Data.Account
import com.tencent.component.utils.LogUtil

/** Local side of login: hands an auth request to the WNS client by its kind, and keeps the account a log out ends on. */
class LoginManager private constructor() {
    companion object {
        private const val TAG = "LoginManager"
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }

    /** Starts the auth; false when there is nothing to auth with, and the listener then hears nothing. */
    fun auth(args: LoginResult2?, listener: SignInListener): Boolean {
        if (args == null || args.accountId.isNullOrEmpty()) {
            LogUtil.e(TAG, "auth: no account id, loginType ${args?.loginType}")
            return false
        }
        LogUtil.i(TAG, "auth loginType ${args.loginType}")
        when {
            args.loginType == 2 -> WnsBizHelper.loginByName(args, listener)
            args.loginType == 13 -> WnsBizHelper.loginByOpenId(args, listener)
            args.refreshToken.isNullOrEmpty() && args.sessionKey.isNullOrEmpty() -> WnsBizHelper.loginByTicket(args, listener)
            !args.sessionKey.isNullOrEmpty() -> WnsBizHelper.loginWithToken(args, listener)
            else -> WnsBizHelper.loginWithAccount(args, listener)
        }
        return true
    }

    /** A log out ended on account (the guest that the switch gave): it becomes the active one, as a login's does. */
    fun logout(account: Account) {
        LogUtil.i(TAG, "logout, now ${account.id}")
        c20.AccountManager2.getInstance().addActiveAccount(account)
    }
}
