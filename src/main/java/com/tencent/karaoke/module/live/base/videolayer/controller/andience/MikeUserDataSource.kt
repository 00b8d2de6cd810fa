package com.tencent.karaoke.module.live.base.videolayer.controller.andience

import ralvora.MikeUserInfo
import ralvora.UserPersonalInfo

/**
 * The link controller's view of the mic users: who is on the mic and their profiles.
 */
interface MikeUserDataSource {
    fun getUserPersonalInfo(uid: Long): UserPersonalInfo?

    fun hasMic(): Boolean

    fun refresh()

    fun getUserInfo(): ArrayList<MikeUserInfo>?
}
