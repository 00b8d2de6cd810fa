/*
 * Keeps the room's mic sequence (the on-mic list and the self, sing and host entries derived from
 * it) in step with the server, and drives the local user's mic actions from the differences it
 * sees. Updates come in two ways: handler-scheduled fetches through QuariDorBusiness.getMikeList,
 * whose callback also schedules the next poll, and room IM messages that carry a mic list or ask
 * for a fresh fetch. Both paths end in updateMicListWithoutWait, which runs under syncLock and
 * accepts a list only if its uSequence is newer than the stored one, unless forced. It compares
 * self, sing and host entries from before and after the store to request mic on/off, mute, or
 * updateMikeInfo, and then notifies the registered callbacks. onEnterGetRoomInfo and onRtcJoined
 * start fetching, and onRelease drops the handler, so any later scheduling call does nothing.
 */
package com.ralroza.party.core.mikelist

import TelsaTix.KTVTotalRank
import app.account.AccountFacade
import app.privorix.QuariDorBusiness
import app.business.listener.BusinessListener
import app.invite.InviteMicOnActUser
import app.party.report.PartyTechReport
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.utils.UIThreadUtils
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.common.logic.refreshRoomGameInfo
import com.lordaren.base.util.ToastUtils
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.business.enter.report.PartyEnterReport
import com.ralroza.party.channel.im.RoomMessageObserver
import com.ralroza.party.pk.PkLifeService
import com.belrinor.singpal.R
import party.room.api.PartyMicListService
import party.room.api.PartyMikeService
import party.room.api.EvbeRoService
import party.room.api.RoomGameService
import party.room.api.RoomUserService
import party.room.api.RoomWarmupService
import party.room.api.RtcService
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.text.TextUtils
import roommessage.PkMessageBody
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import zenriza.FriendKtvGetMikeListReq
import zenriza.FriendKtvGetMikeListRsp
import zenriza.FriendKtvMikeInfo
import zenriza.FriendKtvMikeList

@MicroService(desc = "麦序管理服务")
class EvbeRoMicSequenceServiceImpl : AbsEvbeRoService(), PartyMicListService, RtcService.RtcRemoteAudioListener, RoomGameService.GameListener {

    companion object {
        /**
         * Log tag shared by every log line in this class.
         */
        private const val TAG = "QuariDor-MicSequenceManager"
        /**
         * Passed to PartyTechReport as the error value when handleSelfMicChange sees the sequence
         * jump by more than 10.
         */
        private const val QUIT_MIKE_ERROR_TOAST = -10010
        /**
         * Message `what` for a mic-list fetch. arg1 becomes the interval argument of
         * getMicSequence (0 when forced, 1 for a scheduled poll) and arg2 is the force flag (1 or
         * 0).
         */
        private const val WHAT_GET_MIC_LIST = 1001
    }

    /**
     * Delay before the next scheduled poll. It starts at 30000 ms and is replaced by the server's
     * uPollIntervalSec × 1000 whenever that value is positive, for example 15 → 15000 ms.
     */
    private var pollIntervalMs = 30 * 1000L
    /**
     * Set when a fetch is sent and cleared in the callback's onResult. While it is set, a
     * non-forced getMicSequence returns at once, so at most one unforced fetch is outstanding.
     */
    private var isGetMicSequence = false //标识是否已经发起麦序拉取请求

    /**
     * Becomes true after the first updateMicList. Together with inRtcRoom it gates the
     * end-of-enter report in reportMicListReady.
     */
    @Volatile
    private var micListReady = false

    /**
     * Set by onRtcJoined and cleared on room entry, so the enter report waits for both the RTC
     * join and the first mic list.
     */
    @Volatile
    private var inRtcRoom = false

    /**
     * elapsedRealtime stamp of the last mic-on request. handleSelfMicChange uses it as a 3000 ms
     * grace period before it forces a mic-off.
     */
    private var lastMicSyncTime = 0L

    /**
     * Serializes list updates between updateMicList, updateMicListWithoutWait and refreshMikeGift.
     * updateMicList takes it and then calls updateMicListWithoutWait, which takes it again; JVM
     * monitors are reentrant, so this nesting does not block.
     */
    private val syncLock = Any()

    /**
     * Holds the PartyMicListService.MicListCallback set managed by add/removeMicListCallback.
     * Every list change is fanned out through it.
     */
    private val onMicSequenceObservers by lazy(MicSequenceObservers)

    /**
     * Holds the MicListListener set managed by add/removeMicListListener. It is cleared in
     * onRelease.
     */
    private val onMicSequenceDataObservers by lazy(MicSequenceDataObservers)

    /**
     * Main-looper handler that runs delayed fetches. It is set to null in onRelease, so every
     * later `handler?.` call does nothing.
     */
    private var handler: Handler? = WeakRefHandler(WeakReference(this))

    init {
        LogUtil.d(TAG, "init this")
    }

    /**
     * Runs when RTC is joined. It reports readiness if the list already arrived, resets the stored
     * sequence to 0 so that any fetched list with a sequence above 0 passes the newer-than check,
     * and then schedules a fetch.
     */
    override fun onRtcJoined() {
        LogUtil.i(TAG, "onEnterRtcRoom")
        inRtcRoom = true
        reportMicListReady()
        dataManager?.setMicSequence(0)
        forceUpdateMicSequence()
    }

    /**
     * Removes a callback. A null argument is only logged.
     */
    override fun removeMicListCallback(observer: PartyMicListService.MicListCallback?) {
        if (observer != null) {
            LogUtil.d(TAG, "unRegisterOnMicSequenceObserver :$observer")
            onMicSequenceObservers.remove(observer)
        } else {
            LogUtil.e(TAG, "unRegisterOnMicSequenceObserver :$observer")
        }
    }

    /**
     * Leaving floating mode (floatMode false) clears micListReady and forces a fetch that bypasses
     * the in-flight guard, so the next response is treated like a first load.
     */
    override fun onGameStateChanged(floatMode: Boolean) {
        LogUtil.d(TAG, "onFloatingModeChanged floatMode:$floatMode")
        if (!floatMode) {
            micListReady = false
            forceUpdateMicSequence(forceUpdate = true)
        }
    }

    /**
     * Shows the message text as a toast only when the text is non-empty, the user is on a normal
     * mic, and no entry in the message's mic list has a uUid equal to lastLoginTime. Example: with
     * the user on mic but absent from a 3-entry list, the toast appears.
     */
    fun showMikeTextIfNeeded(sysMessage: PkMessageBody) {
        var hasInfo = false
        sysMessage.mikeData.mikeList?.vecMikeInfo?.let {
            for (info in it) {
                if (AccountFacade.getInstance().lastLoginTime == info.uUid) {
                    hasInfo = true
                }
            }
        }

        if (!TextUtils.isEmpty(sysMessage.roomMessage.getText())) {
            dataManager?.run {
                if (isSelfOnNormalMic() && !hasInfo) {
                    ToastUtils.showShort(sysMessage.roomMessage.getText())
                }
            }
        }
    }

    /**
     * Sends one mic-list fetch for the current show and room, passing the stored sequence as the
     * local sequence. It is called from WeakRefHandler, so it runs on the main thread.
     */
    fun getMicSequence(
        interval: Int,
        isForceUpdate: Int
    ) {
        LogUtil.d(TAG, "getMicSequence -> isForceUpdate is $isForceUpdate  mIsGetMicSequence is $isGetMicSequence")
        // A second fetch while one is in flight is dropped unless it is forced (isForceUpdate ==
        // 1).
        if (isGetMicSequence && isForceUpdate != 1) {
            return
        }

        val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager
        if (dataManager != null) {
            isGetMicSequence = true
            // Tells the callback whether the response must be applied with forceUpdate, which lets
            // it replace a list whose sequence is not newer.
            micListCallback.pollPending = isForceUpdate == 1
            // The callback is passed inside a WeakReference. The reference stays valid because
            // micListCallback is a field of this service.
            QuariDorBusiness.getMikeList(dataManager.getShowId(), dataManager.getRoomId(), interval.toLong(), dataManager.getMicSequence(), WeakReference(micListCallback))
        }
    }

    /**
     * Calls onMicListError on every registered callback. updateMicListWithoutWait and
     * refreshMikeGift call it after each applied change, before notifyMicListUpdated.
     */
    override fun clearMicList() {
        onMicSequenceObservers.forEach {
            it?.onMicListError()
        }
    }

    /**
     * Removes any queued fetch and posts a single new one, so repeated calls within the delay
     * collapse into one request. This also cancels a scheduled poll; onResult schedules the next
     * poll again.
     */
    override fun forceUpdateMicSequence(interval: Long, forceUpdate: Boolean) {
        LogUtil.i(TAG, "forceUpdateMicSequence interval:$interval forceUpdate:$forceUpdate")
        handler?.removeMessages(WHAT_GET_MIC_LIST)
        val msg = Message().apply {
            what = WHAT_GET_MIC_LIST
            arg1 = 0
            // arg1 stays 0 and only arg2 carries the force flag into getMicSequence.
            arg2 = if (forceUpdate) 1 else 0
        }
        handler?.sendMessageDelayed(msg, interval)
    }

    /**
     * Reacts to host changes between two snapshots. If the user is still host and only uMikeState
     * changed, bit 0 of the new state decides unmute or mute. If the host uid changed, the old
     * host re-syncs its mike info. Nothing happens when both snapshots are null or the game is
     * solo.
     */
    fun handleHostUserChanged(localRoomHost: FriendKtvMikeInfo?, newRoomHost: FriendKtvMikeInfo?) {
        if (localRoomHost == null && newRoomHost == null) {
            return
        }
        val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager ?: return
        if (dataManager.isSoloGameType()) {
            return
        }

        // First branch: the new host is the local user, and both snapshots have the same uid with
        // a different uMikeState.
        if (newRoomHost != null && newRoomHost.uUid == dataManager.selfUid) {
            if (newRoomHost.uUid == localRoomHost?.uUid
                && (localRoomHost != null && localRoomHost.uMikeState != newRoomHost.uMikeState)
            ) {
                // Example: state 3 (binary 11) has bit 0 set, so the mic is unmuted and
                // updateMicState gets a false mute flag. State 2 clears bit 0 and mutes. The RTC
                // mute itself is applied only while the local mic is on.
                if ((newRoomHost.uMikeState.toInt() and 1) != 0) {
                    if (dataManager.isLocalMicOn()) {
                        getService(RtcService::class.java)?.setMicMute(false)
                    }
                    QuariDorEventDispatcher.dispatcher?.updateMicState(true, false, false)
                } else {
                    if (dataManager.isLocalMicOn()) {
                        getService(RtcService::class.java)?.setMicMute(true)
                    }
                    QuariDorEventDispatcher.dispatcher?.updateMicState(true, true, false)
                }
            }
        } else if (newRoomHost?.uUid != localRoomHost?.uUid) {
            //不是自己的状态改变，但是对host的麦上状态产生影响
            LogUtil.i(TAG, "voiceSeat setVipVoice isvip")
            // The host changed, and the previous host's uUid equals lastLoginTime, so that entry's
            // mike type is pushed through updateMikeInfo.
            localRoomHost?.run {
                if (this.uUid == AccountFacade.getInstance().lastLoginTime) {
                    getService(PartyMikeService::class.java)?.updateMikeInfo(this.iMikeType, "handleHostUserChanged")
                }
            }
        }
    }

    //收到新的 麦序消息
    fun handleMicSequenceMessage(sysMessage: PkMessageBody) {
        // Logs the message type, subtype and carried sequence for every IM message this service
        // subscribes to.
        LogUtil.i(TAG, "receive im message: type ${sysMessage.roomMessage.getType()}, sub type ${sysMessage.roomMessage.getSubType()}, sequence ${sysMessage.mikeData.mikeList?.uSequence}")
        val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager
        // Branches on the numeric message type. The list-carrying types first check
        // isMicMessageValid so that stale sequences are ignored. The other types fetch, refresh
        // gifts, or handle invites.
        when (sysMessage.roomMessage.getType()) {
            // Type 32 carries gift totals, which are applied on the main thread through
            // refreshMikeGift.
            32 -> {
                sysMessage.roomMessage?.ktvTotalRank?.let {
                    launchOnMain {
                        refreshMikeGift(it)
                    }
                }
            }

            117 -> {
                LogUtil.i(TAG, "receive game change message subtype: ${sysMessage.roomMessage?.getSubType()}, sequence ${sysMessage.mikeData.mikeList?.uSequence}")
                if (!isMicMessageValid(sysMessage)) {
                    LogUtil.i(TAG, "invalid room message, do nothing.")
                    return
                }
                updateMicListWithoutWait(sysMessage.mikeData.mikeList, true, sysMessage)
            }

            120 -> {
                if (!isMicMessageValid(sysMessage)) {
                    LogUtil.i(TAG, "rec DorleNix msg value valid!!!!: ${sysMessage.roomMessage.getSubType()}")
                    return
                }
                // Type 120 updates the list only for subtypes 1 to 4. Other subtypes pass
                // validation but change nothing.
                if (sysMessage.roomMessage.getSubType() in 1..4) {
                    LogUtil.i(TAG, "rec DorleNix msg value: ${sysMessage.roomMessage.getSubType()}")
                    updateMicListWithoutWait(sysMessage.mikeData.mikeList, true, sysMessage)
                }
            }

            114 -> {
                if (!isMicMessageValid(sysMessage)) {
                    LogUtil.i(TAG, "invalid room message, do nothing.")
                    return
                }
                LogUtil.i(TAG, "receive room change message, sequence ${sysMessage.mikeData.mikeList?.uSequence}")
                // Type 114 applies its list only for subtype 3.
                if (sysMessage.roomMessage.getSubType() == 3) {
                    updateMicListWithoutWait(sysMessage.mikeData.mikeList, true, sysMessage)
                }
            }

            115 -> {
                when (sysMessage.roomMessage.getSubType()) {
                    // These subtypes store the waiting count and schedule a fetch. They do not
                    // apply a list from the message.
                    1, 3, 7, 8 -> {
                        LogUtil.i(TAG, "receive wait mic list change message, sub type: ${sysMessage.roomMessage.getSubType()}")
                        dataManager?.setKeepMicTime(sysMessage.mikeData.waitingMikeNum.toLong())
                        forceUpdateMicSequence()
                    }

                    // These subtypes apply the embedded list once it passes the sequence check.
                    // Subtypes 4 to 6 also store the waiting count.
                    4, 5, 6, 9, 11, 12, 13, 14, 15 -> {
                        if (!isMicMessageValid(sysMessage)) {
                            LogUtil.i(TAG, "invalid mike list change im message, do nothing. ${sysMessage.roomMessage.getSubType()}")
                            return
                        }
                        val subType = sysMessage.roomMessage.getSubType()
                        if (subType == 4 || subType == 5 || subType == 6) {
                            dataManager?.setKeepMicTime(sysMessage.mikeData.waitingMikeNum.toLong())
                        }
                        // Subtype 11 shows a reject or reject-cancel toast (chosen by isCancel),
                        // but only when the effect user's uid equals lastLoginTime.
                        if (sysMessage.roomMessage.getSubType() == 11) {
                            val effectUser = sysMessage.roomMessage.getEffectUser()
                            if (effectUser != null && effectUser.uid == AccountFacade.getInstance().lastLoginTime) {
                                ToastUtils.showShortRes(
                                    if (sysMessage.mikeData.isCancel) R.string.dating_room_voice_reject_cancel
                                    else R.string.dating_room_voice_reject
                                )
                            }
                        }
                        LogUtil.i(TAG, "receive list change message, sub type: ${sysMessage.roomMessage.getSubType()}, sequence ${sysMessage.mikeData.mikeList?.uSequence}")
                        // Only subtype 12 passes the message itself on to the update and to the
                        // observers. The other subtypes pass null.
                        updateMicListWithoutWait(
                            sysMessage.mikeData.mikeList, true,
                            if (sysMessage.roomMessage.getSubType() == 12) sysMessage else null
                        )
                    }

                    // Subtype 16 applies the embedded list without a sequence check at this level;
                    // updateMicListWithoutWait still rejects it if it is not newer. It then also
                    // schedules a full fetch.
                    16 -> {
                        showMikeTextIfNeeded(sysMessage)
                        dataManager?.setKeepMicTime(sysMessage.mikeData.waitingMikeNum.toLong())
                        updateMicListWithoutWait(sysMessage.mikeData.mikeList, true)
                        forceUpdateMicSequence()
                    }
                }
            }

            109 -> {
                when (sysMessage.roomMessage.getSubType()) {
                    // Subtype 1 is handled only when the effect user's uid equals lastLoginTime.
                    // The acting user and position go to handleReplyInviteMicOn.
                    1 -> {
                        val effectUser = sysMessage.roomMessage.getEffectUser()
                        if (effectUser != null && effectUser.uid == AccountFacade.getInstance().lastLoginTime) {
                            LogUtil.i(TAG, "receive invite mic im msg , position:" + sysMessage.mikeData.position + " iMikeType:" + sysMessage.mikeData.mikeType)
                            val user = InviteMicOnActUser(sysMessage.roomMessage.getActUser(), sysMessage.mikeData.position)
                            getService(PartyMikeService::class.java)?.handleReplyInviteMicOn(inviteType = sysMessage.mikeData.mikeType, anchor = user)
                        }
                    }

                    2 -> {
                        LogUtil.i(TAG, "receive invite reply msg " + sysMessage.mikeData.targetUid)
                        // Bit 4 of mikeType selects the speaker list, otherwise the viewer list.
                        // Example: mikeType 6 has bit 4 set and removes a speaker; mikeType 2
                        // removes a viewer.
                        if ((sysMessage.mikeData.mikeType and 4) > 0) {
                            dataManager?.removeSpeaker(sysMessage.mikeData.targetUid)
                        } else {
                            dataManager?.removeViewer(sysMessage.mikeData.targetUid)
                        }
                        // A fresh fetch follows only while the local user is on mic.
                        if (getService(PartyMikeService::class.java)?.isOnMic == true) {
                            forceUpdateMicSequence()
                        }
                    }
                }
            }

            // Types 110 and 111 apply the embedded list. Type 111 additionally triggers onWarmup
            // and a toast when it targets lastLoginTime and carries non-empty toast text.
            110, 111 -> {
                if (!isMicMessageValid(sysMessage)) {
                    LogUtil.i(TAG, "invalid im message, do nothing. ${sysMessage.roomMessage.getType()}, ${sysMessage.roomMessage.getSubType()}")
                    return
                }
                dataManager?.setKeepMicTime(sysMessage.mikeData.waitingMikeNum.toLong())
                updateMicListWithoutWait(sysMessage.mikeData.mikeList, true)
                if (sysMessage.roomMessage.getType() == 111
                    && sysMessage.mikeData.targetUid == AccountFacade.getInstance().lastLoginTime
                    && sysMessage.mikeData.toastText.isNotEmpty()
                ) {
                    getService(RoomWarmupService::class.java)?.onWarmup()
                    ToastUtils.showShort(sysMessage.mikeData.toastText)
                }
            }

            112 -> {
                // Type 112 needs an embedded list with entries and a data manager. It acts only
                // when the sequence is newer and effectedUid equals lastLoginTime.
                if (sysMessage.mikeData.mikeList?.vecMikeInfo != null && dataManager != null) {
                    val mikeList = sysMessage.mikeData.mikeList!!
                    if (mikeList.uSequence > dataManager.getMicSequence()
                        && sysMessage.mikeData.effectedUid == AccountFacade.getInstance().lastLoginTime
                    ) {
                        val mikeInfo = dataManager.getSelfMikeInfo()
                        // The notice must name the local entry's strMikeId. A missing local entry
                        // or a different id ends in a self mic-off instead.
                        if (mikeInfo != null && TextUtils.equals(sysMessage.mikeData.mikeId, mikeInfo.strMikeId)) {
                            val status = mikeInfo.iMikeStatus.toInt()
                            // Status 3 or 4 locally means mic-on is already requested or held, so
                            // a repeat request is replaced by a mic-off. Any other status leads to
                            // a mic-on request.
                            if (status != 3 && status != 4) {
                                LogUtil.i(TAG, "receive MIKE_NOTICE msg, do request.")
                                // The returned entry's status is set to 3 and the time is stamped
                                // before requesting, so a list arriving within 3000 ms does not
                                // force a mic-off in handleSelfMicChange.
                                mikeInfo.iMikeStatus = 3
                                lastMicSyncTime = SystemClock.elapsedRealtime()
                                getService(PartyMikeService::class.java)?.requestMicOn(
                                    mikeInfo.strMikeId, mikeInfo.iMikeType, true
                                )
                                return
                            }
                            LogUtil.i(TAG, "receive remind online msg, but local is online, release mic")
                            getService(PartyMikeService::class.java)?.requestMicOffByMyself(
                                sysMessage.mikeData.mikeType,
                                "用户本地已上麦状态，收到MULTIKTVMSG_TYPE_MIKE_NOTICE IM 通知"
                            )
                            return
                        }
                        LogUtil.i(TAG, "receive remind online msg, but local mike info is null or mikeId not equal.")
                        getService(PartyMikeService::class.java)?.requestMicOffByMyself(
                            sysMessage.mikeData.mikeType,
                            "用户本地无自己麦序信息或者本地mikeId与远端不匹配，收到MULTIKTVMSG_TYPE_MIKE_NOTICE IM 通知"
                        )
                    }
                }
            }
        }
    }

    /**
     * 麦上队列更新：队列变化
     */
    override fun updateMicListWithoutWait(
        micList: FriendKtvMikeList?,
        needHandleSelf: Boolean,
        gameMsg: PkMessageBody?,
        forceUpdate: Boolean
    ): Boolean {
        // Returns true only when the list was stored. It returns false for a null list, a missing
        // data manager, or a sequence that is not newer without forceUpdate.
        if (micList == null) {
            return false
        }
        synchronized(syncLock) {
            val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager
            if (dataManager != null) {
                // Example: with a stored sequence of 10, an incoming 10 is rejected and 11 is
                // applied. forceUpdate accepts an equal or older list.
                if (micList.uSequence <= dataManager.getMicSequence() && !forceUpdate) {
                    LogUtil.i(
                        TAG, "updateMicListWithoutWait. handle self:$needHandleSelf, remote ${micList.uSequence}, \r\nlocal " +
                            "${dataManager.getMicSequence()} , forceUpdate = $forceUpdate , strSupportVer = ${micList.stGameInfo?.strSupportVer}" +
                            " subType:${gameMsg?.subType}"
                    )
                    return false
                }
                // Computed before the store, so it compares the stored game type with the incoming
                // one. isChangeGameMode is later used to stop singing.
                val isChangeGameMode = dataManager.getGameInfo()?.uGameType != micList.stGameInfo?.uGameType
                printMikeList(micList.vecMikeInfo)
                // Before/after snapshots around updateQuariDorData, so that each handler sees what
                // the store changed.
                val localSelfMic = dataManager.getSelfMikeInfo()
                val localSingSelfMic = dataManager.getSelfSingMikeInfo()
                val localRoomHost = dataManager.getCurrentHostMikeInfo()
                dataManager.updateQuariDorData(gameMsg, micList)
                val newSelfMic = dataManager.getSelfMikeInfo()
                val newSingSelfMic = dataManager.getSelfSingMikeInfo()
                val newRoomHost = dataManager.getCurrentHostMikeInfo()
                // Self and sing handling runs only when needHandleSelf is set. Host handling and
                // observer notification always run.
                if (needHandleSelf) {
                    LogUtil.d(
                        TAG, "handleSelfMicChange ==> \r\nlocalSelfMic.uMikeState:${localSelfMic?.uMikeState}" +
                            " localSelfMic.iMikeStatus:${localSelfMic?.iMikeStatus}" +
                            "\r\nnewSelfMic.uMikeState:${newSelfMic?.uMikeState}" +
                            " newSelfMic.iMikeStatus:${newSelfMic?.iMikeStatus}" +
                            "\r\nuSequence:${micList.uSequence} forceUpdate:$forceUpdate"
                    )
                    handleSelfMicChange(localSelfMic, newSelfMic, micList.uSequence, gameMsg?.roomMessage?.getType(), isChangeGameMode)
                    handleSelfSingMicChange(localSingSelfMic, newSingSelfMic, localSelfMic, micList.uSequence, isChangeGameMode)
                }
                handleHostUserChanged(localRoomHost, newRoomHost)
                // Callbacks get onMicListError and then onMicMessage, in that order, for each
                // applied update.
                clearMicList()
                notifyMicListUpdated(gameMsg, forceUpdate)
                LogUtil.d(TAG, "updateMicListWithoutWait end subType:${gameMsg?.subType}")
                return true
            }
        }
        return false
    }

    /**
     * 刷新等待上下麦列表
     *
     * @param waitMickList 等待上麦列表
     */
    fun handleNewWaitMicList(waitMickList: ArrayList<FriendKtvMikeInfo>?) {
        // Stores the waiting list and notifies callbacks on the main thread.
        launchOnMain {
            dataManager?.setWaitMikeList(waitMickList)
            notifyWaitMicListChanged()
        }
    }

    /**
     * Decides the local user's mic action from the iMikeStatus change between the stored entry and
     * the new entry. A missing local entry counts as status 0. When the statuses are equal and
     * both are 4, it follows mute changes in uMikeState instead. Every call is reported to
     * PartyTechReport first.
     */
    fun handleSelfMicChange(
        localMicInfo: FriendKtvMikeInfo?,
        remoteMicInfo: FriendKtvMikeInfo?,
        newSeq: Long,
        imType: Int?,
        isChangeGameMode: Boolean
    ) {
        val dataManager = dataManager ?: return
        // Example: a stored sequence of 20 and a new 31 (jump over 10) reports
        // QUIT_MIKE_ERROR_TOAST. A new 30, or any stored sequence of 0, reports 0.
        val errorToast = if (dataManager.getMicSequence() > 0 && newSeq > dataManager.getMicSequence() + 10) {
            QUIT_MIKE_ERROR_TOAST
        } else {
            0
        }
        PartyTechReport.reportMicStateTransfer(
            dataManager.getRoomId(), dataManager.getShowId(), localMicInfo?.strMikeId, localMicInfo?.iMikeStatus,
            dataManager.getMicSequence(), remoteMicInfo?.strMikeId, remoteMicInfo?.uMikeState, newSeq, imType, errorToast
        )
        if (remoteMicInfo?.iMikeStatus != localMicInfo?.iMikeStatus) {
            // The user vanished from the new list. If the local status was 4, singing stops on a
            // game-type change and the mike info is re-synced. The method returns in every case.
            if (remoteMicInfo == null) {
                if (localMicInfo?.iMikeStatus?.toInt() == 4) {
                    if (isChangeGameMode) {
                        LogUtil.i(TAG, "handleSelfMicChange -> stopSing GAME_TYPE_CHANGE")
                        launchOnMain {
                            QuariDorEventDispatcher.dispatcher?.stopSing(false, "GAME_TYPE_CHANGE")
                        }
                    }
                    getService(PartyMikeService::class.java)?.updateMikeInfo(localMicInfo.iMikeType, "handleSelfMicChange remote selfMikeInfo is null")
                }
                LogUtil.i(TAG, "handleSelfMicChange -> remote self mic info is null.")
                return
            }
            MicSequenceReporter.report(localMicInfo, remoteMicInfo, newSeq, imType)
            val localMicStatus = localMicInfo?.iMikeStatus?.toInt() ?: 0
            LogUtil.i(TAG, "handleSelfMicChange -> local: $localMicStatus, remote: ${remoteMicInfo.iMikeStatus.toInt()}")
            // Branches on the remote status. Each case acts only for certain local statuses, and
            // any other combination does nothing.
            when (remoteMicInfo.iMikeStatus.toInt()) {

                // Remote 0 or 5 against local 3 or 4 re-syncs the local mike info through
                // updateMikeInfo.
                0, 5 -> {
                    if (listOf(4, 3).contains(localMicStatus)) {
                        //远端下麦，本地上麦，本地下麦
                        LogUtil.i(TAG, "handleSelfMicChange -> remote off line, local online.")
                        getService(PartyMikeService::class.java)?.updateMikeInfo(localMicInfo?.iMikeType ?: 0, "handleSelfMicChange remote off line, local online")
                    }
                }

                2, 1 -> {
                    // Remote 1 or 2 against local 0 or 5 requests mic-on with the remote id and
                    // stamps lastMicSyncTime. Against local 3 or 4 it releases the mic, since a
                    // second mic-on request is not possible.
                    if (listOf(0, 5).contains(localMicStatus)) {
                        //远端待上麦，本地下麦，本地上麦
                        lastMicSyncTime = SystemClock.elapsedRealtime()
                        getService(PartyMikeService::class.java)?.requestMicOn(remoteMicInfo.strMikeId, remoteMicInfo.iMikeType, true)
                    } else if (listOf(4, 3).contains(localMicStatus)) {
                        //远端待上麦，本地已上麦，主动下麦
                        LogUtil.i(
                            TAG, "handleSelfMicChange -> 远端麦序为 REMIND_USER or READY，本地是 HAS_ONLINE or REQ_ONLINE，" +
                                "无法再次请求上麦, local $localMicStatus, remote ${remoteMicInfo.iMikeStatus.toInt()}"
                        )
                        getService(PartyMikeService::class.java)?.requestMicOffByMyselfDetailed(
                            localMicInfo?.strMikeId, localMicInfo?.iMikeType ?: 0,
                            "远端麦序为 REMIND_USER or READY，本地是 HAS_ONLINE or REQ_ONLINE，无法再次请求上麦"
                        )
                    }
                }

                // Remote 4 is left alone when the local status is 3 or 4. Otherwise the user is
                // released only for audience types MultiAudience or MultiVip.
                4 -> {
                    if (listOf(4, 3).contains(localMicStatus)) {
                        //远端已上麦，本地待上麦，本地已上麦，不处理
                    } else if (TextUtils.equals(dataManager.getAudienceType(), "MultiAudience")
                        || TextUtils.equals(dataManager.getAudienceType(), "MultiVip")
                    ) {
                        // Example: a request at t=10000 ms and a list at 11500 ms gives a gap of
                        // 1500 < 3000, so the code waits. A list at 14000 ms gives 4000, which
                        // releases the mic.
                        if (SystemClock.elapsedRealtime() - lastMicSyncTime < 3000) {
                            LogUtil.i(TAG, "handleSelfMicChange -> remote online, local not online, but has on mic 3sec before.")
                        } else {
                            //远端已上麦，本地待下麦，主动下麦
                            LogUtil.i(TAG, "handleSelfMicChange -> remote online, but local not online over 3 seconds, disconnect!, voice role role ${dataManager.getAudienceType()}")
                            val mikeInfo = getService(PartyMikeService::class.java) ?: return
                            mikeInfo.requestMicOffByMyselfDetailed(
                                remoteMicInfo.strMikeId, remoteMicInfo.iMikeType,
                                "远端麦序为 HAS_ONLINE, 而本地不是上麦状态，主动下麦"
                            )
                        }
                    }
                }

                3 -> {
                    // Remote 3 against local 1 or 2: game type 3 only sets the local entry to
                    // state 3. Other game types open the permission flow.
                    if (listOf(2, 1).contains(localMicStatus)) {
                        LogUtil.i(TAG, "handleSelfMicChange -> open QuariDorMickDialog")
                        if (dataManager.getGameInfo()?.uGameType == 3L) {
                            dataManager.updateLocalMikeInfoState(remoteMicInfo.iMikeType, 3)
                            return
                        }
                        getService(PartyMikeService::class.java)?.handleMicOnRequestPermission(remoteMicInfo.iMikeType)
                    } else if (localMicStatus == 5) {
                        // Remote 3 while the local status is 5 releases the remote mike id.
                        val mikeInfo = getService(PartyMikeService::class.java) ?: return
                        mikeInfo.requestMicOffByMyselfDetailed(
                            remoteMicInfo.strMikeId, remoteMicInfo.iMikeType,
                            "远端麦序为 REQ_ONLINE, 而本地处于下麦状态，主动下麦"
                        )
                    } else {
                        LogUtil.i(TAG, "handleSelfMicChange -> remote req_online, local has_online, wrong type, @alex.")
                    }
                }
            }
        } else {
            //HAS_ONLINE
            if (remoteMicInfo?.iMikeStatus?.toInt() == 4) {
                // The statuses are equal and remote is 4, so local is also 4 and therefore
                // non-null, which is why the `!!` holds here.
                if (remoteMicInfo.uMikeState != localMicInfo!!.uMikeState) {
                    LogUtil.i(TAG, "handleNewOnMicList -> MIC_AUDIO_VIDEO_CHANGE")
                    // Only a change in the disabled flag derived from uMikeState matters. The mute
                    // is applied on the UI thread, and only while the local mic is on.
                    val micMute = QuariDorDataManager.isMicDisabled(remoteMicInfo.uMikeState)
                    val localMute = QuariDorDataManager.isMicDisabled(localMicInfo.uMikeState)
                    if (micMute != localMute) {
                        LogUtil.i(TAG, "handleNewOnMicList -> audio state change, mic $micMute, local ${dataManager.isSelfOnNormalMic()}")
                        UIThreadUtils.runOnUiThread {
                            if (dataManager.isLocalMicOn()) {
                                getService(RtcService::class.java)?.setMicMute(micMute)
                                QuariDorEventDispatcher.dispatcher?.updateMicState(true, micMute, false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新弹唱用户信息
     */
    @Suppress("NAME_SHADOWING")
    fun handleSelfSingMicChange(
        localSingSelfMic: FriendKtvMikeInfo?,
        newSingSelfMic: FriendKtvMikeInfo?,
        localNormalMicInfo: FriendKtvMikeInfo?,
        newSeq: Long,
        isChangeGameMode: Boolean
    ) {
        LogUtil.d(
            TAG, "handleSelfSingMicChange ==> \r\n" +
                "localNormalMicInfo.uMikeState:${localNormalMicInfo?.uMikeState} localNormalMicInfo.iMikeStatus:${localNormalMicInfo?.iMikeStatus}" +
                "\r\nlocalSingSelfMic.uMikeState:${localSingSelfMic?.uMikeState} localSingSelfMic.iMikeStatus:${localSingSelfMic?.iMikeStatus}" +
                "\r\nnewSingSelfMic.uMikeState:${newSingSelfMic?.uMikeState} newSingSelfMic.iMikeStatus:${newSingSelfMic?.iMikeStatus}" +
                "\r\nuSequence:$newSeq"
        )
        val dataManager = dataManager
        // For game type three, the normal-mic snapshot taken before the update stands in for the
        // sing snapshot. A sing entry with status of 3 or more but no prior local entry leads to a
        // self mic-off.
        if (dataManager?.isGameTypeThree() == true) {
            if (localNormalMicInfo == null && newSingSelfMic != null && newSingSelfMic.iMikeStatus >= 3) {
                getService(PartyMikeService::class.java)?.requestMicOffByMyself(newSingSelfMic.iMikeType, "handleSelfSingMicChange localMikeInfo is null")
            }
        } else if (localSingSelfMic == null && newSingSelfMic != null && newSingSelfMic.iMikeStatus >= 3) {
            getService(PartyMikeService::class.java)?.requestMicOffByMyself(newSingSelfMic.iMikeType, "handleSelfSingMicChange localMikeInfo is null")
        }
    }

    fun isMicMessageValid(sysMessage: PkMessageBody): Boolean {
        val dataManager = dataManager
        if (dataManager != null) {
            // A message without a list counts as sequence 0. It is therefore invalid even when the
            // stored sequence is 0, because 0 > 0 is false.
            if ((sysMessage.mikeData.mikeList?.uSequence ?: 0) > dataManager.getMicSequence()) {
                return true
            } else {
                LogUtil.i(
                    TAG, "isMicMessageValid size = " + sysMessage.mikeData.mikeList?.vecMikeInfo?.size
                        + ", uSequence = " + sysMessage.mikeData.mikeList?.uSequence + ", mMicSerSequence = "
                        + dataManager.getMicSequence()
                )
                return false
            }
        } else {
            LogUtil.d(TAG, "isMicMessageValid is null!")
            return false
        }
    }

    //麦序消息回调
    fun notifyMicListUpdated(message: PkMessageBody?, isUrge: Boolean) {
        // Passes the triggering message (or null) and the force flag to every callback's
        // onMicMessage.
        onMicSequenceObservers.forEach {
            it?.onMicMessage(message, isUrge)
        }
    }

    //麦序队列回调
    fun notifyWaitMicListChanged() {
        // Signals a waiting-list change through onMicListUpdated on every callback.
        onMicSequenceObservers.forEach {
            it?.onMicListUpdated()
        }
    }

    /**
     * Debug dump of the incoming list, then the stored list, host and owner. Entries with a null
     * or empty mike id are skipped. It is called before the store, so "old" is still the previous
     * list.
     */
    fun printMikeList(newList: ArrayList<FriendKtvMikeInfo>?) {
        val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager
        if (newList == null || newList.isEmpty()) {
            LogUtil.d(TAG, "printMikeList -> onMicList isEmpty!")
            return
        }

        LogUtil.d(TAG, "printMikeList -> newSize = ${newList.size}")
        for (info in newList) {
            if (info.strMikeId != null && info.strMikeId.isNotEmpty()) {
                LogUtil.i(
                    TAG, "printMikeList -> new: position ${info.uOnMikePosition.toInt()}. " +
                        "mic id ${info.strMikeId}, strZegoUserId = ${info.strZegoUserId}, status ${info.iMikeStatus.toInt()}, " +
                        "state ${info.uMikeState.toInt()}, canPull ${info.bCanPullStream}"
                )
            }
        }

        // Read after the new list is logged but before updateQuariDorData, so it still holds the
        // stored entries.
        val oldList = dataManager?.getOnMikeListCopy()
        LogUtil.d(TAG, "printMikeList -> oldSize = ${oldList?.size}")
        if (oldList != null) {
            for (info in oldList) {
                if (info.strMikeId != null && info.strMikeId.isNotEmpty()) {
                    LogUtil.i(
                        TAG, "printMikeList -> old: position ${info.uOnMikePosition.toInt()}. " +
                            "mic id ${info.strMikeId}, status ${info.iMikeStatus.toInt()}, " +
                            "state ${info.uMikeState.toInt()}, canPull ${info.bCanPullStream}"
                    )
                }
            }
        }

        LogUtil.d(TAG, "printMikeList -> host: mikeID = ${dataManager?.getCurrentHostMikeInfo()?.strMikeId}, uid = ${dataManager?.getCurrentHostMikeInfo()?.uUid}")
        LogUtil.d(TAG, "printMikeList -> roomOwner: uid = ${dataManager?.getOwnerUid()}")
    }

    /**
     * Applies per-mike gift scores from a rank message to the sing list plus host. Nothing changes
     * unless the rank's sequence equals the stored one exactly.
     */
    fun refreshMikeGift(ktvTotalRank: KTVTotalRank) {
        val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager
        if (dataManager == null || ktvTotalRank.uSequence != dataManager.getMicSequence()) {
            LogUtil.e(TAG, "refreshMikeGift -> data error!")
            return
        }
        // A rank without mapMikeTotal is ignored.
        val mapMikeTotal = ktvTotalRank.mapMikeTotal ?: return
        LogUtil.i(TAG, "refreshMikeGift mic gift ${mapMikeTotal.size} : ${mapMikeTotal.values.map { it.iScore }} ")
        var isGiftChanged = false
        val oldMicList = dataManager.getOnMikeListCopy()
        val oldSingMicList = dataManager.getSingMikeListCopy()
        // Built from the sing copy plus the current host, so the host's score is updated as well.
        val newSingMicList = ArrayList(oldSingMicList)
        if (dataManager.getCurrentHostMikeInfo() != null) {
            newSingMicList.add(dataManager.getCurrentHostMikeInfo()!!)
        }
        // Every map entry is checked against every listed mike. Only a differing iScore counts as
        // a change, so repeated equal scores cause no refresh.
        mapMikeTotal.forEach { entry ->
            newSingMicList.forEach {
                if (it.strMikeId == entry.key && it.iScore != entry.value.iScore) {
                    it.iScore = entry.value.iScore
                    isGiftChanged = true
                }
            }
        }
        if (isGiftChanged) {
            // Stores the lists, re-syncs the self entry and game info, and notifies callbacks
            // under the same lock as list updates.
            synchronized(syncLock) {
                //麦位更新
                dataManager.setOnMicList(oldMicList, oldSingMicList)
                //更新本地麦序状态
                dataManager.updateSelfMicInfo("refreshMikeGift")
                dataManager.getGameInfoAccessor().refreshRoomGameInfo()
                clearMicList()
            }
        }
    }

    /**
     * Ends the enter report only when both the first list and the RTC join have happened. Both
     * paths call this, so whichever arrives second triggers it.
     */
    fun reportMicListReady() {
        if (micListReady && inRtcRoom) {
            PartyEnterReport.getInstance().endEnterParty()
        }
    }

    /**
     * Handles a fetch response. It stamps the server time, applies the list (forced if the request
     * was forced), marks the first load, updates the countdown, and refreshes waiting data for
     * non-poll requests.
     */
    fun updateMicList(rsp: FriendKtvGetMikeListRsp, isPoll: Long, isForceUpdate: Boolean) {
        synchronized(syncLock) {
            val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager
            LogUtil.i(
                TAG, "updateMicList. isPoll:$isPoll, remote ${rsp.stFriendKtvMikeList?.uSequence}, " +
                    "local ${dataManager?.getMicSequence()} , isForceUpdate $isForceUpdate"
            )
            // The server time is stored before the list is applied, whether or not the list is
            // newer.
            dataManager?.setNowTime(rsp.uNowTimeStamp)
            // removeUser runs only when the list was actually applied.
            if (updateMicListWithoutWait(rsp.stFriendKtvMikeList, true, null, isForceUpdate)) {
                val roomUserService = getService(RoomUserService::class.java)
                roomUserService?.removeUser(rsp.lRightMask)
            }
            // The first response after entry or after leaving floating mode records its cost and
            // sets micListReady.
            if (!micListReady) {
                PartyEnterReport.getInstance().addCostEntry("updateMic")
                micListReady = true
                reportMicListReady()
            }
            // The PK countdown is synced to the server timestamp on every response.
            QuariDorEventDispatcher.getService(PkLifeService::class.java)?.setCountdown(rsp.uNowTimeStamp)
            // The waiting count and waiting list are refreshed only when the request's uIsPoll is
            // 0.
            if (isPoll == 0L) {
                dataManager?.setKeepMicTime(rsp.uWaitingMikeNum.toLong())
                handleNewWaitMicList(rsp.vecWaitingMikeList)
            }
        }
    }

    /**
     * Removes a listener. A null argument is only logged.
     */
    override fun removeMicListListener(listener: PartyMicListService.MicListListener?) {
        if (listener != null) {
            LogUtil.d(TAG, "unRegisterOnMicSequenceDataObserver :$listener")
            onMicSequenceDataObservers.remove(listener)
        } else {
            LogUtil.e(TAG, "unRegisterOnMicSequenceDataObserver :$listener")
        }
    }

    /**
     * On room entry, both readiness flags are reset before the immediate fetch, so the enter
     * report waits for a new list and a new RTC join.
     */
    override fun onEnterGetRoomInfo() {
        super.onEnterGetRoomInfo()
        inRtcRoom = false
        micListReady = false
        forceUpdateMicSequence() //进房，立即拉取麦序列表
    }

    /**
     * Clears both observer sets, drops all queued fetches, and nulls the handler. From then on
     * forceUpdateMicSequence and poll scheduling do nothing.
     */
    override fun onRelease() {
        onMicSequenceObservers.clear()
        onMicSequenceDataObservers.clear()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        LogUtil.d(TAG, "onRelease")
    }

    /**
     * Cancels the queued fetch, releases the mic with mike type 384, and clears the in-flight
     * flag, so a fetch after reinitialization is not blocked by a stale request.
     */
    override fun onRoomReinitialize() {
        LogUtil.d(TAG, "onRoomReinitialize")
        handler?.removeMessages(WHAT_GET_MIC_LIST)
        getService(PartyMikeService::class.java)?.requestMicOffByMyself(384, "用户主动退出页面")
        isGetMicSequence = false
    }

    /**
     * Registers for RTC and game callbacks and subscribes to the IM types that
     * handleMicSequenceMessage dispatches.
     */
    override fun onViewCreated(isOnCreate: Boolean) {
        getService(RtcService::class.java)?.addRtcListener(this)
        getService(RoomGameService::class.java)?.addGameListener(this)
        // 订阅麦序相关的房间 IM 消息类型
        getService(EvbeRoService::class.java)?.addRoomMessageObserver(
            roomMessageObserver,
            109, 110, 111, 112, 115, 117, 114, 120, 32
        )
    }

    /**
     * Forwards each subscribed room IM message to handleMicSequenceMessage.
     */
    private val roomMessageObserver = object : RoomMessageObserver {
        override fun onHandleIMMessage(roomIMMessage: PkMessageBody) {
            LogUtil.d(TAG, "onHandleIMMessage roomIMMessage:$roomIMMessage")
            handleMicSequenceMessage(roomIMMessage)
        }
    }

    /**
     * On first creation, forces the list already held by the data manager through the update path,
     * with getDatingMicInfo as the message, so that observers and self state match before the
     * first fetch returns.
     */
    override fun onViewCreatedComplete(isOnCreate: Boolean) {
        if (isOnCreate) {
            updateMicListWithoutWait(dataManager?.getMicList(), true, dataManager?.getDatingMicInfo(), true)
        }
    }

    /**
     * Callback for every mic-list fetch. It clears the in-flight flag, schedules the next poll,
     * and applies the response.
     */
    private val micListCallback = object : BusinessListener<FriendKtvGetMikeListRsp, FriendKtvGetMikeListReq>() {
        // Written by getMicSequence just before the request and read and cleared when a matching
        // response arrives.
        var pollPending = false

        override fun onResult(error: Int, info: String?, data: FriendKtvGetMikeListRsp?, req: FriendKtvGetMikeListReq?, extra: Any?) {
            isGetMicSequence = false
            val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager
            LogUtil.i(
                TAG,
                "mGetMicListener, onResult $error, interval ${data?.uPollIntervalSec}, seq ${req?.uLocalSequence}"
            )
            // For error -23903 nothing is scheduled or applied, so polling resumes only after
            // another forceUpdateMicSequence.
            if (error == -23903) {
                return
            }
            if (!micListReady) {
                PartyEnterReport.getInstance().addCostEntry("getMicSequence")
            }
            // Only a successful response whose request strShowId matches the current show is used.
            // On failure or for another room, no poll is scheduled and pollPending stays set.
            if (error == 0 && data != null && req != null && TextUtils.equals(req.strShowId, dataManager?.getShowId())) {
                if (data.uPollIntervalSec > 0) {
                    //多人下一次获取麦序拉取接口
                    pollIntervalMs = (data.uPollIntervalSec * 1000)
                }

                // A fetch already queued (for example by forceUpdateMicSequence) is kept, and no
                // second poll is added. Polls post arg1 = 1.
                if (handler?.hasMessages(WHAT_GET_MIC_LIST) != true) {
                    val msg = Message().apply {
                        what = WHAT_GET_MIC_LIST
                        arg1 = 1
                        arg2 = 0
                    }
                    handler?.sendMessageDelayed(msg, pollIntervalMs)
                }

                // The flag is read and cleared before the update, so only the response to a forced
                // request is applied with forceUpdate.
                val isForceUpdate = pollPending
                pollPending = false
                updateMicList(data, req.uIsPoll, isForceUpdate)
            }
        }
    }

    /**
     * Adds a callback once. A duplicate is ignored and null is only logged.
     */
    override fun addMicListCallback(observer: PartyMicListService.MicListCallback?) {
        if (observer != null) {
            LogUtil.d(TAG, "registerOnMicSequenceObserver :$observer")
            if (!onMicSequenceObservers.contains(observer)) {
                onMicSequenceObservers.add(observer)
            }
        } else {
            LogUtil.e(TAG, "registerOnMicSequenceObserver :$observer")
        }
    }

    /**
     * Adds a listener once. A duplicate is ignored and null is only logged.
     */
    override fun addMicListListener(listener: PartyMicListService.MicListListener?) {
        if (listener != null) {
            LogUtil.d(TAG, "registerOnMicSequenceObserver :$listener")
            if (!onMicSequenceDataObservers.contains(listener)) {
                onMicSequenceDataObservers.add(listener)
            }
        } else {
            LogUtil.e(TAG, "registerOnMicSequenceDataObserver :$listener")
        }
    }

    /**
     * Runs fetch messages on the main looper. It holds the service weakly, so queued messages do
     * not keep it alive, and a message that arrives after collection does nothing.
     */
    private class WeakRefHandler(private val serviceRef: WeakReference<EvbeRoMicSequenceServiceImpl>) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // The message's arg1 and arg2 become getMicSequence's interval and force
                // arguments.
                WHAT_GET_MIC_LIST -> serviceRef.get()?.getMicSequence(msg.arg1, msg.arg2)
            }
        }
    }
}
