/*
 * Fans each MicLinker listener event out on the main thread to two places. One event object (a
 * MicEvent, MicStateEvent or MicStatus) goes through the service's UnionMicCallback to the host
 * callback, and the same call with the same arguments goes to every listener in
 * micStatusListenerSet. The service registers one instance on its MicLinker in init and removes it
 * in doOnDestroy. The mapping from listener method to event type is set case by case and does not
 * follow the method names, so check each method before relying on an event type. onDestroy neither
 * posts to the main thread nor fans out; it hands teardown to the service.
 */
package com.lordaren.live_union_mic.mic

import com.lordaren.live_union_mic.mic.data.BroadcastMicModel
import com.lordaren.live_union_mic.mic.data.MicRoomSnapshot
import com.lordaren.live_union_mic.mic.data.MicSwitchConfig
import com.lordaren.live_union_mic.mic.data.MicToastModel
import com.lordaren.live_union_mic.mic.room.EnterRoomParam
import com.lordaren.live_union_mic.mic.room.RTCQualityStats
import com.lordaren.live_union_mic.mic.room.StreamItem
import com.lordaren.live_union_mic.mic.utils.runOnMainThread
import app.mic.event.MicEvent
import app.mic.event.MicStateEvent
import app.mic.event.MicStatus
import app.mic.event.UserEvent
import ralvora.MikeAnswerReq
import ralvora.MikeBroadcastUserItem
import ralvora.MikeInviteNotifyMsg
import ralvora.MikeStopNotifyMsg
import ralvora.MikeUserInfo

/**
 * micStatusListenerSet is read at each event, so listeners added or cleared later are seen by
 * later events.
 */
class UnionMicStatusListener(private val service: UnionMicService) :
    MicLinkerApi.MicListener {
    /**
     * Sent to the callback as UserEvent.UserError, which carries both error codes and the nullable
     * message; the set listeners get the raw arguments.
     */
    override fun onUserLinkFailed(
        micModel: MicRoomSnapshot,
        streamMap: Map<String, StreamItem>,
        user: MikeUserInfo,
        streamItem: StreamItem,
        errorCode: Int,
        subErrorCode: Int,
        errorMsg: String?,
    ) {
        // UnionMicCallback posts through runOnMainThread again before reaching service.callback,
        // and does nothing when that callback is null. The set listeners are called whatever the
        // callback is.
        runOnMainThread {
            service._unionMicCallback.onCoreEvent(
                MicEvent.UserChanged(
                    UserEvent.UserError(
                        micModel, user, streamMap, streamItem, errorCode, subErrorCode, errorMsg
                    )
                )

            )
            service.micStatusListenerSet.forEach {
                it.onUserLinkFailed(
                    micModel,
                    streamMap,
                    user,
                    streamItem,
                    errorCode,
                    subErrorCode,
                    errorMsg
                )
            }
        }
    }

    /**
     * The end of the mic session is reported as a state change, MicStateEvent.MicOff, not as a
     * core event.
     */
    override fun onMicEnd(micModel: MicRoomSnapshot) {
        runOnMainThread {
            service._unionMicCallback.onStatusChanged(MicStateEvent.MicOff(micModel))
            service.micStatusListenerSet.forEach { it.onMicEnd(micModel) }
        }
    }

    /**
     * stopNotifyMsg may be null and is passed on unchanged inside MicEvent.MicStopped.
     */
    override fun onInviteTimeOut(stopNotifyMsg: MikeStopNotifyMsg?) {
        runOnMainThread {
            service._unionMicCallback.onCoreEvent(MicEvent.MicStopped(stopNotifyMsg))
            service.micStatusListenerSet.forEach { it.onInviteTimeOut(stopNotifyMsg) }
        }
    }

    override fun onMicToastChanged(toastModel: MicToastModel) {
        runOnMainThread {
            service._unionMicCallback.onCoreEvent(MicEvent.Toast2(toastModel))
            service.micStatusListenerSet.forEach { it.onMicToastChanged(toastModel) }
        }
    }

    /**
     * Sent to the callback as UserEvent.UserLeft.
     */
    override fun onLinking(
        micModel: MicRoomSnapshot,
        streamMap: Map<String, StreamItem>,
        user: MikeUserInfo,
        streamItem: StreamItem,
    ) {
        runOnMainThread {
            service._unionMicCallback.onCoreEvent(
                MicEvent.UserChanged(
                    UserEvent.UserLeft(
                        micModel, user, streamMap, streamItem
                    )
                )
            )
            service.micStatusListenerSet.forEach {
                it.onLinking(
                    micModel,
                    streamMap,
                    user,
                    streamItem
                )
            }
        }
    }

    /**
     * The snapshot and the per-stream quality map go to the callback in MicEvent.QualityStats.
     */
    override fun onQuality(micModel: MicRoomSnapshot, map: Map<StreamItem, RTCQualityStats>) {
        runOnMainThread {
            service._unionMicCallback.onCoreEvent(MicEvent.QualityStats(micModel, map))
            service.micStatusListenerSet.forEach { it.onQuality(micModel, map) }
        }
    }

    /**
     * A cancelled invite becomes MicEvent.MicStop, while an invite timeout becomes
     * MicEvent.MicStopped.
     */
    override fun onInviteMeCancel(stopNotifyMsg: MikeStopNotifyMsg) {
        runOnMainThread {
            service._unionMicCallback.onCoreEvent(MicEvent.MicStop(stopNotifyMsg))
            service.micStatusListenerSet.forEach { it.onInviteMeCancel(stopNotifyMsg) }
        }
    }

    override fun onMyInviteAnswer(mikeAnswerReq: MikeAnswerReq) {
        runOnMainThread {
            service._unionMicCallback.onCoreEvent(MicEvent.MicAnswer(mikeAnswerReq))
            service.micStatusListenerSet.forEach { it.onMyInviteAnswer(mikeAnswerReq) }
        }
    }

    /**
     * Both play types are forwarded unchanged; nothing here checks that they differ.
     */
    override fun onPlayTypeChanged(oldPlayType: Int, newPlayType: Int) {
        runOnMainThread {
            service._unionMicCallback.onCoreEvent(MicEvent.PlayTypeChanged(oldPlayType, newPlayType))
            service.micStatusListenerSet.forEach { it.onPlayTypeChanged(oldPlayType, newPlayType) }
        }
    }

    /**
     * Reported as data, MicStatus.BroadcastMicAdded, rather than as a core event.
     */
    override fun onAudienceBroadcast(broadcast: BroadcastMicModel) {
        runOnMainThread {
            service._unionMicCallback.onDataChanged(MicStatus.BroadcastMicAdded(broadcast))
            service.micStatusListenerSet.forEach { it.onAudienceBroadcast(broadcast) }
        }
    }

    /**
     * Sent to the callback as UserEvent.UserRemoved.
     */
    override fun onLinkMySelfSuccess(
        micModel: MicRoomSnapshot,
        streamMap: Map<String, StreamItem>,
        user: MikeUserInfo,
        streamItem: StreamItem,
    ) {
        runOnMainThread {
            service._unionMicCallback.onCoreEvent(
                MicEvent.UserChanged(
                    UserEvent.UserRemoved(
                        micModel, user, streamMap, streamItem
                    )
                )

            )
            service.micStatusListenerSet.forEach {
                it.onLinkMySelfSuccess(
                    micModel,
                    streamMap,
                    user,
                    streamItem
                )
            }
        }
    }

    /**
     * imOnMic goes only to the set listeners, because the MicOn state event carries just the
     * snapshot.
     */
    override fun onMicStart(micModel: MicRoomSnapshot, imOnMic: Boolean) {
        runOnMainThread {
            service._unionMicCallback.onStatusChanged(MicStateEvent.MicOn(micModel))
            service.micStatusListenerSet.forEach { it.onMicStart(micModel, imOnMic) }
        }
    }

    /**
     * Sent as UserEvent.BroadcastUserRemoved, the counterpart of BroadcastUserAdded in
     * onUserLinkForAudience.
     */
    override fun onUserUnlinkForAudience(broadcast: BroadcastMicModel, userItem: MikeBroadcastUserItem) {
        runOnMainThread {
            service._unionMicCallback.onCoreEvent(
                MicEvent.UserChanged(
                    UserEvent.BroadcastUserRemoved(
                        broadcast, userItem
                    )
                )
            )
            service.micStatusListenerSet.forEach {
                it.onUserUnlinkForAudience(
                    broadcast, userItem
                )
            }
        }
    }

    override fun onUserLinkForAudience(
        broadcast: BroadcastMicModel, userItem: MikeBroadcastUserItem
    ) {
        runOnMainThread {
            service._unionMicCallback.onCoreEvent(MicEvent.UserChanged(UserEvent.BroadcastUserAdded(broadcast, userItem)))
            service.micStatusListenerSet.forEach {
                it.onUserLinkForAudience(
                    broadcast, userItem
                )
            }
        }
    }

    /**
     * Sent as MicEvent.MicSwitchConfig with the updated config.
     */
    override fun onMicSwitchConfigUpdated(micSwitchConfig: MicSwitchConfig) {
        runOnMainThread {
            service._unionMicCallback.onCoreEvent(MicEvent.MicSwitchConfig(micSwitchConfig))
            service.micStatusListenerSet.forEach {
                it.onMicSwitchConfigUpdated(
                    micSwitchConfig
                )
            }
        }
    }

    /**
     * Runs on the caller's thread and calls doOnDestroy. That method unregisters this listener and
     * calls onDestroy on each set listener on the main thread, so the set is not iterated here.
     */
    override fun onDestroy() {
        service.doOnDestroy()
    }

    /**
     * This failure carries EnterRoomParam, a single error code and a non-null message, and is sent
     * as UserEvent.StreamError.
     */
    override fun onLinkMySelfFailed(
        micModel: MicRoomSnapshot,
        targetUser: MikeUserInfo,
        streamItem: StreamItem,
        params: EnterRoomParam,
        errorCode: Int,
        errorMsg: String,
    ) {
        runOnMainThread {
            service._unionMicCallback.onCoreEvent(
                MicEvent.UserChanged(
                    UserEvent.StreamError(
                        micModel, targetUser, streamItem, params, errorCode, errorMsg
                    )
                )
            )
            service.micStatusListenerSet.forEach {
                it.onLinkMySelfFailed(
                    micModel,
                    targetUser,
                    streamItem,
                    params,
                    errorCode,
                    errorMsg
                )
            }
        }
    }

    /**
     * Both arguments go unchanged into MicEvent.MicInvite and to each listener.
     */
    override fun onInviteSomeone(isMyInvite: Boolean, inviteReq: MikeInviteNotifyMsg) {
        runOnMainThread {
            service._unionMicCallback.onCoreEvent(MicEvent.MicInvite(isMyInvite, inviteReq))
            service.micStatusListenerSet.forEach {
                it.onInviteSomeone(
                    isMyInvite, inviteReq
                )
            }
        }
    }

    /**
     * Sent to the callback as UserEvent.UserMuted.
     */
    override fun onLinkSuccess(
        micModel: MicRoomSnapshot,
        streamMap: Map<String, StreamItem>,
        user: MikeUserInfo,
        streamItem: StreamItem,
    ) {
        runOnMainThread {
            service._unionMicCallback.onCoreEvent(MicEvent.UserChanged(UserEvent.UserMuted(micModel, user, streamMap, streamItem)))
            service.micStatusListenerSet.forEach {
                it.onLinkSuccess(
                    micModel, streamMap, user, streamItem
                )
            }
        }
    }

    /**
     * Sent to the callback as UserEvent.UserUpdated.
     */
    override fun onUnlinkMySelf(
        micModel: MicRoomSnapshot,
        streamMap: Map<String, StreamItem>,
        user: MikeUserInfo,
        streamItem: StreamItem,
    ) {
        runOnMainThread {
            service._unionMicCallback.onCoreEvent(MicEvent.UserChanged(UserEvent.UserUpdated(micModel, user, streamMap, streamItem)))
            service.micStatusListenerSet.forEach {
                it.onUnlinkMySelf(
                    micModel, streamMap, user, streamItem
                )
            }
        }
    }

    /**
     * streamMap goes only to the set listeners, because the callback gets MicStatus.MicAdded with
     * the snapshot alone.
     */
    override fun onPollDataChanged(micModel: MicRoomSnapshot, streamMap: Map<String, StreamItem>) {
        runOnMainThread {
            service._unionMicCallback.onDataChanged(MicStatus.MicAdded(micModel))
            service.micStatusListenerSet.forEach { it.onPollDataChanged(micModel, streamMap) }
        }
    }

    /**
     * Sent to the callback as UserEvent.UserStreamChanged.
     */
    override fun onUserUnlinked(
        micModel: MicRoomSnapshot,
        streamMap: Map<String, StreamItem>,
        user: MikeUserInfo,
        streamItem: StreamItem,
    ) {
        runOnMainThread {
            service._unionMicCallback.onCoreEvent(
                MicEvent.UserChanged(UserEvent.UserStreamChanged(micModel, user, streamMap, streamItem))
            )
            service.micStatusListenerSet.forEach {
                it.onUserUnlinked(
                    micModel, streamMap, user, streamItem
                )
            }
        }
    }

    /**
     * Sent to the callback as UserEvent.UserStreamsUpdated.
     */
    override fun onLinkingMySelf(
        micModel: MicRoomSnapshot,
        streamMap: Map<String, StreamItem>,
        user: MikeUserInfo,
        streamItem: StreamItem,
    ) {
        runOnMainThread {
            service._unionMicCallback.onCoreEvent(
                MicEvent.UserChanged(UserEvent.UserStreamsUpdated(micModel, user, streamMap, streamItem))
            )
            service.micStatusListenerSet.forEach {
                it.onLinkingMySelf(
                    micModel, streamMap, user, streamItem
                )
            }
        }
    }

    /**
     * There is no streamMap here, so UserEvent.UserAdded carries just the snapshot, user and
     * stream item.
     */
    override fun onPrepareLinkMySelf(
        micModel: MicRoomSnapshot, user: MikeUserInfo, streamItem: StreamItem
    ) {
        runOnMainThread {
            service._unionMicCallback.onCoreEvent(
                MicEvent.UserChanged(UserEvent.UserAdded(micModel, user, streamItem))
            )
            service.micStatusListenerSet.forEach {
                it.onPrepareLinkMySelf(
                    micModel, user, streamItem
                )
            }
        }
    }

}
