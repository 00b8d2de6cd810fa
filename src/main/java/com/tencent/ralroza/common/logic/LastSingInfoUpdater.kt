/*
 * Extension functions on RoomGameInfoAccessor keep the SimpleSingInfo returned by getLastSingInfo
 * in step with incoming game info, and report it. updateSingInfoFromKtv and updateSingInfoFromSolo
 * unpack a KtvGameInfo or SoloktvGameInfo into updateLastSingInfo, and they log only when the
 * record's hash changed. updateLastSingInfo resets the record when the mike song id changes, then
 * fills it from the game info and from the data manager of QuariDorEventDispatcher. It reports
 * instead when the song state is 0 or the id is missing. Each function first checks a bit of
 * SwordSwitches.switches2 and asks SwordProxy, and it returns at once when the proxy reports
 * isSupported.
 */
package com.tencent.ralroza.common.logic

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.party.data.RoomGameInfoAccessor
import zenriza.FriendKtvDuetUserInfo
import zenriza.KtvGameInfo
import zenriza.SoloktvGameInfo

/**
 * Forwards to the record's reportSing, and nothing happens when getLastSingInfo returns null.
 */
fun RoomGameInfoAccessor.reportLastSing(checkRight: Boolean) {
    val switches2 = SwordSwitches.switches2
    if (switches2 != null && (switches2[196].toInt() shr 6 and 1) > 0
        && SwordProxy.proxyMoreArgs(arrayOf(this, checkRight), null, 3975).isSupported
    ) {
        return
    }
    this.getLastSingInfo()?.reportSing(checkRight)
}

/**
 * Once set, the flag makes later reportSing calls on the same record return without reporting,
 * until reset clears it.
 */
fun RoomGameInfoAccessor.markReportFinished() {
    val switches2 = SwordSwitches.switches2
    if (switches2 != null && (switches2[197].toInt() shr 3 and 1) > 0
        && SwordProxy.proxyOneArg(this, null, 3980).isSupported
    ) {
        return
    }
    this.getLastSingInfo()?.hasReportSongFinished = true
}

/**
 * Dispatches on the runtime type of the current game info, so any other type, or null, does
 * nothing.
 */
fun RoomGameInfoAccessor.refreshRoomGameInfo() {
    val switches2 = SwordSwitches.switches2
    if (switches2 != null && (switches2[197].toInt() shr 6 and 1) > 0
        && SwordProxy.proxyOneArg(this, null, 3983).isSupported
    ) {
        return
    }
    when (val roomGameInfo = this.getCurrentGameInfo()) {
        is KtvGameInfo -> this.updateRoomGameInfo(roomGameInfo)
        is SoloktvGameInfo -> this.updateRoomGameInfo(roomGameInfo)
    }
}

fun RoomGameInfoAccessor.updateLastSingInfo(
    songState: Long,
    isDuet: Int,
    duetStatus: Int,
    mikeSongId: String?,
    songOwnerUid: Long,
    chorusUserList: ArrayList<FriendKtvDuetUserInfo>?
) {
    val switches2 = SwordSwitches.switches2
    if (switches2 != null && (switches2[200].toInt() shr 1 and 1) > 0
        && SwordProxy.proxyMoreArgs(
            arrayOf(this, songState, isDuet, duetStatus, mikeSongId, songOwnerUid, chorusUserList),
            null,
            4002
        ).isSupported
    ) {
        return
    }
    // Without a record there is nothing to update or report.
    val lastSingInfo = this.getLastSingInfo() ?: return
    // A song state of 0 or a null or empty mike song id is handled as the end of the song: the
    // record is reported without a permission check and is left unchanged.
    if (songState == 0L || mikeSongId.isNullOrEmpty()) {
        lastSingInfo.reportSing(false)
        return
    }
    // A new mike song id starts a fresh record, so first-seen values such as owner, partner and
    // duration are collected again, while the same id keeps them.
    if (mikeSongId != lastSingInfo.songMikeId) {
        lastSingInfo.reset()
    }

    val kRoomManager = QuariDorEventDispatcher.getInstance()?.getDataManager()

    lastSingInfo.songMikeId = mikeSongId
    lastSingInfo.isChorus = isDuet == 1
    lastSingInfo.switchedToSolo = duetStatus == 5
    lastSingInfo.songMid = kRoomManager?.getSongMid()
    // Duration is read only while it is unknown (<= 0), so the first positive value stays until
    // reset, and -1 is stored when the manager or accessor is missing.
    if (lastSingInfo.songDuration <= 0) {
        lastSingInfo.songDuration = kRoomManager?.getGameInfoAccessor()?.uSongTimeLong ?: -1L
    }

    if (!lastSingInfo.switchedToSolo && lastSingInfo.songOwnerUid < 0) {
        // 同样，我们只关心歌曲开始时的第一个 Owner
        lastSingInfo.songOwnerUid = songOwnerUid
    }
    // Owner 在麦状态只在 >= 当前值时覆盖
    lastSingInfo.songOwnerMikeStatus =
        (kRoomManager?.getSingMikeStateByUid(lastSingInfo.songOwnerUid) ?: (-1).toShort()).coerceAtLeast(lastSingInfo.songOwnerMikeStatus)

    if (!lastSingInfo.switchedToSolo && lastSingInfo.chorusPartnerUid < 0) {
        // 只关心第一个合唱搭档
        lastSingInfo.chorusPartnerUid = chorusUserList?.firstOrNull {
            // The owner passed in is skipped. For example, with owner 100 and list [100, 200] the
            // partner is 200, and a null list or one holding only the owner leaves -1.
            it.uUid != songOwnerUid
        }?.uUid ?: -1L
    }
    // The status can only rise. For example, a stored 2 stays 2 when the lookup now gives -1
    // because the partner is no longer found.
    lastSingInfo.chorusPartnerMikeStatus = (kRoomManager?.getSingMikeStateByUid(lastSingInfo.chorusPartnerUid) ?: (-1).toShort())
        .coerceAtLeast(lastSingInfo.chorusPartnerMikeStatus)

    // Coin numbers are refreshed only for users still in the sing mike list copy, so a singer who
    // has left keeps the last score read.
    kRoomManager?.singMikeListCopy?.map { it.uUid }?.let {
        if (it.contains(lastSingInfo.songOwnerUid)) {
            lastSingInfo.songOwnerCoinNum = kRoomManager.getUserScore(lastSingInfo.songOwnerUid)
        }
        if (it.contains(lastSingInfo.chorusPartnerUid)) {
            lastSingInfo.chorusPartnerCoinNum = kRoomManager.getUserScore(lastSingInfo.chorusPartnerUid)
        }
    }
}

fun RoomGameInfoAccessor.updateSingInfoFromKtv(
    roomGameInfo: KtvGameInfo
) {
    val switches2 = SwordSwitches.switches2
    if (switches2 != null && (switches2[198].toInt() shr 4 and 1) > 0
        && SwordProxy.proxyMoreArgs(arrayOf(this, roomGameInfo), null, 3989).isSupported
    ) {
        return
    }
    val lastSingInfo = this.getLastSingInfo() ?: return
    // Comparing the hash from before and after the update limits the debug log to calls that
    // changed the record.
    val hashBefore = lastSingInfo.hashCode()
    this.updateLastSingInfo(
        roomGameInfo.uSongState,
        roomGameInfo.iIsDuet,
        roomGameInfo.iDuetStatus,
        roomGameInfo.strMikeSongId,
        roomGameInfo.uUid,
        roomGameInfo.vctDuetUserInfo
    )
    val hashAfter = lastSingInfo.hashCode()
    if (hashBefore != hashAfter) {
        LogUtil.d("LastSingInfo", "updateSingInfo(ktv, ${this.hashCode()}): $lastSingInfo")
    }
}

/**
 * Same flow as updateSingInfoFromKtv, fed from solo game info and logged with the solo tag.
 */
fun RoomGameInfoAccessor.updateSingInfoFromSolo(
    roomGameInfo: SoloktvGameInfo
) {
    val switches2 = SwordSwitches.switches2
    if (switches2 != null && (switches2[199].toInt() shr 3 and 1) > 0
        && SwordProxy.proxyMoreArgs(arrayOf(this, roomGameInfo), null, 3996).isSupported
    ) {
        return
    }
    val lastSingInfo = this.getLastSingInfo() ?: return
    val hashBefore = lastSingInfo.hashCode()
    this.updateLastSingInfo(
        roomGameInfo.uSongState,
        roomGameInfo.iIsDuet,
        roomGameInfo.iDuetStatus,
        roomGameInfo.strMikeSongId,
        roomGameInfo.uUid,
        roomGameInfo.vctDuetUserInfo
    )
    val hashAfter = lastSingInfo.hashCode()
    if (hashBefore != hashAfter) {
        LogUtil.d("LastSingInfo", "updateSingInfo(solo, ${this.hashCode()}): $lastSingInfo")
    }
}
