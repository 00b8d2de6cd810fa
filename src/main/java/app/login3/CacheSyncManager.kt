package app.login3

import app.account.AccountFacade
import app.cache.CollectCacheData
import app.cache.UserProfile2
import app.db.UserInfoDb
import user.page.DataCallback
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds the signed-in account's profile in memory, so that UserInfoDb answers that account without
 * reading USER_INFO, and tells the user page's DataCallback listeners when the profile changes.
 */
class CacheSyncManager private constructor() {
    @Volatile
    private var userInfo: UserProfile2? = null
    private val listeners = CopyOnWriteArrayList<DataCallback>()
    @Volatile
    private var redDotCount = 0

    /** The uid of the profile held, or 0 while none is held. */
    fun getUid(): Long = userInfo?.userId ?: 0L

    /** The profile held, or null while none is held. */
    fun getUserInfo(): UserProfile2? = userInfo

    /** The signed-in account's profile: the one held, else its stored row, which is then held. */
    fun getCachedUserInfo(): UserProfile2? {
        val uid = AccountFacade.instance.getCurrentUid()
        userInfo?.let { if (it.userId == uid) return it }
        val stored = UserInfoDb.getInstance().getUserInfo(uid) ?: return null
        userInfo = stored
        return stored
    }

    /** Holds the signed-in account's fresh profile and tells the listeners; other users' are ignored. */
    fun syncUserInfo(profile: UserProfile2?) {
        if (profile == null || profile.userId != AccountFacade.instance.getCurrentUid()) return
        userInfo = profile
        for (listener in listeners) {
            listener.onDataReceived(profile)
        }
    }

    /** Stores the profile in USER_INFO, then holds it as syncUserInfo does. */
    fun updateUserInfo(profile: UserProfile2?) {
        if (profile == null) return
        UserInfoDb.getInstance().updateUserInfo(profile)
        syncUserInfo(profile)
    }

    /** The user page's head-portrait red dot count; 0 until one is set. */
    fun getRedDotCount(): Int = redDotCount

    fun setRedDotCount(count: Int) {
        redDotCount = count
    }

    /** Empties the follow list that the user page keeps in USER_COLLECT. */
    fun clearFollowList() {
        val db = UserInfoDb.getInstance()
        synchronized(db.userCollectLock) {
            db.ensureManager(CollectCacheData::class.java, "USER_COLLECT")?.clearData()
        }
    }

    fun addListener(listener: DataCallback?) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: DataCallback?) {
        if (listener != null) listeners.remove(listener)
    }

    companion object {
        private val instance = CacheSyncManager()

        @JvmStatic
        fun getInstance(): CacheSyncManager = instance
    }
}
