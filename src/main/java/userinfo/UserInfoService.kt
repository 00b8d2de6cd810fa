package userinfo

import app.cache.UserProfile2
import app.login3.CacheSyncManager

/**
 * The signed-in account's profile as the profile editors read and change it (ServiceLocator builds
 * it): read from CacheSyncManager's profile, and a changed profile is stored and held there.
 */
class UserInfoService {
    var userInfoCache: UserProfile2?
        get() = CacheSyncManager.getInstance().getCachedUserInfo()
        set(value) {
            CacheSyncManager.getInstance().updateUserInfo(value)
        }
}
