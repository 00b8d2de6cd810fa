package account

import PluginService.EM_LOGIN_TYPE
import app.account.AccountFacade

/**
 * The signed-in account as the feed tab and the publish page ask about it. Every answer comes from
 * the shared AccountFacade; the login kinds are its login type read against EM_LOGIN_TYPE.
 */
object AccountInfo {
    /** The signed-in user's uid (AccountFacade's last login). */
    fun getUid(): Long = AccountFacade.instance.getLastLoginTime()

    fun isLoggedIn(): Boolean = AccountFacade.instance.isLoggedIn()

    /** True while the account manager has a login or switch under way. */
    fun isSwitchingAccount(): Boolean = AccountFacade.instance.isPending()

    fun isGuestMode(): Boolean = AccountFacade.instance.isGuest()

    fun isFacebookLogin(): Boolean = loginType() == EM_LOGIN_TYPE._E_LOGIN_TYPE_AUTH_FB

    fun isTwitterLogin(): Boolean = loginType() == EM_LOGIN_TYPE._E_LOGIN_TYPE_AUTH_TWITTER

    fun isGoogleLogin(): Boolean = loginType() == EM_LOGIN_TYPE._E_LOGIN_TYPE_AUTH_GMAIL

    fun isPhoneLogin(): Boolean =
        loginType() == EM_LOGIN_TYPE._E_LOGIN_TYPE_PHONE || loginType() == EM_LOGIN_TYPE._E_LOGIN_TYPE_PHONE_QUICK

    /** EM_LOGIN_TYPE has no e-mail login, so no account signs in by e-mail here. */
    fun isEmailLogin(): Boolean = false

    private fun loginType(): Int = AccountFacade.instance.getLoginType()
}
