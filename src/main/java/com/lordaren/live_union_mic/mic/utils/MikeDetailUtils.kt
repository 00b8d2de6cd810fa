package com.lordaren.live_union_mic.mic.utils

import com.lordaren.live_union_mic.mic.room.LinkType
import ralvora.MikeBroadcastNotifyMsg
import ralvora.MikeBroadcastUserItem
import ralvora.MikeUserInfo
import ralvora.QueryMikeDetailRsp
import ralvora.emMikeExtraPlayType
import ralvora.emMikeRole
import ralvora.emMikeStatus
import ralvora.emMikeType
import ralvora.emMikeUserStatus
import com.lordaren.live_union_mic.mic.data.BroadcastMicModel

/**
 * The function forms that the mic data classes call, read from the protocol's codes: the extra
 * play type (emMikeExtraPlayType), the mike type (emMikeType) and the mike role (emMikeRole).
 */

fun MikeBroadcastNotifyMsg.toLinkType(): LinkType = unionMicType

/** No extra play runs on the mic. */
fun MikeBroadcastNotifyMsg.isSolo(): Boolean = uPlayType.toInt() == emMikeExtraPlayType._EM_MIKE_PLAY_TYPE_NONE

fun MikeBroadcastNotifyMsg.isPk(): Boolean = uPlayType.toInt() == emMikeExtraPlayType._EM_MIKE_PLAY_TYPE_UNION_PK

/** Two anchors share the mic with no extra play. */
fun MikeBroadcastNotifyMsg.isCoHost(): Boolean =
    uMikeType.toInt() == emMikeType._EM_MIKE_TYPE_ANCHOR_WITH_ANCHOR && isSolo()

fun QueryMikeDetailRsp?.getLinkType(): LinkType = detailUnionMicType()

private val QueryMikeDetailRsp?.extraPlayType: Int
    get() = this?.stDetail?.stExtraPlay?.uPlayType?.toInt() ?: emMikeExtraPlayType._EM_MIKE_PLAY_TYPE_NONE

fun QueryMikeDetailRsp?.isUnionKtv(): Boolean = extraPlayType == emMikeExtraPlayType._EM_MIKE_PLAY_TYPE_UNION_KTV

fun QueryMikeDetailRsp?.isGameDetail(): Boolean = extraPlayType == emMikeExtraPlayType._EM_MIKE_PLAY_TYPE_GAME_PK

/** The user who opened the mic. */
fun MikeUserInfo?.isHost(): Boolean = this != null && stStatus.uMikeRole.toInt() == emMikeRole._EM_MIKE_ROLE_HOST

fun MikeUserInfo.isMySelf(): Boolean = isMySelf

fun MikeUserInfo.getStreamId(): String = streamId

private val QueryMikeDetailRsp?.mikeStatus: Int
    get() = this?.stDetail?.stMikeStatus?.uStatus?.toInt() ?: emMikeStatus._EM_MIKE_STATUS_NONE

/** The mic is running (emMikeStatus going). */
fun QueryMikeDetailRsp?.isLiveMike(): Boolean = mikeStatus == emMikeStatus._EM_MIKE_STATUS_GOING

/** The mic is open and waiting for its users (emMikeStatus waiting). */
fun QueryMikeDetailRsp?.isInteractiveMike(): Boolean = mikeStatus == emMikeStatus._EM_MIKE_STATUS_WAITING

fun QueryMikeDetailRsp?.isGameMic(): Boolean = isGameDetail()

/** A cross-room broadcast whose anchors are connecting. */
val BroadcastMicModel?.isBroadcastActive: Boolean
    get() = isAnchorConnectingModel()

/** A cross-room broadcast that waits for the other anchor. */
val BroadcastMicModel?.isBroadcastWaiting: Boolean
    get() = isWaitingModel()

fun BroadcastMicModel?.isGameBroadcast(): Boolean =
    this?.notifyMsg?.uPlayType?.toInt() == emMikeExtraPlayType._EM_MIKE_PLAY_TYPE_GAME_PK

/** A user who is waiting for or connected to the mic. */
fun MikeUserInfo?.isValidUser(): Boolean {
    val status = this?.stStatus?.uStatus?.toInt() ?: return false
    return status == emMikeUserStatus._EM_MIKE_USER_STATUS_IN_WAITING ||
        status == emMikeUserStatus._EM_MIKE_USER_STATUS_CONNECTING
}

/** A user on the mic as a member (the audience side), not as its host. */
fun MikeUserInfo?.isAudienceMic(): Boolean = this != null && stStatus.uMikeRole.toInt() == emMikeRole._EM_MIKE_ROLE_MEMBER

/** A member (the audience side) on the mic publishes over RTC; so does the host, as an anchor. */
fun isRtcUser(user: MikeUserInfo?): Boolean = user.isAudienceRoleOnMic

fun isAnchorRtcUser(user: MikeUserInfo?): Boolean = user.isAnchorRoleOnMic

/** A user whose live info marks an anchor (emMikeUserType), as in a link between two anchors. */
fun isAnchor2AnchorUser(user: MikeUserInfo): Boolean =
    user.stUserInfo.stLiveInfo.uUserType.toInt() == ralvora.emMikeUserType._EM_MIKE_USER_TYPE_ANCHOR

/** An anonymous user's stream shows the custom (masked) cover instead of the default one. */
fun MikeUserInfo.hasCustomCover(): Boolean = isAnonymousUser

fun MikeBroadcastUserItem.hasCustomCover(): Boolean = isAnonymousItem

/** The detail's mic status (emMikeStatus): waiting for the other side, going, none or over. */
fun QueryMikeDetailRsp?.isAnchorWaiting(): Boolean = mikeStatus == emMikeStatus._EM_MIKE_STATUS_WAITING

fun QueryMikeDetailRsp?.isAnchorConnecting(): Boolean = mikeStatus == emMikeStatus._EM_MIKE_STATUS_GOING

fun QueryMikeDetailRsp?.isNone(): Boolean = mikeStatus == emMikeStatus._EM_MIKE_STATUS_NONE

fun QueryMikeDetailRsp?.isEnd(): Boolean = mikeStatus == emMikeStatus._EM_MIKE_STATUS_OVER

fun QueryMikeDetailRsp?.getHostUser(): MikeUserInfo? = this?.stDetail?.vctUsers?.find { it.isHost() }

/** The user has left the mic (emMikeUserStatus over). */
fun MikeUserInfo?.isEnded(): Boolean = this != null && stStatus.uStatus.toInt() == emMikeUserStatus._EM_MIKE_USER_STATUS_OVER

/*
 * The call forms the anchor link room reads: a user's key in its stream and room maps is the RTC
 * user id, links go to linked users other than the own one, and unlinks to the others that left.
 */
fun MikeUserInfo.userKey(): String = roomUid

fun streamId(user: MikeUserInfo): String = user.streamId

fun MikeUserInfo.shouldLink(): Boolean = shouldLink

fun MikeUserInfo.shouldUnlink(): Boolean = isPendingOther

fun MikeUserInfo.isUnlinkable(): Boolean = isNotMySelf

/** The own user's link: with another anchor (emMikeUserType anchor), or in a game mic. */
fun MikeUserInfo?.isAnchorLinkType(): Boolean = this != null && isAnchor2AnchorUser(this)

fun MikeUserInfo?.isGameLinkType(): Boolean =
    this != null && com.lordaren.live_union_mic.mic.service.MicLinkDataServices.micModel.isGameMic

/*
 * The call forms the audience link room reads: a user's stream items are keyed by the stream id it
 * pushes, ordered by its mic order; the anchor links the others who are connected, the audience
 * every connected user, itself included; a user who left the mic is unlinked.
 */
fun getMicKey(user: MikeUserInfo): String = user.streamId

fun getPushStreamId(user: MikeUserInfo): String = user.streamId

fun getTargetNum(user: MikeUserInfo): Int = user.micOrder()

fun isAnchorLinkCandidate(user: MikeUserInfo): Boolean = user.shouldLink

fun isAudienceLinkCandidate(user: MikeUserInfo): Boolean = user.isLinked

fun isUnlinkCandidate(user: MikeUserInfo): Boolean = user.isStatusFour()

/** A user whose live room is not this room, so its stream comes from a sub room. */
fun isSubRoomUser(user: MikeUserInfo): Boolean =
    user.stUserInfo.stLiveInfo.strRoomId != com.lordaren.live_union_mic.mic.provider.UnionMicUserProvider.roomId

/** The broadcast's link: an anchor with its audience, or two anchors across rooms. */
fun BroadcastMicModel?.isAnchor2Audience(): Boolean = this?.notifyMsg.isAnchor2Audience

fun BroadcastMicModel?.isAnchor2Anchor(): Boolean = this != null && notifyMsg.unionMicType == LinkType.Anchor2Anchor

fun QueryMikeDetailRsp?.toLinkType(): LinkType = getLinkType()
