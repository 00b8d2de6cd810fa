/*
 * Turns mic-linking session events into updates on a render layout. updateView receives each
 * UnionMicViewState, stores the current snapshot and broadcast, and upserts a MicUserInfo per user
 * in a map keyed by uid string; each change is pushed to the node view that renderLayout finds for
 * that user. doOnMicStart has to run first, because it picks or creates the RenderLayout,
 * registers the layout listener and installs a layout manager; doOnMicEnd (also reached from
 * destroy) clears the map, resets the managers, unregisters the listener and drops the layout. The
 * stream calls render, pause, resume and stop post their work to the main thread and share the
 * foreground flag, and SEI messages update the layout only while a session is active.
 */
package com.lordaren.live_union_mic.mic.layout

import android.util.ArrayMap
import com.lordaren.live_union_mic.mic.contract.controller.SeiListener
import com.lordaren.live_union_mic.mic.data.BroadcastMicModel
import com.lordaren.live_union_mic.mic.data.MicRoomSnapshot
import com.lordaren.live_union_mic.mic.data.MicUserInfo
import com.lordaren.live_union_mic.mic.provider.LogProvider
import com.lordaren.live_union_mic.mic.provider.UnionMicUserProvider
import com.lordaren.live_union_mic.mic.room.LinkType
import com.lordaren.live_union_mic.mic.room.RTCQualityStats
import com.lordaren.live_union_mic.mic.room.StreamItem
import com.lordaren.live_union_mic.mic.service.MicLinkStatus
import com.lordaren.live_union_mic.mic.utils.SeiModel
import com.lordaren.live_union_mic.mic.utils.addViewSafely
import com.lordaren.live_union_mic.mic.utils.isAnchorRtcUser
import com.lordaren.live_union_mic.mic.utils.isRtcUser
import com.lordaren.live_union_mic.mic.utils.mikeOrderOf
import com.lordaren.live_union_mic.mic.utils.runOnMainThread
import com.lordaren.live_union_mic.mic.utils.toLinkType
import ralvora.MikeBroadcastUserItem
import ralvora.MikeUserInfo
import mic.contract.Disposable
import mic.contract.MicLayoutProvider
import providerapi.MicLogger
import mic.contract.MicRoomController
import mic.contract.RoomInfoProvider
import mic.contract.RoomRenderer

/**
 * Implements SeiListener, so SEI info carried in the streams reaches onSeiReceived; all other
 * input comes through updateView and the stream render methods.
 */
class UnionMicView(
    private val viewProvider: MicLayoutProvider,
    private val dataService: MicLinkStatus,
    private val envProvider: Disposable,
    private val logProvider: MicLogger,
    private val rtcProvider: MicRoomController,
    private val iRenderProvider: RoomRenderer,
    private val userProvider: RoomInfoProvider
) : SeiListener {

    /**
     * Both id helpers map the host id (uid equal to UnionMicUserProvider.roomType) to view id 1
     * and use the uid itself for everyone else; toInt keeps only the low 32 bits of the Long uid.
     */
    companion object viewIdHelper {
        private const val TAG = "UnionMicView"

        /**
         * Reads the uid from a broadcast user item; for example, uid 42 that is not the room type
         * gives view id 42.
         */
        fun getViewIdFromBroadcast(targetUser: MikeBroadcastUserItem): Int {
            val uid = targetUser.stUser.llUid
            LogProvider.i(TAG, "getViewId: $uid, uMikeNum: ${targetUser.uMikeOrder}")
            return if (uid == UnionMicUserProvider.roomType) {
                1
            } else {
                uid.toInt()
            }
        }

        /**
         * Same mapping as getViewIdFromBroadcast, but the uid is read from a full MikeUserInfo
         * record.
         */
        fun getViewId(targetUser: MikeUserInfo): Int {
            val uid = targetUser.stUserInfo.stUser.llUid
            LogProvider.i(
                TAG, "getViewId: $uid, uMikeNum: ${
                    targetUser.mikeOrderOf()
                }"
            )
            return if (uid == UnionMicUserProvider.roomType) {
                1
            } else {
                uid.toInt()
            }
        }

        fun getMikeOrder(targetUser: MikeUserInfo, currentUserIsFirst: Boolean = false) =
            targetUser.mikeOrderOf()
    }

    /**
     * Null until doOnMicStart finds or creates a layout, and null again after doOnMicEnd; every UI
     * update goes through ?., so events that arrive without a layout only change the map.
     */
    private var renderLayout: RenderLayout? = null

    // 当前的连麦态
    private var micModel: MicRoomSnapshot? = null

    // 当前连麦的广播消息
    private var notifyMsg: BroadcastMicModel? = null

    // 当前前后台
    private var foreground = true

    /**
     * Created once and reused across sessions; doOnMicEnd calls reset on it instead of building a
     * new one.
     */
    private val anchor2AudienceLayoutManager by lazy {
        UnionMicAnchor2AudienceLayoutManager()
    }

    /**
     * Keyed by info.uid; the listener below also accepts an entry stored under rtcUserId when no
     * uid key exists.
     */
    private val mikeUserInfoMap: ArrayMap<String, MicUserInfo> by lazy {
        ArrayMap(6)
    }

    /**
     * Registered in doOnMicStart and removed in doOnMicEnd; only video attach and node removal add
     * behaviour, and the other callbacks just forward to the default implementation.
     */
    private val renderLayoutChangedListener by lazy {
        object : RenderViewHost.RenderLayoutListener {
            override fun onLayoutChanged(
                layout: RenderLayout,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int
            ) {
                super.onLayoutChanged(layout, left, top, right, bottom)
            }

            override fun onNodeAdded(
                layout: RenderLayout,
                nodeView: RenderNodeViewGroup,
                order: Int,
                node: RenderInfo.Node?
            ) {
                super.onNodeAdded(layout, nodeView, order, node)
            }

            override fun onVideoAttached(
                layout: RenderLayout,
                nodeView: RenderNodeViewGroup,
                uid: String,
                node: RenderInfo.Node?
            ) {
                super.onVideoAttached(layout, nodeView, uid, node)
                // Each attached video changes the node count, so every known user is copied with
                // the new onMicNum and written back under whichever key already holds it; writing
                // over an existing key keeps the map from gaining duplicates.
                mikeUserInfoMap.values.asSequence().map {
                    it.copy(onMicNum = layout.getAllNodeCount())
                }.forEach {
                    if (mikeUserInfoMap.containsKey(it.uid)) {
                        mikeUserInfoMap[it.uid] = it
                    } else if (mikeUserInfoMap.containsKey(it.rtcUserId)) {
                        mikeUserInfoMap[it.rtcUserId] = it
                    }
                    // Also pushes the refreshed info to the user's node with the current snapshot
                    // and broadcast.
                    renderLayout?.findView(it.uid, it.rtcUserId)?.updateUserInfo(
                        user = it,
                        snapshot = micModel,
                        model = notifyMsg
                    )
                }
            }

            override fun onVideoDetached(
                layout: RenderLayout,
                nodeView: RenderNodeViewGroup,
                uid: String,
                node: RenderInfo.Node?
            ) {
                super.onVideoDetached(layout, nodeView, uid, node)
            }

            override fun onOrderChanged(
                layout: RenderLayout,
                nodeView: RenderNodeViewGroup,
                order: Int
            ) {
                super.onOrderChanged(layout, nodeView, order)
            }

            override fun onNodeRemoved(
                layout: RenderLayout,
                nodeView: RenderNodeViewGroup,
                uid: String
            ) {
                super.onNodeRemoved(layout, nodeView, uid)
                // Same refresh after a node is removed, so the remaining users show the lower node
                // count.
                mikeUserInfoMap.values.asSequence().map {
                    it.copy(onMicNum = layout.getAllNodeCount())
                }.forEach {
                    if (mikeUserInfoMap.containsKey(it.uid)) {
                        mikeUserInfoMap[it.uid] = it
                    } else if (mikeUserInfoMap.containsKey(it.rtcUserId)) {
                        mikeUserInfoMap[it.rtcUserId] = it
                    }

                    renderLayout?.findView(it.uid, it.rtcUserId)?.updateUserInfo(
                        user = it,
                        snapshot = micModel,
                        model = notifyMsg
                    )
                }
            }

        }
    }

    // 处理连麦开始&结束事件
    fun updateView(viewState: UnionMicViewState) {
        // The when covers every subclass of the sealed state type. The three link states differ
        // only in the view state they build: Linking gives Idle, Success gives Speaking and Failed
        // gives Loading.
        when (viewState) {
            is UnionMicViewState.MicStartState -> doOnMicStart(viewState.micModel)
            is UnionMicViewState.MicEndState -> doOnMicEnd(viewState.micModel)
            is UnionMicViewState.QualaNoState -> doOnQualaNo(viewState.micModel)
            is UnionMicViewState.LinkingState -> {
                // videoCount falls back to 0 when no layout exists yet; bigAvatar is the stream id
                // looked up for the user's uid.
                val info = MicUserInfo.fromUserInfo(
                    user = viewState.user,
                    viewState = MicUserInfo.ViewState.IdleViewState,
                    videoCount = renderLayout?.getAllNodeCount() ?: 0,
                    bigAvatar = UnionMicUserProvider.getStreamId(viewState.user.stUserInfo.stUser.llUid.toString())
                )
                doOnUserLinking(viewState, info)
            }

            is UnionMicViewState.LinkSuccessState -> {
                val info = MicUserInfo.fromUserInfo(
                    user = viewState.user,
                    viewState = MicUserInfo.ViewState.SpeakingViewState,
                    videoCount = renderLayout?.getAllNodeCount() ?: 0,
                    bigAvatar = UnionMicUserProvider.getStreamId(viewState.user.stUserInfo.stUser.llUid.toString())
                )
                // Link success and broadcast user states share doOnUserLinkSuccess, so both store
                // the broadcast as notifyMsg.
                doOnUserLinkSuccess(viewState.model, viewState.notifyMsg, info)
            }

            is UnionMicViewState.LinkFailedState -> {
                val info = MicUserInfo.fromUserInfo(
                    user = viewState.user,
                    viewState = MicUserInfo.ViewState.LoadingViewState,
                    videoCount = renderLayout?.getAllNodeCount() ?: 0,
                    bigAvatar = UnionMicUserProvider.getStreamId(viewState.user.stUserInfo.stUser.llUid.toString())
                )
                doOnUserLinkFailed(viewState, info)
            }

            is UnionMicViewState.UnLinkState -> doOnUserUnLink(viewState.user.stUserInfo.stUser.llUid.toString())

            is UnionMicViewState.QualityState -> updateWidgetQuality(viewState)

            is UnionMicViewState.BroadcastState -> {
                doOnBroadcast(viewState)
            }

            is UnionMicViewState.BroadcastUserState -> {
                // Broadcast users are built from the broadcast item, with an avatar from
                // getUserKey; unlike the link states, videoCount falls back to 1 here.
                doOnUserLinkSuccess(
                    micModel = viewState.micModel,
                    broadcast = viewState.broadcast,
                    info = MicUserInfo.fromBroadcastUserInfo(
                        viewState.userItem,
                        viewState = MicUserInfo.ViewState.SpeakingViewState,
                        videoCount = renderLayout?.getAllNodeCount() ?: 1,
                        avatar = UnionMicUserProvider.getUserKey(viewState.userItem.stUser.llUid.toString()),
                        bigAvatar = UnionMicUserProvider.getStreamId(viewState.userItem.stUser.llUid.toString())
                    )
                )
            }

            is UnionMicViewState.BroadcastUserLeaveState -> {
                // A user leaving the broadcast is handled like an unlink: only the map entry keyed
                // by uid is removed.
                doOnUserUnLink(viewState.userItem.stUser.llUid.toString())
            }

            is UnionMicViewState.MicDestroyState -> {
                logProvider.i(TAG, "updateView: OnMicDestroy")
                // Destroy goes through the same teardown as mic end, using the snapshot held by
                // dataService.
                doOnDestroy()
            }
        }
    }

    /**
     * Splits streams into the host group (uid equal to roomType) and the rest, each posted to the
     * main thread separately. The host is always rendered, but other streams render only while
     * foreground, so guests arriving after a pause are added yet not drawn until resume. The link
     * type is read when the posted block runs, not when this method is called.
     */
    fun renderVideoStream(streamList: Collection<StreamItem>) {
        LogProvider.i(TAG, "renderVideoStream streamList:${streamList.size}")
        streamList.groupBy {
            it.uid == UnionMicUserProvider.roomType
        }.forEach { (isHost, list) ->
            if (isHost) {
                runOnMainThread {
                    actualRender(
                        micModel?.detail.toLinkType(),
                        list,
                        needAddView = true,
                        canRender = true
                    )
                }
            } else {
                runOnMainThread {
                    actualRender(
                        micModel?.detail.toLinkType(),
                        list,
                        needAddView = true,
                        canRender = foreground
                    )
                }
            }
        }
    }

    /**
     * Stops the renderer with false and removes the node by uid, unlike pause, which keeps the
     * node.
     */
    fun stopRenderVideoStream(streamItem: StreamItem) {
        runOnMainThread {
            iRenderProvider.stop(streamItem, false)
            renderLayout?.removeVideoView(streamItem.uid.toString())
        }
    }

    fun resumeRenderVideoStream(streamList: Collection<StreamItem>) {
        LogProvider.i(TAG, "resumeRenderVideoStream streamList:${streamList.size}")
        // Set before posting, so any renderVideoStream call made after this renders guests again.
        foreground = true
        runOnMainThread {
            // needAddView false routes each stream to resumeRenderVideo on views that already
            // exist instead of adding new ones.
            actualRender(micModel?.detail.toLinkType(), streamList, false, true)
        }
    }

    fun pauseRenderVideoStream(streamList: Collection<StreamItem>) {
        LogProvider.i(TAG, "pauseRenderVideoStream streamList:${streamList.size}")
        // 置为后台
        foreground = false

        runOnMainThread {
            streamList.forEach {
                // Stops with true and pauses the layout node, keeping it in place for
                // resumeRenderVideoStream.
                iRenderProvider.stop(it, true)
                renderLayout?.pauseRenderVideo(it.uid.toString())
            }
        }
    }

    /**
     * The two branches differ only in sort order. Each stream is copied with the requested flags,
     * turned into a view by the renderer and rendered. addView then chooses between adding a new
     * node and resuming an existing one, and a stream whose view cannot be created is logged and
     * skipped.
     */
    private fun actualRender(
        linkType: LinkType?,
        streams: Collection<StreamItem>,
        needAddView: Boolean,
        canRender: Boolean
    ) {
        if (linkType == LinkType.Anchor2Audience) {
            // Anchor-to-audience uses the view order alone, e.g. host at order 2 and guest at
            // order 0 gives guest first.
            streams.sortedWith(compareBy { streamItem -> streamItem.unionMicViewOrder }).forEach {
                val stream = it.copy(
                    addView = needAddView,
                    canRender = canRender
                )
                val view = iRenderProvider.getRenderView(stream)
                view?.let {
                    iRenderProvider.render(view, stream)
                    if (stream.addView) {
                        renderLayout?.addVideoView(
                            view,
                            stream.uid.toString(),
                            stream.roomUid,
                            stream.unionMicViewOrder
                        )
                    } else {
                        renderLayout?.resumeRenderVideo(
                            view,
                            stream.uid.toString(),
                            stream.roomUid,
                            stream.unionMicViewOrder
                        )
                    }
                } ?: run {
                    LogProvider.e(TAG, "actualRender: createRenderView failed")
                }
            }
        } else {
            // Other link types put the host first and then sort by view order; with host order 2
            // and guest order 0 the host still comes first.
            streams.sortedWith(
                compareBy(
                    {
                        // compareBy orders false before true, and this expression is false only
                        // for the host stream, which therefore sorts first.
                        it.uid != UnionMicUserProvider.roomType
                    },
                    { streamItem ->
                        streamItem.unionMicViewOrder
                    })
            ).forEach {
                val stream = it.copy(
                    addView = needAddView,
                    canRender = canRender
                )
                val view = iRenderProvider.getRenderView(stream)
                view?.let {
                    iRenderProvider.render(view, stream)

                    if (stream.addView) {
                        renderLayout?.addVideoView(
                            view,
                            stream.uid.toString(),
                            stream.roomUid,
                            stream.unionMicViewOrder
                        )
                    } else {
                        renderLayout?.resumeRenderVideo(
                            view,
                            stream.uid.toString(),
                            stream.roomUid,
                            stream.unionMicViewOrder
                        )
                    }
                } ?: run {
                    LogProvider.e(TAG, "actualRender: createRenderView failed")
                }
            }
        }
    }

    override fun onSeiReceived(seiModel: SeiModel?, forceUpdate: Boolean) {
        // SEI is ignored when there is no layout or snapshot, which is the case before mic start
        // and after mic end, and also while dataService reports the audience as on mic.
        if (renderLayout == null || micModel == null || dataService.isAudienceOnMic) {
            return
        }

        val info = seiModel?.let { RenderInfo.fromSeiModel(it) }

        logProvider.i(TAG, "seiModel: $seiModel --> info: $info")

        // Covers both a null seiModel and an SEI that RenderInfo cannot parse.
        if (info == null) {
            return
        }

        // forceUpdate is passed through unchanged to the layout.
        renderLayout?.updateRenderInfo(info, forceUpdate)
    }

    /**
     * Runs at the end of doOnMicStart, after updateMicModel, so the anchor-to-audience manager
     * already holds the snapshot and labels when applyInfo rebuilds it from the layout's current
     * renderInfo. Anchor-to-anchor switches to the default layout, and any other type leaves the
     * layout manager unchanged.
     */
    private fun changeLayoutManagerByMicType() {
        logProvider.i(
            TAG,
            "changeLayoutManagerByMicType renderLayout = ${renderLayout}, unionMicType = ${micModel?.detail?.toLinkType()}"
        )
        renderLayout?.let {
            val info = it.renderInfo
            val unionMicType = micModel?.detail?.toLinkType()
            if (unionMicType == LinkType.Anchor2Audience) {
                // The old manager is reset before the shared one is rebuilt and installed.
                it.resetLayoutManager()
                anchor2AudienceLayoutManager.applyInfo(info, rebuild = true)
                it.layoutManager = anchor2AudienceLayoutManager
            } else if (unionMicType == LinkType.Anchor2Anchor) {
                it.setUsingDefaultLayout(info)
            }
        }
    }

    // 更新layoutManager
    fun updateMicModel(model: MicRoomSnapshot) {
        // Always stored, but this method switches on model.room, while
        // changeLayoutManagerByMicType switches on detail.toLinkType(). Only anchor-to-audience
        // forwards the snapshot and the label map, which is null if any link of that chain is
        // null.
        micModel = model

        when (model.room) {
            LinkType.Anchor2Anchor -> {

            }
            LinkType.Anchor2Audience -> {
                anchor2AudienceLayoutManager.updateMicModel(model)
                anchor2AudienceLayoutManager.updateLabelMap(model.detail?.stDetail?.stExtraDisplay?.mapMikeLable)
            }
            else -> {
            }
        }

    }

    /**
     * One entry per stream. Loss above 100 marks the user muted; anything else goes to
     * updateUserQuality, which only restores users that are currently muted. For example, 150
     * gives Muted, then 20 gives Speaking again, and exactly 100 is not treated as low.
     */
    private fun updateWidgetQuality(viewState: UnionMicViewState.QualityState) {
        viewState.map.forEach { (streamItem, stats) ->
            val uid = streamItem.uid
            if (stats.downLoss > 100) {
                logProvider.i(TAG, "updateWidgetQuality: downLoss = ${stats.downLoss}")
                doOnLowQuality(uid.toString(), viewState)
            } else {
                updateUserQuality(uid, viewState)
            }
        }
    }

    /**
     * The three link handlers store notifyMsg, upsert the user under info.uid and push the update
     * to the node. Without a layout the map still keeps the info, and the later onVideoAttached
     * refresh pushes it to the view.
     */
    private fun doOnUserLinking(
        viewState: UnionMicViewState.LinkingState,
        info: MicUserInfo
    ) {
        logProvider.i(TAG, "doOnUserLinking: ${info.uid}")
        notifyMsg = viewState.notifyMsg
        mikeUserInfoMap[info.uid] = info
        renderLayout?.findView(info.uid, info.rtcUserId)?.updateUserInfo(
            info,
            viewState.model,
            viewState.notifyMsg
        )
    }

    /**
     * Takes the snapshot and broadcast as plain arguments, so both the link success and broadcast
     * user paths can use it.
     */
    private fun doOnUserLinkSuccess(
        micModel: MicRoomSnapshot,
        broadcast: BroadcastMicModel?,
        info: MicUserInfo
    ) {
        logProvider.i(TAG, "doOnUserLinkSuccess ${info.uid}")
        notifyMsg = broadcast

        mikeUserInfoMap[info.uid] = info
        renderLayout?.findView(info.uid, info.rtcUserId)?.updateUserInfo(
            info,
            micModel,
            broadcast
        )
    }

    /**
     * The failed user stays in the map in the loading state rather than being removed.
     */
    private fun doOnUserLinkFailed(
        viewState: UnionMicViewState.LinkFailedState,
        info: MicUserInfo
    ) {
        logProvider.i(TAG, "doOnUserLinkFailed: ${info.uid}")
        notifyMsg = viewState.notifyMsg

        mikeUserInfoMap[info.uid] = info
        renderLayout?.findView(info.uid, info.rtcUserId)
            ?.updateUserInfo(
                info,
                viewState.model,
                viewState.notifyMsg
            )
    }

    /**
     * Only the map entry is dropped; the node view is left as it is, and video removal goes
     * through stopRenderVideoStream.
     */
    private fun doOnUserUnLink(uid: String) {
        logProvider.i(TAG, "doOnUserUnLink $uid")
        // 清除引用
        mikeUserInfoMap.remove(uid)
    }

    private fun doOnMicStart(micModel: MicRoomSnapshot) {
        // Stored first, so the snapshot is kept even if the layout lookup below returns early.
        this.micModel = micModel
        logProvider.i(TAG, "doOnMicStart: $micModel")

        // RTC users and RTC anchors use the main layout or left container; everyone else uses the
        // CDN sub layout or right container.
        val isRtc = isRtcUser(micModel.mySelf) || isAnchorRtcUser(micModel.mySelf)
        renderLayout = if (isRtc) {
            val layout = viewProvider.getLayout()
            val m = viewProvider.getLeftContainer()
            // With neither a layout nor a container, debug builds throw and release builds log and
            // return; the return happens before renderLayout is assigned, so it keeps its previous
            // value.
            if (layout == null && m == null) {
                if (envProvider.isDebug) {
                    throw RuntimeException("rtc render layout is null")
                } else {
                    logProvider.e(TAG, "rtc render layout is null")
                    return
                }
            }

            // A layout provided by the app takes priority over building a new RenderLayout inside
            // the container.
            if (layout != null) {
                logProvider.i(TAG, "use app rtc render layout")
                layout
            } else {
                logProvider.i(TAG, "use rtc container")
                // m is non-null here because the case where both are null has already thrown or
                // returned.
                RenderLayout(m!!.context).also {
                    m.addViewSafely(it)
                }
            }
        } else {
            val layoutSub = viewProvider.getSubLayout()
            val c = viewProvider.getRightContainer()
            if (layoutSub == null && c == null) {
                if (envProvider.isDebug) {
                    throw RuntimeException("cdn render layout is null")
                } else {
                    logProvider.e(TAG, "cdn render layout is null")
                    return
                }
            }

            if (layoutSub != null) {
                logProvider.i(TAG, "use app cdn render layout")
                layoutSub
            } else {
                logProvider.i(TAG, "use cdn container")
                RenderLayout(c!!.context).also {
                    c.addViewSafely(it)
                }
            }
        }

        // Added to whichever layout was chosen; doOnMicEnd removes it again.
        renderLayout?.addListener(renderLayoutChangedListener)

        // Only RTC users show their own entry. It is stored under the uid and pushed to their node
        // in the speaking state, with no broadcast attached yet.
        micModel.mySelf?.takeIf {
            isRtc
        }?.let {
            logProvider.i(TAG, "updateView: onMicStart add mySelf")
            val uid = it.stUserInfo.stUser.llUid.toString()
            // 显示自己
            val info = MicUserInfo.fromUserInfo(
                user = it,
                viewState = MicUserInfo.ViewState.SpeakingViewState,
                videoCount = renderLayout?.getAllNodeCount() ?: 0,
                bigAvatar = userProvider.getStreamId(uid) ?: ""
            )
            mikeUserInfoMap[uid] = info
            renderLayout?.findView(uid = info.uid, streamId = info.rtcUserId)?.updateUserInfo(
                info,
                micModel,
                null
            )
        }

        // Must come before changeLayoutManagerByMicType so the manager has the snapshot before
        // applyInfo rebuilds it.
        updateMicModel(micModel)

        changeLayoutManagerByMicType()
    }

    /**
     * Every broadcast replaces notifyMsg; only solo broadcasts are also passed to the
     * anchor-to-audience manager.
     */
    private fun doOnBroadcast(broadcast: UnionMicViewState.BroadcastState) {
        notifyMsg = broadcast.broadcast
        if (broadcast.broadcast.isSolo) {
            anchor2AudienceLayoutManager.updateBroadcastInfo(broadcast.broadcast)
        }
    }

    /**
     * Only refreshes the snapshot and manager data; the layout manager is not swapped.
     */
    private fun doOnQualaNo(micModel: MicRoomSnapshot) {
        updateMicModel(micModel)
    }

    private fun doOnMicEnd(micModel: MicRoomSnapshot?) {
        LogProvider.i(TAG, "doOnMicEnd")
        // Clearing the snapshot makes onSeiReceived ignore SEI until the next mic start.
        this.micModel = null
        this.notifyMsg = null
        // 恢复前后台
        foreground = true

        // If the anchor is in the map, its node is set to the error state with an empty map before
        // everything is cleared, using the snapshot passed in, which comes from dataService on
        // destroy.
        userProvider.anchorId.toString().takeIf {
            mikeUserInfoMap[it] != null
        }?.let {
            val info = mikeUserInfoMap[it]!!.copy(
                viewState = MicUserInfo.ViewState.ErrorViewState,
                map = emptyMap()
            )
            renderLayout?.findView(
                uid = info.uid,
                streamId = info.rtcUserId
            )?.updateUserInfo(
                info,
                micModel,
                null
            )
        }

        // 清除所有用户状态
        mikeUserInfoMap.clear()
        // Managers are reset while the layout is still referenced; after the listener is removed
        // and renderLayout is nulled, later events only change the map.
        renderLayout?.resetLayoutManager()
        anchor2AudienceLayoutManager.reset()
        renderLayout?.removeListener(renderLayoutChangedListener)
        renderLayout = null
    }

    private fun updateUserQuality(uid: Long, viewState: UnionMicViewState.QualityState) {
        // only users marked as low quality are switched back to speaking
        mikeUserInfoMap[uid.toString()]?.takeIf {
            it.viewState == MicUserInfo.ViewState.MutedViewState
        }?.let { oldInfo ->
            val newInfo = oldInfo.copy(
                viewState = MicUserInfo.ViewState.SpeakingViewState,
                map = emptyMap()
            )
            // Written back before the view update so the map and the node show the same speaking
            // state.
            mikeUserInfoMap[uid.toString()] = newInfo
            renderLayout?.findView(
                uid = newInfo.uid,
                streamId = newInfo.rtcUserId
            )?.updateUserInfo(
                newInfo,
                viewState.model,
                viewState.notifyMsg
            )
        }
    }

    /**
     * Ignored for a uid that is not in the map; otherwise the user is set to muted with an empty
     * map, stored and pushed to its node.
     */
    private fun doOnLowQuality(uid: String, viewState: UnionMicViewState.QualityState) {
        logProvider.i(TAG, "doOnLowQuality: $uid")
        mikeUserInfoMap[uid]?.let { user ->
            val newInfo = user.copy(
                viewState = MicUserInfo.ViewState.MutedViewState,
                map = emptyMap()
            )
            newInfo?.let {
                mikeUserInfoMap[uid] = it
                renderLayout?.findView(
                    uid = it.uid,
                    streamId = it.rtcUserId
                )?.updateUserInfo(
                    it,
                    viewState.model,
                    viewState.notifyMsg
                )
            }
        }
    }

    /**
     * Only the renderer is told; the foreground flag changes only through pause, resume and mic
     * end.
     */
    fun onApplicationForeground(isForeground: Boolean) {
        LogProvider.i(TAG, "onApplicationForeground foreground:$isForeground")
        iRenderProvider.onApplicationForeground(isForeground)
    }

    private fun doOnDestroy() {
        logProvider.i(TAG, "doOnDestroy")
        doOnMicEnd(dataService.micModel)
    }

    /**
     * Events accepted by updateView. Several carry the current snapshot and broadcast, so handlers
     * can pass them straight to updateUserInfo.
     */
    sealed class UnionMicViewState {
        class MicStartState(val micModel: MicRoomSnapshot) : UnionMicViewState()
        class QualaNoState(val micModel: MicRoomSnapshot) : UnionMicViewState()
        class MicEndState(val micModel: MicRoomSnapshot) : UnionMicViewState()
        class MicDestroyState : UnionMicViewState()
        class BroadcastState(val broadcast: BroadcastMicModel) : UnionMicViewState()
        class BroadcastUserState(
            val userItem: MikeBroadcastUserItem,
            val micModel: MicRoomSnapshot,
            val broadcast: BroadcastMicModel
        ) : UnionMicViewState()

        class BroadcastUserLeaveState(
            val broadcast: BroadcastMicModel,
            val userItem: MikeBroadcastUserItem
        ) : UnionMicViewState()

        class LinkingState(
            val user: MikeUserInfo,
            val model: MicRoomSnapshot,
            val notifyMsg: BroadcastMicModel?
        ) : UnionMicViewState()

        class LinkSuccessState(
            val user: MikeUserInfo,
            val model: MicRoomSnapshot,
            val notifyMsg: BroadcastMicModel?
        ) : UnionMicViewState()

        class LinkFailedState(
            val user: MikeUserInfo,
            val errorCode: Int,
            val subErrorCode: Int,
            val errorMsg: String?,
            val model: MicRoomSnapshot,
            val notifyMsg: BroadcastMicModel?
        ) : UnionMicViewState()

        class UnLinkState(
            val user: MikeUserInfo,
            val model: MicRoomSnapshot,
            val notifyMsg: BroadcastMicModel?
        ) : UnionMicViewState()

        /**
         * Keyed by stream, and the stream's uid selects the map entry; model and notifyMsg are
         * passed on with every quality view update.
         */
        class QualityState(
            val map: Map<StreamItem, RTCQualityStats>,
            val model: MicRoomSnapshot,
            val notifyMsg: BroadcastMicModel?
        ) : UnionMicViewState()
    }
}
