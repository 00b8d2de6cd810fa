/*
 * Holds a room's game state for a custom song, filled from either a KtvGameInfo or a
 * SoloktvGameInfo message. Each updateRoomGameInfo overload copies the message's fields into the
 * inherited RoomGameInfoAccessor properties, keeps the message itself in gameInfo and then passes
 * it to the matching sing-info update. The getters read gameInfo back and cast it to the requested
 * type, while the chorus checks compare a uid against the copied lead-singer uid and duet list.
 * Every method first tests one bit of SwordSwitches.switches5; when that bit is set and SwordProxy
 * reports the call as supported, the method returns or stops with the proxy's outcome instead of
 * running its own body.
 */
package com.ralroza.party.data

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.SimpleSingInfo
import com.tencent.ralroza.common.logic.updateSingInfoFromKtv
import com.tencent.ralroza.common.logic.updateSingInfoFromSolo

import zenriza.KtvGameInfo
import zenriza.SoloktvGameInfo

import app.account.AccountFacade

/**
 * 自定义歌曲的初始数据
 *
 */
class RoomCustomGameInfo(saveLastSingInfo: Boolean = false) : RoomGameInfoAccessor() {
    /**
     * Delegates to the primary constructor with saveLastSingInfo false, so lastSingInfo is not
     * created. The update runs after init and after the gameInfo initializer, so the stored
     * message is not reset to null.
     */
    constructor(ktvGameInfo: KtvGameInfo) : this() {
        updateRoomGameInfo(ktvGameInfo)
    }

    /**
     * Follows the same order as the KtvGameInfo constructor but stores a solo message instead.
     */
    constructor(soloGameInfo: SoloktvGameInfo) : this() {
        updateRoomGameInfo(soloGameInfo)
    }

    /**
     * Runs before the gameInfo initializer below, because init blocks and property initializers
     * execute in declaration order.
     */
    init {
        if (saveLastSingInfo) {
            lastSingInfo  = SimpleSingInfo()
        }
    }

    /**
     * Holds the last message passed to either update overload, or null before the first one;
     * volatile so that a reader on another thread sees the latest reference.
     */
    @Volatile
    private var gameInfo : Any? = null

    override fun getCurrentGameInfo(): Any? {
        return gameInfo
    }

    override fun getSoloGameInfo(): SoloktvGameInfo? {
        // Extracts one bit: element 190 is shifted right by 4 and masked with 1, so 0x10 gives 1
        // and 0x0F gives 0. A null array or element counts as 0, and the local logic then runs.
        SwordSwitches.switches5?.get(190)?.toInt()?.shr(4)?.and(0x1).also {
            if ((it ?: 0) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 11125)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as SoloktvGameInfo
                }
            }
        }
        // The as? cast returns null both before any update and when the last update stored a
        // KtvGameInfo.
        return gameInfo as? SoloktvGameInfo
    }

    override fun getKtvGameInfo(): KtvGameInfo? {
        SwordSwitches.switches5?.get(189)?.toInt()?.shr(5)?.and(0x1).also {
            if ((it ?: 0) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 11118)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as KtvGameInfo
                }
            }
        }
        // Returns null when nothing is stored yet or when the last update was a solo message.
        return gameInfo as? KtvGameInfo
    }

    override fun hasRoomGameInfoInitialize(): Boolean {
        // Turns true once either update overload has finished without the proxy taking over the
        // call.
        return gameInfo != null
    }

    override fun containsChorusSinger(targetUid: Long): Boolean {
        SwordSwitches.switches5?.get(189)?.toInt()?.shr(2)?.and(0x1).also {
            if ((it ?: 0) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(targetUid, this, 11115)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Boolean
                }
            }
        }
        // Only duet-list membership counts here; the lead singer held in uUid is not checked.
        return isChorusApplySinger(targetUid)
    }

    override fun updateRoomGameInfo(newGameInfo: KtvGameInfo) {
        SwordSwitches.switches5?.get(191)?.toInt()?.shr(1)?.and(0x1).also {
            if ((it ?: 0) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(newGameInfo, this, 11130)
                if (proxyOneArg.isSupported) {
                    // The labelled return leaves the whole method, so neither the fields nor
                    // gameInfo change when the proxy handles the call.
                    return@updateRoomGameInfo
                }
            }
        }
        // Copies the message field by field, so later changes to the message's primitive fields do
        // not show through these properties, although vctDuetUserInfo shares the same list
        // reference.
        uUid = newGameInfo.uUid
        uSongState = newGameInfo.uSongState
        currentSongStrMikeId = newGameInfo.strCurSongMikeId
        strMikeSongId = newGameInfo.strMikeSongId
        strSongMid = newGameInfo.strSongMid
        uVideoTimeStamp = newGameInfo.uVideoTimeStamp
        uUpdateTimeStamp = newGameInfo.uUpdateTimeStamp
        uBanzouTimeStamp = newGameInfo.uBanzouTimeStamp
        isDuet = newGameInfo.iIsDuet
        iDuetStatus = newGameInfo.iDuetStatus
        iPreDuetStatus = newGameInfo.iPreDuetStatus
        vctDuetUserInfo = newGameInfo.vctDuetUserInfo
        iDuetStatusContinueSec = newGameInfo.iDuetStatusContinueSec
        uDuetStatusTimestamp = newGameInfo.uDuetStatusTimestamp
        uHeadTimestamp = newGameInfo.uHeadTimeStamp
        songName = newGameInfo.strSongName
        uSongTimeLong = newGameInfo.uSongTimeLong
        uCurSongNum = newGameInfo.uCurSongNum
        // Stored after the copied fields so that hasRoomGameInfoInitialize turns true only once
        // they are set; the sing-info update then receives the same message.
        gameInfo  = newGameInfo

        updateSingInfoFromKtv(newGameInfo)
    }

    override fun updateRoomGameInfo(newGameInfo: SoloktvGameInfo) {
        SwordSwitches.switches5?.get(193)?.toInt()?.shr(0)?.and(0x1).also {
            if ((it ?: 0) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(newGameInfo, this, 11145)
                if (proxyOneArg.isSupported) {
                    return@updateRoomGameInfo
                }
            }
        }
        // Uses the same field list as the KtvGameInfo overload, so both must be kept in step when
        // a field is added.
        uUid  = newGameInfo.uUid
        uSongState = newGameInfo.uSongState
        currentSongStrMikeId = newGameInfo.strCurSongMikeId
        strMikeSongId = newGameInfo.strMikeSongId
        strSongMid = newGameInfo.strSongMid
        uVideoTimeStamp = newGameInfo.uVideoTimeStamp
        uUpdateTimeStamp = newGameInfo.uUpdateTimeStamp
        uBanzouTimeStamp = newGameInfo.uBanzouTimeStamp
        isDuet = newGameInfo.iIsDuet
        iDuetStatus = newGameInfo.iDuetStatus
        iPreDuetStatus = newGameInfo.iPreDuetStatus
        vctDuetUserInfo = newGameInfo.vctDuetUserInfo
        iDuetStatusContinueSec = newGameInfo.iDuetStatusContinueSec
        uDuetStatusTimestamp = newGameInfo.uDuetStatusTimestamp
        uHeadTimestamp = newGameInfo.uHeadTimeStamp
        songName = newGameInfo.strSongName
        uSongTimeLong = newGameInfo.uSongTimeLong
        uCurSongNum = newGameInfo.uCurSongNum
        gameInfo  = newGameInfo
        updateSingInfoFromSolo(newGameInfo)
    }

    /**
     * A uUid of 0 means there is no lead singer, so it never matches: with uUid 0 and targetUid 0
     * the result is false.
     */
    fun isChorusMajorSinger(targetUid: Long = AccountFacade.instance.getLastLoginTime()): Boolean {
        SwordSwitches.switches5?.get(186)?.toInt()?.shr(3)?.and(0x1).also {
            if ((it ?: 0) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(targetUid, this, 11092)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Boolean
                }
            }
        }
        // 是否是主唱
        return uUid != 0L && uUid == targetUid
    }

    /**
     * Reports whether any entry in vctDuetUserInfo has the target uid. A null or empty list gives
     * false, and duplicate entries still give true.
     */
    fun isChorusApplySinger(targetUid: Long = AccountFacade.instance.getLastLoginTime()): Boolean {
        SwordSwitches.switches5?.get(187)?.toInt()?.shr(4)?.and(0x1).also {
            if ((it ?: 0) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(targetUid, this, 11101)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Boolean
                }
            }
        }
        // 是否是合唱者
        return vctDuetUserInfo?.filter{it.uUid == targetUid}.isNullOrEmpty().not()
    }

    override fun toString(): String {
        SwordSwitches.switches5?.get(194)?.toInt()?.shr(3)?.and(0x1).also {
            if ((it ?: 0) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 11156)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as String
                }
            }
        }
        // The text contains a CR LF before strMikeSongId, so the log output spans two lines.
        return "ChorusDataFromGameInfo(uUid=$uUid, " +
                "isDuet=$isDuet, " +
                "iDuetStatus=$iDuetStatus, " +
                "uSongState=$uSongState\r\n, " +
                "strMikeSongId=$strMikeSongId\uff0c" +
                "currentSongStrMikeId:$currentSongStrMikeId"
    }
}
