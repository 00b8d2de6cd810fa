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
)
