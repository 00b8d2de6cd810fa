/*
 * Keeps the process-wide link-mic state in one singleton. Event handlers such as onMicStarted,
 * updateMicDetail, updateBroadcastMic and the invite callbacks write into micModel,
 * broadcastMicModel, micRoomType, the two invite maps and the string-valued statusMap. The
 * MicLinkStatus getters work out their answers from those fields each time they are read.
 * statusMap holds the latest action (InviteMe, Started, End and others) along with the mic id, the
 * invite total, the face URL and the host flag. onMicEnd clears the session state, while
 * resetConfigs separately restores the config and switch-option defaults.
 */
package com.lordaren.live_union_mic.mic.service

import android.util.ArrayMap
import com.lordaren.live_union_mic.mic.UnionMicConfig
import com.lordaren.live_union_mic.mic.data.BroadcastMicModel
import com.lordaren.live_union_mic.mic.data.MicRoomSnapshot
import com.lordaren.live_union_mic.mic.data.MicSwitchConfig
import com.lordaren.live_union_mic.mic.provider.LogProvider
import com.lordaren.live_union_mic.mic.provider.UnionMicUserProvider
import com.lordaren.live_union_mic.mic.room.LinkType
import com.lordaren.live_union_mic.mic.utils.LogWithSameContentFilter
import com.lordaren.live_union_mic.mic.utils.isAudienceMic
import com.lordaren.live_union_mic.mic.utils.isBroadcastActive
import com.lordaren.live_union_mic.mic.utils.isBroadcastWaiting
import com.lordaren.live_union_mic.mic.utils.isGameBroadcast
import com.lordaren.live_union_mic.mic.utils.isGameMic
import com.lordaren.live_union_mic.mic.utils.isInteractiveMike
import com.lordaren.live_union_mic.mic.utils.isLiveMike
import com.lordaren.live_union_mic.mic.utils.isMySelf
import com.lordaren.live_union_mic.mic.utils.isPk
import com.lordaren.live_union_mic.mic.utils.isSolo
import com.lordaren.live_union_mic.mic.utils.isValidUser
import com.lordaren.live_union_mic.mic.utils.toLinkType
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import ralvora.MikeBroadcastNotifyMsg
import ralvora.MikeDetail
import ralvora.MikeUserInfo
import ralvora.QueryMikeDetailRsp
import ralvora.QueryPendingMikeRsp

/**
 * 连麦信息业务相关
 */
object MicLinkDataServices : MicLinkStatus {
    private const val TAG_LOG = "MicLinkDataServices"

    /**
     * Written only through setImWaiting; isMicStateWaiting and isWaitingOnMic read it.
     */
    private var isImWaiting = false // 是否在等待连麦中
    private var isImNoAnswer = false  // 是否无应答中
    /**
     * Holds a count for each link type. After any change, statusMap["iMicInNumber"] is rewritten
     * as the sum of its values: Anchor2Audience 2 plus Anchor2Anchor 1 gives "3".
     */
    private val inviteCountMap = ArrayMap<LinkType, Int>(2) // 记录当前各个麦位邀请数量。用于统计总邀请数量
    /**
     * Holds the last pending-invite responses for each type, as stored by updateInviteDetail;
     * inviteMikeList flattens them, and a null entry adds nothing.
     */
    private val inviteDetailMap = ArrayMap<LinkType, QueryPendingMikeRsp?>(2)
    /**
     * Set to true in onMicStarted and to false in onMicEnd; updateMicDetail does not change it.
     */
    private val micRunning = AtomicBoolean(false)
    private var mikeSwitchOption = MicSwitchConfig.getDefault()
    /**
     * Assigned by onMicStarted, by updateBroadcastMic for solo or PK, and by updateMicDetail for
     * live or interactive mics. isAnchor2Anchor and isAnchor2Audience also require isOnMic.
     */
    private var micRoomType: LinkType? = null // 当前正在进行的连麦类型(空，则没有连麦)
    private var micConfig: UnionMicConfig = UnionMicConfig.DEFAULT
    /**
     * Empty until setWaitingMicId stores an id.
     */
    private var waitingId: String = ""

    /**
     * 连麦状态数据接口
     */
    val statusMap by lazy {
        // Concurrent map of string keys to string values, read by mikeId and inviteCount and
        // written by every event handler below.
        ConcurrentHashMap<String, String>()
    }

    /**
     * 用于处理一样连麦日志日志事件
     */
    val logWithFilter by lazy {
        LogWithSameContentFilter()
    }

    /**
     * 获取连麦动态配置信息
     */
    override val config: UnionMicConfig
        get() = micConfig

    /**
     * 获取连麦的所有邀请信息，包含 主播和主播，主播和用户
     */
    val inviteMikeList: List<MikeDetail>
        get() = inviteDetailMap.values.map { it?.vctMikeList.orEmpty() }.flatten().toList()

    /**
     * 当前正在连麦中
     */
    val isOnMic: Boolean
        get() = currentMikeDetail.isLiveMike() || // 活动连麦
            currentMikeDetail.isInteractiveMike() ||  // 自研连麦
            broadcastMicModel.isBroadcastActive || //跨房连麦
            broadcastMicModel.isBroadcastWaiting

    /**
     * 当前是否连麦中（如果连麦没有正常结束，也需要清理此标识位）
     */
    val isMicRunning: Boolean
        get() = micRunning.get()

    /**
     * 主播和观众连麦中
     */
    override val isAnchor2Audience: Boolean
        get() = isOnMic && micRoomType == LinkType.Anchor2Audience

    /**
     * 主播和主播连麦中
     */
    override val isAnchor2Anchor: Boolean
        get() = isOnMic && micRoomType == LinkType.Anchor2Anchor

    /**
     * 是否在房间内观看跨房连麦
     */
    val isAudienceWatchingMic: Boolean
        get() {
            // True only when a mic is active, a broadcast model is present and the user is in the
            // room; every call logs its result.
            val ret = isOnMic && broadcastMicModel != null && UnionMicUserProvider.isInRoom
            LogProvider.debug(TAG_LOG, "isAudienceWatchingMic() -> $ret")
            return ret
        }

    /**
     * 主播和观众连麦中
     */
    override val isAudienceOnMic: Boolean
        get() {
            // In an anchor-to-anchor link watched from inside the room this is false whatever the
            // detail says. Otherwise it needs a live or interactive mic and a valid own mic-seat
            // entry.
            val alreadyBeenUnionMic: Boolean = if (micRoomType == LinkType.Anchor2Anchor && UnionMicUserProvider.isInRoom) {
                false
            } else {
                (currentMikeDetail.isInteractiveMike() || currentMikeDetail.isLiveMike()) && currentUserInfo.isValidUser()
            }
            return alreadyBeenUnionMic
        }

    /**
     * 连麦场次ID
     */
    override val mikeId: String
        get() {
            // Returns an empty string when the key is absent, for example after onMicEnd or
            // clearInviteState has dropped it.
            return statusMap["strMikeId"].orEmpty()
        }

    /**
     * 连麦状态首包信息
     */
    override val mikeDetail: QueryMikeDetailRsp?
        get() {
            return currentMikeDetail
        }

    /**
     * 连麦邀请数量
     */
    override val inviteCount: Int
        get() {
            // The count is stored as text, so a missing key gives 0, "3" gives 3 and a non-numeric
            // value gives 0.
            val count = statusMap["iMicInNumber"]
            if (count != null) {
                return count.toIntOrNull() ?: 0
            }
            return 0
        }

    /**
     * 是否关播推流中
     */
    override val isPlayingLive: Boolean
        get() = playType == 3

    /**
     * True for a game mic detail, for a game broadcast, or when either source carries the
     * uInteractiveGame flag, which isInteractiveGame checks.
     */
    override fun canSwitchMic(): Boolean {
        return currentMikeDetail.isGameMic() || broadcastMicModel.isGameBroadcast() || isInteractiveGame(
            currentMikeDetail,
            broadcastMicModel?.notifyMsg
        )
    }

    /**
     * Volatile so that a write from one thread is seen by readers on another. The setter is
     * private: updateBroadcastMic assigns it and onMicEnd nulls it.
     */
    @Volatile
    override var broadcastMicModel: BroadcastMicModel? = null
        private set

    /**
     * 连麦的推流方式
     */
    override val playType: Int
        get() = if (isAudienceOnMic) {
            // An audience member on the mic reads the play type from the mic detail, and everyone
            // else reads it from the broadcast model; 0 is used when either is missing.
            // isPlayingLive compares this value with 3.
            currentMikeDetail?.stDetail?.stExtraPlay?.uPlayType?.toInt() ?: 0
        } else {
            broadcastMicModel?.playType ?: 0
        }

    /**
     * 是否申请中（上麦中）
     */
    override val isMicStateWaiting: Boolean
        get() = (currentMikeDetail.isInteractiveMike() || currentMikeDetail.isLiveMike()) && currentUserInfo.isAudienceMic() || isImWaiting

    /**
     * True while a request is pending or while the no-answer flag is set.
     */
    override val isWaitingOnMic: Boolean
        get() = isImWaiting || isImNoAnswer

    /**
     * 等待连麦顺位ID
     */
    override val waitingMicId: String
        get() = waitingId

    /**
     * Read from the mic detail's status, unlike inviteCount, which parses the total kept in
     * statusMap.
     */
    override val inviteMikeCount: Int
        get() = currentMikeDetail?.stDetail?.stMikeStatus?.uMikeInviteCount?.toInt() ?: 0

    /**
     * 当前主播首包信息
     */
    override val micUserInfo: MikeUserInfo?
        get() = micModel.host

    /**
     * 是否有待处理的连麦邀请
     */
    override fun hasPendingInvite(): Boolean {
        // An audience member already on the mic never sees a pending invite. For anyone else it
        // depends on the statusMap invite total.
        if (MicLinkDataServices.isAudienceOnMic) {
            return false
        }
        // 用户在麦上不允许观众接受邀请连麦，主播之间允许。
        return MicLinkDataServices.inviteCount > 0
    }

    /**
     * 当前主播首包信息
     */
    @Volatile
    override var micModel: MicRoomSnapshot = MicRoomSnapshot.empty()
        /**
         * Replaced by onMicStarted and updateMicDetail, and reset to an empty snapshot by
         * onMicEnd.
         */
        private set

    /**
     * 当前连麦人数
     */
    override val micUserCount: Int
        get() {
            // Anchors read the user count from the mic detail. Others use that same count when on
            // the mic, otherwise the size of the broadcast user list; a broadcast listing 2 users
            // gives 2.
            if (UnionMicUserProvider.isAnchor) {
                return currentMikeDetail?.stDetail?.stMikeStatus?.uMikeUserCount?.toInt() ?: 0
            }
            val micUserList = if (isAudienceOnMic) {
                mikeDetail?.stDetail?.stMikeStatus?.uMikeUserCount
            } else broadcastMicModel?.notifyMsg?.vctUser?.size
            return micUserList?.toInt() ?: 0
        }

    /**
     * 清理相关联数据
     */
    fun onMicEnd() {
        LogProvider.info(TAG_LOG, "onMicEnd")
        statusMap.clear()
        inviteCountMap.clear()
        inviteDetailMap.clear()
        // Written after the clear so that readers see End rather than a missing action.
        statusMap["action"] = "End"
        micModel = MicRoomSnapshot.empty()
        broadcastMicModel = null
        micRunning.set(false)
        logWithFilter.clear3()
        mikeSwitchOption = MicSwitchConfig.getDefault()
    }

    /**
     * Touches only the configuration; session state such as micModel and the invite counts stays.
     */
    fun resetConfigs() {
        micConfig = UnionMicConfig.DEFAULT
        mikeSwitchOption = MicSwitchConfig.getDefault()
    }

    /**
     * 收到连麦邀请
     * @param mikeId: 连麦场次ID
     * @param faceUrl: 头像URL
     * @param inviteCount 邀请次数
     * @param timeout 超时时间
     * @param updateAction 是否更新收到邀请状态
     * @param micType 邀请连麦类型
     */
    fun onMicInviteMe(mikeId: String, faceUrl: String, inviteCount: Int, timeout: Long, updateAction: Boolean, micType: Long) {
        LogProvider.info(
            TAG_LOG,
            "onMicInviteMe mikeId:$mikeId faceUrl:$faceUrl inviteCount:$inviteCount timeout:$timeout, updateAction:$updateAction"
        )
        // With updateAction false, the previous action stays while the mic id, the counts and the
        // face URL are still updated.
        if (updateAction) {
            statusMap["action"] = "InviteMe"
        }
        statusMap["strMikeId"] = mikeId
        // A micType of 1 maps to Anchor2Audience and any other value maps to Anchor2Anchor.
        val type = if (micType == 1L) {
            LinkType.Anchor2Audience
        } else {
            LinkType.Anchor2Anchor
        }
        // Replaces the count for this type instead of adding to it. If Anchor2Anchor already holds
        // 1 and this call brings 2 for Anchor2Audience, the total becomes "3".
        inviteCountMap[type] = inviteCount
        statusMap["iMicInNumber"] = inviteCountMap.values.sum().toString()
        statusMap["inviteMicType"] = micType.toString()
        statusMap["strFaceUrl"] = faceUrl
        // A timeout of zero or less leaves any earlier timeout entry in place.
        if (timeout > 0) {
            statusMap["timeout"] = timeout.toString()
        }
    }

    /**
     * 邀请人取消邀请
     */
    fun onMicInviteMeBeenCancel(mikeId: String, micType: Long) {
        LogProvider.info(TAG_LOG, "onMicInviteMeBeenCancel $mikeId micType = $micType")
        statusMap["action"] = "InviteMeBeenCancel"
        val type = if (micType == 1L) {
            LinkType.Anchor2Audience
        } else {
            LinkType.Anchor2Anchor
        }
        // A missing entry counts as 0, and the result is clamped at 0. A count of 2 becomes 1, and
        // a count of 0 stays 0 instead of going to -1.
        val count = inviteCountMap[type]?.minus(1) ?: 0
        inviteCountMap[type] = count.coerceAtLeast(0)
        statusMap["iMicInNumber"] = inviteCountMap.values.sum().toString()
        // The face URL and the invite type are dropped, but strMikeId is kept.
        statusMap.remove("strFaceUrl")
        statusMap.remove("inviteMicType")
    }

    /**
     * 邀请连麦超时
     */
    fun onMicInviteMeTimeout(micId: String, micType: Long) {
        val type = if (micType == 1L) {
            LinkType.Anchor2Audience
        } else {
            LinkType.Anchor2Anchor
        }
        LogProvider.info(TAG_LOG, "onMicInviteMeTimeout $micId")
        // Lowers the count the same way as a cancel, but unlike a cancel it keeps strFaceUrl.
        inviteCountMap.let {
            val count = it[type]?.minus(1) ?: 0
            it[type] = count.coerceAtLeast(0)
            statusMap["iMicInNumber"] = it.values.sum().toString()
        }
        statusMap["action"] = "InviteMeTimeout"
        statusMap.remove("inviteMicType")
    }

    /**
     * 连麦开始，更新连麦信息
     */
    fun onMicStarted(micModel: MicRoomSnapshot, broadcastMicModel: BroadcastMicModel?) {
        // With no detail, the method logs and returns before changing anything, so micRunning and
        // the earlier snapshot remain.
        val detail = micModel.detail ?: let {
            LogProvider.error(TAG_LOG, "onMicStarted() -> micModel.detail is null")
            return
        }
        LogProvider.info(TAG_LOG, "onMicStarted mic id: ${detail.stDetail.strMikeId}, status ${detail.stDetail.stMikeStatus.uStatus}")
        this.micModel = micModel
        micRunning.set(true)
        statusMap["action"] = "Started"
        val mikeId = detail.stDetail.strMikeId
        statusMap["strMikeId"] = mikeId
        micRoomType = micModel.room
        // Runs after strMikeId is set; it may overwrite the face URL and sets isHost.
        micModel.host?.let {
            updateMicUser(it)
        }
        // Applied last, so the broadcast's action, mic id and isHost override the values written
        // above. A broadcast that is neither solo nor PK turns the action back to End.
        broadcastMicModel?.let {
            updateBroadcastMic(it)
        }
    }

    /**
     * 清除与主播连麦信息
     */
    fun resetAnchor2AnchorInviteStatus() {
        LogProvider.info(TAG_LOG, "onResetAnchor2AnchorInviteStatus")
        // Zeroes only this type and recomputes the total, so Anchor2Audience invites still count.
        inviteCountMap[LinkType.Anchor2Anchor] = 0
        statusMap["iMicInNumber"] = inviteCountMap.values.sum().toString()
    }

    /**
     * 清除与用户连麦信息
     */
    fun resetAnchor2AudienceInviteStatus() {
        LogProvider.info(TAG_LOG, "onResetAnchor2AudienceInviteStatus")
        inviteCountMap[LinkType.Anchor2Audience] = 0
        statusMap["iMicInNumber"] = inviteCountMap.values.sum().toString()
    }

    /**
     * 清理邀请连麦态
     */
    fun clearInviteState() {
        LogProvider.info(TAG_LOG, "onMicInviteMeTimeout $statusMap")
        // Both invite maps are emptied, and removing iMicInNumber makes inviteCount read 0.
        inviteCountMap.clear()
        inviteDetailMap.clear()
        // Only a pure invite state is turned into End and loses its mic id; a Started action and
        // its id are left as they are.
        if (statusMap["action"] == "InviteMe") {
            statusMap["action"] = "End"
            statusMap.remove("strMikeId")
        }
        statusMap.remove("iMicInNumber")
        statusMap.remove("strFaceUrl")
    }

    fun saveMicSwitchConfig(mapMikeSwitchOption: MicSwitchConfig): Boolean {
        LogProvider.debug(TAG_LOG, "saveMicSwitchConfig mapMikeSwitchOption:$mapMikeSwitchOption")
        // Compares the two configs with != and stores the new one in both cases; the result tells
        // the caller whether the option changed.
        val isChange = mapMikeSwitchOption != mikeSwitchOption
        mikeSwitchOption = mapMikeSwitchOption
        return isChange
    }

    /**
     * 获取连麦首包信息
     */
    val currentMikeDetail: QueryMikeDetailRsp?
        get() = micModel.detail

    /**
     * 自己的麦位信息
     */
    val currentUserInfo: MikeUserInfo?
        get() = micModel.mySelf

    /**
     * 设置连麦动态配置信息
     */
    fun setConfig(config: UnionMicConfig) {
        micConfig = config
    }

    /**
     * 是否无应答中
     */
    fun setImNoAnswer(isRequesting: Boolean) {
        LogProvider.info(TAG_LOG, "setIsImNoAnswerOnUnionMic isRequesting:$isRequesting")
        isImNoAnswer = isRequesting
    }

    /**
     * 是否申请中（申请连麦状态）
     */
    fun setImWaiting(isRequesting: Boolean) {
        LogProvider.info(TAG_LOG, "setIsImWaitingOnUnionMic isWaiting:$isRequesting")
        isImWaiting = isRequesting
    }

    /**
     * 设置顺位ID
     */
    fun setWaitingMicId(micId: String) {
        LogProvider.info(TAG_LOG, "setWaitingMicId micId:$micId")
        waitingId = micId
    }

    /**
     * 更新主播连麦麦位信息
     */
    fun updateMicUser(userInfo: MikeUserInfo) {
        // While the user is on the mic with pending invites, the inviter's face URL stays. Any
        // other user, or no invites, overwrites it with this user's face.
        val inviteNumber = statusMap["iMicInNumber"]?.toIntOrNull() ?: 0
        // 自己在麦上且有待处理的邀请时，不覆盖邀请头像
        if (!userInfo.isMySelf() || inviteNumber <= 0) {
            statusMap["strFaceUrl"] = userInfo.stUserInfo?.stProfile?.strFaceUrl.orEmpty()
        }
        // "1" when this mic user's uid matches the current user, "0" otherwise.
        val isHost = if (userInfo.stUserInfo?.stUser?.llUid == UnionMicUserProvider.currentUid) "1" else "0"
        statusMap["isHost"] = isHost
    }

    /**
     * 更新邀请信息
     */
    fun updateInviteDetail(anchor2AnchorRsp: QueryPendingMikeRsp?, anchor2AudienceRsp: QueryPendingMikeRsp?) {
        LogProvider.info(
            TAG_LOG,
            "updateInviteDetail anchor2Anchor ${anchor2AnchorRsp?.uTotalSize}, anchor2AudienceRsp :${anchor2AudienceRsp?.uTotalSize}"
        )
        // Both types are overwritten, and a null response clears that type's entry from
        // inviteMikeList.
        inviteDetailMap[LinkType.Anchor2Anchor] = anchor2AnchorRsp
        inviteDetailMap[LinkType.Anchor2Audience] = anchor2AudienceRsp
    }

    /**
     * 更新主播邀请信息
     */
    fun updateBroadcastMic(broadcastMicModel: BroadcastMicModel) {
        // The model is stored whatever kind of notification it carries; only the statusMap updates
        // depend on the kind.
        this.broadcastMicModel = broadcastMicModel
        val notifyMsg = broadcastMicModel.notifyMsg
        // Solo or PK marks the mic as Started with isHost "0" and takes the room type from the
        // notification; any other message sets the action to End.
        if (notifyMsg.isSolo() || notifyMsg.isPk()) {
            statusMap["action"] = "Started"
            statusMap["strMikeId"] = notifyMsg?.strMikeId ?: ""
            statusMap["isHost"] = "0"
            micRoomType = notifyMsg.toLinkType()
        } else {
            statusMap["action"] = "End"
        }
    }

    /**
     * 更新连麦信息
     */
    fun updateMicDetail(mikeDetailRsp: QueryMikeDetailRsp) {
        // The snapshot is replaced unconditionally, while statusMap, the counts and the room type
        // change only for a live or interactive mic.
        micModel = MicRoomSnapshot.fromDetail(mikeDetailRsp)
        if (mikeDetailRsp.isLiveMike() || mikeDetailRsp.isInteractiveMike()) {
            statusMap["action"] = "Started"
            val mikeId = mikeDetailRsp.stDetail?.strMikeId ?: ""
            statusMap["strMikeId"] = mikeId
            // Only a host publishes the detail's invite count; everyone else gets "0".
            statusMap["iMicInNumber"] = if (micModel.isMySelfHost) {
                mikeDetailRsp.stDetail.stMikeStatus.uMikeInviteCount.toString()
            } else {
                "0"
            }
            runCatching {
                // Per-type counts are emptied, so the next invite callback rebuilds the total from
                // zero instead of adding to stale counts.
                inviteCountMap.clear()
            }
            micModel.host?.let {
                updateMicUser(it)
            }
            micRoomType = micModel.room
        }
    }

    private fun isInteractiveGame(uniMicDetail: QueryMikeDetailRsp?, notifyMsg: MikeBroadcastNotifyMsg?): Boolean {
        // Either source having uInteractiveGame equal to "1" is enough; null inputs count as
        // false.
        return uniMicDetail?.stDetail?.stExtraPlay?.mapExt?.get("uInteractiveGame") == "1"
            || notifyMsg?.mapExt?.get("uInteractiveGame") == "1"
    }
}
