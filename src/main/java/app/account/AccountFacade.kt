package app.account

import android.os.SystemClock
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.login.account_login.Data.Account

/**
 * Facade over one shared AccountManager2. Each method first tests one bit of
 * SwordSwitches.switches24. When that bit is set and SwordProxy reports the call as supported, the
 * proxied result is returned and the manager is never consulted. With no manager installed, every
 * query falls back to a fixed default.
 */
class AccountFacade {
    companion object {
        @JvmField
        val instance: AccountFacade = AccountFacade()

        /** The same shared facade, under the name that Java callers give it. */
        @JvmField
        val INSTANCE: AccountFacade = instance

        @JvmStatic
        fun getInstance(): AccountFacade = instance

        /** isRecentlyValidated of the shared facade. */
        fun isRecentlyValidated(): Boolean = instance.isRecentlyValidated()

        /** Whether the signed-in user is a VIP member; membership is paid through billing, which this build has not, so never. */
        @JvmStatic
        fun isCurrentUserVip(): Boolean = false

        /** checkSession of the shared facade. */
        fun checkSession(): Boolean = instance.checkSession()

        /** isBlocked of the shared facade. */
        fun isBlocked(): Boolean = instance.isBlocked()

        /** The signed-in user's id (the manager's last-login value) through the shared facade. */
        val lastLoginTime: Long
            get() = instance.getLastLoginTime()

        /** The current uid (lastLoginTime), under the name the profile's work list reads. */
        val loginTime: Long
            get() = lastLoginTime

        @JvmName("currentLastLoginTime")
        fun getLastLoginTime(): Long = lastLoginTime

        fun getCurrentUid(): Long = lastLoginTime

        /** The signed-in user's id (getCurrentUid), under the names the party room's game and page read. */
        val loginUid: Long
            get() = getCurrentUid()

        val lastLoginUid: Long
            get() = getCurrentUid()

        /** The signed-in user's id (getCurrentUid) as the party KTV layouts compare mike uids with it. */
        val uid: Long
            @JvmName("currentUidLong") get() = getCurrentUid()

        /** getCurrentUid under the name the party room's Kotlin callers read. */
        val currentUid: Long
            @JvmName("currentUidValue") get() = getCurrentUid()

        /** getCurrentUid under the name that the feed card's callers give it. */
        fun getCurrentLongUid(): Long = lastLoginTime

        /** The signed-in user's id as text, the key of that user's preferences. */
        fun getCurrentStrUid(): String = lastLoginTime.toString()

        /** getCurrentUid under the name that Kotlin callers read. */
        val userId: Long
            get() = getCurrentUid()

        /** userId, as the room's Kotlin callers call it. */
        @JvmName("currentUserId")
        fun getUserId(): Long = userId

        val isVerified: Boolean
            get() = instance.isVerified()

        @JvmName("currentIsVerified")
        fun isVerified(): Boolean = isVerified

        val isAuthorized: Boolean
            get() = instance.isAuthorized()

        @JvmName("currentIsAuthorized")
        fun isAuthorized(): Boolean = isAuthorized

        /** The shared facade's account status and login type, as the Kotlin callers read them. */
        fun getStatus(): Int = instance.getStatus()

        fun getLoginType(): Int = instance.getLoginType()

        /** The shared facade's uid and status, under the names that the web prefetch reads. */
        fun getUid(): String? = instance.getUid()

        val status: Int
            @JvmName("currentStatus") get() = instance.getStatus()

        /** The login states that the pay parameters branch on, read from the shared facade. */
        val isOnline: Boolean
            get() = instance.isOnline()

        val isExtended: Boolean
            get() = instance.isExtended()

        val isRemembered: Boolean
            get() = instance.isRemembered()

        val isLoggedIn: Boolean
            get() = instance.isLoggedIn()

        val isLocked: Boolean
            get() = instance.isLocked()

        /** A login whose pay parameters carry the account's own pay token (see PayDefaultOpenParamProvider). */
        fun isPayTokenLogin(): Boolean = isOnline && isExtended || isRemembered && isLoggedIn

        /** Hands the VIP session state of uid to the shared facade. */
        fun setSessionState(uid: String, active: Boolean) = instance.setSessionState(uid, active)

        /** The signed-in account through the shared facade; null when none is known. */
        @JvmName("currentAccountOfFacade")
        fun getCurrentAccount(): Account? = instance.getCurrentAccount()

        /** getCurrentAccount as a property, as the login manager reads it. */
        val currentAccount: Account?
            @JvmName("currentAccountProperty") get() = instance.getCurrentAccount()

        @JvmField
        var accountManager: AccountManager2? = null

        @Volatile
        @JvmField
        var lastCheckTime: Long = 0

        /**
         * Milliseconds: 5000 * 60 = 300,000, five minutes. Because it is an Int, the widest
         * possible window is about 24.8 days.
         */
        @JvmField
        var validityWindowMillis: Int = 5000 * 60

        /** The signed-in account's name through the shared facade; empty when none is known. */
        val accountName: String
            get() = instance.getAccountName() ?: ""

        @JvmName("currentAccountName")
        fun getAccountName(): String = accountName

        /** clearAccount and isAvailable through the shared facade, as the WNS error interceptor calls them. */
        @JvmName("clearCurrentAccount")
        fun clearAccount(uid: String?) = instance.clearAccount(uid)

        @JvmName("currentIsAvailable")
        fun isAvailable(): Boolean = instance.isAvailable()

        /** The signed-in account's token through the shared facade, as the guest login reads it. */
        val token: String?
            get() = instance.getToken()

        /** isExpired through the shared facade, in the property and call forms its readers use. */
        @get:JvmName("currentExpired")
        val isExpired: Boolean
            get() = instance.isExpired()

        @JvmName("currentIsExpired")
        fun isExpired(): Boolean = instance.isExpired()

        /** The login states that the upload account info is coded from, read from the shared facade. */
        val isReady: Boolean
            get() = instance.isReady()

        val isGuest: Boolean
            get() = instance.isGuest()

        val isPending: Boolean
            get() = instance.isPending()

        /** The same login states in the call form that the upload tasks use. */
        @JvmName("currentIsLoggedIn")
        fun isLoggedIn(): Boolean = instance.isLoggedIn()

        @JvmName("currentIsExtended")
        fun isExtended(): Boolean = instance.isExtended()

        @JvmName("currentIsReady")
        fun isReady(): Boolean = instance.isReady()

        @JvmName("currentIsGuest")
        fun isGuest(): Boolean = instance.isGuest()

        @JvmName("currentIsPending")
        fun isPending(): Boolean = instance.isPending()
    }

    /** Property forms of the getters below, for Kotlin callers of the shared instance. */
    val lastLoginTime: Long
        @JvmName("lastLoginTimeValue") get() = getLastLoginTime()

    val accountName: String?
        @JvmName("accountNameValue") get() = getAccountName()

    val currentAccount: Account?
        @JvmName("currentAccountValue") get() = getCurrentAccount()

    fun getCurrentUid(): Long = getLastLoginTime()

    /** getCurrentUid, read as a property by the room's user card. */
    val currentLongUid: Long
        get() = getCurrentUid()

    /** getCurrentUid, read as a property by the party mike area. */
    val uid: Long
        @JvmName("uidLong") get() = getCurrentUid()

    /** getCurrentUid under the name the family card's menu calls. */
    fun currentUid(): Long = getCurrentUid()

    /**
     * Takes effect on the next isRecentlyValidated call. Zero or a negative value disables the
     * shortcut, since the gap can never be below it.
     */
    fun setValidityWindowMillis(value: Int) {
        AccountFacade.validityWindowMillis = value
    }

    /**
     * The time must come from SystemClock.elapsedRealtime(), the clock isRecentlyValidated
     * compares against. A wall-clock value would make the difference meaningless. Passing 0 clears
     * the record.
     */
    fun setLastCheckTime(time: Long) {
        AccountFacade.lastCheckTime = time
    }

    /** setValidityWindowMillis and setLastCheckTime under the names the VIP purchase sets them by. */
    fun setVipValidTime(value: Int) = setValidityWindowMillis(value)

    fun setVipCheckTime(time: Long) = setLastCheckTime(time)

    fun setAccountManager(accountManager: AccountManager2): Unit {
        // When the proxy handles the call, the installed manager is left unchanged.
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![95].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(
                accountManager,
                this,
                55964
            ).isSupported
        ) {
            return
        }
        AccountFacade.accountManager = accountManager
    }

    fun getLoginType(): Int {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![102].toInt() shr 3 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 56020)
            if (proxyResult.isSupported) {
                // The proxied result must be a non-null Int, or the cast throws.
                return proxyResult.result as Int
            }
        }
        // Returns -1 when no manager is installed.
        return AccountFacade.accountManager?.getLoginType() ?: -1
    }

    fun isGuest(): Boolean {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![107].toInt() shr 2 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 56059)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        // The null-safe comparison makes a missing manager read as false.
        return AccountFacade.accountManager?.isGuest() == true
    }

    fun isLoggedIn(): Boolean {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![104].toInt() shr 7 and 1) > 0) {
            val proxyResult: SwordProxyResult =
                SwordProxy.proxyOneArg(null, this, 56040)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return AccountFacade.accountManager?.isLoggedIn() == true
    }

    fun isNotLoggedIn(): Boolean = !isLoggedIn()

    /** isLoggedIn and isNotLoggedIn, under the names the profile tab calls. */
    fun isLogin(): Boolean = isLoggedIn()

    fun isNotLogin(): Boolean = isNotLoggedIn()

    /** A tourist account is a guest (anonymous) one. */
    fun isTouristAccount(): Boolean = isGuest()

    /** The key of the signed-in user's own preferences: the current uid as text (getCurrentStrUid). */
    fun getUidKey(): String = getCurrentUid().toString()

    /** The account the stat events are sent under: the account name. */
    fun getAccountId(): String? = getAccountName()

    /** Membership (VIP) shows for a signed-in account that is not a guest. */
    fun isVipFeatureOn(): Boolean = isLoggedIn() && !isGuest()

    /** isGuest under the name of the callers that keep guests (anonymous users) from sharing. */
    fun isAnonymous(): Boolean = isGuest()

    fun getAccountName(): String? {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![96].toInt() shr 7 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 55976)
            if (proxyResult.isSupported) {
                return proxyResult.result as String?
            }
        }
        return AccountFacade.accountManager?.getAccountName()
    }

    fun getCurrentAccount(): Account? {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![99].toInt() shr 0 and 1) > 0) {
            val proxyResult: SwordProxyResult =
                SwordProxy.proxyOneArg(null, this, 55993)
            if (proxyResult.isSupported) {
                return proxyResult.result as Account?
            }
        }
        return AccountFacade.accountManager?.getCurrentAccount()
    }

    fun clearAccount(uid: String?) {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![114].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(
                uid,
                this,
                56118
            ).isSupported
        ) {
            return
        }
        // Does nothing when no manager is installed. A null uid is passed through unchanged.
        AccountFacade.accountManager?.clearAccount(uid)
    }

    fun getAccount(uid: String): Account? {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![100].toInt() shr 6 and 1) > 0) {
            val proxyResult: SwordProxyResult =
                SwordProxy.proxyOneArg(uid, this, 56007)
            if (proxyResult.isSupported) {
                return proxyResult.result as Account?
            }
        }
        return AccountFacade.accountManager?.getAccount(uid)
    }

    fun getLastLoginTime(): Long {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![97].toInt() shr 7 and 1) > 0) {
            val proxyResult: SwordProxyResult =
                SwordProxy.proxyOneArg(null, this, 55984)
            if (proxyResult.isSupported) {
                return proxyResult.result as Long
            }
        }
        // Returns 0 when no manager is installed.
        return AccountFacade.accountManager?.getLastLoginTime() ?: 0L
    }

    fun isLocked(): Boolean {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![109].toInt() shr 0 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 56073)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        // Without a manager the account reads as locked, unlike most flags here, which default to
        // false.
        return AccountFacade.accountManager?.isLocked() ?: true
    }

    fun isBlocked(): Boolean {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![110].toInt() shr 0 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 56081)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return AccountFacade.accountManager?.isBlocked() ?: false
    }

    fun isExpired(): Boolean {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![105].toInt() shr 2 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 56043)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return AccountFacade.accountManager?.isExpired() == true
    }

    fun getExpireTime(): Long {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![112].toInt() shr 1 and 1) > 0) {
            val proxyResult: SwordProxyResult =
                SwordProxy.proxyOneArg(null, this, 56098)
            if (proxyResult.isSupported) {
                return proxyResult.result as Long
            }
        }
        return AccountFacade.accountManager?.getExpireTime() ?: 0L
    }

    fun getStatus(): Int {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![101].toInt() shr 4 and 1) > 0) {
            val proxyResult: SwordProxyResult =
                SwordProxy.proxyOneArg(null, this, 56013)
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
        }
        // Returns -1 when no manager is installed.
        return AccountFacade.accountManager?.getStatus() ?: -1
    }

    fun isPending(): Boolean {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![108].toInt() shr 1 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 56066)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return AccountFacade.accountManager?.isPending() == true
    }

    fun getToken(): String? {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![112].toInt() shr 7 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 56104)
            if (proxyResult.isSupported) {
                return proxyResult.result as String?
            }
        }
        return AccountFacade.accountManager?.getToken()
    }

    fun isVerified(): Boolean {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![103].toInt() shr 3 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 56028)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return AccountFacade.accountManager?.isVerified() == true
    }

    fun isExtended(): Boolean {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![103].toInt() shr 7 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 56032)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return AccountFacade.accountManager?.isExtended() == true
    }

    fun getUserId(): String? {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![99].toInt() shr 4 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 55997)
            if (proxyResult.isSupported) {
                return proxyResult.result as String?
            }
        }
        return AccountFacade.accountManager?.getUserId()
    }

    fun getUid(): String? {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![113].toInt() shr 6 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 56111)
            if (proxyResult.isSupported) {
                return proxyResult.result as String?
            }
        }
        return AccountFacade.accountManager?.getUid()
    }

    fun isRemembered(): Boolean {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![119].toInt() shr 6 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 56159)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return AccountFacade.accountManager?.isRemembered() == true
    }

    fun isOnline(): Boolean {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![118].toInt() shr 5 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 56150)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return AccountFacade.accountManager?.isOnline() == true
    }

    fun isAvailable(): Boolean {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![110].toInt() shr 5 and 1) > 0) {
            val proxyResult: SwordProxyResult =
                SwordProxy.proxyOneArg(null, this, 56086)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        // Without a manager this reports available, the opposite of the default for most checks.
        return AccountFacade.accountManager?.isAvailable() ?: true
    }

    /**
     * isAvailable for a click: true for a guest or while nobody is signed in (the account manager's
     * isAvailable), whom the click interceptors then ask to sign in; a signed-in account's click goes on.
     */
    fun checkAvailableAndToast(): Boolean = isAvailable()

    fun isReady(): Boolean {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![106].toInt() shr 1 and 1) > 0) {
            val proxyResult: SwordProxyResult =
                SwordProxy.proxyOneArg(null, this, 56050)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return AccountFacade.accountManager?.isReady() == true
    }

    fun setSessionState(uid: String, active: Boolean) {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![117].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(uid, active), this, 56141
            ).isSupported
        ) {
            return
        }
        // With no manager installed, the state change is dropped without notice.
        AccountFacade.accountManager?.setSessionState(uid, active)
    }

    fun isAuthorized(): Boolean {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![110].toInt() shr 7 and 1) > 0) {
            val proxyResult: SwordProxyResult =
                SwordProxy.proxyOneArg(null, this, 56088)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return AccountFacade.accountManager?.isAuthorized() == true
    }

    fun checkLoginType(wnsLoginType: Int): Boolean {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![111].toInt() shr 4 and 1) > 0) {
            // The Int is boxed so it can be passed as the proxy's single Any? argument.
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(Integer.valueOf(wnsLoginType), this, 56093)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return AccountFacade.accountManager?.checkLoginType(wnsLoginType) == true
    }

    fun isRecentlyValidated(): Boolean {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![115].toInt() shr 6 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 56127)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        // A check recorded within the validity window counts as valid without asking the manager.
        if (
            lastCheckTime != 0L
                &&
            SystemClock.elapsedRealtime() - lastCheckTime < validityWindowMillis
        ) {
            // Example: with lastCheckTime 1,000,000 and elapsedRealtime 1,200,000, the gap is
            // 200,000, which is under 300,000, so the manager is not called. A gap of 300,000 or
            // more, or a lastCheckTime of 0, falls through.
            return true
        }
        // Past the window, the manager decides with needValid true, and a missing manager reads as
        // invalid. This path never updates lastCheckTime.
        return AccountFacade.accountManager?.isCacheValid(true) == true
    }

    fun checkSession(): Boolean {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24!![116].toInt() shr 4 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 56133)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        // Same manager query as isRecentlyValidated, but with needValid false and no lastCheckTime
        // shortcut.
        return AccountFacade.accountManager?.isCacheValid(false) == true
    }
}
