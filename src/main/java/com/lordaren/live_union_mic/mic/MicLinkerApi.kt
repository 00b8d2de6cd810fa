/*
 * Declares the public contract for union-mic linking: on top of IMicController it exposes two
 * listener objects, a registry for MicListener callbacks, and destroy. The MicListener callbacks
 * cover the mic lifecycle (start, end, destroy), the linking and unlinking of both the local user
 * and other users, invitations and their answers, audience broadcasts, per-stream quality stats,
 * and toast or switch-config updates.
 */
package com.lordaren.live_union_mic.mic

import com.lordaren.live_union_mic.mic.contract.controller.IMicController
import com.lordaren.live_union_mic.mic.contract.controller.RoomStateListener
import com.lordaren.live_union_mic.mic.contract.controller.SeiListener
import com.lordaren.live_union_mic.mic.data.BroadcastMicModel
import com.lordaren.live_union_mic.mic.data.MicRoomSnapshot
import com.lordaren.live_union_mic.mic.data.MicSwitchConfig
import com.lordaren.live_union_mic.mic.data.MicToastModel
import com.lordaren.live_union_mic.mic.room.EnterRoomParam
import com.lordaren.live_union_mic.mic.room.RTCQualityStats
import com.lordaren.live_union_mic.mic.room.StreamItem
import ralvora.MikeAnswerReq
import ralvora.MikeBroadcastUserItem
import ralvora.MikeInviteNotifyMsg
import ralvora.MikeStopNotifyMsg
import ralvora.MikeUserInfo

/**
 *  描述 : 串流相关的Api
 */
interface MicLinkerApi : IMicController {
    val controller: SeiListener
    val config: RoomStateListener
    /**
     * Both methods take a nullable listener, so any implementation has to accept a null
     * registration or removal without failing.
     */
    fun addListener(listener: MicListener?)
    fun removeListener(listener: MicListener?)

    interface MicListener {
        // This callback carries an errorCode, a subErrorCode and an errorMsg that may be null,
        // while onLinkMySelfFailed below has a non-null message and the EnterRoomParam that was
        // used instead.
        fun onUserLinkFailed(micModel: MicRoomSnapshot, streams: Map<String, StreamItem>, user: MikeUserInfo, streamItem: StreamItem, errorCode: Int, subErrorCode: Int, errorMsg: String?)

        fun onMicEnd(micModel: MicRoomSnapshot)

        fun onInviteTimeOut(msg: MikeStopNotifyMsg?)

        fun onMicToastChanged(toast: MicToastModel)

        // The local user has its own set of callbacks (linking, success, unlink, failure), which
        // are separate from the callbacks for other users.
        fun onLinkingMySelf(micModel: MicRoomSnapshot, streams: Map<String, StreamItem>, user: MikeUserInfo, streamItem: StreamItem)

        // Quality stats are keyed by stream, so one call reports every stream at once.
        fun onQuality(micModel: MicRoomSnapshot, quality: Map<StreamItem, RTCQualityStats>)

        fun onInviteMeCancel(msg: MikeStopNotifyMsg)

        fun onMyInviteAnswer(req: MikeAnswerReq)

        fun onPlayTypeChanged(oldState: Int, newState: Int)

        fun onAudienceBroadcast(model: BroadcastMicModel)

        // Separate from onLinkSuccess: the linker sends a success here only for an in-room
        // anchor-to-anchor user.
        fun onLinkMySelfSuccess(micModel: MicRoomSnapshot, streams: Map<String, StreamItem>, user: MikeUserInfo, streamItem: StreamItem)

        fun onMicStart(micModel: MicRoomSnapshot, imOnMic: Boolean)

        fun onUserLinkForAudience(model: BroadcastMicModel, userItem: MikeBroadcastUserItem)

        fun onUserUnlinkForAudience(model: BroadcastMicModel, userItem: MikeBroadcastUserItem)

        fun onMicSwitchConfigUpdated(config: MicSwitchConfig)

        fun onDestroy()

        fun onLinkMySelfFailed(micModel: MicRoomSnapshot, targetUser: MikeUserInfo, streamItem: StreamItem, params: EnterRoomParam, errorCode: Int, errorMsg: String)

        // isInviter tells the sending side of the invite message apart from the receiving side.
        fun onInviteSomeone(isInviter: Boolean, msg: MikeInviteNotifyMsg)

        fun onLinkSuccess(micModel: MicRoomSnapshot, streams: Map<String, StreamItem>, user: MikeUserInfo, streamItem: StreamItem)

        fun onLinking(micModel: MicRoomSnapshot, streams: Map<String, StreamItem>, user: MikeUserInfo, streamItem: StreamItem)

        fun onPollDataChanged(micModel: MicRoomSnapshot, streams: Map<String, StreamItem>)

        fun onUnlinkMySelf(micModel: MicRoomSnapshot, streams: Map<String, StreamItem>, user: MikeUserInfo, streamItem: StreamItem)

        fun onUserUnlinked(micModel: MicRoomSnapshot, streams: Map<String, StreamItem>, user: MikeUserInfo, streamItem: StreamItem)

        // Has no streams map, and is sent just before onLinkingMySelf for the same user and stream.
        fun onPrepareLinkMySelf(micModel: MicRoomSnapshot, user: MikeUserInfo, streamItem: StreamItem)
    }

    fun destroy()
}
