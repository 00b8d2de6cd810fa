/*
 * Bridges the mic link repository, the RTC room managers and the on-screen union mic view to a set
 * of registered mic listeners. A coroutine started at construction collects the repository's
 * shared event flow and routes each event type to a handler. That handler updates the view or RTC
 * state where needed, then calls the matching callback on every listener inside runOnMainThread.
 * Room-level callbacks reach listeners through a listener built by a separate factory, which
 * reaches back into this class through the companion's accessors and call-throughs. Teardown goes
 * through clearMicStatus, which may refuse a pending invite, always force-ends the mic, and leaves
 * the caller's follow-up to the repository's completion callback.
 */
package com.lordaren.live_union_mic.mic

import android.util.ArrayMap
import com.lordaren.live_union_mic.mic.contract.controller.IDataRepo
import com.lordaren.live_union_mic.mic.contract.controller.SeiListener
import com.lordaren.live_union_mic.mic.contract.controller.RoomStateListener
import com.lordaren.live_union_mic.mic.data.BroadcastMicModel
import com.lordaren.live_union_mic.mic.data.MicLinkRepository
import com.lordaren.live_union_mic.mic.data.MicRoomSnapshot
import com.lordaren.live_union_mic.mic.layout.UnionMicView
import com.lordaren.live_union_mic.mic.provider.EnvProvider
import com.lordaren.live_union_mic.mic.provider.RenderProvider
import com.lordaren.live_union_mic.mic.provider.RtcProvider
import com.lordaren.live_union_mic.mic.provider.UnionMicUserProvider
import com.lordaren.live_union_mic.mic.provider.ViewProvider
import com.lordaren.live_union_mic.mic.room.EnterRoomParam
import com.lordaren.live_union_mic.mic.room.LinkType
import com.lordaren.live_union_mic.mic.room.MicRoom
import com.lordaren.live_union_mic.mic.room.RTCQualityStats
import com.lordaren.live_union_mic.mic.room.StreamItem
import com.lordaren.live_union_mic.mic.room.UnionMicAnchor2AnchorRoomManager
import com.lordaren.live_union_mic.mic.room.UnionMicAnchor2AudienceRoomManager
import com.lordaren.live_union_mic.mic.room.UnionMicRoomManager
import com.lordaren.live_union_mic.mic.service.MicLinkDataServices
import com.lordaren.live_union_mic.mic.service.MicLinkStatus
import com.lordaren.live_union_mic.mic.utils.runOnMainThread
import providerapi.MicLogger as LogProvider
import mic.contract.RoomInfoProvider
import mic.contract.ScopeHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ralvora.MikeBroadcastUserItem
import ralvora.MikeStopNotifyMsg
import ralvora.MikeUserAccount
import ralvora.MikeUserInfo
import ralvora.QueryMikeDetailRsp
import java.util.Collections
import java.util.HashSet

/**
 * Implements MicLinkerApi on the injected repository, status and room info; the holder's scope
 * owns the event-collecting job, so event handling lasts only as long as that scope or until
 * onMicDestroy cancels the job.
 */
class MicLinker(
    repo: MicLinkRepository,
    private val logProvider: LogProvider,
    private val dataService: MicLinkStatus,
    private val userInfoProvider: RoomInfoProvider,
    scopeProvider: ScopeHolder
) : MicLinkerApi {

    /**
     * Declared above the init block, so it is assigned before init starts collecting its event
     * flow.
     */
    private val micLinkRepository: MicLinkRepository = repo

    /**
     * Listeners to fan events out to; every add, remove, dispatch loop and the final clear run
     * inside runOnMainThread blocks, and being a set means an equal listener added twice still
     * gets one callback per event.
     */
    private val listenerSet = Collections.synchronizedSet<MicLinkerApi.MicListener>(HashSet())

    /**
     * Created on first use rather than in the constructor, and fed the companion's shared mic
     * service instead of the injected dataService.
     */
    private val unionMicView by lazy {
        //不会暴露给外部变量
        UnionMicView(
            viewProvider = ViewProvider,
            dataService = micLinkDataService,
            envProvider = EnvProvider,
            logProvider = logProvider,
            rtcProvider = RtcProvider,
            iRenderProvider = RenderProvider,
            userProvider = UnionMicUserProvider
        )
    }

    /**
     * Capacity is three, but only the anchor-to-anchor and anchor-to-audience entries are filled,
     * so any other link type has no room here; reading the map forces both room managers to be
     * created.
     */
    private val unionRoomManagerMap by lazy {
        //不会暴露给外部变量
        ArrayMap<LinkType, MicRoom>(3).apply {
            this[LinkType.Anchor2Anchor] = micLinkRoomManager
            this[LinkType.Anchor2Audience] = unionMicAnchor2AudienceRoomManager
        }
    }

    private val unionMicRoomManager by lazy {
        //不会暴露给外部变量
        UnionMicRoomManager(unionRoomManagerMap).apply {
            // Registration happens as part of the manager's first creation, so RtcProvider only
            // gets its controller once something touches unionMicRoomManager, such as streams,
            // config, a detail update or destroy.
            RtcProvider.setRtcController(this)
            // Reading roomListener here forces its lazy creation, which hands this linker to the
            // factory.
            addListener(roomListener)
        }
    }

    /**
     * Declared above the init block because init launches on it and Kotlin runs initializers in
     * declaration order.
     */
    private val scope: CoroutineScope = scopeProvider.scope

    /**
     * Handle of the event-collecting coroutine; onMicDestroy cancels it so no further repository
     * events reach the handlers.
     */
    private var job: Job? = null

    private val micLinkRoomManager by lazy {
        UnionMicAnchor2AnchorRoomManager(RtcProvider)
    }

    private val unionMicAnchor2AudienceRoomManager by lazy {
        UnionMicAnchor2AudienceRoomManager(RtcProvider)
    }

    // Forwards room callbacks to the linker listeners together with the current mic model
    private val roomListener by lazy {
        // The factory is invoked as a function with this linker to produce the listener.
        RoomListenerFactory(this)()
    }

    /**
     * Collection starts as soon as the linker is built; handlers that use
     * withContext(Dispatchers.Main) suspend the collector until they finish, so those events are
     * handled one at a time in flow order.
     */
    init {
        job = scope.launch {
            // Events without a branch below fall into else and are dropped; the broadcast-change
            // handler runs without switching dispatcher, leaving main-thread work to its notify
            // calls.
            micLinkRepository.sharedEventFlow.collect { event ->
                when (event) {
                    is MicLinkRepository.MicLinkEvent.MicLinkIdStart -> onMicStart(event)
                    is MicLinkRepository.MicLinkEvent.MicLinkDetailUpdated -> doOnDetailChanged(event)
                    is MicLinkRepository.MicLinkEvent.MicSwitchChanged -> notifyMicSwitchConfigUpdated(event)
                    is MicLinkRepository.MicLinkEvent.ReceiveMicInviteAnswer -> notifyInvitationAnswer(event)
                    is MicLinkRepository.MicLinkEvent.MicInviteHasBeenCancel -> notifyInvitationBeenCancel(event)
                    is MicLinkRepository.MicLinkEvent.ToastEvent -> notifyReceiveMicToast(event)
                    is MicLinkRepository.MicLinkEvent.ReceivedMicInvite -> notifyReceiveInvite(event)
                    is MicLinkRepository.MicLinkEvent.MicLinkEnd -> onMicEnd(event.micModel)
                    is MicLinkRepository.MicLinkEvent.MicInviteTimeOut -> notifyInvitationTimeOut(event.stopNotifyMsg)
                    is MicLinkRepository.MicLinkEvent.MicBroadcastChanged -> handleDetailChangedForAudience(event.old, event.new)
                    is MicLinkRepository.MicLinkEvent.OnPlayTypeChanged -> notifyPlayTypeChanged(event.oldPlayType, event.newPlayType)
                    else -> Unit
                }
            }
        }
    }


    /**
     * Read live on every access, so listeners see the room manager's streams as they are when a
     * notify block runs, not when the event arrived.
     */
    private val streamMap: Map<String, StreamItem>
        get() = unionMicRoomManager.streams

    /**
     * The view doubles as the SEI listener handed out to callers.
     */
    override val controller: SeiListener
        get() = unionMicView

    /**
     * The room manager doubles as the room state listener; reading this creates the manager and
     * its RTC registration if that has not happened yet.
     */
    override val config: RoomStateListener
        get() = unionMicRoomManager

    /**
     * Fetched from the repository on each read, never cached.
     */
    private val model: MicRoomSnapshot
        get() = micLinkRepository.getMicLinkModel()

    /**
     * The repository is destroyed only from forceEndMic's completion callback, so it is still
     * alive while the end request is sent.
     */
    override fun destroy() {
        logProvider.i(TAG, "destroy")

        clearMicStatus {
            micLinkRepository.destroy()
        }
    }

    /**
     * The add runs inside runOnMainThread, the same place every dispatch loop runs, so
     * registration is ordered with event delivery.
     */
    override fun addListener(listener: MicLinkerApi.MicListener?) {
        runOnMainThread {
            listenerSet.add(listener)
        }
    }

    override fun removeListener(listener: MicLinkerApi.MicListener?) {
        runOnMainThread {
            listenerSet.remove(listener)
        }
    }


    /**
     * postAction is not called directly; it is passed as forceEndMic's callback, so when it runs
     * depends on the repository.
     */
    override fun clearMicStatus(postAction: () -> Unit) {
        logProvider.i(TAG, "cleanMicStatus")
        // Built once up front because both the refuse and the force-end requests use the same
        // account.
        val userAccount = buildMikeUserAccount()

        // An invite is refused only while in the room and in a waiting or pending-invite state;
        // outside the room, or with none of these set, only the force end is sent.
        if (userInfoProvider.isInRoom && (
                    dataService.isMicStateWaiting
                            || dataService.hasPendingInvite()
                            || dataService.isWaitingOnMic
                    )
        ) {
            logProvider.i(TAG, "cleanMicStatus: audience, mic started, refuse invite")
            micLinkRepository.refuseInvite(
                userAccount,
                userInfoProvider.anchorId
            )
        }

        // Sent in every case, after the optional refuse call.
        micLinkRepository.forceEndMic(userAccount) {
            postAction()
        }
    }

    /**
     * The response is only logged; whatever it holds, the linker clears mic status and, once the
     * force end completes, tears itself down through onMicDestroy.
     */
    override fun handleMicDetail(detailRsp: QueryMikeDetailRsp?) {
        logProvider.i(TAG, "endMic detailRsp: ${detailRsp?.stDetail?.strMikeId}")
        clearMicStatus {
            onMicDestroy()
        }
    }

    /**
     * With no account given, a default is built from UnionMicUserProvider, taking startTime as
     * uAppId and anchorId as llUid.
     */
    override fun queryMicSwitchConfig(options: List<Long>, userAccount: MikeUserAccount?) {
        logProvider.i(TAG, "queryMicSwitchConfig options: $options")
        val account = userAccount ?: let {
            MikeUserAccount().apply {
                uAppId = UnionMicUserProvider.startTime
                llUid = UnionMicUserProvider.anchorId
            }
        }
        micLinkRepository.queryMicSwitchConfig(options, account)
    }

    /**
     * The collector waits here until the switch to the main dispatcher and the notify call
     * complete.
     */
    private suspend fun onMicStart(event: MicLinkRepository.MicLinkEvent.MicLinkIdStart) {
        withContext(Dispatchers.Main) {
            notifyMicStart(event.micModel, event.imOnMic)
        }
    }

    private suspend fun onMicEnd(event: MicRoomSnapshot) {
        withContext(Dispatchers.Main) {
            notifyMicEnd(event)
        }
    }

    /**
     * uAppId comes from the room info's startTime and llUid from its roomType.
     */
    private fun buildMikeUserAccount(): MikeUserAccount {
        val uid = userInfoProvider.roomType
        val userAccount = MikeUserAccount()
        userAccount.uAppId = userInfoProvider.startTime
        userAccount.llUid = uid
        return userAccount
    }


    /**
     * Diffs the old and new broadcast user lists by llUid and reports each departure and arrival
     * separately, then sends the whole new broadcast.
     */
    private suspend fun handleDetailChangedForAudience(
        oldBroadcastModel: BroadcastMicModel?,
        newBroadcastModel: BroadcastMicModel,
    ) {
        logProvider.i(
            TAG,
            "handleDetailChangedForAudience oldMikeId = ${oldBroadcastModel?.notifyMsg?.strMikeId}, " +
                    "newMikeId = ${newBroadcastModel.notifyMsg.strMikeId}, " +
                    "oldTs = ${oldBroadcastModel?.notifyMsg?.llCurTs}, newTs = ${newBroadcastModel.notifyMsg.llCurTs}"
        )
        // With no old model the old map is empty, so every user in the new broadcast counts as
        // joined; duplicate uids in one list collapse to the last item through associateBy.
        val oldUsers = oldBroadcastModel?.notifyMsg?.vctUser?.associateBy {
            it.stUser.llUid
        } ?: emptyMap()
        // Old users come from the notify message's vctUser, while new users come from the model's
        // users property.
        val newUsers = newBroadcastModel.users.associateBy {
            it.stUser.llUid
        }

        // Users only in the old broadcast left the mic, users only in the new one joined it
        val oldIds = oldUsers.keys
        val newIds = newUsers.keys
        // Example: old uids {1, 2} and new {2, 3} give removed {1} and added {3}; uid 2, present
        // in both, gets no per-user callback even if its item changed.
        val removedIds = oldIds - newIds
        val addedIds = newIds - oldIds

        // Unlink notices go out before link notices, and both carry the new broadcast model.
        removedIds.forEach {
            oldUsers[it]?.let { user ->
                notifyAnchorUnLinkForAudience(
                    broadcastMicModel = newBroadcastModel,
                    userItem = user
                )
            }
        }

        addedIds.forEach {
            newUsers[it]?.let { user ->
                notifyAnchorLinkForAudience(
                    broadcastMicModel = newBroadcastModel,
                    userItem = user
                )
            }
        }

        // Sent after all per-user notices, and also when nobody was added or removed.
        notifyAudienceBroadcast(newBroadcastModel)
    }

    /**
     * When viewer rendering is on, a stream is built from the user item, reported as pulled to the
     * RTC room status listener and rendered, all before the view state and listener callbacks.
     */
    private fun notifyAnchorLinkForAudience(broadcastMicModel: BroadcastMicModel, userItem: MikeBroadcastUserItem) {
        runOnMainThread {
            if (dataService.config.enableRenderInViewer) {
                val streamItem = StreamItem.fromBroadcastUserItem(userItem, broadcastMicModel.toRoomMic())
                RtcProvider.roomStatusListener.onPullStream(listOf(streamItem), true)
                unionMicView.renderVideoStream(listOf(streamItem))
            }
            // The view state carries the repository snapshot as read when this block runs.
            unionMicView.updateView(
                UnionMicView.UnionMicViewState.BroadcastUserState(userItem, model, broadcastMicModel)
            )
            listenerSet.forEach {
                it.onUserLinkForAudience(broadcastMicModel, userItem)
            }
        }
    }

    /**
     * Mirrors the link path but only stops rendering; it does not report anything to the RTC room
     * status listener.
     */
    private fun notifyAnchorUnLinkForAudience(broadcastMicModel: BroadcastMicModel, userItem: MikeBroadcastUserItem) {
        runOnMainThread {
            if (dataService.config.enableRenderInViewer) {
                val streamItem = StreamItem.fromBroadcastUserItem(userItem, broadcastMicModel.toRoomMic())
                unionMicView.stopRenderVideoStream(streamItem)
            }
            unionMicView.updateView(UnionMicView.UnionMicViewState.BroadcastUserLeaveState(broadcastMicModel, userItem))
            listenerSet.forEach {
                it.onUserUnlinkForAudience(broadcastMicModel, userItem)
            }
        }
    }

    private fun notifyAudienceBroadcast(broadcast: BroadcastMicModel) {
        runOnMainThread {
            unionMicView.updateView(UnionMicView.UnionMicViewState.BroadcastState(broadcast))
            listenerSet.forEach {
                it.onAudienceBroadcast(broadcast)
            }
        }
    }

    /**
     * When reached from doOnDetailChanged, streamMap already reflects updateMic.
     */
    private fun notifyDetailChanged(micModel: MicRoomSnapshot) {
        runOnMainThread {
            listenerSet.forEach {
                it.onPollDataChanged(micModel, streamMap)
            }
        }
    }

    /**
     * This and the simple notifiers below forward one event field to the matching listener
     * callback inside runOnMainThread, with no view or RTC side effects.
     */
    private fun notifyInvitationAnswer(event: MicLinkRepository.MicLinkEvent.ReceiveMicInviteAnswer) {
        runOnMainThread {
            listenerSet.forEach {
                it.onMyInviteAnswer(event.mikeAnswerReq)
            }
        }
    }

    private fun notifyInvitationBeenCancel(event: MicLinkRepository.MicLinkEvent.MicInviteHasBeenCancel) {
        runOnMainThread {
            listenerSet.forEach {
                it.onInviteMeCancel(event.stopNotifyMsg)
            }
        }
    }

    private fun notifyInvitationTimeOut(detailRsp: MikeStopNotifyMsg?) {
        runOnMainThread {
            listenerSet.forEach {
                it.onInviteTimeOut(detailRsp)
            }
        }
    }

    private fun notifyLinkMySelf(micModel: MicRoomSnapshot, user: MikeUserInfo, streamItem: StreamItem) {
        runOnMainThread {
            listenerSet.forEach {
                it.onLinkingMySelf(micModel, streamMap, user, streamItem)
            }
        }
    }

    /**
     * Unlike the other link notices, this one carries the enter-room params and error details and
     * passes no stream map.
     */
    private fun notifyLinkMySelfFailed(
        micModel: MicRoomSnapshot,
        targetUser: MikeUserInfo,
        streamItem: StreamItem,
        params: EnterRoomParam,
        errorCode: Int,
        errorMsg: String
    ) {
        runOnMainThread {
            listenerSet.forEach {
                it.onLinkMySelfFailed(micModel, targetUser, streamItem, params, errorCode, errorMsg)
            }
        }
    }

    private fun notifyLinkMySelfSuccess(micModel: MicRoomSnapshot, user: MikeUserInfo, streamItem: StreamItem) {
        runOnMainThread {
            listenerSet.forEach {
                it.onLinkMySelfSuccess(micModel, streamMap, user, streamItem)
            }
        }
    }

    private fun notifyLinkSuccess(micModel: MicRoomSnapshot, user: MikeUserInfo, streamItem: StreamItem) {
        runOnMainThread {
            listenerSet.forEach {
                it.onLinkSuccess(micModel, streamMap, user, streamItem)
            }
        }
    }

    private fun notifyLinking(micModel: MicRoomSnapshot, user: MikeUserInfo, streamItem: StreamItem) {
        runOnMainThread {
            listenerSet.forEach {
                it.onLinking(micModel, streamMap, user, streamItem)
            }
        }
    }

    /**
     * The view update and onDestroy callbacks come before postAction in the same block, so
     * onMicDestroy's clear cannot drop listeners before they hear onDestroy.
     */
    private fun notifyMicDestroy(postAction: () -> Unit) {
        runOnMainThread {
            unionMicView.updateView(UnionMicView.UnionMicViewState.MicDestroyState())
            listenerSet.forEach {
                it.onDestroy()
            }
            postAction()
        }
    }

    private fun notifyMicEnd(micModel: MicRoomSnapshot) {
        runOnMainThread {
            listenerSet.forEach {
                it.onMicEnd(micModel)
            }
        }
    }

    private fun notifyMicStart(micModel: MicRoomSnapshot, imOnMic: Boolean) {
        runOnMainThread {
            listenerSet.forEach {
                it.onMicStart(micModel, imOnMic)
            }
        }
    }

    private fun notifyMicSwitchConfigUpdated(value: MicLinkRepository.MicLinkEvent.MicSwitchChanged) {
        runOnMainThread {
            listenerSet.forEach {
                it.onMicSwitchConfigUpdated(value.micSwitchConfig)
            }
        }
    }

    /**
     * The quality map is passed through to listeners unchanged.
     */
    private fun notifyOnQuality(micModel: MicRoomSnapshot, map: Map<StreamItem, RTCQualityStats>) {
        runOnMainThread {
            listenerSet.forEach {
                it.onQuality(micModel, map)
            }
        }
    }

    private fun notifyPlayTypeChanged(oldPlayType: Int, newPlayType: Int) {
        runOnMainThread {
            listenerSet.forEach {
                it.onPlayTypeChanged(oldPlayType, newPlayType)
            }
        }
    }

    private fun notifyPrepareLinkMySelf(micModel: MicRoomSnapshot, user: MikeUserInfo, streamItem: StreamItem) {
        runOnMainThread {
            listenerSet.forEach {
                it.onPrepareLinkMySelf(micModel, user, streamItem)
            }
        }
    }

    private fun notifyReceiveInvite(event: MicLinkRepository.MicLinkEvent.ReceivedMicInvite) {
        runOnMainThread {
            listenerSet.forEach {
                it.onInviteSomeone(event.isMyInvite, event.inviteReq)
            }
        }
    }

    private fun notifyReceiveMicToast(value: MicLinkRepository.MicLinkEvent.ToastEvent) {
        runOnMainThread {
            listenerSet.forEach {
                it.onMicToastChanged(value.toastModel)
            }
        }
    }

    private fun notifyUnLinkMySelf(micModel: MicRoomSnapshot, user: MikeUserInfo, streamItem: StreamItem) {
        runOnMainThread {
            listenerSet.forEach {
                it.onUnlinkMySelf(micModel, streamMap, user, streamItem)
            }
        }
    }

    /**
     * Carries an error code, a sub-code and a message that may be null, plus the live stream map.
     */
    private fun notifyUserLinkFailed(
        micModel: MicRoomSnapshot,
        user: MikeUserInfo,
        streamItem: StreamItem,
        errorCode: Int,
        subErrorCode: Int,
        errorMsg: String?
    ) {
        runOnMainThread {
            listenerSet.forEach {
                it.onUserLinkFailed(micModel, streamMap, user, streamItem, errorCode, subErrorCode, errorMsg)
            }
        }
    }

    private fun notifyUserUnLink(micModel: MicRoomSnapshot, user: MikeUserInfo, streamItem: StreamItem) {
        runOnMainThread {
            listenerSet.forEach {
                it.onUserUnlinked(micModel, streamMap, user, streamItem)
            }
        }
    }

    /**
     * Order matters: cancelling the job first stops new repository events, then the room manager
     * is destroyed, then listeners are told and cleared.
     */
    private fun onMicDestroy() {
        logProvider.i(TAG, "onMicDestroy")
        job?.cancel()
        unionMicRoomManager.destroy()
        notifyMicDestroy { listenerSet.clear() }
    }


    /**
     * Fixed order on the main dispatcher: the view from the new snapshot, then RTC through
     * updateMic, then listeners, so their stream map already reflects the new detail.
     */
    private suspend fun doOnDetailChanged(value: MicLinkRepository.MicLinkEvent.MicLinkDetailUpdated) {
        withContext(Dispatchers.Main) {
            //更新视图
            unionMicView.updateView(UnionMicView.UnionMicViewState.QualaNoState(value.newMicModel))
            //更新Rtc
            unionMicRoomManager.updateMic(value.newMicModel)
            notifyDetailChanged(value.newMicModel)
        }
    }

    companion object {
        private const val TAG = "MicLinker"

        /**
         * Always returns the MicLinkDataServices object, shared by every linker instance, unlike
         * the per-instance dataService.
         */
        val micLinkDataService: MicLinkStatus
            get() = MicLinkDataServices

        /** The union mic's status, as the mic service hands it out. */
        val config: MicLinkStatus
            get() = micLinkDataService

        /** The running mic's state in the call forms the mic user info reads. */
        fun getApi(): Api = Api

        /**
         * Each function reads the shared mic service at call time, so results follow the service's
         * current state.
         */
        object Api {
            fun getOnMicNum(): Int = micLinkDataService.micUserCount
            fun isInUnionKtv(): Boolean = micLinkDataService.micModel.isInUnionKtv
            fun isAnchor2AudienceUnionMic(): Boolean = micLinkDataService.isAnchor2Audience
            fun isGameUnionMic(): Boolean = micLinkDataService.micModel.isGameMic
            fun isAnchor2Anchor(): Boolean = micLinkDataService.isAnchor2Anchor
        }

        /*
         * A linker's own members for the room listener factory and the mic start action, which
         * stand in files of their own.
         */
        fun getLogProviderOf(linker: MicLinker): LogProvider = linker.logProvider

        fun getUnionMicViewOf(linker: MicLinker): UnionMicView = linker.unionMicView

        fun getDataServiceOf(linker: MicLinker): MicLinkStatus = linker.dataService

        fun getUnionMicRoomManagerOf(linker: MicLinker): UnionMicRoomManager = linker.unionMicRoomManager

        fun getScopeOf(linker: MicLinker): CoroutineScope = linker.scope

        /**
         * Returns a fresh repository snapshot on each call.
         */
        fun getMicModelOf(linker: MicLinker): MicRoomSnapshot = linker.model

        /**
         * These call-throughs forward to the private notify methods unchanged, so delivery still
         * runs inside runOnMainThread, and the methods that pass the stream map read it when their
         * block runs.
         */
        fun callNotifyMicStartStatic(linker: MicLinker, micModel: MicRoomSnapshot, imOnMic: Boolean) =
            linker.notifyMicStart(micModel, imOnMic)

        fun callNotifyPrepareLinkMySelfStatic(linker: MicLinker, micModel: MicRoomSnapshot, user: MikeUserInfo, streamItem: StreamItem) =
            linker.notifyPrepareLinkMySelf(micModel, user, streamItem)

        fun callNotifyLinkMySelfStatic(linker: MicLinker, micModel: MicRoomSnapshot, user: MikeUserInfo, streamItem: StreamItem) =
            linker.notifyLinkMySelf(micModel, user, streamItem)

        fun callNotifyUnLinkMySelfStatic(linker: MicLinker, micModel: MicRoomSnapshot, user: MikeUserInfo, streamItem: StreamItem) =
            linker.notifyUnLinkMySelf(micModel, user, streamItem)

        fun callNotifyLinkMySelfFailedStatic(
            linker: MicLinker, micModel: MicRoomSnapshot, targetUser: MikeUserInfo, streamItem: StreamItem,
            params: EnterRoomParam, errorCode: Int, errorMsg: String
        ) = linker.notifyLinkMySelfFailed(micModel, targetUser, streamItem, params, errorCode, errorMsg)

        fun callNotifyLinkMySelfSuccessStatic(linker: MicLinker, micModel: MicRoomSnapshot, user: MikeUserInfo, streamItem: StreamItem) =
            linker.notifyLinkMySelfSuccess(micModel, user, streamItem)

        fun callNotifyLinkSuccessStatic(linker: MicLinker, micModel: MicRoomSnapshot, user: MikeUserInfo, streamItem: StreamItem) =
            linker.notifyLinkSuccess(micModel, user, streamItem)

        fun callNotifyLinkingStatic(linker: MicLinker, micModel: MicRoomSnapshot, user: MikeUserInfo, streamItem: StreamItem) =
            linker.notifyLinking(micModel, user, streamItem)

        fun callNotifyUserLinkFailedStatic(
            linker: MicLinker, micModel: MicRoomSnapshot, user: MikeUserInfo, streamItem: StreamItem,
            errorCode: Int, subErrorCode: Int, errorMsg: String?
        ) = linker.notifyUserLinkFailed(micModel, user, streamItem, errorCode, subErrorCode, errorMsg)

        fun callNotifyUserUnLinkStatic(linker: MicLinker, micModel: MicRoomSnapshot, user: MikeUserInfo, streamItem: StreamItem) =
            linker.notifyUserUnLink(micModel, user, streamItem)

        fun callNotifyOnQualityStatic(linker: MicLinker, micModel: MicRoomSnapshot, map: Map<StreamItem, RTCQualityStats>) =
            linker.notifyOnQuality(micModel, map)
    }
}
