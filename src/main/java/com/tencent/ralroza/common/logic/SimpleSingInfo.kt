/*
 * A mutable record of the latest sing holds the song ids, the owner and chorus partner with their
 * mike status and coin numbers, the duration and a report flag. -1, null, 0 and false mean
 * unknown, and reset restores them. reportSing sends one report through PartySingReporter only for
 * the owner or partner matched against AccountFacade.lastLoginTime, and only while
 * hasReportSongFinished is false. equals and hashCode cover all twelve fields, which lets the
 * updater spot changes. Every method and the currentCoinNum getter returns the proxy's result
 * instead when its switch bit is set and the proxy reports isSupported.
 */
package com.tencent.ralroza.common.logic

import app.account.AccountFacade
import app.layout3.RoomRightUtil
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.party.core.song.PartySingReporter

class SimpleSingInfo {
    var songMikeId: String? = null // 上麦歌曲条目 ID
    var isChorus: Boolean = false
    var switchedToSolo: Boolean = false // 合唱歌曲下麦后变为独唱歌曲（唱到中间离开麦位）

    /**
     * Volatile so that a write by markReportFinished on one thread is seen by reportSing on
     * another.
     */
    @Volatile
    var hasReportSongFinished: Boolean = false

    var songMid: String? = null
    /**
     * -1 means unknown, and the updater fills it only while it is <= 0.
     */
    var songDuration: Long = -1L

    // Owner 是麦上歌手
    var songOwnerUid: Long = -1L
    /**
     * -1 is the starting floor, and the updater only ever raises it through coerceAtLeast.
     */
    var songOwnerMikeStatus: Short = -1
    var songOwnerCoinNum: Int = 0

    // Chorus Partner 是麦上与麦下歌手间的合唱搭档
    var chorusPartnerUid: Long = -1L
    var chorusPartnerMikeStatus: Short = -1
    var chorusPartnerCoinNum: Int = 0

    /**
     * Every field goes back to its declared default, including hasReportSongFinished, so a reset
     * record can be reported again.
     */
    fun reset() {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[201].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 4011).isSupported) {
            return
        }
        songMikeId = null
        isChorus = false
        switchedToSolo = false

        hasReportSongFinished = false

        songMid = null
        songOwnerUid = -1L
        songOwnerMikeStatus = -1
        songOwnerCoinNum = 0

        chorusPartnerUid = -1L
        chorusPartnerCoinNum = 0
        chorusPartnerMikeStatus = -1

        songDuration = -1L

        LogUtil.d("LastSingInfo", "SimpleSingInfo reset.")
    }

    fun reportSing(checkRight: Boolean) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[206].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(checkRight, this, 4051).isSupported) {
            return
        }
        // Once finished is marked, no further report is sent. This method itself never sets the
        // flag.
        if (hasReportSongFinished) {
            return
        }
        val uidCardStatus: Short
        // Owner is checked before partner; when neither uid matches, nothing is reported.
        if (AccountFacade.lastLoginTime == songOwnerUid) {
            uidCardStatus = songOwnerMikeStatus
        } else if (AccountFacade.lastLoginTime == chorusPartnerUid) {
            uidCardStatus = chorusPartnerMikeStatus
        } else {
            return
        }
        val kRoomManager = QuariDorEventDispatcher.dispatcher?.dataManager
        // Permission is checked only when asked, and lRightMask falls back to 0 when the manager
        // or room info is missing.
        val checkRightTemp = if (checkRight) RoomRightUtil.hasRight(kRoomManager?.roomInfo?.lRightMask ?: 0L) else false
        // 0：未检查权限，1：有权限，2：检查后无权限
        var redMicStatus = 0
        // For example, checkRight true with no right gives 2, and checkRight false gives 0
        // whatever the mask.
        if (checkRightTemp) {
            redMicStatus = 1
        } else if (checkRight) {
            redMicStatus = 2
        }
        // Only the mike status, the red mic status and songMid vary; the remaining arguments are
        // fixed constants.
        PartySingReporter.report(uidCardStatus, redMicStatus, songMid, -1, "null", -1, false)
    }

    /**
     * Coin number of whichever of owner or partner matches, with negatives clamped to 0 (-5 gives
     * 0), and 0 when neither matches.
     */
    val currentCoinNum: Int
        get() {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && (switches2[200].toInt() shr 3 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 4004)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            return if (AccountFacade.lastLoginTime == songOwnerUid) songOwnerCoinNum.coerceAtLeast(0)
            else if (AccountFacade.lastLoginTime == chorusPartnerUid) chorusPartnerCoinNum.coerceAtLeast(0)
            else 0
        }

    override fun equals(other: Any?): Boolean {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[202].toInt() shr 6 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(other, this, 4023)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (this === other) return true
        // Exact class match is required, so subclasses never compare equal.
        if (javaClass != other?.javaClass) return false
        other as SimpleSingInfo
        if (songMikeId != other.songMikeId) return false
        if (isChorus != other.isChorus) return false
        if (switchedToSolo != other.switchedToSolo) return false
        if (songMid != other.songMid) return false
        if (songOwnerUid != other.songOwnerUid) return false
        if (songOwnerMikeStatus != other.songOwnerMikeStatus) return false
        if (songOwnerCoinNum != other.songOwnerCoinNum) return false
        if (chorusPartnerUid != other.chorusPartnerUid) return false
        if (chorusPartnerMikeStatus != other.chorusPartnerMikeStatus) return false
        if (chorusPartnerCoinNum != other.chorusPartnerCoinNum) return false
        if (hasReportSongFinished != other.hasReportSongFinished) return false
        return songDuration == other.songDuration
    }

    override fun hashCode(): Int {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[205].toInt() shr 0 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 4041)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Combines the fields in the same order as equals with the usual 31 multiplier, and the
        // Short statuses are added as Int values.
        var result = songMikeId?.hashCode() ?: 0
        result = 31 * result + isChorus.hashCode()
        result = 31 * result + switchedToSolo.hashCode()
        result = 31 * result + (songMid?.hashCode() ?: 0)
        result = 31 * result + songOwnerUid.hashCode()
        result = 31 * result + songOwnerMikeStatus
        result = 31 * result + songOwnerCoinNum
        result = 31 * result + chorusPartnerUid.hashCode()
        result = 31 * result + chorusPartnerMikeStatus
        result = 31 * result + chorusPartnerCoinNum
        result = 31 * result + hasReportSongFinished.hashCode()
        result = 31 * result + songDuration.hashCode()
        return result
    }

    override fun toString(): String {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && (switches2[201].toInt() shr 6 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 4015)
            if (result.isSupported) {
                return result.result as String
            }
        }
        // This text is what the updater's debug log prints after a change.
        return "SimpleSingInfo(songMikeId=$songMikeId, isChorus=$isChorus, switchedToSolo=$switchedToSolo, songMid=$songMid, songOwnerUid=$songOwnerUid, songOwnerMikeStatus=$songOwnerMikeStatus, songOwnerCoinNum=$songOwnerCoinNum, chorusPartnerUid=$chorusPartnerUid, chorusPartnerMikeStatus=$chorusPartnerMikeStatus, chorusPartnerCoinNum=$chorusPartnerCoinNum, hasReportSongFinished=$hasReportSongFinished, songDuration=$songDuration)"
    }

    companion object
}
