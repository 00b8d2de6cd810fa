/*
 * Contract for a mic-link room. Callers start, update and end a link with a snapshot and register
 * listeners. Listeners then hear about pulled streams, role changes, link progress for other users
 * and for the local user, stream quality and foreground changes.
 */
package com.lordaren.live_union_mic.mic.room

import com.lordaren.live_union_mic.mic.contract.controller.RoomStateListener
import com.lordaren.live_union_mic.mic.data.MicRoomSnapshot as UgcPlayInfo
import ralvora.MikeUserInfo

interface MicRoom : RoomStateListener {

    /**
     * Stream items keyed by string; the shown manager returns an empty map when no room is active.
     */
    val streams: Map<String, StreamItem>

    fun addListener(listener: MicRoomListener)
    fun removeListener(listener: MicRoomListener)

    /**
     * callback is optional and defaults to null; the manager passes it unchanged to the active
     * room.
     */
    fun endMic(micModel: UgcPlayInfo, callback: (() -> Unit)? = null)

    fun destroy()

    fun startMic(micModel: UgcPlayInfo)

    fun updateMic(micModel: UgcPlayInfo)

    interface MicRoomListener {
        /**
         * 拉流回调
         * @param streamItems 需要拉的流信息
         * @param isReplay true表示需要重推一次, false 表示正常拉流
         */
        fun onPullStream(streamItems: Collection<StreamItem>, isReplay: Boolean = false)

        fun onMicStart(micModel: UgcPlayInfo)
        fun onMicEnd(type: LinkType)

        fun onRoleChanged(targetUser: MikeUserInfo?, role: String)

        fun onUserLinking(targetUser: MikeUserInfo, streamItem: StreamItem)
        fun onUserLinkSuccess(targetUser: MikeUserInfo, streamItem: StreamItem)
        fun onUserLinkFailed(targetUser: MikeUserInfo, streamItem: StreamItem, rtcErrorCode: Int, rtmpErrorCode: Int, msg: String?)

        fun onUserUnlinked(targetUser: MikeUserInfo, streamItem: StreamItem, micModel: UgcPlayInfo)

        fun onLinkMySelf(micModel: UgcPlayInfo, targetUser: MikeUserInfo, streamItem: StreamItem, params: EnterRoomParam)
        // The only listener method with an empty default body, so listeners need not implement it.
        fun onLinkMySelfFailed(micModel: UgcPlayInfo, targetUser: MikeUserInfo, streamItem: StreamItem, params: EnterRoomParam, rtcErrorCode: Int, errorMsg: String) {}

        fun onUnlinkMySelf(micModel: UgcPlayInfo, targetUser: MikeUserInfo, streamItem: StreamItem, params: EnterRoomParam)

        fun onQuality(qualityStats: Map<StreamItem, RTCQualityStats>)

        fun onApplicationForeground(foreground: Boolean)
    }
}
