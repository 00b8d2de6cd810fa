package profile

import com.tencent.component.utils.LogUtil

/** Told when the profile page (UserInfoMngActivity) pauses; nothing of the app waits for it yet. */
class ProfileService {
    fun onProfilePagePause() {
        LogUtil.d("ProfileService", "onProfilePagePause")
    }
}
