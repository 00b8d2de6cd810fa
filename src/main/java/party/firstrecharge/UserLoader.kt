package party.firstrecharge

import app.cache.UserProfile2
import app.callback5.ValueCallback2
import app.profile.ProfileView
import com.tencent.ralroza.userinfoservice.UserInfoBusiness
import java.lang.ref.WeakReference

/**
 * Loads a user's whole profile (from the cache first when useCache is set) and hands it to the
 * callback; a failure hands on its message. The listener is held here, because the business keeps
 * only a weak reference to it.
 */
class UserLoader(private val callback: ValueCallback2<UserProfile2>) {
    private val listener = object : ProfileView {
        override fun sendErrorMessage(errMsg: String?) = callback.onMessage(errMsg)

        override fun setCompleteLoadingUserInfo() {}

        override fun setUserInfoData(userProfile: UserProfile2?, success: Boolean) = callback.onResult(userProfile)
    }

    fun loadUser(uid: Long, useCache: Boolean) {
        UserInfoBusiness.loadAllUserInfo(WeakReference(listener), uid, useCache)
    }
}
