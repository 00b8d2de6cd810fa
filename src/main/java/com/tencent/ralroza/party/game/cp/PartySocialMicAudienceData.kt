package com.tencent.ralroza.party.game.cp

import zenriza.FriendKtvMikeInfo
import ralvibex.UserInfo

/**
 * mType 0 binds from mMikeInfo and 1 from mUserInfo; any other value binds nothing.
 */
data class PartySocialMicAudienceData(
    val type: Int,
    val mikeInfo: FriendKtvMikeInfo? = null,
    val userInfo: UserInfo? = null
) {
    /** The fields under the names the on-mic view holder reads. */
    val mType: Int get() = type
    val mMikeInfo: FriendKtvMikeInfo? get() = mikeInfo
    val mUserInfo: UserInfo? get() = userInfo
}
