package com.tencent.ralroza.party.game.cp

import zenriza.FriendKtvMikeInfo
import ralvibex.UserInfo

/**
 * mType 0 binds from mMikeInfo and 1 from mUserInfo; any other value binds nothing.
 */
data class PartySocialMicAudienceData(
    val mType: Int,
    val mMikeInfo: FriendKtvMikeInfo? = null,
    val mUserInfo: UserInfo? = null
) {
    /** The fields under the names the adapter, list and slot holders read. */
    val type: Int get() = mType
    val mikeInfo: FriendKtvMikeInfo? get() = mMikeInfo
    val userInfo: UserInfo? get() = mUserInfo
}
