/*
 * Describes one stream a mic room handles: its owner uid, the view that shows it, its room uid and
 * stream id, an audio flag, and whether it belongs to a sub room. The factory builds items from
 * either a full user info or a broadcast user entry. In both cases the view id and view order come
 * from UnionMicView's helper, and the cover style depends on whether the user has a custom cover.
 */
package com.lordaren.live_union_mic.mic.room

import com.lordaren.live_union_mic.mic.layout.UnionMicView
import com.lordaren.live_union_mic.mic.utils.getUserRoomUid
import com.lordaren.live_union_mic.mic.utils.getUserStreamId
import com.lordaren.live_union_mic.mic.utils.hasCustomCover
import ralvora.MikeBroadcastUserItem
import ralvora.MikeUserInfo

data class StreamItem(
    val uid: Long,
    val viewId: Int,
    val roomUid: String,
    val streamId: String,
    val audio: Boolean,
    val subRoom: Boolean, // 是否为副房间流
    val addView: Boolean = true, // 是否需要添加View
    val canRender: Boolean = true, // 是否可以渲染vide
    val unionMicViewOrder: Int = 0,
    val role: String = "",
    val defaultCover: CoverStyle
) {
    companion object StreamItemFactory {
        fun fromUserInfo(targetUser: MikeUserInfo): StreamItem {
            val uid = targetUser.stUserInfo.stUser.llUid
            val roomUid = getUserRoomUid(targetUser)
            val streamId = targetUser.getUserStreamId()
            val viewId = UnionMicView.viewIdHelper.getViewId(targetUser)
            // audio is true only when uMediaMask equals exactly 1; any other mask value, including
            // values with more bits set, gives false.
            val audio = targetUser.stUserInfo.stLiveInfo.uMediaMask.toInt() == 1
            val uMikeOrder = UnionMicView.viewIdHelper.getMikeOrder(targetUser)
            val role = targetUser.stRtcInfo.strBitRateRole
            val defaultCover = if (targetUser.hasCustomCover()) CoverStyle.CoverCustom else CoverStyle.CoverDefault
            // Items built from full user info are always marked as sub-room streams and take the
            // RTC bit-rate role as their role.
            return StreamItem(uid, viewId, roomUid, streamId, audio, true, unionMicViewOrder = uMikeOrder, role = role, defaultCover = defaultCover)
        }

        fun fromBroadcastUserItem(userItem: MikeBroadcastUserItem, micType: LinkType): StreamItem {
            val uid = userItem.stUser.llUid
            val viewId = UnionMicView.viewIdHelper.getViewIdFromBroadcast(userItem)
            val roomUid = userItem.strRtcUserId
            val audio = userItem.uMediaMask.toInt() == 1
            // subRoom is true only for anchor-to-anchor links; broadcast items also get an empty
            // stream id and keep the default empty role.
            val subRoom = micType == LinkType.Anchor2Anchor

            val uMikeOrder = userItem.uMikeOrder.toInt()
            val defaultCover = if (userItem.hasCustomCover()) CoverStyle.CoverCustom else CoverStyle.CoverDefault
            return StreamItem(uid, viewId, roomUid, "", audio, subRoom, unionMicViewOrder = uMikeOrder, defaultCover = defaultCover)
        }
    }
}
