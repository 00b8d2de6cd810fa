/*
 * Keeps the room's current mike entries as a list plus three lookup maps keyed by uid, mike id and
 * strMuid, and tracks the current user's own entry. updateOnMikeInfo rebuilds all of them from a
 * new list, resetMikeInfoList empties them, and updateMikeInfoRightMask patches one entry's rights
 * in place. Each rebuild is a clear followed by a refill, not one atomic swap.
 */
package com.tencent.ralroza.common.logic

import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import zenriza.FriendKtvMikeInfo
import ralvibex.RoomUserInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 房间&麦位数据管理集合
 */
class RoomMikeInfoData {

    companion object {
        const val TAG = "RoomMikeInfoData"
    }

    /**
     * Chosen by uid in updateOnMikeInfo, so it can be an entry with an empty strMikeId that none
     * of the collections below hold.
     */
    @Volatile
    var currentMyselfMikeInfo : FriendKtvMikeInfo? = null

    /**
     * Holds only entries with a non-empty strMikeId, in input order; duplicate entries stay here
     * even though the maps keep just the last one per key.
     */
    val onRealMikeInfoList: CopyOnWriteArrayList<FriendKtvMikeInfo> = CopyOnWriteArrayList()
    /**
     * For two entries with uUid 5, this map ends up holding the second while the list holds both.
     */
    val onMikeInfoUidMap: ConcurrentHashMap<Long, FriendKtvMikeInfo> = ConcurrentHashMap()
    val onMikeInfoMikeIdMap: ConcurrentHashMap<String, FriendKtvMikeInfo> = ConcurrentHashMap()
    val onMikeInfoShareIdMap: ConcurrentHashMap<String, FriendKtvMikeInfo> = ConcurrentHashMap()

    //region Status
    fun updateOnMikeInfo(list: ArrayList<FriendKtvMikeInfo>?) {
        // A set bit, here bit 3 of switches2[194], sends the call to SwordProxy first; every
        // method in this class runs its body only when that call is not reported as supported.
        val switches = SwordSwitches.switches2
        if (switches != null && switches[194].toInt().shr(3 % 8) and 1 > 0) {
            val result = SwordProxy.proxyOneArg(list, this, 3956).isSupported
            if (result) return
        }
        onRealMikeInfoList.clear()
        onMikeInfoUidMap.clear()
        onMikeInfoMikeIdMap.clear()
        onMikeInfoShareIdMap.clear()
        var myselfMikeInfo: FriendKtvMikeInfo? = null
        // The elvis branch fires only for a null list, because let over a for loop yields Unit.
        list?.let { it ->
            for (item in it) {
                if (!item.strMikeId.isNullOrEmpty()) {
                    onRealMikeInfoList.add(item)
                    onMikeInfoUidMap[item.uUid] = item
                    onMikeInfoMikeIdMap[item.strMikeId] = item
                    if (!item.strMuid.isNullOrEmpty()) {
                        onMikeInfoShareIdMap[item.strMuid] = item
                    }
                }
                // Checked for every item, indexed or not; if several items match the current user,
                // the last one wins.
                if (item.uUid == AccountFacade.getUserId()) {
                    myselfMikeInfo = item
                }

                LogUtil.d(
                    TAG, "updateOnMikeInfo -> " +
                            "strMikeId:${item.strMikeId}, " +
                            "iMikeType:${item.iMikeType}, " +
                            "iMikeStatus:${item.iMikeStatus}, " +
                            "uMikeState:${item.uMikeState}, " +
                            "uOnMikePosition:${item.uOnMikePosition}, " +
                            "strShareId:${item.strMuid}\r\n" +
                            ", myselfMikeInfo:${myselfMikeInfo}"
                )
            }
        } ?: LogUtil.e(TAG, "updateOnMikeInfo -> ignore myselfMikeInfo is null")
        // Set to null when no item matched or the list was null.
        currentMyselfMikeInfo = myselfMikeInfo
    }
    fun updateMikeInfoRightMask(roomUserInfo: RoomUserInfo) {
        val switches = SwordSwitches.switches2
        if (switches != null && switches[196].toInt().shr(3 % 8) and 1 > 0) {
            val result = SwordProxy.proxyOneArg(roomUserInfo, this, 3972).isSupported
            if (result) return
        }
        // Only entries indexed by uid can be patched, and an unknown uid changes nothing; the list
        // and the other maps hold the same object, so they see the new mask too.
        val mikeInfo = onMikeInfoUidMap[roomUserInfo.uid]
        if (mikeInfo != null) {
            LogUtil.d(TAG, "updateMikeInfoRightMask from rightMask:${mikeInfo.lRightMask} ==> to rightMask:${roomUserInfo.lRight}")
            mikeInfo.lRightMask = roomUserInfo.lRight
        }
    }
    fun resetMikeInfoList() {
        val switches = SwordSwitches.switches2
        if (switches != null && switches[197].toInt().shr(1 % 8) and 1 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 3978).isSupported
            if (result) return
        }
        onRealMikeInfoList.clear()
        onMikeInfoUidMap.clear()
        onMikeInfoMikeIdMap.clear()
        onMikeInfoShareIdMap.clear()
        currentMyselfMikeInfo = null
        LogUtil.d(TAG, "resetMikeInfoList")
    }
    //endregion
    override fun toString(): String {
        val switches = SwordSwitches.switches2
        if (switches != null && switches[197].toInt().shr(4 % 8) and 1 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 3981)
            if (result.isSupported) return result.result as String
        }
        // The size of the mike id map is not part of this string.
        return "RoomMikeInfoData(" +
                "onRealMikeInfoListSize:=${onRealMikeInfoList.size}" +
                ", onMikeUserUidMapSize=${onMikeInfoUidMap.size}" +
                ", onMikeUserShareIdMapSize=${onMikeInfoShareIdMap.size}" +
                ")"
    }
}
