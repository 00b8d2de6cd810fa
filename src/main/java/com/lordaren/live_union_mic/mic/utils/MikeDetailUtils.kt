package com.lordaren.live_union_mic.mic.utils

import com.lordaren.live_union_mic.mic.room.LinkType
import ralvora.MikeBroadcastNotifyMsg
import ralvora.MikeUserInfo
import ralvora.QueryMikeDetailRsp
import ralvora.emMikeExtraPlayType
import ralvora.emMikeRole
import ralvora.emMikeType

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
