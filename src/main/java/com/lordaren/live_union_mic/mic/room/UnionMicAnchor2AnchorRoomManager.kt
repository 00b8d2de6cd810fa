/*
 * Manages an anchor-to-anchor union mic: it turns server mic detail snapshots into RTC sub-room
 * enters and exits, and reports each step to registered listeners through the main thread.
 * startMic stores the detail and the current user, then links every user that should be linked.
 * updateMic compares the previous and new detail to link newcomers, retry failed links and unlink
 * leavers, and it falls back to startMic when no detail is stored. The RoomStateListener callbacks
 * update the shared failed-uid set, the stream list and quality polling. endMic and destroy unlink
 * everyone and reset every map.
 */
package com.lordaren.live_union_mic.mic.room

import android.os.Build
import android.util.ArrayMap
import android.util.ArraySet
import mic.contract.MicRoomController
import com.lordaren.live_union_mic.mic.contract.controller.RoomStateListener
import com.lordaren.live_union_mic.mic.data.MicRoomSnapshot
import com.lordaren.live_union_mic.mic.data.Result
import com.lordaren.live_union_mic.mic.provider.LogProvider
import com.lordaren.live_union_mic.mic.provider.UnionMicUserProvider
import com.lordaren.live_union_mic.mic.utils.CoroutinePoller
import com.lordaren.live_union_mic.mic.utils.Fetcher
import com.lordaren.live_union_mic.mic.utils.LogWithSameContentFilter
import com.lordaren.live_union_mic.mic.utils.runOnMainThread
import com.lordaren.live_union_mic.mic.utils.micOrder
import com.lordaren.live_union_mic.mic.utils.userKey
import com.lordaren.live_union_mic.mic.utils.streamId
import com.lordaren.live_union_mic.mic.utils.shouldLink
import com.lordaren.live_union_mic.mic.utils.shouldUnlink
import com.lordaren.live_union_mic.mic.utils.isUnlinkable
import com.lordaren.live_union_mic.mic.utils.linkTypeOf
import com.lordaren.live_union_mic.mic.utils.isAnchorLinkType
import com.lordaren.live_union_mic.mic.utils.isGameLinkType
import ralvora.MikeUserInfo
import ralvora.QueryMikeDetailRsp
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Implements both the mic room API used by callers and the RTC state callbacks. Sub-room enters
 * requested through rtcManager are followed up in onRoomEntered, onEnterFailed and onRoomExited.
 */
class UnionMicAnchor2AnchorRoomManager(private val rtcManager: MicRoomController) : MicRoom, RoomStateListener {

    /**
     * Monitor taken only by the quality poller's fetch while it iterates streamItemMap.
     */
    private val lockObj by lazy { Any() }

    private var myUser: MikeUserInfo? = null

    /**
     * Stream items for the current user and each linking anchor. pullStream hands its values to
     * listeners, and the poller reads quality for each entry key.
     */
    private val streamItemMap: MutableMap<String, StreamItem> by lazy { ConcurrentHashMap() }

    /**
     * Last mic detail accepted by startMic or updateMic. While it is null, updateMic restarts
     * through startMic and onRoomEntered ignores callbacks.
     */
    private var detailRsp: QueryMikeDetailRsp? = null

    /**
     * Sub-room enter parameters, keyed by the target's userKey. unlinkOne only exits a sub-room
     * when it finds an entry here.
     */
    private val enterRoomParamMap by lazy { ConcurrentHashMap<String, EnterRoomParam>() }

    /**
     * Uids whose sub-room enter failed, whose sub-room was exited, or who were unlinked. updateMic
     * re-links a user that is still in the link set when its uid is present here, and
     * onRoomEntered removes the mark. The set is wrapped as synchronized so each add and remove
     * call is done under its lock.
     */
    private val enterRoomFailedMap: MutableSet<String> by lazy {
        @Suppress("MagicNumber")
        Collections.synchronizedSet(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // ArraySet exists only from API 23 (M), so older devices fall back to HashSet;
                // both start with capacity 6.
                ArraySet(6)
            } else {
                HashSet(6)
            }
        )
    }

    /**
     * Job of the running quality poll; endMic cancels it.
     */
    private var qualityJob: Job? = null

    private val logWithFilter by lazy { LogWithSameContentFilter() }

    /**
     * Registered under the CoroutineExceptionHandler key, so uncaught failures in scope's
     * coroutines are logged through LogProvider.
     */
    private val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler)

    /**
     * SupervisorJob keeps one failed child, such as a poll, from cancelling the others. Work
     * starts on Dispatchers.Default.
     */
    private val scope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Default + exceptionHandler)
    }

    /**
     * Changed only inside runOnMainThread while holding the instance monitor. synchronizedNotify
     * holds the same monitor while it iterates the set.
     */
    private val listeners: MutableSet<MicRoom.MicRoomListener> = HashSet()

    /**
     * Snapshot last passed to startMic or updateMic. endMic and unlinkUsers pass it to unlinkOne
     * for the unlinked callback.
     */
    private var micModel: MicRoomSnapshot = MicRoomSnapshot.empty()

    /**
     * Scratch maps for updateMic's diff, keyed by llUid as a string. They hold the old and new
     * detail's users that should be linked or unlinked, and are cleared at the start of each diff
     * and in endMic.
     */
    @Suppress("MagicNumber")
    private val oldShouldLink by lazy { ConcurrentHashMap<String, MikeUserInfo>(6) }

    @Suppress("MagicNumber")
    private val newShouldLink by lazy { ConcurrentHashMap<String, MikeUserInfo>(6) }

    @Suppress("MagicNumber")
    private val oldShouldUnlink by lazy { ConcurrentHashMap<String, MikeUserInfo>(6) }

    @Suppress("MagicNumber")
    private val newShouldUnlink by lazy { ConcurrentHashMap<String, MikeUserInfo>(6) }

    /**
     * Unlinks everyone through endMic, then pushes the now-empty stream list so listeners can drop
     * every stream.
     */
    override fun destroy() {
        LogProvider.info(TAG, "destroyMicRoom")
        endMic(micModel)
        micModel = MicRoomSnapshot.empty()
        logWithFilter.clear()

        pullStream(true)
    }

    override fun addListener(listener: MicRoom.MicRoomListener) {
        runOnMainThread { synchronized(this@UnionMicAnchor2AnchorRoomManager) { listeners.add(listener) } }
    }

    override fun removeListener(listener: MicRoom.MicRoomListener) {
        runOnMainThread { synchronized(this@UnionMicAnchor2AnchorRoomManager) { listeners.remove(listener) } }
    }

    /**
     * Exits every unlinkable user of the stored detail, clears all link state and cancels quality
     * polling. The link type is read before detailRsp is nulled so that onMicEnd still receives
     * it. The callback runs before listeners are notified.
     */
    override fun endMic(model: MicRoomSnapshot, callback: (() -> Unit)?) {
        LogProvider.info(TAG, "endMic, detailRsp = ${detailRsp?.stDetail?.strMikeId}")
        val linkType = linkTypeOf(detailRsp)
        detailRsp?.stDetail?.vctUsers?.forEach {
            if (it.isUnlinkable()) {
                unlinkOne(it, micModel)
            }
        }
        detailRsp = null
        myUser = null
        micModel = MicRoomSnapshot.empty()
        streamItemMap.clear()
        enterRoomFailedMap.clear()
        oldShouldLink.clear()
        oldShouldUnlink.clear()
        newShouldLink.clear()
        newShouldUnlink.clear()
        qualityJob?.cancel()
        callback?.invoke()
        synchronizedNotify { it.onMicEnd(linkType) }
    }

    override val streams: Map<String, StreamItem> get() = streamItemMap

    /**
     * A snapshot without detail is rejected before any state changes. When the mic id differs from
     * the stored one, the old mic's users are unlinked first, so their sub-rooms are exited before
     * new ones are entered.
     */
    override fun startMic(micModel: MicRoomSnapshot) {
        val newDetail = micModel.detail
        if (newDetail == null) {
            LogProvider.error(TAG, "startMic, detailRsp is null")
            return
        }

        LogProvider.info(TAG, "startMic detailRsp:${newDetail.stDetail.strMikeId}")

        detailRsp?.let { oldDetail ->
            if (oldDetail.stDetail?.strMikeId != newDetail.stDetail?.strMikeId) {
                LogProvider.error(TAG, "startMic mic id changed")
                unlinkUsers(oldDetail.stDetail.vctUsers)
            }
        }
        // myUser must be set before two calls. syncAnchorStreamItem returns null without it, and
        // linkOne needs it to pick the target's credentials.
        this@UnionMicAnchor2AnchorRoomManager.detailRsp = newDetail
        this.micModel = micModel
        myUser = micModel.mySelf
        syncAnchorStreamItem(myUser)?.let {
            streamItemMap[it.roomUid] = it
        }
        // For anchor or game link types, the stream list is pushed right away so the own stream is
        // laid out before any sub-room is entered.
        if (myUser.isAnchorLinkType() || myUser.isGameLinkType()) {
            pullStream(true)
        }
        linkUsers(newDetail.stDetail.vctUsers)
        synchronizedNotify { it.onMicStart(micModel) }
        // Applies the current user's bit-rate role from the new snapshot.
        switchRole()
    }

    /**
     * Incremental update for the same mic.
     */
    override fun updateMic(micModel: MicRoomSnapshot) {
        val newDetail = micModel.detail
        if (newDetail == null) {
            LogProvider.error(TAG, "onSameMicInfoUpdate, detailRsp is null")
            return
        }
        logWithFilter.log(
            "onSameMicInfoUpdate",
            "onSameMicInfoUpdate detailRsp:${newDetail.stDetail.strMikeId}"
        )
        detailRsp?.let { oldDetail ->
            val isRoleChanged = this.micModel.mySelf?.stRtcInfo?.strBitRateRole != micModel.mySelf?.stRtcInfo?.strBitRateRole

            this.detailRsp = newDetail
            this.micModel = micModel
            myUser = micModel.mySelf
            syncAnchorStreamItem(myUser)?.let {
                streamItemMap[it.roomUid] = it
            }

            oldShouldUnlink.clear()
            newShouldUnlink.clear()
            oldShouldLink.clear()
            newShouldLink.clear()

            // Sorts each user into the link or unlink map. Users matching neither predicate are
            // left out of the diff.
            oldDetail.stDetail.vctUsers.forEach { mikeUser ->
                if (mikeUser.shouldLink()) {
                    oldShouldLink[mikeUser.stUserInfo.stUser.llUid.toString()] = mikeUser
                } else if (mikeUser.shouldUnlink()) {
                    oldShouldUnlink[mikeUser.stUserInfo.stUser.llUid.toString()] = mikeUser
                }
            }
            newDetail.stDetail.vctUsers.forEach { mikeUser ->
                if (mikeUser.shouldLink()) {
                    newShouldLink[mikeUser.stUserInfo.stUser.llUid.toString()] = mikeUser
                } else if (mikeUser.shouldUnlink()) {
                    newShouldUnlink[mikeUser.stUserInfo.stUser.llUid.toString()] = mikeUser
                }
            }

            // Joins are processed in ascending uMikeNum order. A user in both the old and new link
            // maps is skipped unless its uid is in the failed set, so a failed or exited link is
            // retried. For example, old {A,B}, new {B,C} and failed {B} links B again and C for
            // the first time; this loop does not touch A.
            newShouldLink.entries.sortedWith(MikeNumComparator()).forEach {
                if (oldShouldLink.containsKey(it.key) && !enterRoomFailedMap.contains(it.key)) {
                    LogProvider.info(TAG, "onSameMicInfoUpdate, exist in old link map, ignore ${it.key}")
                    oldShouldLink.remove(it.key)
                } else {
                    LogProvider.info(TAG, "onSameMicInfoUpdate new anchor join, ${it.key}")
                    linkOne(newDetail, it.value)
                }
            }
            // Only users newly in the unlink set are unlinked. A user already in the old unlink
            // map was handled on an earlier update.
            newShouldUnlink.forEach {
                if (oldShouldUnlink.containsKey(it.key)) {
                    LogProvider.info(TAG, "onSameMicInfoUpdate, exist in old unlink map, ignore ${it.key}")
                    oldShouldUnlink.remove(it.key)
                } else {
                    LogProvider.info(TAG, "onSameMicInfoUpdate new anchor leave, ${it.key}")
                    unlinkOne(it.value, micModel)
                }
            }
            if (isRoleChanged) {
                switchRole()
            }
        } ?: run {
            LogProvider.info(TAG, "onSameMicInfoUpdate old is null, seen like data status error, re-call startMic")
            startMic(micModel)
        }
    }

    /**
     * Main-room failures are ignored. For a sub-room, the uid is marked failed so the next
     * updateMic retries it, and the stream list is pushed without requesting a layout.
     */
    override fun onEnterFailed(param: EnterRoomParam, code: Int, subCode: Int, msg: String?) {
        LogProvider.info(TAG, "onEnterFailed, param = $param, code = $code, subCode = $subCode, msg = $msg")
        if (!param.isSubRoom) {
            return
        }

        addEnterRoomFailedItem("${param.trtcRoomParam?.llUid}")
        pullStream(false)

        val user = detailRsp?.stDetail?.vctUsers?.find { mikeUser ->
            mikeUser.stUserInfo.stUser.llUid == param.trtcRoomParam?.llUid
        }
        // Listeners get onUserLinkFailed only when both the user and its stream item are still
        // found.
        if (user != null) {
            val streamId = user.userKey()
            val streamItem = streamItemMap[streamId]
            if (streamItem != null) {
                synchronizedNotify {
                    it.onUserLinkFailed(user, streamItem, code, subCode, msg)
                }
            } else {
                LogProvider.error(TAG, "onEnterFailed, streamItem not found. $streamId")
            }
        } else {
            LogProvider.error(TAG, "onEnterFailed, user is null")
        }
    }

    /**
     * Matches the entered sub-room to a user of the stored detail by llUid. It then applies that
     * user's volume, refreshes the streams, starts quality polling and reports success.
     */
    override fun onRoomEntered(param: EnterRoomParam) {
        LogProvider.info(TAG, "onRoomEntered, param = $param")
        if (!param.isSubRoom) {
            return
        }

        val micInfo = detailRsp ?: return
        val user = micInfo.stDetail.vctUsers.find {
            it.stUserInfo.stUser.llUid == param.trtcRoomParam?.llUid
        }
        if (user != null) {
            val streamId = user.userKey()
            val streamItem = streamItemMap[streamId]
            if (streamItem != null) {
                // Clears the failed mark, so updateMic treats this user as linked.
                removeEnterRoomFailed(streamItem.uid.toString())
                setRemoteVolume(streamItem.roomUid, user.stStatus.uVolume.toInt())
                pullStream(true)
                startPullQuality()
                synchronizedNotify { it.onUserLinkSuccess(user, streamItem) }
            } else {
                LogProvider.error(TAG, "onRoomEntered, streamItem not found. $streamId")
            }
        } else {
            LogProvider.error(TAG, "onRoomEntered, user not found. ${param.trtcRoomParam?.llUid}")
        }
    }

    /**
     * A sub-room exit marks the uid as failed. If the user is still in the link set, the next
     * updateMic links it again.
     */
    override fun onRoomExited(param: EnterRoomParam, errorCode: Int) {
        LogProvider.info(TAG, "onRoomExited, param = $param, errorCode = $errorCode")
        if (!param.isSubRoom) {
            return
        }

        pullStream(true)
        addEnterRoomFailedItem("${param.trtcRoomParam?.llUid}")
    }

    /**
     * Requires a stored detail with a mic id. Users passing shouldLink are linked in ascending
     * micOrder.
     */
    fun linkUsers(userList: List<MikeUserInfo>) {
        LogProvider.info(TAG, "link userList:${userList.size}")
        val micInfo = detailRsp
        val micId = micInfo?.stDetail?.strMikeId
        if (micInfo == null || micId == null) {
            LogProvider.error(TAG, "link: detailRsp.stDetail.strMikeId is null")
            return
        }
        userList.filter { it.shouldLink() }.sortedWith(MicOrderComparator()).forEach {
            LogProvider.info(TAG, "link user:${it.stUserInfo.stUser.llUid}")
            linkOne(micInfo, it)
        }
    }

    /**
     * Builds the sub-room enter request for one target from the target's RTC info and the
     * credentials it holds for the current user. Any missing prerequisite (own user, mic id,
     * target RTC info, room uid, user sig or private map key) adds the target's llUid to the
     * failed set instead of entering. Only a successful enter returns early.
     */
    fun linkOne(detailRsp: QueryMikeDetailRsp, targetUser: MikeUserInfo) {
        LogProvider.info(TAG, "linkOne myUser:${myUser?.stUserInfo?.stUser?.llUid} " +
                "targetUser:${targetUser.stUserInfo.stUser.llUid}" +
                ", targetNum = ${targetUser.micOrder()}")

        val micId: String? = detailRsp.stDetail.strMikeId
        val selfMicInfo = myUser
        val failedItemId = if (selfMicInfo == null) {
            LogProvider.error(TAG, "linkOne: selfMicInfo is null")
            targetUser.stUserInfo.stUser.llUid.toString()
        } else if (micId.isNullOrBlank()) {
            LogProvider.error(TAG, "linkOne: micId is null")
            targetUser.stUserInfo.stUser.llUid.toString()
        } else {
            val targetUid = targetUser.stUserInfo.stUser.llUid
            val visitNum = detailRsp.stDetail.stMikeStatus.uMikeUserCount
            val streamId = streamId(targetUser)
            val targetRtcInfo = targetUser.stRtcInfo
            if (targetRtcInfo == null) {
                LogProvider.error(TAG, "linkOne: targetRtcInfo is null")
                targetUid.toString()
            } else {
                // Key under which the target's mapDstUserInfo stores credentials for this viewer:
                // appId and uid joined by an underscore, so appId 1400 and uid 42 give "1400_42".
                val visitorKey = "${selfMicInfo.stUserInfo.stUser.uAppId}_${selfMicInfo.stUserInfo.stUser.llUid}"
                val targetAppId = targetRtcInfo.uSdkAppId.toString()
                // A room id that is not numeric becomes 0.
                val targetRtcRoomId = targetRtcInfo.strRtcRoomId.toLongOrNull() ?: 0L

                // 获取主播 Rtc 信息及画质等级
                val targetRoomUid = targetRtcInfo.mapDstUserInfo[visitorKey]?.strRtcUserId
                    ?: selfMicInfo.userKey()
                val targetUserSig = targetRtcInfo.mapDstUserInfo[visitorKey]?.strUserSig
                val targetPrivateKey = targetRtcInfo.mapDstUserInfo[visitorKey]?.strPrivateMapKey
                val trtcRoomParam = EnterRoomParam.TRTCRoomParam(
                    micId,
                    targetUid,
                    targetRoomUid,
                    targetUserSig,
                    targetPrivateKey,
                    streamId
                )
                // The bit-rate role is looked up by the mic's current user count, not by the
                // target.
                val targetBitRateRole = detailRsp.stDetail?.stMikeStatus?.mapBitRateRole?.get(visitNum)
                val params = EnterRoomParam(
                    targetRtcRoomId,
                    targetAppId,
                    targetRoomUid,
                    trtcRoomParam,
                    targetBitRateRole,
                    true
                )

                LogProvider.info(
                    TAG, "linkOne: appId = $targetAppId, rtcRoomId = $targetRtcRoomId, " +
                            "roomUid = $targetRoomUid, userSig.isNullOrBlank() = ${targetUserSig.isNullOrBlank()}, " +
                            "privateMapKey.isNullOrBlank() = ${targetPrivateKey.isNullOrBlank()}"
                )
                // All three credentials are needed to enter; any null or blank one marks the
                // target as failed.
                if (params.roomUid.isNullOrBlank() ||
                    params.trtcRoomParam?.userSig.isNullOrBlank() ||
                    params.trtcRoomParam?.privateMapKey.isNullOrBlank()
                ) {
                    LogProvider.error(
                        TAG, "linkOne: $targetUid, params.roomUid.isNullOrBlank() " +
                                "|| params.trtcRoomParam?.userSig.isNullOrBlank() " +
                                "|| params.trtcRoomParam?.privateMapKey.isNullOrBlank()"
                    )
                    targetUid.toString()
                } else {
                    // Parameters are stored under the target's userKey, which unlinkOne later uses
                    // to find and exit this sub-room. Listeners hear onUserLinking now; the
                    // RoomStateListener callbacks report success or failure.
                    rtcManager.enterSubRoom(params)
                    enterRoomParamMap[targetUser.userKey()] = params
                    val targetStreamItem = StreamItem.fromUserInfo(targetUser)
                    streamItemMap[targetStreamItem.roomUid] = targetStreamItem
                    synchronizedNotify { it.onUserLinking(targetUser, targetStreamItem) }
                    pullStream(true)
                    return
                }
            }
        }
        addEnterRoomFailedItem(failedItemId)
    }

    /**
     * Exits each user passing isUnlinkable and passes the stored snapshot along for the unlinked
     * callback.
     */
    fun unlinkUsers(userList: List<MikeUserInfo>) {
        LogProvider.info(TAG, "unlink userList:${userList.size}")
        userList.forEach {
            if (it.isUnlinkable()) {
                LogProvider.info(TAG, "unlink user:${it.stUserInfo.stUser.llUid}")
                unlinkOne(it, micModel)
            }
        }
    }

    /**
     * The stream item is removed first, and without it the call only logs. With it, the stored
     * enter parameters must also exist before the sub-room is exited, the uid is marked failed and
     * listeners get onUserUnlinked.
     */
    fun unlinkOne(targetUser: MikeUserInfo, mikeModel: MicRoomSnapshot) {
        LogProvider.info(TAG, "unlinkOne user:${targetUser.stUserInfo.stUser.llUid}")
        val streamId = targetUser.userKey()
        val streamItem = streamItemMap.remove(streamId)
        if (streamItem == null) {
            LogProvider.error(TAG, "unlinkOne: not in micStreamItemMap, ignore " +
                    "${targetUser.stUserInfo.stUser.llUid}, streamId = $streamId")
        } else {
            val params = enterRoomParamMap.remove(streamId)
            if (params == null) {
                LogProvider.error(TAG, "unlinkOne: enterRoomParam is null")
                return
            }
            rtcManager.exitSubRoom(streamId)
            addEnterRoomFailedItem(targetUser.stUserInfo.stUser.llUid.toString())

            synchronizedNotify { it.onUserUnlinked(targetUser, streamItem, mikeModel) }
        }
    }

    /**
     * Listeners receive the live values view of streamItemMap. requestLayout tells them whether to
     * lay their views out again.
     */
    fun pullStream(requestLayout: Boolean) {
        LogProvider.info(TAG, "pullStream, requestLayout = $requestLayout, streamList size = ${streamItemMap.size}")
        synchronizedNotify { it.onPullStream(streamItemMap.values, requestLayout) }
    }

    fun removeEnterRoomFailed(streamId: String) {
        enterRoomFailedMap.remove(streamId)
    }

    fun setRemoteVolume(roomUid: String, volume: Int) {
        rtcManager.setRemoteAudioVolume(roomUid, volume)
    }

    /**
     * Returns the stream item for the given anchor, with unionMicViewOrder set to the current
     * user's micOrder. It reuses the item stored under the anchor's userKey or builds a new one. A
     * changed order yields a copy, so callers store the result back. Returns null when either user
     * is missing.
     */
    fun syncAnchorStreamItem(anchor: MikeUserInfo?): StreamItem? {
        if (anchor == null) {
            LogProvider.info(TAG, "syncAnchorStreamItem anchor is null")
            return null
        }
        val mySelfInfo = myUser
        return if (mySelfInfo == null) {
            LogProvider.error(TAG, "syncAnchorStreamItem mySelf is null")
            null
        } else {
            val viewOrder = mySelfInfo.micOrder()
            val streamId = anchor.userKey()
            val anchorStream = streamItemMap[streamId] ?: StreamItem.fromUserInfo(anchor)
            if (anchorStream.unionMicViewOrder != viewOrder) {
                LogProvider.info(
                    TAG,
                    "syncAnchorStreamItem anchor order changed, old: ${anchorStream.unionMicViewOrder} + new: $viewOrder"
                )
                anchorStream.copy(unionMicViewOrder = viewOrder)
            } else {
                anchorStream
            }
        }
    }

    /**
     * Starts at most one poll loop at a time. Each result is posted to the main dispatcher and
     * handed to onQuality, with an empty map when a poll has no data.
     */
    fun startPullQuality() {
        LogProvider.info(TAG, "startPullQuality")
        if (qualityPoller.isPolling()) {
            LogProvider.info(TAG, "startPullQuality, is polling, return")
            return
        }
        qualityJob = scope.launch {
            qualityPoller.poll(QUALITY_POLL_INTERVAL).collect {
                scope.launch(Dispatchers.Main) {
                    synchronizedNotify { l ->
                        l.onQuality(it.data ?: emptyMap())
                    }
                }
            }
        }
    }

    /**
     * Defaults to the current user's bit-rate role. A null or blank role notifies no one.
     */
    fun switchRole(targetRole: String? = myUser?.stRtcInfo?.strBitRateRole) {
        LogProvider.info(TAG, "switchRole")
        if (targetRole.isNullOrBlank()) {
            LogProvider.info(TAG, "switchRole targetRole is null, micId ${micModel.detail?.stDetail?.strMikeId}")
            return
        }
        synchronizedNotify { it.onRoleChanged(myUser, targetRole) }
    }

    private fun addEnterRoomFailedItem(uid: String) {
        LogProvider.info(TAG, "addEnterRoomFailedItem, uid = $uid")
        enterRoomFailedMap.add(uid)
    }

    /**
     * Each fetch, under lockObj, collects RTC quality stats per stream item. It skips items whose
     * uid equals UnionMicUserProvider.roomType and items that return no stats.
     */
    private val qualityPoller: CoroutinePoller<ArrayMap<StreamItem, RTCQualityStats>> by lazy { CoroutinePoller(object : Fetcher<ArrayMap<StreamItem, RTCQualityStats>> {
        override fun getName(): String
            = "qualityPoller"

        override suspend fun fetch(): Result<ArrayMap<StreamItem, RTCQualityStats>> {
            val newQuality = ArrayMap<StreamItem, RTCQualityStats>(streamItemMap.size)
            synchronized(lockObj) {
                streamItemMap.forEach {
                    if (it.value.uid != UnionMicUserProvider.roomType) {
                        val quality = rtcManager.getSubRoomQualityStats(it.key)
                        if (quality == null) {
                            LogProvider.error(TAG, "quality is null $it")
                            return@forEach
                        }
                        newQuality[it.value] = quality
                    }
                }
            }
            return Result.success(newQuality)
        }
    }) }

    /**
     * Holds the instance monitor while handing one call per listener to runOnMainThread, so the
     * listener set is not changed mid-iteration.
     */
    private fun synchronizedNotify(block: (MicRoom.MicRoomListener) -> Unit) {
        synchronized(this@UnionMicAnchor2AnchorRoomManager) {
            for (l in listeners) {
                runOnMainThread { block(l) }
            }
        }
    }

    private class ExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogProvider.error(TAG, "exceptionHandler, $context", exception)
        }
    }

    /**
     * Orders join entries by uMikeNum for updateMic.
     */
    private class MikeNumComparator : Comparator<Map.Entry<String, MikeUserInfo>> {
        override fun compare(o1: Map.Entry<String, MikeUserInfo>, o2: Map.Entry<String, MikeUserInfo>): Int {
            return compareValues(o1.value.stStatus.uMikeNum, o2.value.stStatus.uMikeNum)
        }
    }

    /**
     * Orders users by micOrder for linkUsers.
     */
    private class MicOrderComparator : Comparator<MikeUserInfo> {
        override fun compare(o1: MikeUserInfo, o2: MikeUserInfo): Int {
            return compareValues(o1.micOrder(), o2.micOrder())
        }
    }

    companion object {
        private const val TAG = "Anchor2Anchor"

        /**
         * Quality poll interval in milliseconds.
         */
        @Suppress("MagicNumber")
        private const val QUALITY_POLL_INTERVAL = 2000L
    }
}
