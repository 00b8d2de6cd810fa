/*
 * Declares the room game state shared by concrete holders: public mutable fields copied from a
 * game message, getters with explicit JVM names, and abstract accessors and update overloads that
 * subclasses implement. The class extends CompareLiveData typed on itself.
 */
package com.ralroza.party.data

import com.tencent.ralroza.common.logic.SimpleSingInfo
import com.ralroza.party.life.CompareLiveData

import zenriza.FriendKtvDuetUserInfo
import zenriza.KtvGameInfo
import zenriza.SoloktvGameInfo

import app.account.AccountFacade

/**
 * 房间游戏状态数据，如主唱Uid、演唱状态、演唱的歌曲Mid等
 *
 */
abstract class RoomGameInfoAccessor : CompareLiveData<RoomGameInfoAccessor>() {
    var uUid: Long = 0L
    var uSongState: Long = 0L
    var currentSongStrMikeId: String? = null
    var strMikeSongId: String? = null
    var strSongMid: String? = null
    var uVideoTimeStamp: Long = 0L
    var uUpdateTimeStamp: Long = 0L
    var uBanzouTimeStamp: Long = 0L
    var isDuet = 0

    /** isDuet in the call form the data manager uses. */
    @JvmName("isDuetOf")
    fun isDuet(): Int = isDuet

    /** The duet's fields in the getter call form the chorus engine uses. */
    @JvmName("iDuetStatusOf")
    fun getIDuetStatus(): Int = iDuetStatus

    @JvmName("uUidOf")
    fun getUUid(): Long = uUid

    @JvmName("strSongMidOf")
    fun getStrSongMid(): String? = strSongMid

    @JvmName("strMikeSongIdOf")
    fun getStrMikeSongId(): String? = strMikeSongId

    @JvmName("vctDuetUserInfoOf")
    fun getVctDuetUserInfo(): ArrayList<FriendKtvDuetUserInfo>? = vctDuetUserInfo
    var iDuetStatus = 0
    var iPreDuetStatus = 0
    var vctDuetUserInfo: ArrayList<FriendKtvDuetUserInfo>? = null
    var iDuetStatusContinueSec = 0
    var uDuetStatusTimestamp: Long = 0L
    var uHeadTimestamp: Long = 0L
    var songName: String? = null
    var uSongTimeLong: Long = 0L
    var uCurSongNum: Long = 0L
    var strMuid: String? = null
    /**
     * RoomCustomGameInfo creates it only when constructed with saveLastSingInfo true; volatile
     * makes a new reference visible to other threads.
     */
    @Volatile
    var lastSingInfo: SimpleSingInfo? = null

    /** lastSingInfo in the getter call form the last-sing updater uses. */
    @JvmName("lastSingInfoOf")
    fun getLastSingInfo(): SimpleSingInfo? = lastSingInfo

    /**
     * Returns Any? because a subclass may hold either message type.
     */
    abstract fun getCurrentGameInfo(): Any?
    abstract fun getSoloGameInfo(): SoloktvGameInfo?
    abstract fun getKtvGameInfo(): KtvGameInfo?
    abstract fun hasRoomGameInfoInitialize(): Boolean
    /**
     * Overrides inherit this default, so a call without an argument uses the value taken from
     * AccountFacade.
     */
    abstract fun containsChorusSinger(targetUid: Long = AccountFacade.instance.getLastLoginTime()): Boolean
    abstract fun updateRoomGameInfo(newGameInfo: KtvGameInfo)
    abstract fun updateRoomGameInfo(newGameInfo: SoloktvGameInfo)
}
