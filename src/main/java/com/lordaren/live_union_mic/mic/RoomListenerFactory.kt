/*
 * Builds MicRoom.MicRoomListener objects bound to one MicLinker; as a () -> listener function,
 * each invoke creates a new anonymous listener. Every callback forwards its event to
 * RtcProvider.roomStatusListener. Many callbacks also update the UnionMicView with a state built
 * from the data service's model and notifyMsg, then call a MicLinker static notify helper. The
 * callbacks for the local user also drive RTC room entry and exit, and onRoleChanged switches the
 * RTC role. onMicStart and onMicEnd only forward.
 */
package com.lordaren.live_union_mic.mic

import com.lordaren.live_union_mic.mic.data.MicRoomSnapshot
import com.lordaren.live_union_mic.mic.layout.UnionMicView
import com.lordaren.live_union_mic.mic.provider.RtcProvider
import com.lordaren.live_union_mic.mic.provider.UnionMicUserProvider
import com.lordaren.live_union_mic.mic.room.EnterRoomParam
import com.lordaren.live_union_mic.mic.room.LinkType
import com.lordaren.live_union_mic.mic.room.MicRoom
import com.lordaren.live_union_mic.mic.room.RTCQualityStats
import com.lordaren.live_union_mic.mic.room.StreamItem
import com.lordaren.live_union_mic.mic.service.MicLinkDataServices
import com.lordaren.live_union_mic.mic.utils.isAnchor2AnchorUser
import ralvora.MikeUserInfo

/**
 * Holds nothing but the linker, so listeners from separate invocations share state only through
 * MicLinker.
 */
internal class RoomListenerFactory(private val linker: MicLinker) : () -> MicRoom.MicRoomListener {
    override fun invoke(): MicRoom.MicRoomListener {
        return object : MicRoom.MicRoomListener {
            /**
             * The order is RTC room entry first, then the RTC status listener, then the two
             * MicLinker notifications. No view update happens here.
             */
            override fun onLinkMySelf(micModel: MicRoomSnapshot, user: MikeUserInfo, streamItem: StreamItem, enterRoomParam: EnterRoomParam) {
                MicLinker.getLogProviderOf(linker).i("MicLinker", "onLinkMySelf, user: $user, streamItem: $streamItem")
                RtcProvider.enterRoom(streamItem, enterRoomParam)
                RtcProvider.roomStatusListener.onLinkMySelf(
                    micModel,
                    user,
                    streamItem,
                    enterRoomParam
                )
                MicLinker.callNotifyPrepareLinkMySelfStatic(linker, micModel, user, streamItem)
                MicLinker.callNotifyLinkMySelfStatic(linker, micModel, user, streamItem)
            }

            /**
             * Mirrors onLinkMySelf by leaving the RTC room first. Unlike onUserUnlinked, its
             * UnLinkState uses the data service's model instead of the passed micModel, and it
             * does not stop any rendering.
             */
            override fun onUnlinkMySelf(micModel: MicRoomSnapshot, user: MikeUserInfo, streamItem: StreamItem, enterRoomParam: EnterRoomParam) {
                MicLinker.getLogProviderOf(linker).i("MicLinker", "onUnlinkMySelf, user: $user, streamItem: $streamItem")
                RtcProvider.exitRoom(streamItem, enterRoomParam)
                RtcProvider.roomStatusListener.onUnlinkMySelf(
                    micModel,
                    user,
                    streamItem,
                    enterRoomParam
                )
                MicLinker.getUnionMicViewOf(linker)
                    .updateView(
                        UnionMicView.UnionMicViewState.UnLinkState(
                            user,
                            MicLinker.getDataServiceOf(linker).model,
                            MicLinker.getDataServiceOf(linker).notifyMsg
                        )
                    )
                MicLinker.callNotifyUnLinkMySelfStatic(linker, micModel, user, streamItem)
            }

            /**
             * A failed self-link neither leaves the room nor updates the view. The params and
             * error values are only forwarded as they are.
             */
            override fun onLinkMySelfFailed(micModel: MicRoomSnapshot, targetUser: MikeUserInfo, streamItem: StreamItem, params: EnterRoomParam, errorCode: Int, errorMsg: String) {
                MicLinker.getLogProviderOf(linker).i("MicLinker", "onLinkMySelfFailed, user: $targetUser, streamItem: $streamItem, errorCode: $errorCode, errorMsg: $errorMsg")
                RtcProvider.roomStatusListener.onLinkMySelfFailed(
                    micModel,
                    targetUser,
                    streamItem,
                    params,
                    errorCode,
                    errorMsg
                )
                MicLinker.callNotifyLinkMySelfFailedStatic(linker, micModel, targetUser, streamItem, params, errorCode, errorMsg)
            }

            /**
             * This callback carries only the user and the stream, so the snapshot for the
             * notification comes from MicLinker.getMicModelOf.
             */
            override fun onUserLinking(user: MikeUserInfo, streamItem: StreamItem) {
                MicLinker.getLogProviderOf(linker).i("MicLinker", "onUserLinking, ${user.stUserInfo.stUser.llUid}, ${streamItem.roomUid}")
                RtcProvider.roomStatusListener.onUserLinking(user, streamItem)
                MicLinker.getUnionMicViewOf(linker).updateView(
                    UnionMicView.UnionMicViewState.LinkingState(user, MicLinker.getDataServiceOf(linker).model, MicLinker.getDataServiceOf(linker).notifyMsg))
                MicLinker.callNotifyLinkingStatic(linker, MicLinker.getMicModelOf(linker), user, streamItem)
            }

            override fun onUserLinkSuccess(user: MikeUserInfo, streamItem: StreamItem) {
                RtcProvider.roomStatusListener.onUserLinkSuccess(user, streamItem)
                val micModel = MicLinker.getMicModelOf(linker)
                MicLinker.getUnionMicViewOf(linker)
                    .updateView(
                        UnionMicView.UnionMicViewState.LinkSuccessState(
                            user,
                            MicLinker.getDataServiceOf(linker).model,
                            MicLinker.getDataServiceOf(linker).notifyMsg
                        )
                    )
                // For example, when the user is in the room and the linked user is an
                // anchor-to-anchor user, only the self-success notification fires. Any other user,
                // or any user while not in the room, takes the general success notification.
                if (UnionMicUserProvider.isInRoom && isAnchor2AnchorUser(user)) {
                    MicLinker.callNotifyLinkMySelfSuccessStatic(linker, micModel, user, streamItem)
                } else {
                    MicLinker.callNotifyLinkSuccessStatic(linker, micModel, user, streamItem)
                }
            }

            /**
             * errorMsg stays nullable all the way into the view state and the notification. The
             * view state keeps both error codes.
             */
            override fun onUserLinkFailed(user: MikeUserInfo, streamItem: StreamItem, errorCode: Int, subErrorCode: Int, errorMsg: String?) {
                RtcProvider.roomStatusListener.onUserLinkFailed(user, streamItem, errorCode, subErrorCode, errorMsg)
                MicLinker.getUnionMicViewOf(linker)
                    .updateView(
                        UnionMicView.UnionMicViewState.LinkFailedState(
                            user,
                            errorCode,
                            subErrorCode,
                            errorMsg,
                            MicLinker.getDataServiceOf(linker).model,
                            MicLinker.getDataServiceOf(linker).notifyMsg
                        )
                    )
                val micModel = MicLinker.getMicModelOf(linker)
                MicLinker.callNotifyUserLinkFailedStatic(linker, micModel, user, streamItem, errorCode, subErrorCode, errorMsg)
            }

            /**
             * This is only forwarded to the RTC status listener; the view and the MicLinker
             * notifications are not touched.
             */
            override fun onMicStart(micModel: MicRoomSnapshot) {
                RtcProvider.roomStatusListener.onMicStart(micModel)
            }

            /**
             * Stops rendering the departed stream before posting UnLinkState. Here that state is
             * built from the event's micModel.
             */
            override fun onUserUnlinked(user: MikeUserInfo, streamItem: StreamItem, micModel: MicRoomSnapshot) {
                RtcProvider.roomStatusListener.onUserUnlinked(user, streamItem, micModel)
                MicLinker.getUnionMicViewOf(linker).stopRenderVideoStream(streamItem)
                MicLinker.getUnionMicViewOf(linker).updateView(
                    UnionMicView.UnionMicViewState.UnLinkState(user, micModel, MicLinker.getDataServiceOf(linker).notifyMsg)
                )
                MicLinker.callNotifyUserUnLinkStatic(linker, micModel, user, streamItem)
            }

            /**
             * The RTC status listener and the view receive the same foreground flag.
             */
            override fun onApplicationForeground(isForeground: Boolean) {
                RtcProvider.roomStatusListener.onApplicationForeground(isForeground)
                MicLinker.getUnionMicViewOf(linker).onApplicationForeground(isForeground)
            }

            /**
             * Like onMicStart, this only reaches the RTC status listener.
             */
            override fun onMicEnd(unionMicType: LinkType) {
                RtcProvider.roomStatusListener.onMicEnd(unionMicType)
            }

            /**
             * isFullScreen goes only to the status listener. The view renders every stream in the
             * collection.
             */
            override fun onPullStream(streamItems: Collection<StreamItem>, isFullScreen: Boolean) {
                MicLinker.getLogProviderOf(linker).i("MicLinker", "onPullStream, ${streamItems.size}, $isFullScreen, isPauseRenderOtherAnchor: ${MicLinkDataServices.isMicRunning}")
                RtcProvider.roomStatusListener.onPullStream(streamItems, isFullScreen)
                MicLinker.getUnionMicViewOf(linker).renderVideoStream(streamItems)
            }

            /**
             * The same stream-keyed map reaches the RTC listener, the view's QualityState and the
             * MicLinker notification, together with the current snapshot.
             */
            override fun onQuality(map: Map<StreamItem, RTCQualityStats>) {
                RtcProvider.roomStatusListener.onQuality(map)
                val micModel = MicLinker.getMicModelOf(linker)
                MicLinker.getUnionMicViewOf(linker)
                    .updateView(
                        UnionMicView.UnionMicViewState.QualityState(
                            map,
                            MicLinker.getDataServiceOf(linker).model,
                            MicLinker.getDataServiceOf(linker).notifyMsg
                        )
                    )
                MicLinker.callNotifyOnQualityStatic(linker, micModel, map)
            }

            /**
             * Switches the RTC role before notifying the status listener. info may be null and is
             * passed on without a check.
             */
            override fun onRoleChanged(info: MikeUserInfo?, targetRole: String) {
                RtcProvider.switchRole(info, targetRole)
                RtcProvider.roomStatusListener.onRoleChanged(info, targetRole)
            }
        }
    }
}
