package usersync

import app.login3.CacheSyncManager
import user.page.UserPageView
import service.ServiceLocator

/**
 * Brings the shared user cache (CacheSyncManager) in step with the profile stored for the user
 * whose key (uid as text) is given.
 */
class UserDataSync private constructor() {

    fun sync(uidKey: String?) {
        val uid = uidKey?.toLongOrNull() ?: return
        val profile = ServiceLocator.getInstance().getService(UserPageView::class.java).getUserInfoById(uid) ?: return
        CacheSyncManager.getInstance().syncUserInfo(profile)
    }

    companion object {
        private val INSTANCE = UserDataSync()

        @JvmStatic
        fun getInstance(): UserDataSync = INSTANCE
    }
}
