package user

import app.account.AccountFacade
import com.lordaren.base.extension.spDelegate
import app.audio.PrefsUtil.getUserPreferences

data class CurrentUser(val uid: Long) {

    /**
     * -1 means not counted yet; stored under the current account's uid, not this uid.
     */
    var totalOpusCount: Int by getUserPreferences(AccountFacade.getCurrentStrUid()).spDelegate(defaultValue = -1)

    /** The status flags of the held profile of this account: 0 while none is set or no profile is held. */
    fun getStatus(): Int =
        app.login3.CacheSyncManager.getInstance().getCachedUserInfo()?.takeIf { it.userId == uid }?.statusFlags ?: 0

    fun increaseOpusCount() {
        // Unknown goes straight to 1, e.g. -1 → 1, 3 → 4.
        totalOpusCount = if (totalOpusCount < 0) 1 else totalOpusCount + 1
    }

    fun decreaseOpusCount() {
        // Never drops below 0, and -1 stays -1.
        if (totalOpusCount > 0) totalOpusCount--
    }
}
