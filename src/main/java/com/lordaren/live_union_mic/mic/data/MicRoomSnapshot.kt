/*
 * Turns one QueryMikeDetailRsp into a read-only view of a mic room. fromDetail makes a single pass
 * over the user list to build lookups by uid, stream id and mic order, collect the users on mic,
 * and pick out the current user, the anchor and the host. empty() gives a snapshot with no detail
 * and empty collections. The derived flags read the stored detail or mySelf each time they are
 * accessed, through extension helpers.
 */
package com.lordaren.live_union_mic.mic.data

import android.util.ArrayMap
import com.lordaren.live_union_mic.mic.provider.UnionMicUserProvider
import com.lordaren.live_union_mic.mic.room.LinkType
import com.lordaren.live_union_mic.mic.utils.getLinkType
import com.lordaren.live_union_mic.mic.utils.micOrder as getMicOrder
import com.lordaren.live_union_mic.mic.utils.getStreamId
import com.lordaren.live_union_mic.mic.utils.uid as getUid
import com.lordaren.live_union_mic.mic.utils.isGameDetail
import com.lordaren.live_union_mic.mic.utils.isHost
import com.lordaren.live_union_mic.mic.utils.isMySelf
import com.lordaren.live_union_mic.mic.utils.isOnMic
import com.lordaren.live_union_mic.mic.utils.isUnionKtv
import ralvora.MikeUserInfo
import ralvora.QueryMikeDetailRsp

data class MicRoomSnapshot(
    val detail: QueryMikeDetailRsp?,
    val mySelf: MikeUserInfo?,
    val anchor: MikeUserInfo?,
    val host: MikeUserInfo?,
    val uidUserMap: Map<String, MikeUserInfo>,
    val streamIdUserMap: Map<String, MikeUserInfo>,
    val micOrderMap: Map<String, Int>,
    val onMicUserList: List<MikeUserInfo>,
    val layoutType: Int
) {
    /**
     * Falls back to 0 when any link in the nested chain is null, so a snapshot from empty()
     * reports 0 and isAnchor2Anchor is false.
     */
    val playType: Int
        get() = detail?.stDetail?.stExtraPlay?.uPlayType?.toInt() ?: 0

    /**
     * 获取连麦类型
     */
    val room: LinkType
        get() = detail.getLinkType()

    val isMySelfOnMic: Boolean
        get() = mySelf.isOnMic()

    val isInUnionKtv: Boolean
        get() = detail.isUnionKtv()

    val isMySelfHost: Boolean
        get() = mySelf.isHost()

    /**
     * True only when playType is exactly 3, so a missing detail gives false.
     */
    val isAnchor2Anchor: Boolean
        get() = playType == 3

    val isGameMic: Boolean
        get() = detail.isGameDetail()

    /**
     * Prints only ids, status fields and the server timestamp; absent parts appear as "null"
     * through the string templates.
     */
    override fun toString(): String {
        return "micId = ${detail?.stDetail?.strMikeId}" +
                ",micStatus = ${detail?.stDetail?.stMikeStatus?.uStatus}" +
                ",myId = ${mySelf?.stUserInfo?.stUser?.llUid}" +
                ",myStatus = ${mySelf?.stStatus?.uStatus}" +
                ",anchorId = ${anchor?.stUserInfo?.stUser?.llUid}" +
                ",anchorStatus = ${anchor?.stStatus?.uStatus}" +
                ",hostId = ${host?.stUserInfo?.stUser?.llUid}" +
                ",hostStatus = ${host?.stStatus?.uStatus}" +
                ",ts = ${detail?.llCurTs}"
    }

    companion object MicRoomSnapshotFactory {

        /**
         * When several users match isMySelf, the anchor id or isHost, the last one in list order
         * wins because each match overwrites the previous one. Duplicate uids or stream ids
         * likewise keep the last user. A null detail or user list gives empty maps and null users,
         * but the detail itself is still stored.
         */
        fun fromDetail(detail: QueryMikeDetailRsp?): MicRoomSnapshot {
            // Used only as the initial capacity of the collections; 0 when the list is absent.
            val size = detail?.stDetail?.vctUsers?.size ?: 0
            val uidUserMap = ArrayMap<String, MikeUserInfo>(size)
            val streamIdUserMap = ArrayMap<String, MikeUserInfo>(size)
            val micOrderMap = ArrayMap<String, Int>(size)
            val onMicUserList = ArrayList<MikeUserInfo>(size)

            var mySelf: MikeUserInfo? = null
            var anchor: MikeUserInfo? = null
            var host: MikeUserInfo? = null
            detail?.stDetail?.vctUsers?.forEach {
                if (it.isMySelf()) {
                    mySelf = it
                }

                // The anchor is matched by comparing uid strings with the string form of
                // UnionMicUserProvider.anchorId.
                if (it.getUid() == UnionMicUserProvider.anchorId.toString()) {
                    anchor = it
                }

                if (it.isHost()) {
                    host = it
                }

                uidUserMap[it.getUid()] = it
                streamIdUserMap[it.getStreamId()] = it
                // Keyed by uid like uidUserMap, so a mic order can be looked up from the same key.
                micOrderMap[it.getUid()] = it.getMicOrder()
                // Keeps the order of vctUsers, filtered to users for which isOnMic holds.
                if (it.isOnMic()) {
                    onMicUserList.add(it)
                }
            }
            // layoutType comes from uCurMixModel and is 0 when the extra display info is missing.
            val curMixModel = detail?.stDetail?.stExtraDisplay?.uCurMixModel?.toInt() ?: 0
            return MicRoomSnapshot(
                detail,
                mySelf,
                anchor,
                host,
                uidUserMap,
                streamIdUserMap,
                micOrderMap,
                onMicUserList,
                curMixModel
            )
        }

        /**
         * All user fields are null and layoutType is 0, so playType is 0 and the other flags
         * depend only on how the helpers treat null.
         */
        fun empty(): MicRoomSnapshot {
            return MicRoomSnapshot(
                null,
                null,
                null,
                null,
                emptyMap(),
                emptyMap(),
                emptyMap(),
                emptyList(),
                0
            )
        }

    }
}
