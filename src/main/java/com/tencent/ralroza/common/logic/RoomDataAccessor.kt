/*
 * Declares lookups of room mike entries by uid, mike id or strMuid, plus stream id, stream type
 * and game name queries. Many uid parameters default to AccountFacade.getUserId(), so a caller
 * that omits them queries the current user.
 */
package com.tencent.ralroza.common.logic

import app.account.AccountFacade
import zenriza.FriendKtvMikeInfo

interface RoomDataAccessor {
    fun getAllowSingMikeInfoByUid(targetUid: Long): FriendKtvMikeInfo?
    fun getAllowSingMikeStateByUid(targetUid: Long): Short
    fun getAnyMikeInfoByStrMUid(strMUid: String?): FriendKtvMikeInfo?
    fun getAnyMikeInfoByUid(targetUid: Long?): FriendKtvMikeInfo?
    fun getCustomMikeInfoByUid(targetUid: Long = AccountFacade.getUserId()): FriendKtvMikeInfo?
    fun getHostMikeInfoByUid(targetUid: Long = AccountFacade.getUserId()): FriendKtvMikeInfo?
    fun getMikeInfoByMikeId(strMikeId: String?, mikeType: Int = 0): FriendKtvMikeInfo?
    fun getMikeInfoByStrMUid(strMuid: String?, mikeType: Int = 0): FriendKtvMikeInfo?
    fun getMikeInfoByUid(targetUid: Long, mikeType: Int = 0): FriendKtvMikeInfo?
    fun getNormalMikeInfoByMikeId(strMikeId: String?): FriendKtvMikeInfo?
    fun getNormalMikeInfoByUid(targetUid: Long = AccountFacade.getUserId()): FriendKtvMikeInfo?
    fun getSingMikeInfoByUid(targetUid: Long? = AccountFacade.getUserId()): FriendKtvMikeInfo?
    fun getSingMikeStateByUid(targetUid: Long? = AccountFacade.getUserId()): Short?
    fun getWaitMikeInfoByUid(targetUid: Long): FriendKtvMikeInfo?
    fun hasMikeInfoByMikeId(mikeId: String?, mikeType: Int = 0): Boolean
    fun isMikeHasOnCustomOrSingerByUid(targetUid: Long = AccountFacade.getUserId()): Boolean

    // The room's streams and game names, as the chorus, gift and game controllers read them.
    fun getStreamIdByMikeInfo(ktvMikeInfo: FriendKtvMikeInfo?): String?
    fun getStreamIdByMuid(strMuid: String?): String?
    fun getStreamType(): Int
    /**
     * Setter paired with getStreamType.
     */
    fun setStreamType(streamType: Int)
    /**
     * Declared to return a non-null String even when gameID is null.
     */
    fun getExtendNameByGameId(gameID: String?): String
}
