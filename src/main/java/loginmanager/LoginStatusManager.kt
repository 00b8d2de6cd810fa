package loginmanager

import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.tencent.wesing.module.WnsClientConstant.ELoginStatus

/** Login state of the app (0 none, 1 logged in, 2 logged out) and whether a logout is running. */
class LoginStatusManager private constructor() {
    companion object {
        private const val TAG = "LoginStatusManager"
        private val instance = LoginStatusManager()

        @JvmStatic
        fun getInstance(): LoginStatusManager = instance
    }

    @Volatile
    var state: Int = 0
        private set

    @Volatile
    var isLoggingOut: Boolean = false

    @Volatile
    var lastLogoutSucceeded: Boolean = false
        private set

    fun updateState(state: Int, fromLogout: Boolean) {
        LogUtil.i(TAG, "updateState ${this.state} -> $state, fromLogout $fromLogout")
        this.state = state
        if (fromLogout) {
            isLoggingOut = false
        }
    }

    /**
     * The state as the login service reports it: a running logout first, then a signed-in account
     * (AccountFacade), else a login still to come.
     */
    fun getLoginStatus(): ELoginStatus = when {
        isLoggingOut -> ELoginStatus.LOGOUT_PENDING
        AccountFacade.instance.isLoggedIn() -> ELoginStatus.LOGIN_SUCCEED
        else -> ELoginStatus.LOGIN_PENDING
    }

    fun onLogoutFinished(success: Boolean) {
        LogUtil.i(TAG, "onLogoutFinished $success")
        lastLogoutSucceeded = success
        isLoggingOut = false
    }
}
