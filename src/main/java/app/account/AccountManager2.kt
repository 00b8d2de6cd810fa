/*
 * Declares the account operations that AccountFacade forwards to once setAccountManager has stored
 * an implementation; until then the facade answers with its own defaults.
 */
package app.account

import com.lordaren.base.login.account_login.Data.Account

interface AccountManager2 {
    fun getLoginType(): Int

    fun isGuest(): Boolean

    fun isLoggedIn(): Boolean

    fun getAccountName(): String?

    fun getCurrentAccount(): Account?

    fun clearAccount(uid: String?)

    fun getAccount(uid: String): Account?

    fun getLastLoginTime(): Long

    fun isLocked(): Boolean

    fun isBlocked(): Boolean

    fun isExpired(): Boolean

    fun getExpireTime(): Long

    fun getStatus(): Int

    fun isPending(): Boolean

    fun getToken(): String?

    fun isVerified(): Boolean

    fun isExtended(): Boolean

    fun getUserId(): String?

    fun getUid(): String?

    fun isRemembered(): Boolean

    fun isOnline(): Boolean

    /**
     * Without a manager the facade treats this as true, as it does isLocked.
     */
    fun isAvailable(): Boolean

    fun isReady(): Boolean

    fun setSessionState(uid: String, active: Boolean)

    fun isAuthorized(): Boolean

    fun checkLoginType(wnsLoginType: Int): Boolean

    /**
     * AccountFacade's isRecentlyValidated passes true once its own recent-check window has lapsed;
     * checkSession passes false.
     */
    fun isCacheValid(needValid: Boolean): Boolean
}
