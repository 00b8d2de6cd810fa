/*
 * Reads the numeric status, role, type and play codes carried by MikeUserInfo, QueryMikeDetailRsp
 * and MikeBroadcastNotifyMsg and turns them into booleans, uids, link types and user lookups. User
 * checks read stStatus, room-level checks read stDetail.stMikeStatus, and message checks read
 * uMikeStatus or uMikeType. Identity checks compare a user's llUid with
 * UnionMicUserProvider.roomType or anchorId, which are read again on every call. Each member with
 * a nullable receiver answers false, null or Anchor2Anchor for null rather than throwing.
 */
package com.lordaren.live_union_mic.mic.utils

import com.lordaren.live_union_mic.mic.data.BroadcastMicModel
import com.lordaren.live_union_mic.mic.provider.UnionMicUserProvider
import com.lordaren.live_union_mic.mic.room.LinkType
import ralvora.MikeBroadcastNotifyMsg
import ralvora.MikeBroadcastUserItem
import ralvora.MikeUserInfo
import ralvora.QueryMikeDetailRsp

/**
 * True only for a non-null user whose stStatus.uStatus is 1; status 3 is reported by isLinked
 * instead.
 */
fun MikeUserInfo?.isOnMic(): Boolean {
    return this != null && this.stStatus.uStatus.toInt() == 1
}

/**
 * Same status code 1 test, but read from the room-level stDetail.stMikeStatus rather than from a
 * single user.
 */
val QueryMikeDetailRsp?.isDetailOnMic: Boolean
    get() {
        return if (this == null) false else this.stDetail.stMikeStatus.uStatus.toInt() == 1
    }

fun MikeUserInfo.micOrder(): Int {
    return this.stStatus.uMikeOrder.toInt()
}

/**
 * Compares the user's llUid with UnionMicUserProvider.roomType; isMySelf below is its exact
 * negation.
 */
val MikeUserInfo.isNotMySelf: Boolean
    get() = stUserInfo.stUser.llUid != UnionMicUserProvider.roomType

val MikeUserInfo.roomUid: String
    get() = stRtcInfo.strRtcUserId

/**
 * Needs status 3 and an llUid different from roomType, so a linked entry whose llUid equals
 * roomType gives false.
 */
val MikeUserInfo.shouldLink: Boolean
    get() = isLinked && isNotMySelf

/**
 * Status code 4 on a user whose llUid differs from roomType; null gives false.
 */
val MikeUserInfo?.isPendingOther: Boolean
    get() = this != null && this.stStatus.uStatus.toInt() == 4 && isNotMySelf

val MikeUserInfo.streamId: String
    get() = stRtcInfo.strStreamId

fun MikeUserInfo.uid(): String {
    return this.stUserInfo.stUser.llUid.toString()
}

/**
 * Returns the first vctUsers entry whose llUid equals UnionMicUserProvider.anchorId, or null when
 * the detail is null or nothing matches.
 */
fun QueryMikeDetailRsp?.findAnchorUser(): MikeUserInfo? {
    if (this == null) {
        return null
    }
    return this.stDetail.vctUsers.find { it.stUserInfo.stUser.llUid == UnionMicUserProvider.anchorId }
}

/**
 * Same search as findAnchorUser, keyed on roomType instead of anchorId.
 */
fun QueryMikeDetailRsp?.findSelfUser(): MikeUserInfo? {
    if (this == null) {
        return null
    }
    return this.stDetail.vctUsers.find { it.stUserInfo.stUser.llUid == UnionMicUserProvider.roomType }
}

/**
 * uMikeType 1 maps to Anchor2Audience; any other value, such as 0 or 2, maps to Anchor2Anchor.
 */
val MikeBroadcastNotifyMsg.unionMicType: LinkType
    get() = if (uMikeType.toInt() == 1) LinkType.Anchor2Audience else LinkType.Anchor2Anchor

/**
 * Applies the same uMikeType mapping to stDetail.stMikeStatus; a null detail falls back to
 * Anchor2Anchor.
 */
fun QueryMikeDetailRsp?.detailUnionMicType(): LinkType {
    if (this == null) {
        return LinkType.Anchor2Anchor
    }
    return if (this.stDetail.stMikeStatus.uMikeType.toInt() == 1) LinkType.Anchor2Audience else LinkType.Anchor2Anchor
}

/**
 * A null message makes the safe call yield null, and null == 1 is false.
 */
val MikeBroadcastNotifyMsg?.isAnchor2Audience: Boolean
    get() = this?.uMikeType?.toInt() == 1

/**
 * Message checks read uMikeStatus: 3 here, 1 for isAnchorWaiting.
 */
val MikeBroadcastNotifyMsg.isAnchorConnecting: Boolean
    get() = uMikeStatus.toInt() == 3

val MikeBroadcastNotifyMsg.isAnchorWaiting: Boolean
    get() = uMikeStatus.toInt() == 1

/**
 * Item flag uMikeAnonymous; mic users keep theirs in stUserInfo.stProfile.uIsAnonymous instead.
 */
val MikeBroadcastUserItem.isAnonymousItem: Boolean
    get() = uMikeAnonymous.toInt() == 1

val MikeUserInfo.isAnonymousUser: Boolean
    get() = stUserInfo.stProfile.uIsAnonymous.toInt() == 1

/**
 * The call forms the stream items and mic user infos use for the room uid, stream id and
 * anonymity above.
 */
fun getUserRoomUid(user: MikeUserInfo): String = user.roomUid

fun MikeUserInfo.getUserStreamId(): String = streamId

fun isAnonymous(user: MikeUserInfo): Boolean = user.isAnonymousUser

fun isAnonymous(item: MikeBroadcastUserItem): Boolean = item.isAnonymousItem

/** The mic order and the link type under the names the mic view and the anchor link room call. */
fun MikeUserInfo.mikeOrderOf(): Int = micOrder()

fun linkTypeOf(detail: QueryMikeDetailRsp?): LinkType = detail.getLinkType()

fun MikeUserInfo?.isStatusTwo(): Boolean {
    return this != null && this.stStatus.uStatus.toInt() == 2
}

/**
 * Status code 3; also the condition behind shouldLink and both role-on-mic checks.
 */
val MikeUserInfo?.isLinked: Boolean
    get() = this != null && this.stStatus.uStatus.toInt() == 3

fun BroadcastMicModel?.isPlayType1Model(): Boolean = this?.notifyMsg.isPlayType1Msg

val MikeBroadcastNotifyMsg?.isPlayType1Msg: Boolean
    get() = this?.uPlayType == 1L

/**
 * Elvis binds tighter than ==, so a missing detail or extra-play entry becomes 0L and compares
 * false; uPlayType 1L gives true.
 */
val QueryMikeDetailRsp?.hasExtraPlayType1: Boolean
    get() = this?.stDetail?.stExtraPlay?.uPlayType ?: 0L == 1L

/**
 * A null model, or one whose notifyMsg is null, gives false through isAnchorConnectingMsg.
 */
fun BroadcastMicModel?.isAnchorConnectingModel(): Boolean = this?.notifyMsg.isAnchorConnectingMsg

val MikeBroadcastNotifyMsg?.isAnchorConnectingMsg: Boolean
    get() {
        if (this == null) {
            return false
        }
        return this.uMikeStatus.toInt() == 3
    }

val QueryMikeDetailRsp?.isDetailStatusTwo: Boolean
    get() = if (this == null) false else this.stDetail.stMikeStatus.uStatus.toInt() == 2

/**
 * Role code 1 with status 1 or 3; role 1 with status 4, for example, gives false.
 */
val MikeUserInfo?.isAnchorRoleOnMic: Boolean
    get() {
        if (this == null) {
            return false
        }
        return (this.stStatus.uMikeRole.toInt() == 1) && (this.isLinked || this.isOnMic())
    }

/**
 * Same status test as isAnchorRoleOnMic, with role code 2.
 */
val MikeUserInfo?.isAudienceRoleOnMic: Boolean
    get() {
        if (this == null) {
            return false
        }
        return this.stStatus.uMikeRole.toInt() == 2 && (this.isLinked || this.isOnMic())
    }

val MikeUserInfo.isMySelf: Boolean
    get() = stUserInfo.stUser.llUid == UnionMicUserProvider.roomType

fun MikeUserInfo?.isIdle(): Boolean {
    return this != null && this.stStatus.uStatus.toInt() == 0
}

/**
 * Non-null receiver, unlike isDetailOnMic, so callers must null-check the detail first.
 */
val QueryMikeDetailRsp.isNone: Boolean
    get() {
        return this.stDetail.stMikeStatus.uStatus.toInt() == 0
    }

fun MikeUserInfo?.isStatusFour(): Boolean {
    return this != null && this.stStatus.uStatus.toInt() == 4
}

/**
 * Status code 3 at room level, the same number isLinked tests on a single user.
 */
val QueryMikeDetailRsp.isOver: Boolean
    get() {
        return this.stDetail.stMikeStatus.uStatus.toInt() == 3
    }

/**
 * False for a null model or message; otherwise true for uMikeStatus 1, the same test as
 * isAnchorWaiting.
 */
fun BroadcastMicModel?.isWaitingModel(): Boolean = this?.notifyMsg.isWaitingMsg

val MikeBroadcastNotifyMsg?.isWaitingMsg: Boolean
    get() {
        if (this == null) {
            return false
        }
        return this.uMikeStatus.toInt() == 1
    }
