package user

import app.account.AccountFacade
import com.lordaren.base.extension.spDelegate
import app.audio.PrefsUtil.getUserPreferences

data class CurrentUser(val uid: Long) {

    /**
     * -1 means not counted yet; stored under the current account's uid, not this uid.
     */
    var totalOpusCount: Int by getUserPreferences(AccountFacade.getCurrentStrUid()).spDelegate(defaultValue = -1)

    fun increaseOpusCount() {
        // Unknown goes straight to 1, e.g. -1 → 1, 3 → 4.
        totalOpusCount = if (totalOpusCount < 0) 1 else totalOpusCount + 1
    }

    /** The account status of the signed-in account (0 while it is in good standing). */
    fun getStatus(): Int = AccountFacade.getStatus()

    fun decreaseOpusCount() {
        // Never drops below 0, and -1 stays -1.
        if (totalOpusCount > 0) totalOpusCount--
    }

    /** The total the server gave with the user's list of works. */
    fun updateTopicCount(count: Int) {
        totalOpusCount = count
    }

    /** totalOpusCount, under the name the login start reads: below 0 while the works are not counted yet. */
    fun getUserType(): Int = totalOpusCount

    /** updateTopicCount, under the name the user page's topic list request calls it. */
    fun updateOpusCount(count: Int) = updateTopicCount(count)

    /** Forgets the count (back to -1, not counted yet), so that it is counted anew. */
    fun clear() {
        totalOpusCount = -1
    }
}
