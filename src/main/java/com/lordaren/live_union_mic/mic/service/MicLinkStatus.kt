package com.lordaren.live_union_mic.mic.service

import com.lordaren.live_union_mic.mic.UnionMicConfig
import com.lordaren.live_union_mic.mic.data.BroadcastMicModel
import com.lordaren.live_union_mic.mic.data.MicRoomSnapshot
import ralvora.MikeUserInfo
import ralvora.QueryMikeDetailRsp

/**
 * 连麦状态数据获取
 */
interface MicLinkStatus {

    /**
     * 主播和观众连麦中
     */
    val isAudienceOnMic: Boolean

    /**
     * 连麦场次ID
     */
    val mikeId: String

    /**
     * 连麦状态首包信息
     */
    val mikeDetail: QueryMikeDetailRsp?

    /**
     * 连麦邀请数量
     */
    val inviteCount: Int

    /**
     * 主播和主播连麦中
     */
    val isAnchor2Anchor: Boolean

    /**
     * 是否关播推流中
     */
    val isPlayingLive: Boolean

    /**
     * 主播拉流首包数据
     */
    val broadcastMicModel: BroadcastMicModel?

    /**
     * 连麦动态配置
     */
    val config: UnionMicConfig

    /**
     * 连麦的推流方式
     */
    val playType: Int

    /**
     * 连麦状态下是否可以切换麦型（自研连麦）
     */
    fun canSwitchMic(): Boolean

    /**
     * 是否申请中（申请连麦状态）
     */
    val isWaitingOnMic: Boolean

    /**
     * 等待连麦顺位ID
     */
    val waitingMicId: String

    /**
     * 连麦邀请数量
     */
    val inviteMikeCount: Int

    /**
     * 当前主播首包信息
     */
    val micUserInfo: MikeUserInfo?

    /**
     * 是否有待处理的连麦邀请
     */
    fun hasPendingInvite(): Boolean

    /**
     * 主播和观众连麦中
     */
    val isAnchor2Audience: Boolean

    /**
     * 是否申请中（上麦中）
     */
    val isMicStateWaiting: Boolean

    /**
     * 连麦信息
     */
    val micModel: MicRoomSnapshot

    /**
     * 当前连麦人数
     */
    val micUserCount: Int

    /** The mic snapshot and the broadcast, under the names the room listener reads. */
    val model: MicRoomSnapshot get() = micModel

    val notifyMsg: BroadcastMicModel? get() = broadcastMicModel

    /** The mic's id, play type and link kind, sent with a reported exception. */
    fun reportInfo(): String =
        "mikeId=$mikeId, playType=$playType, anchor2Anchor=$isAnchor2Anchor, anchor2Audience=$isAnchor2Audience"
}
