/*
 * Keeps a map of stream items in step with successive mic-detail snapshots and tells registered
 * listeners whom to link, unlink, pull, re-volume and re-role. startMic stores the snapshot, adds
 * or updates the anchor's stream item and links every candidate user. updateMic sorts the old and
 * new user lists into link and unlink maps and acts only on the differences, then re-applies
 * volumes from the anchor's volume map. RTC callbacks either mark a user as linked or add the
 * user's uid to a failed set, which makes the next updateMic link that user again. endMic unlinks
 * what is left and resets all state; updateMic falls back to startMic when no detail is stored.
 */
package com.lordaren.live_union_mic.mic.room

import android.os.Build
import android.util.ArraySet
import com.lordaren.live_union_mic.mic.contract.controller.RoomStateListener
import com.lordaren.live_union_mic.mic.data.MicRoomSnapshot
import com.lordaren.live_union_mic.mic.provider.LogProvider
import com.lordaren.live_union_mic.mic.provider.UnionMicUserProvider
import com.lordaren.live_union_mic.mic.utils.LogWithSameContentFilter
import com.lordaren.live_union_mic.mic.utils.getLinkType
import com.lordaren.live_union_mic.mic.utils.getMicKey
import com.lordaren.live_union_mic.mic.utils.getPushStreamId
import com.lordaren.live_union_mic.mic.utils.getTargetNum
import com.lordaren.live_union_mic.mic.utils.isAnchorLinkCandidate
import com.lordaren.live_union_mic.mic.utils.isAudienceLinkCandidate
import com.lordaren.live_union_mic.mic.utils.isMySelf
import com.lordaren.live_union_mic.mic.utils.isSubRoomUser
import com.lordaren.live_union_mic.mic.utils.isUnlinkCandidate
import com.lordaren.live_union_mic.mic.utils.runOnMainThread
import ralvora.MikeUserInfo
import ralvora.QueryMikeDetailRsp
import mic.contract.MicRoomController
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * rtcManager is used only by setStreamVolume; all other effects reach the outside through listener
 * callbacks.
 */
class UnionMicAnchor2AudienceRoomManager(
    private val rtcManager: MicRoomController,
) : MicRoom, RoomStateListener {

    companion object {
        private const val TAG = "UnionMicAnchor2AudienceRoomManager"
    }

    /**
     * Last accepted detail response; null means no mic is active, and updateMic treats null as a
     * cue to run startMic instead of comparing. It is public and writable, so outside writes
     * change what the next comparison uses as "old".
     */
    var mikeDetailRsp: QueryMikeDetailRsp? = null

    /**
     * Last snapshot accepted by startMic or updateMic; it is handed to listener callbacks and
     * reset to an empty snapshot by endMic.
     */
    private var micModel = MicRoomSnapshot.empty()

    private val itemMapIteratorObj by lazy { Any() }

    /**
     * key为streamId。
     */
    private val micStreamItemMap: ConcurrentHashMap<String, StreamItem> by lazy {
        // Entries are added by linkOne and updateStreamItem under the item's streamId and removed
        // by unlinkOne. Lookups elsewhere use getMicKey(user), so they only find an entry when
        // that key equals the stored streamId.
        ConcurrentHashMap()
    }

    /**
     * linkOne stores the built parameters under getMicKey(user); unlinkOne takes them back out for
     * the self user so onUnlinkMySelf receives the same parameters.
     */
    private val enterRoomParamMap: ConcurrentHashMap<String, EnterRoomParam> by lazy {
        ConcurrentHashMap()
    }

    /**
     * Uid strings whose link failed, whose room was exited or who were unlinked. updateMic links
     * such a user again even when the user was already a link candidate in the old detail;
     * makeUserLinkSuccess removes the uid.
     */
    private val enterRoomFailedSet: MutableSet<String> by lazy {
        val initialCapacity = 6
        // ArraySet on API 23 and above, HashSet otherwise; the synchronized wrapper makes each
        // single add, remove or contains call thread-safe.
        val set = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArraySet<String>(initialCapacity)
        } else {
            HashSet<String>(initialCapacity)
        }
        Collections.synchronizedSet(set)
    }

    /**
     * The four maps below are keyed by llUid as a string. They are scratch state for updateMic,
     * cleared at its start and again in endMic.
     */
    private val oldShouldLink: ConcurrentHashMap<String, MikeUserInfo> by lazy {
        ConcurrentHashMap(6)
    }
    private val newShouldLink: ConcurrentHashMap<String, MikeUserInfo> by lazy {
        ConcurrentHashMap(6)
    }

    private val oldShouldUnlink: ConcurrentHashMap<String, MikeUserInfo> by lazy {
        ConcurrentHashMap(6)
    }

    private val newShouldUnlink: ConcurrentHashMap<String, MikeUserInfo> by lazy {
        ConcurrentHashMap(6)
    }

    /**
     * Copied from the snapshot on each start and update; switchRole reads its bitrate role by
     * default.
     */
    private var myUser: MikeUserInfo? = null

    /**
     * Supplies the RTC room id, app id, per-user credentials and the volume map that linkOne and
     * the volume code read.
     */
    private var anchorUser: MikeUserInfo? = null

    private val logWithFilter by lazy { LogWithSameContentFilter() }

    /**
     * A plain HashSet; it is only added to, removed from and iterated inside runOnMainThread
     * blocks.
     */
    private val roomStatusListeners = HashSet<MicRoom.MicRoomListener>()

    override fun addListener(listener: MicRoom.MicRoomListener) {
        runOnMainThread {
            roomStatusListeners.add(listener)
        }
    }

    override fun removeListener(listener: MicRoom.MicRoomListener) {
        runOnMainThread {
            roomStatusListeners.remove(listener)
        }
    }

    /**
     * Returns the live concurrent map itself, so callers see later link and unlink changes without
     * calling again.
     */
    override val streams: Map<String, StreamItem> get() {
        return micStreamItemMap
    }

    /**
     * A snapshot without detail is only logged, and the earlier state stays in place. anchorUser
     * must be set before linkUsers, because linkOne reads the room and credential data from it and
     * skips every user while it is null.
     */
    override fun startMic(micModel: MicRoomSnapshot) {
        val detailRsp = micModel.detail
        if (detailRsp == null) {
            LogProvider.error(TAG, "startMic, detailRsp is null")
            return
        }
        LogProvider.info(TAG, "startMic detailRsp:${detailRsp.stDetail.strMikeId}")
        mikeDetailRsp = detailRsp
        this.micModel = micModel
        myUser = micModel.mySelf
        anchorUser = micModel.anchor
        updateStreamItem(anchorUser)
        linkUsers(detailRsp.stDetail.vctUsers)
        synchronizedNotify { it.onMicStart(micModel) }
        // The role is sent after onMicStart has been queued, using the self user's bitrate role; a
        // blank role sends nothing.
        switchRole()
    }

    /**
     * Compares the stored detail with the new one so that only changed users are linked or
     * unlinked. Users already linked and not in the failed set are left alone.
     */
    override fun updateMic(micModel: MicRoomSnapshot) {
        val newDetailRsp = micModel.detail
        if (newDetailRsp == null) {
            LogProvider.error(TAG, "onSameMicInfoUpdate, detailRsp is null")
            return
        }
        logWithFilter.log("onSameMicInfoUpdate", "onSameMicInfoUpdate detailRsp:${newDetailRsp.stDetail.strMikeId}")
        val oldDetailRsp = mikeDetailRsp
        if (oldDetailRsp == null) {
            LogProvider.info(TAG, "onSameMicInfoUpdate old is null, seen like data status error, re-call startMic")
            startMic(micModel)
            return
        }
        // The role is compared before this.micModel is replaced; switchRole runs only at the end
        // and only when this value differs.
        val oldRole = this.micModel.mySelf?.stRtcInfo?.strBitRateRole
        val newRole = micModel.mySelf?.stRtcInfo?.strBitRateRole
        val rolePropChanged = oldRole != newRole
        mikeDetailRsp = newDetailRsp
        this.micModel = micModel
        // Kept so the volume loop below can compare each user's old map volume with the new one.
        val lastAnchorUser = anchorUser
        myUser = micModel.mySelf
        anchorUser = micModel.anchor
        updateStreamItem(anchorUser)
        oldShouldUnlink.clear()
        newShouldUnlink.clear()
        oldShouldLink.clear()
        newShouldLink.clear()
        // Each user goes into at most one map. Link candidacy wins over unlink (else-if), the
        // check depends on whether this side is the anchor, and a duplicated uid keeps its last
        // entry.
        for (user in oldDetailRsp.stDetail.vctUsers) {
            if (UnionMicUserProvider.isAnchor) {
                if (isAnchorLinkCandidate(user)) oldShouldLink[user.stUserInfo.stUser.llUid.toString()] = user
                else if (isUnlinkCandidate(user)) oldShouldUnlink[user.stUserInfo.stUser.llUid.toString()] = user
            } else {
                if (isAudienceLinkCandidate(user)) oldShouldLink[user.stUserInfo.stUser.llUid.toString()] = user
                else if (isUnlinkCandidate(user)) oldShouldUnlink[user.stUserInfo.stUser.llUid.toString()] = user
            }
        }
        for (user in newDetailRsp.stDetail.vctUsers) {
            if (UnionMicUserProvider.isAnchor) {
                if (isAnchorLinkCandidate(user)) newShouldLink[user.stUserInfo.stUser.llUid.toString()] = user
                else if (isUnlinkCandidate(user)) newShouldUnlink[user.stUserInfo.stUser.llUid.toString()] = user
            } else {
                if (isAudienceLinkCandidate(user)) newShouldLink[user.stUserInfo.stUser.llUid.toString()] = user
                else if (isUnlinkCandidate(user)) newShouldUnlink[user.stUserInfo.stUser.llUid.toString()] = user
            }
        }
        // 按mikeNum排序
        val newShouldLinkList = newShouldLink.entries.toList().sortedWith(MikeNumComparator())
        // Links in ascending uMikeNum order. A user present in both link maps is skipped and
        // removed from oldShouldLink, so afterwards oldShouldLink holds only users who stopped
        // being candidates. Example: old {A,B}, new {B,C} → B skipped, C linked, oldShouldLink
        // left as {A}.
        for (existUser in newShouldLinkList) {
            if (oldShouldLink.containsKey(existUser.key) && !enterRoomFailedSet.contains(existUser.key)) {
                logWithFilter.log(
                    "existInOld_${existUser.key}",
                    "exist in old link map, ignore ${existUser.key}"
                )
                oldShouldLink.remove(existUser.key)
            } else {
                LogProvider.info(TAG, "onSameMicInfoUpdate new anchor join, ${existUser.key}")
                linkOne(newDetailRsp, existUser.value)
            }
        }
        // Unlinks only users who newly became unlink candidates. Users in both unlink maps are
        // skipped, since they were already handled by an earlier update.
        for (existUser in newShouldUnlink.entries) {
            if (oldShouldUnlink.containsKey(existUser.key)) {
                LogProvider.info(TAG, "onSameMicInfoUpdate, exist in old unlink map, ignore ${existUser.key}")
                oldShouldUnlink.remove(existUser.key)
            } else {
                LogProvider.info(TAG, "onSameMicInfoUpdate new anchor leave, ${existUser.key}")
                unlinkOne(existUser.value, micModel)
            }
        }
        // Users who were link candidates before but appear in neither new map are unlinked.
        for (leftUser in oldShouldLink.entries) {
            // A user from the example above (A) is unlinked here only if A is in neither new map.
            // If A is now an unlink candidate, the previous loop has already dealt with it.
            if (!newShouldLink.containsKey(leftUser.key) && !newShouldUnlink.containsKey(leftUser.key)) {
                LogProvider.info(TAG, "onSameMicInfoUpdate anchor absent, ${leftUser.key}")
                unlinkOne(leftUser.value, micModel)
            }
        }
        // 音量有变化时调整对应流的音量
        for (existUser in newShouldLink.entries) {
            // The key format uAppId_llUid matches the keys of the anchor's mapVolume.
            val key = existUser.value.stUserInfo.stUser.uAppId.toString() + "_" + existUser.value.stUserInfo.stUser.llUid
            // The fallback is the current anchor's uVolume, or 100, and both sides use it.
            // Example: key "1_42" mapped to 80 before and is missing now, with anchor uVolume 60 →
            // last 80, new 60, so the stream is set to 60.
            val defaultVolume = anchorUser?.stStatus?.uVolume ?: 100L
            val newVolume = anchorUser?.stStatus?.mapVolume?.get(key) ?: defaultVolume
            val newVolumeInt = newVolume.toInt()
            val lastVolume = lastAnchorUser?.stStatus?.mapVolume?.get(key) ?: defaultVolume
            val lastVolumeInt = lastVolume.toInt()
            if (newVolumeInt != lastVolumeInt) {
                LogProvider.info(
                    TAG,
                    "anchor adjust volume, use mapVolume key:${existUser.key}, last: $lastVolumeInt + now: $newVolumeInt"
                )
                // setStreamVolume does nothing when no stream item exists under this key.
                val streamId = getMicKey(existUser.value)
                setStreamVolume(streamId, newVolumeInt)
            }
        }
        if (rolePropChanged) {
            switchRole()
        }
    }

    override fun endMic(model: MicRoomSnapshot, callback: (() -> Unit)?) {
        LogProvider.info(TAG, "endMic, detailRsp = ${mikeDetailRsp?.stDetail?.strMikeId}")
        // Read before the reset below, so onMicEnd still receives the link type of the mic that is
        // ending.
        val linkType = mikeDetailRsp.getLinkType()
        if (mikeDetailRsp != null) {
            // The self user is unlinked first, so its onUnlinkMySelf callback is queued before
            // those of the other users.
            micModel.mySelf?.let {
                if (micStreamItemMap.containsKey(getMicKey(it))) {
                    unlinkOne(it, micModel)
                    micStreamItemMap.remove(getMicKey(it))
                }
            }
            // unlinkOne removes entries while the keys are being iterated; ConcurrentHashMap
            // iterators tolerate this. Keys with no user in streamIdUserMap stay until the clear
            // below.
            micStreamItemMap.keys.forEach { key ->
                micModel.streamIdUserMap[key]?.apply {
                    unlinkOne(this, micModel)
                }
            }
        }
        mikeDetailRsp = null
        myUser = null
        this.micModel = MicRoomSnapshot.empty()
        micStreamItemMap.clear()
        enterRoomFailedSet.clear()
        oldShouldLink.clear()
        oldShouldUnlink.clear()
        newShouldLink.clear()
        newShouldUnlink.clear()
        // The callback runs right away, before the onMicEnd notification that is passed to
        // runOnMainThread.
        callback?.invoke()
        synchronizedNotify { it.onMicEnd(linkType) }
    }

    override fun destroy() {
        LogProvider.info(TAG, "destroyMicRoom")
        // Ends the mic with the current snapshot, which unlinks the remaining streams and notifies
        // onMicEnd before the log filter is cleared.
        endMic(micModel)
        logWithFilter.clear()
        mikeDetailRsp = null
        micModel = MicRoomSnapshot.empty()
        micStreamItemMap.clear()
    }

    /**
     * The uid is recorded as failed before any lookup, so the next updateMic re-links it even when
     * the user or stream item cannot be found here. Listeners are told only when both exist.
     */
    override fun onEnterFailed(param: EnterRoomParam, code: Int, subCode: Int, msg: String?) {
        LogProvider.info(TAG, "onEnterFailed, param = $param, code = $code, subCode = $subCode, msg = $msg")
        val uid = param.trtcRoomParam?.llUid
        addEnterRoomFailedItem(uid.toString())
        val user = mikeDetailRsp
            ?.stDetail
            ?.vctUsers
            ?.firstOrNull { it.stUserInfo.stUser.llUid == param.trtcRoomParam?.llUid }
        if (user == null) {
            LogProvider.error(TAG, "onEnterFailed, user is null")
            return
        }
        val key = getMicKey(user)
        val streamItem = micStreamItemMap[key]
        if (streamItem == null) {
            LogProvider.error(TAG, "onEnterFailed, streamItem not found. $key")
            return
        }
        synchronizedNotify { it.onUserLinkFailed(user, streamItem, code, subCode, msg) }
    }

    /**
     * Returns silently without a stored detail or a uid. Otherwise it finds the user in the
     * current detail by llUid and completes the link.
     */
    override fun onRoomEntered(param: EnterRoomParam) {
        LogProvider.info(TAG, "onRoomEntered, param = $param")
        val detailRsp = mikeDetailRsp ?: return
        val uid = param.trtcRoomParam?.llUid ?: return
        val user = detailRsp
            .stDetail
            .vctUsers
            .firstOrNull { it.stUserInfo.stUser.llUid == uid }
        if (user == null) {
            LogProvider.error(TAG, "onRoomEntered, user not found. $uid")
            return
        }
        makeUserLinkSuccess(user)
    }

    override fun onRoomExited(param: EnterRoomParam, code: Int) {
        LogProvider.info(TAG, "onRoomExited, param = $param, errorCode = $code")
        // 记录退房的用户
        val uid = param.trtcRoomParam?.llUid
        // Marking the user as failed makes the next updateMic link it again if it is still a link
        // candidate.
        addEnterRoomFailedItem(uid.toString())
    }

    /**
     * Needs a stored detail with a mike id. Filters users by the candidate check for this side,
     * then links them in ascending targetNum order.
     */
    fun linkUsers(userList: List<MikeUserInfo>) {
        LogProvider.info(TAG, "link userList:${userList.size}")
        val detailRsp = mikeDetailRsp
        val micId = detailRsp?.stDetail?.strMikeId
        if (detailRsp == null || micId == null) {
            LogProvider.error(TAG, "link: detailRsp.stDetail.strMikeId is null")
            return
        }
        userList
            .filter {
                if (UnionMicUserProvider.isAnchor) { isAnchorLinkCandidate(it) } else { isAudienceLinkCandidate(it) }
            }
            .sortedWith(TargetNumComparator()) // 按targetNum升序排序
            .forEach {
                LogProvider.info(TAG, "link user:${it.stUserInfo.stUser.llUid}")
                linkOne(detailRsp, it)
            }
    }

    /**
     * Builds the room-entry parameters from the anchor's RTC info for one user. Without an anchor
     * it returns without marking the user; a blank mike id or missing RTC info marks the user as
     * failed.
     */
    private fun linkOne(rsp: QueryMikeDetailRsp, user: MikeUserInfo) {
        LogProvider.info(
            TAG,
            "linkOne myUser:${myUser?.stUserInfo?.stUser?.llUid} targetUser:${user.stUserInfo.stUser.llUid}, targetNum = ${getTargetNum(user)}"
        )
        val anchorInfo = anchorUser
        if (anchorInfo == null) {
            LogProvider.error(TAG, "linkOne: anchorInfo is null")
            return
        }
        val micId = rsp.stDetail.strMikeId
        if (micId.isNullOrBlank()) {
            LogProvider.error(TAG, "linkOne: micId is null")
            val uid = user.stUserInfo.stUser.llUid
            addEnterRoomFailedItem(uid.toString())
            return
        }
        val uid = user.stUserInfo.stUser.llUid
        val uMikeUserCount = rsp.stDetail.stMikeStatus.uMikeUserCount
        val key = user.stUserInfo.stUser.uAppId.toString() + "_" + user.stUserInfo.stUser.llUid
        val anchorRtcInfo = anchorInfo.stRtcInfo
        if (anchorRtcInfo == null) {
            LogProvider.error(TAG, "linkOne: anchor.stRtcInfo is null")
            addEnterRoomFailedItem(uid.toString())
            return
        }
        val appId = anchorRtcInfo.uSdkAppId
        val rtcRoomIdStr = anchorRtcInfo.strRtcRoomId
        // A room id that is not numeric becomes 0 rather than stopping the link.
        val rtcRoomId = rtcRoomIdStr.toLongOrNull() ?: 0L
        // Without a per-user entry, getMicKey(user) is used as the room user id.
        val roomUid = anchorRtcInfo.mapDstUserInfo[key]?.strRtcUserId ?: run {
            LogProvider.error(
                TAG,
                "linkOne: roomUid is null, key is $key, use default roomUid ${getMicKey(user)}"
            )
            getMicKey(user)
        }
        // A missing signature or private map key is allowed for other users; only the self-link
        // below requires both.
        val userSig = anchorRtcInfo.mapDstUserInfo[key]?.strUserSig
        val privateMapKey = anchorRtcInfo.mapDstUserInfo[key]?.strPrivateMapKey
        val streamId = getPushStreamId(user)

        val enterRoomParam = EnterRoomParam.TRTCRoomParam(
            micId = micId,
            llUid = uid,
            roomUserId = roomUid,
            userSig = userSig,
            privateMapKey = privateMapKey,
            streamId = streamId
        )
        // 按麦上人数取码率角色
        val suitRole = rsp.stDetail?.stMikeStatus?.mapBitRateRole?.get(uMikeUserCount)
        val param = EnterRoomParam(
            rtcRoomId,
            appId.toString(),
            roomUid,
            enterRoomParam,
            suitRole,
            false
        )
        LogProvider.info(
            TAG,
            "linkOne: appId end with = ${appId.toString().last()}, rtcRoomId = $rtcRoomId, roomUid = $roomUid, userSig.isNullOrBlank() = ${userSig.isNullOrBlank()}, privateMapKey.isNullOrBlank() = ${privateMapKey.isNullOrBlank()}"
        )
        // The item is stored before the credential check, so a failed self-link still leaves its
        // stream item in the map.
        val item = StreamItem.fromUserInfo(user)
        micStreamItemMap[item.streamId] = item
        // The user counts as the self user only while UnionMicUserProvider.isInRoom is true;
        // otherwise even the self user takes the normal linking path.
        val isLinkMySelf = UnionMicUserProvider.isInRoom && user.isMySelf

        if (isLinkMySelf &&
            (param.roomUid.isNullOrBlank() || enterRoomParam.userSig.isNullOrBlank() || enterRoomParam.privateMapKey.isNullOrBlank())
        ) {
            LogProvider.error(
                TAG,
                "linkOne: $uid, roomUid is null = ${param.roomUid.isNullOrBlank()} || userSig = ${enterRoomParam.userSig.isNullOrBlank()} || privateMapKey = ${enterRoomParam.privateMapKey.isNullOrBlank()}"
            )
            addEnterRoomFailedItem(uid.toString())
            synchronizedNotify {
                it.onLinkMySelfFailed(micModel, user, item, param, 1001, "roomUid or userSig or privateMapKey is null")
            }
            return
        }

        // Saved only after the credential check passes; unlinkOne needs it to send onUnlinkMySelf.
        enterRoomParamMap[getMicKey(user)] = param

        synchronizedNotify {
            if (isLinkMySelf) {
                it.onLinkMySelf(micModel, user, item, param)
            } else {
                it.onUserLinking(user, item)
            }
        }
        // The anchor side and sub-room users are marked as linked at once. Others only get a pull
        // here, and their success comes through onRoomEntered.
        if (UnionMicUserProvider.isAnchor || isSubRoomUser(user)) {
            makeUserLinkSuccess(user)
        } else {
            pullStream(item)
        }
    }

    private fun makeUserLinkSuccess(user: MikeUserInfo) {
        LogProvider.info(TAG, "makeUserLinkSuccess, user = ${user.stUserInfo.stUser.llUid}")
        // Without a stored stream item nothing happens, so a user must have gone through linkOne
        // or updateStreamItem first.
        val key = getMicKey(user)
        val streamItem = micStreamItemMap[key]
        if (streamItem == null) {
            LogProvider.error(TAG, "makeUserLinkSuccess, streamItem not found. $key")
            return
        }
        removeEnterFailedItem(streamItem.uid.toString())
        // The anchor side sets this user's own uVolume. The audience side re-applies the anchor's
        // volume map to every mapped user.
        if (UnionMicUserProvider.isAnchor) {
            val volume = user.stStatus.uVolume.toInt()
            setStreamVolume(key, volume)
        } else {
            adjustAnchorVolumes()
        }
        // Pulls again even if linkOne already pulled this item, then reports success.
        pullStream(streamItem)
        synchronizedNotify { it.onUserLinkSuccess(user, streamItem) }
    }

    /**
     * 拉流
     */
    private fun pullStream(StreamItem: StreamItem?) {
        // Wraps the single item in a one-element list for onPullStream; a null item is only
        // logged.
        LogProvider.info(TAG, "pullStream, StreamItem = $StreamItem")
        if (StreamItem == null) {
            LogProvider.error(TAG, "pullStream, StreamItem is null")
            return
        }
        synchronizedNotify { it.onPullStream(listOf(StreamItem), true) }
    }

    /**
     * 下麦。
     */
    fun unlinkOne(user: MikeUserInfo, model: MicRoomSnapshot) {
        LogProvider.info(TAG, "unlinkOne user:${user.stUserInfo.stUser.llUid}")

        // Removing the item first also works as a guard: a second call for the same user finds
        // nothing and returns, so listeners hear of it once. The uid is then marked as failed, so
        // if the user becomes a candidate again the next updateMic links it again.
        val key = getMicKey(user)
        val streamItem = micStreamItemMap.remove(key)
        if (streamItem == null) {
            LogProvider.error(TAG, "unlinkOne: streamItem is null")
            return
        }
        addEnterRoomFailedItem(user.stUserInfo.stUser.llUid.toString())
        synchronizedNotify {
            // The self user gets onUnlinkMySelf with the parameters linkOne saved. If linkOne
            // returned before saving them, no callback is made for the self user.
            if (UnionMicUserProvider.isInRoom && user.isMySelf) {
                val enterRoomParam = enterRoomParamMap.remove(key)
                if (enterRoomParam == null) {
                    LogProvider.error(TAG, "unlinkOne: enterRoomParam is null")
                    return@synchronizedNotify
                }
                it.onUnlinkMySelf(model, user, streamItem, enterRoomParam)
            } else {
                it.onUserUnlinked(user, streamItem, model)
            }
        }
    }

    /**
     * 按主播的mapVolume调节连麦用户的音量
     */
    private fun adjustAnchorVolumes() {
        // Only users whose uAppId_llUid key is in the anchor's mapVolume are changed; the others
        // keep their current volume. Example: "1_42" mapped to 70 → that stream is set to 70.
        val list = mikeDetailRsp
            ?.stDetail
            ?.vctUsers
            ?: return
        for (user in list) {
            // 取每个人的麦上音量
            val key = user.stUserInfo.stUser.uAppId.toString() + "_" + user.stUserInfo.stUser.llUid
            val volumeLong = anchorUser?.stStatus?.mapVolume?.get(key) ?: user.stStatus.uVolume
            val volume = volumeLong.toInt()
            val isUserLinked = anchorUser?.stStatus?.mapVolume?.containsKey(key) ?: false
            if (isUserLinked) {
                LogProvider.info(TAG, "anchor adjust volume, by link success:$user, volume: $volume")
                setStreamVolume(getMicKey(user), volume)
            }
        }
    }

    /**
     * 设置某条流的麦上用户音量
     */
    private fun setStreamVolume(streamId: String, volume: Int) {
        // The argument is used as a map key. The item's own streamId goes to the RTC controller,
        // and a missing item makes the call a no-op.
        val streamItem = micStreamItemMap[streamId]
        if (streamItem == null) {
            return
        }
        rtcManager.setRemoteAudioVolume(streamItem.streamId, volume)
    }

    fun addEnterRoomFailedItem(uid: String) {
        LogProvider.info(TAG, "addEnterRoomFailedItem, uid = $uid")
        enterRoomFailedSet.add(uid)
    }

    fun removeEnterFailedItem(uid: String) {
        LogProvider.info(TAG, "removeEnterFailedItem, uid = $uid, success = ${enterRoomFailedSet.remove(uid)}")
    }

    /**
     * 需要在updateMic调用。
     */
    private fun updateStreamItem(user: MikeUserInfo?) {
        // The view order is never below 1: a missing user or a targetNum of 0 gives 1, and a
        // targetNum of 3 stays 3.
        val targetNum = user?.let { getTargetNum(it) }?.coerceAtLeast(1) ?: 1
        var key = user?.let { getMicKey(it) }
        if (key.isNullOrBlank()) {
            key = syncAnchorStreamItem(targetNum, user)?.streamId
        }
        // This is also true when there is no item yet, because a null order never equals
        // targetNum. So a new anchor item counts as a change.
        val isOrderChange = key?.let { micStreamItemMap[it] }?.unionMicViewOrder != targetNum
        val streamItem = syncAnchorStreamItem(targetNum, user)
        if (streamItem != null) {
            micStreamItemMap[streamItem.streamId] = streamItem
            // Only the anchor side pulls again, and only when the order changed or the item is
            // new.
            if (UnionMicUserProvider.isAnchor && isOrderChange) { // 如果麦序改变则需要重新拉流
                pullStream(streamItem)
            }
        }
    }

    /**
     * 取已有的流信息，没有则由用户新建；麦序不同时返回修改麦序后的副本。
     */
    private fun syncAnchorStreamItem(anchorOrder: Int, oldUser: MikeUserInfo?): StreamItem? {
        return if (oldUser == null) {
            LogProvider.info(TAG, "syncAnchorStreamItem anchor is null")
            null
        } else {
            val key = getMicKey(oldUser)
            val oldStream = micStreamItemMap[key] ?: StreamItem.fromUserInfo(oldUser)
            // 如果麦序发生改变，则修改麦序
            if (oldStream.unionMicViewOrder != anchorOrder) {
                LogProvider.info(
                    TAG,
                    "syncAnchorStreamItem anchor order changed, old: ${oldStream.unionMicViewOrder} + new: $anchorOrder"
                )
                // The copy is only returned; the map keeps the old item until the caller stores
                // this one.
                oldStream.copy(unionMicViewOrder = anchorOrder)
            } else {
                oldStream
            }
        }
    }

    /**
     * Defaults to the self user's bitrate role and sends it together with the current myUser. A
     * null or blank role only logs.
     */
    fun switchRole(targetRole: String? = myUser?.stRtcInfo?.strBitRateRole) {
        LogProvider.info(TAG, "switchRole")
        if (targetRole.isNullOrBlank()) {
            LogProvider.info(TAG, "switchRole targetRole is null, micId ${micModel.detail?.stDetail?.strMikeId}")
            return
        }
        synchronizedNotify {
            it.onRoleChanged(myUser, targetRole)
        }
    }

    private class OnApplicationCallback : ((MicRoom.MicRoomListener) -> Unit) {

        var foreground: Boolean = false

        override fun invoke(listener: MicRoom.MicRoomListener) {
            listener.onApplicationForeground(foreground)
        }
    }

    private class TargetNumComparator : Comparator<MikeUserInfo> {
        override fun compare(o1: MikeUserInfo, o2: MikeUserInfo): Int {
            // Ascending targetNum; sortedWith is stable, so users with equal numbers keep their
            // input order.
            return compareValues(getTargetNum(o1), getTargetNum(o2))
        }
    }

    private class MikeNumComparator : Comparator<Map.Entry<String, MikeUserInfo>> {
        override fun compare(o1: Map.Entry<String, MikeUserInfo>, o2: Map.Entry<String, MikeUserInfo>): Int {
            // Ascending uMikeNum; equal numbers keep the concurrent map's iteration order, which
            // is not defined.
            return compareValues(o1.value.stStatus.uMikeNum, o2.value.stStatus.uMikeNum)
        }
    }

    /**
     * Runs the block for each listener inside runOnMainThread, the same wrapper that addListener
     * and removeListener use, so the listener set is only read and changed there.
     */
    fun synchronizedNotify(block: (MicRoom.MicRoomListener) -> Unit) {
        runOnMainThread {
            roomStatusListeners.forEach {
                block(it)
            }
        }
    }

}
