/*
 * Wraps one broadcast mic notification, reading its fields through getters and its link kind
 * through the mic utils. create indexes the notification's users by RTC user id and by uid string,
 * while the constructor leaves building those maps to its caller.
 */
package com.lordaren.live_union_mic.mic.data

import com.lordaren.live_union_mic.mic.room.LinkType
import com.lordaren.live_union_mic.mic.utils.toLinkType
import com.lordaren.live_union_mic.mic.utils.isSolo
import com.lordaren.live_union_mic.mic.utils.isPk
import com.lordaren.live_union_mic.mic.utils.isCoHost
import ralvora.MikeBroadcastNotifyMsg
import ralvora.MikeBroadcastUserItem

data class BroadcastMicModel(
    val notifyMsg: MikeBroadcastNotifyMsg,
    private val streamIdUserMap: Map<String, MikeBroadcastUserItem>,
    private val uidUserMap: Map<String, MikeBroadcastUserItem>,
) {

    val curTs: Long get() = notifyMsg.llCurTs
    val mikeLabels: Map<Long, String> get() = notifyMsg.mapMikeLable
    val mikeId: String? get() = notifyMsg.strMikeId
    val mikeStatus: Int get() = notifyMsg.uMikeStatus.toInt()
    val playType: Int get() = notifyMsg.uPlayType.toInt()
    /**
     * A null user vector reads as an empty list, matching create, which then builds both maps
     * empty.
     */
    val users: List<MikeBroadcastUserItem> get() = notifyMsg.vctUser ?: emptyList()

    val isSolo: Boolean get() = notifyMsg.isSolo()
    val isPk: Boolean get() = notifyMsg.isPk()
    val isCoHost: Boolean get() = notifyMsg.isCoHost()

    fun toRoomMic(): LinkType = notifyMsg.toLinkType()

    companion object {
        fun create(notifyMsg: MikeBroadcastNotifyMsg): BroadcastMicModel {
            val streamIdUserMap = mutableMapOf<String, MikeBroadcastUserItem>()
            val uidUserMap = mutableMapOf<String, MikeBroadcastUserItem>()
            notifyMsg.vctUser?.forEach { user ->
                streamIdUserMap[user.strRtcUserId] = user
                // The uid is turned into a string to key the map; when two users share an id, the
                // later one in the vector wins.
                uidUserMap[user.stUser.llUid.toString()] = user
            }
            return BroadcastMicModel(notifyMsg, streamIdUserMap, uidUserMap)
        }
    }
}
