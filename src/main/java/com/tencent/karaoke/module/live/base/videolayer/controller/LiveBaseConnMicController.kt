/*
 * Runs the client side of a conn-mic session, in which this live room links with another anchor's
 * room and the two videos are shown side by side. The state comes from two feeds. One is the
 * countdown ticks of LivePollGameService, which trigger onGameInfoUpdate. The other is IM messages
 * of type 131, which handleConnMicMsg processes on the IO thread. Both feeds compare the shared
 * record in getLiveDataManager().connMicInfo against connMicState. When they differ, the
 * controller either requests the other side's room info, which feeds the abstract
 * onGetRoomInfoResult, or closes the session. On the view side, changeVideoContainer splits the
 * screen and adds the covers, avatar, tip and touch region, and recoveryVideoContainer undoes all
 * of it.
 */
package com.tencent.karaoke.module.live.base.videolayer.controller

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.MainThread
import app.business.listener.BusinessNormalListener
import app.torlalin.ThreadUtils2
import app.live.stream.LiveStreamRoomInfo
import app.mivaria.MivaRiaMessage
import app.util4.MaskTransform
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.module.live.base.toplayer.controller.LiveCymeTixController
import com.tencent.karaoke.module.live.base.toplayer.controller.LiveEnterRoomAnimCtrlWrapper
import com.tencent.karaoke.module.live.business.LiveConnRequests
import com.tencent.karaoke.module.live.service.game.CountdownListener
import com.tencent.karaoke.module.live.service.game.LivePollGameService
import com.tencent.karaoke.module.live.ui.LiveVideoLayer
import com.tencent.karaoke.module.live.ui.event.LivePublicScreenView
import com.tencent.karaoke.module.live.ui.event.LiveViewPager
import com.tencent.karaoke.module.live.widget.LiveAudioConnectCoverView
import com.tencent.karaoke.module.pk.ui.PKOtherAnchorLayout
import com.tencent.karaoke.util.StringUtils
import com.tencent.karaoke.util.UrlConfig
import com.tencent.karaoke.widget.dialog.LiveUserInfoDialog
import com.tencent.ralroza.uiframework.container.KtvContainerActivity
import com.lordaren.base.util.DisplayUtils
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import java.lang.ref.WeakReference
import live.anchor.ConnMicBusinessListener
import live.anchor.ConnMicStatus
import live.controller.BaseController
import live.controller.RootViewProvider
import pelbebex.StopReq
import pelbebex.StopRsp
import obdatix.LiveConnMicInfo
import obdatix.MicInfo
import ralvibex.GetRoomInfoReq
import ralvibex.GetRoomInfoRsp

/**
 * Subclasses supply logTag and onGetRoomInfoResult and may override onCloseConnOtherMic.
 * layerViewCallback supplies the root FrameLayout that holds the covers, avatar and tip.
 */
abstract class LiveBaseConnMicController(layerViewCallback: RootViewProvider) : BaseController() {

    interface ConnMicListener {
        fun onConnMicReady()  // 连麦流程所需控件初始化完成 回调  参考 notifyListenersReady() 方法

        fun onConnMicClosed()  // 退出连麦 回调  参考 onCloseConnOtherMic 方法
    }

    var videoFrame: LiveVideoLayer? = null // 连麦后的主视频

    /**
     * Volatile because it is read from the callbacks of the IO-posted IM handling as well as from
     * the UI. addConnMicCovers quietly does nothing while it or its roomInfo is null.
     */
    @Volatile
    var roomController: LiveStreamRoomInfo? = null

    /**
     * Non-null exactly while the split layout is shown. changeVideoContainer refuses to run while
     * it is set, and recoveryVideoContainer returns early while it is null.
     */
    var otherVideoFrame: LiveVideoLayer? = null // 连麦后的副视频
        private set


    var selfCoverView: LiveAudioConnectCoverView? = null // 主播头像 组件
    var otherCoverView: LiveAudioConnectCoverView? = null // 连麦副播头像
    var pkOtherAnchorLayout: PKOtherAnchorLayout? = null //副播头像容器

    var tipView: TextView? = null // 倒计时tip

    /**
     * The session state that every connected check reads. onCloseConnOtherMic and onDetach are the
     * places here that reset it through markDisconnected.
     */
    var connMicState: ConnMicStatus = ConnMicStatus()
        private set
    /**
     * Falls back to "" when the state carries no id, so string comparisons against incoming ids
     * never see null on this side.
     */
    val connId: String
        get() = connMicState.connId ?: ""

    val isCurConnectMicStatus: Boolean
        get() = connMicState.isConnMic()

    /** isCurConnectMicStatus under the name the PK controllers and the event layout read. */
    val isCurConnectMicStatus2: Boolean
        get() = isCurConnectMicStatus

    var layerViewCallback: RootViewProvider = layerViewCallback

    /**
     * Changed only by blocks posted to the worker handler (see addListener and removeListener),
     * but iterated directly wherever notifyListenersReady or onCloseConnOtherMic run.
     */
    protected val listeners = mutableListOf<ConnMicListener>()

    /**
     * Stays true until the first game-info pass completes or the first subtype-1 IM message is
     * handled. This limits the force-stop check in onGameInfoUpdate to the state found on entering
     * the room.
     */
    @Volatile
    protected var firstHandleGameInfo = true

    // ---  连麦相关业务逻辑  ---
    val pkStateListener = object : LivePKGameController.PkListener {
        // After a PK ends the tip comes back, but only if the session is still connected, so the
        // tip and a running PK are never on screen together.
        override fun onPkEnd() {
            LogUtil.i(
                logTag, "onEndPK  " + "isCurConnectMicStatus(): " + isCurConnectMicStatus
            )
            if (isCurConnectMicStatus) {
                showConnMicTip()
            }
        }

        // Drops the tip as soon as a PK starts. showConnMicTip re-creates it at the end.
        override fun onPkStart() {
            LogUtil.i(
                logTag, "onStartPK"
            )
            removeTipView()
        }
    }

    /**
     * Registered with LivePollGameService in init. Each countdown tick re-runs the full
     * reconciliation in onGameInfoUpdate.
     */
    val gameInfoListener = object : CountdownListener {
        override fun onTick(l: Long) {
            onGameInfoUpdate()
        }
    }
    /**
     * Only logs. It is a field so that the WeakReference passed to sendStop points at an object
     * the controller keeps alive.
     */
    val stopConnMicListener = object : BusinessNormalListener<StopRsp, StopReq>() {
        override fun onSuccess(stopRsp: StopRsp, request: StopReq, msg: String?) {
            LogUtil.i(
                logTag, "mStopConnMicListener success:!!"
            )
        }

        override fun onError(errorCode: Int, errMsg: String?) {
            LogUtil.i(
                logTag, "mStopConnMicListener errorCode: $errorCode  errMsg: $errMsg"
            )
        }
    }
    /**
     * Holds a strong reference to each room-info listener in flight, because sendGetRoomInfo is
     * handed only a WeakReference. An entry leaves the list when its result arrives or when
     * onDetach clears it.
     */
    private val roomInfoRequests = mutableListOf<ConnMicBusinessListener>()
    /**
     * Shared by every ConnMicBusinessListener created in startGetConnMicRoomInfo. Each request
     * wraps this one callback together with the record it was sent for.
     */
    val roomInfoCallback = object : ConnMicBusinessListener.BusinessListener {
        @MainThread
        override fun onResult(
            rsp: GetRoomInfoRsp?, request: Int, errorMsg: String?, listener: ConnMicBusinessListener?
        ) {
            // Copies the other anchor's face URL and nick into the current record before the
            // subclass sees the result. The copy happens only when both a current other-side entry
            // and a room in the response exist.
            if (getLiveDataManager().connMicInfo?.stOtherSideMicInfo != null && rsp?.stRoomInfo != null) {
                getLiveDataManager().connMicInfo?.stOtherSideMicInfo?.strFaceUrl =
                    rsp.stRoomInfo.strFaceUrl
                getLiveDataManager().connMicInfo?.stOtherSideMicInfo?.strNick =
                    rsp.stRoomInfo.stAnchorInfo?.nick
            }
            onGetRoomInfoResult(rsp, request, errorMsg)
            // Runs after the subclass hook, so that hook may still rely on the listener being
            // tracked.
            roomInfoRequests.remove(listener)
        }

        override fun getConnMicInfo(): LiveConnMicInfo? {
            return getLiveDataManager().connMicInfo
        }
    }

    /**
     * Runs at construction, so tick callbacks can arrive before the fragment is ready.
     * onGameInfoUpdate guards against that with isFragmentReady.
     */
    init {
        val gameInfoService = LiveContext.getLiveController()
            .getController(LivePollGameService::class.java)
        gameInfoService?.addGameListener(gameInfoListener)
    }

    /**
     * 获取mContentView容器距离顶部距离
     */
    val connMicTopOffset: Int
        get() {
            // The offset is 72dp plus the content height of LiveCymeTixController when that
            // controller exists. Otherwise 80dp is used in its place, giving 152dp in total.
            val dimen72 = DisplayUtil.dipToPx(72f)
            val controller =
                liveController.getController(LiveCymeTixController::class.java)
            if (controller != null) {
                return dimen72 + controller.getContentHeight()
            }
            return dimen72 + DisplayUtil.dipToPx(80f)
        }

    /**
     * Gives the height of each half-width video cell in pixels, using integer steps. Example:
     * screen width 1080 gives 1080/2 = 540, then 540/5 = 108, then 108*8 = 864.
     */
    val connMicVideoHeight: Int
        get() {
            val width = DisplayUtils.getScreenWidth()
            val screenHeight = DisplayUtils.getScreenHeight()
            val ratio = width.toFloat() / screenHeight

            LogUtil.i(
                logTag,
                "getConnMicVideoHeight mScreenWidth: $width  mScreenHeight: $screenHeight  ratio: $ratio"
            )
            return width / 2 / 5 * 8
        }

    abstract val logTag: String

    /**
     * Reconciles the polled record with the local state on every tick. It has three stages: a
     * one-time force-stop check, a start or switch when the record is in status 2 or 3 with an
     * other side, and otherwise a close if the local state is still connected.
     */
    private fun onGameInfoUpdate() {
        if (!isFragmentReady) {
            return
        }
        val connMicRecord = getLiveDataManager().connMicInfo
        LogUtil.i(
            logTag,
            "isFirstHandleGameInfo: $firstHandleGameInfo   connId: ${connMicRecord?.strConnId}  status: ${connMicRecord?.iConnStatus}"
        )
        // The return below is a non-local return out of the inline let. Taking it skips the line
        // that clears firstHandleGameInfo, so each later tick repeats this check while the
        // conditions hold.
        if (isLiveEnded && firstHandleGameInfo && !isVisible) {
            val status = connMicRecord?.iConnStatus
            connMicRecord?.let {
                if (status != 1) {
                    LogUtil.i(logTag, "is Anchor and isFirstEnterRoom need close ConnMic!!")
                    forceStopConnMic(it.strConnId, true)
                    return
                }
            }
        }
        firstHandleGameInfo = false
        // Record in status 2 or 3 with an other side: request room info when not connected, or
        // when connected under a different id. A match with the current id needs no action.
        if (connMicRecord != null && (connMicRecord.iConnStatus == 3 || connMicRecord.iConnStatus == 2)) {
            if (connMicRecord.stOtherSideMicInfo != null) {
                if (isCurConnectMicStatus) {
                    if (!StringUtils.equalsNullable(connMicRecord.strConnId, connId)) {
                        LogUtil.i(
                            logTag,
                            "onGameInfoUpdate need startGetConnMicRoomInfo to new ConnMic connId: ${connMicRecord.strConnId} old connId: $connId"
                        )
                        startGetConnMicRoomInfo()
                    }
                } else {
                    LogUtil.i(
                        logTag,
                        "onGameInfoUpdate need startGetConnMicRoomInfo to ConnMic connId: $connId"
                    )
                    startGetConnMicRoomInfo()
                }
                return
            }
        }
        // Closes with pushType 3 only when the record is gone, or when it has the same id and a
        // status other than 2 or 3. Example: connected as "a" and the record becomes null, so the
        // session closes.
        if (isCurConnectMicStatus) {
            if (connMicRecord != null && (connMicRecord.iConnStatus == 3 || connMicRecord.iConnStatus == 2 ||
                        !StringUtils.equalsNullable(connMicRecord.strConnId, connId))
            ) {
                return
            }
            LogUtil.i(logTag, "onGameInfoUpdate need onCloseConnMic!!")
            onCloseConnOtherMic(3, "")
        }
    }

    /**
     * Drops stale messages first by sequence. Subtype 1 then starts a session unless the same id
     * is already connected. Subtypes 2 and 3 close only the session currently running under the
     * message's id.
     */
    fun handleConnMicMsg(msg: MivaRiaMessage?) {
        if (msg != null) {
            val connMicInfo = msg.connMicInfo
            if (connMicInfo != null) {
                // Sequence slot 1L holds the last conn-mic sequence applied.
                // updateLiveConnMicInfoByIM advances it.
                val localConnMicSeq = liveController.getController(LivePollGameService::class.java)
                    ?.getSeqId(1L)
                LogUtil.i(
                    logTag,
                    "handleConnMicMsg msg type: ${msg.getType()} subType: ${msg.getSubType()} " +
                            "localSeq: $localConnMicSeq" +
                            "  im seq: ${connMicInfo.uConnSeq}"
                )

                // A message is applied only if its sequence is strictly newer. Example: with a
                // local value of 5, an IM sequence of 5 is dropped and 6 is processed. When the
                // service is missing, the check is skipped.
                if (localConnMicSeq != null) {
                    connMicInfo.uConnSeq.let {
                        if (localConnMicSeq >= it) {
                            LogUtil.e(
                                logTag,
                                "handleConnMicMsg is invalid seq localSeq: $localConnMicSeq  ImSeq: $it"
                            )
                            return
                        }
                    }
                }

                if (msg.getSubType() == 1) {
                    LogUtil.i(
                        logTag,
                        "handleConnMicMsg SUB_ROOM_MSG_CONN_MIC_WAIT_CONN_MIC isCurConnectMicStatus():${isCurConnectMicStatus}  " +
                                "id: ${connMicInfo.strConnId}  otherRoomId: ${connMicInfo.strOtherSideRoomId}" +
                                " otherUid: ${connMicInfo.uOtherSideUid}  localConnMicSeq: ${
                                    liveController.getController(LivePollGameService::class.java)?.getSeqId(1L)
                                }" +
                                "  IMSeq: ${connMicInfo.uConnSeq}"
                    )

                    // Clearing firstHandleGameInfo here keeps a later first tick from
                    // force-stopping a session that this message has just started.
                    if (!(isCurConnectMicStatus && StringUtils.equalsNullable(
                            connMicInfo.strConnId,
                            connId
                        ))
                    ) {
                        firstHandleGameInfo = false
                        liveController.getController(LivePKGameController::class.java)
                            ?.handlePkMessage(msg)
                        updateLiveConnMicInfoByIM(msg)
                        startGetConnMicRoomInfo()
                    }
                } else if (msg.getSubType() == 2 || msg.getSubType() == 3) {
                    LogUtil.i(
                        logTag,
                        "handleConnMicMsg  onCloseConnOtherMic subType: ${msg.getSubType()} " +
                                "isCurConnectMicStatus: $isCurConnectMicStatus" +
                                " msgConnId: ${connMicInfo.strConnId} curConnId: $connId" +
                                "  localConnMicSeq: ${
                                    liveController.getController(LivePollGameService::class.java)?.getSeqId(1L)
                                }" +
                                "  IMSeq: ${connMicInfo.uConnSeq}"
                    )
                    // The order matters: PK handling comes first, then the record is cleared, then
                    // the layout is closed. Subtype 2 maps to pushType 2, and subtype 3 maps to
                    // pushType 1.
                    if (isCurConnectMicStatus && TextUtils.equals(connMicInfo.strConnId, connId)) {
                        liveController.getController(LivePKGameController::class.java)
                            ?.handlePkMessage(msg)
                        updateLiveConnMicInfoByIM(msg)
                        onCloseConnOtherMic(
                            if (msg.getSubType() == 2) 2 else 1,
                            msg.getText()
                        )
                        // Only subtype 2 shows its non-empty text as a toast.
                        if (!TextUtils.isEmpty(msg.getText()) && msg.getSubType() == 2) {
                            ToastUtils.showShort(msg.getText())
                        }
                    }
                }
            }
        }
    }

    /**
     * Reverses changeVideoContainer. The main video goes back to full screen, the background and
     * chat height are reset, and the other video, avatar, tip, covers and touch region are
     * removed.
     */
    fun recoveryVideoContainer() {
        LogUtil.i(
            logTag, "changeVideoContainer mOtherVideoFrame == null: ${otherVideoFrame == null}"
        )
        if (otherVideoFrame == null) {
            return
        }
        if (!isFragmentReady) {
            return
        }
        if (null != videoFrame) {
            val params = videoFrame?.layoutParams as FrameLayout.LayoutParams
            params.height = FrameLayout.LayoutParams.MATCH_PARENT
            params.width = FrameLayout.LayoutParams.MATCH_PARENT
            params.topMargin = 0
            videoFrame?.layoutParams = params
            // In liveMode 1 the main video is hidden once it is back at full size.
            // changeVideoContainer makes it visible again in that mode.
            if (liveMode == 1) {
                videoFrame?.visibility = View.INVISIBLE
            }
        }

        val fragmentView = fragmentView // rootView
        fragmentView?.let {

            if (liveMode == 0) {
                fragmentView.background = null
            } else {
                // In any mode other than 0, the background is loaded asynchronously as the audio
                // background image with a translucent black mask. It may therefore be set after
                // this method has returned.
                Glide.with(it.context)
                    .load(R.drawable.live_create_audio_bg)
                    .apply(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
                    .transform(MaskTransform(Color.parseColor("#66000000")))
                    .addListener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            targt: com.bumptech.glide.request.target.Target<Drawable?>?,
                            isFirst: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any?,
                            target: com.bumptech.glide.request.target.Target<Drawable?>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Glide calls this listener off the main thread for a submitted
                            // request, so setting the view background is posted to the main
                            // thread.
                            ThreadUtils2.runOnMainThread {
                                fragmentView.background = resource
                            }
                            // Returning true tells Glide the resource was handled here, so it is
                            // not passed on to the submitted target.
                            return true
                        }
                    })
                    .submit()
            }

            val publicScreenView =
                fragmentView?.findViewById<LivePublicScreenView>(R.id.live_chat_list)
            // A height of 0 is what this controller passes to undo the reduced chat height set by
            // updatePublicScreenHeight.
            publicScreenView?.setNewChangedHeight(0)
        }

        // Clearing videoFrame here means a later changeVideoContainer must be handed the main
        // frame again.
        videoFrame = null

        otherVideoFrame?.parent?.let {
            (it as ViewGroup).removeView(otherVideoFrame)
        }
        otherVideoFrame = null

        // 移除副播头像
        removeOtherMicAvatar()

        // 移除tip
        removeTipView()

        // 移除cover
        removeCoverViews()

        // 清除触摸透传区域
        clearClickPenetrateRegion()
    }


    /**
     * Each of these remove helpers detaches its view from whatever parent holds it and then drops
     * the reference. Calling them again, or on null, does nothing.
     */
    fun removeCoverViews() {
        if (selfCoverView?.parent != null) {
            (selfCoverView?.parent as ViewGroup).removeView(selfCoverView)
        }
        selfCoverView = null
        if (otherCoverView?.parent != null) {
            (otherCoverView?.parent as ViewGroup).removeView(otherCoverView)
        }
        otherCoverView = null
    }

    private fun clearClickPenetrateRegion() {
        val livePager = getLiveViewPager()
        livePager?.setClickPenetrateRegion(null)
    }

    fun removeTipView() {
        if (tipView?.parent != null) {
            (tipView?.parent as ViewGroup).removeView(tipView)
        }
        tipView = null
    }

    fun removeOtherMicAvatar() {
        if (pkOtherAnchorLayout?.parent != null) {
            (pkOtherAnchorLayout?.parent as ViewGroup).removeView(pkOtherAnchorLayout)
        }
        pkOtherAnchorLayout = null
    }

    /**
     * The layout is restored only while connected and with the fragment ready. The state reset,
     * the record clear and the onConnMicClosed callbacks happen in every case.
     */
    open fun onCloseConnOtherMic(pushType: Int, text: String?) {
        LogUtil.i(logTag, "onCloseConnOtherMic!!")
        if (isCurConnectMicStatus) {
            if (isFragmentReady) {
                recoveryVideoContainer()
            }
        }
        // The state is reset before listeners are called, so isCurConnectMicStatus is already
        // false inside onConnMicClosed.
        connMicState.markDisconnected()
        getLiveDataManager().connMicInfo = null
        listeners.forEach {
            it.onConnMicClosed()
        }
    }

    /**
     * Sends a stop request. An empty or null id sends nothing. force selects action type 2, and
     * the default selects 1.
     */
    fun forceStopConnMic(strConnId: String?, force: Boolean = false) {
        // 首次进直播间如果游戏信息里面主播处于连麦状态,强制断连双方连麦
        LogUtil.i(logTag, "onForceStopConnMic connId: $strConnId   force: $force")
        if (StringUtils.isEmpty(strConnId)) {
            return
        }

        val request = StopReq().also {
            it.strConnId = strConnId
            it.iActionType =
                if (force) 2 else 1
        }
        LiveConnRequests.sendStop(request, WeakReference(stopConnMicListener))
    }

    abstract fun onGetRoomInfoResult(rsp: GetRoomInfoRsp?, request: Int, errorMsg: String?)

    /**
     * Runs on the caller's thread and calls onConnMicReady on every listener registered at that
     * moment.
     */
    fun notifyListenersReady() {
        listeners.forEach {
            it.onConnMicReady()
        }
    }

    /**
     * Keeps at most one tip. Any previous tip is removed first, and the new one is a 32dp high
     * pill centred horizontally directly under the video cells.
     */
    fun showConnMicTip() {
        removeTipView()
        val rootView =
            layerViewCallback.getRootView()
        rootView?.also { frame ->
            val topOffsetY = connMicTopOffset
            val videoHeight = connMicVideoHeight
            tipView = TextView(frame.context).also {
                it.gravity = Gravity.CENTER
            }
            tipView?.setText(R.string.live_conn_mic_tip)
            tipView?.setBackgroundResource(R.drawable.live_conn_mic_time_bg)
            tipView?.setTextColor(Color.parseColor("#ffffff"))
            tipView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tipView?.typeface = Typeface.DEFAULT_BOLD
            tipView?.setPaddingRelative(
                DisplayUtil.dipToPx(12f),
                0,
                DisplayUtil.dipToPx(12f),
                0
            )
            val params =
                FrameLayout.LayoutParams(
                    WRAP_CONTENT, DisplayUtil.dipToPx(32f)
                )
            params.gravity = Gravity.CENTER_HORIZONTAL
            // Example: an offset of 400 plus a video height of 864 places the tip's top edge at
            // 1264px.
            params.topMargin = topOffsetY + videoHeight

            frame.addView(tipView, params)
        }
    }

    /**
     * Registration takes effect only when the worker handler runs the posted block, so a notify
     * made before then misses the new listener. A listener equal to one already present is not
     * added again.
     */
    fun addListener(listener: ConnMicListener) {
        KaraokeProvider.getWorkerHandler().post {
            for (l in listeners) {
                if (l == listener) {
                    return@post
                }
            }
            listeners.add(listener)
        }
    }

    /**
     * Rebuilds the covers from scratch. It needs the live controller's roomInfo, roomController's
     * roomInfo and a root view, and returns without adding anything if any of them is missing.
     */
    fun addConnMicCovers() {
        removeCoverViews()
        val roomInfo =
            LiveContext.getLiveController().roomInfo ?: return
        val roomInfoResp = roomController?.roomInfo ?: return
        val rootView = layerViewCallback.getRootView() ?: return

        val isFoldIn = LiveContext.getLiveController().isAudioRoom()
        val isAnchor = LiveContext.getLiveController().isAnchor()
        val isVtr = (roomInfoResp.iRoomType and 0x40) == 0x40
        val topOffsetY = connMicTopOffset
        val videoHeight = connMicVideoHeight

        rootView.getRootView()
        // The self cover is added only for the anchor and fills the left half cell. In an audio
        // room it also gets the audio background as its loading image.
        if (isAnchor) {
            selfCoverView =
                LiveAudioConnectCoverView(rootView.context).also { it.id = R.id.live_audio_conn_self_cover }
            val params =
                FrameLayout.LayoutParams(rootView.measuredWidth / 2, videoHeight)
            params.gravity = Gravity.START
            params.topMargin = topOffsetY
            rootView.addView(selfCoverView, params)
            val coverUrl = UrlConfig.getWsingHeadUrl(
                roomInfo.stAnchorInfo?.uid ?: 0,
                roomInfo.stAnchorInfo?.timestamp ?: 0
            )
            selfCoverView?.also {
                if (isFoldIn) {
                    it.setAvatar(coverUrl)
                    it.setLoadingCoverResource(R.drawable.live_create_audio_bg)
                } else {
                    it.setAvatar(coverUrl)
                }
            }
            selfCoverView?.setOnClickAvatarListener { v ->
                LogUtil.i(logTag, "click self connect avatar")
            }
        }
        // The other-side cover is added only when bit 0x40 of iRoomType is set. It fills the right
        // half cell and uses the other room's anchor for its avatar and for the profile dialog.
        if (isVtr) {
            otherCoverView = LiveAudioConnectCoverView(rootView.context).also {
                it.id = R.id.live_audio_conn_other_cover
            }
            val coverUrl = UrlConfig.getWsingHeadUrl(
                roomInfoResp.stAnchorInfo?.uid ?: 0,
                roomInfoResp.stAnchorInfo?.timestamp ?: 0
            )
            otherCoverView?.setAvatar(coverUrl)

            // The profile dialog needs an Activity context. With any other context the click does
            // nothing.
            otherCoverView?.setOnClickAvatarListener { v ->
                val context = if (otherCoverView?.context is Activity)
                    otherCoverView?.context as Activity else null
                context?.let {
                    LiveUserInfoDialog.Builder(
                        it,
                        roomInfoResp.stAnchorInfo?.uid ?: 0,
                        LiveContext.getLiveController().roomInfo
                    ).setShowMoreMenu(false).show()
                }
            }

            val params =
                FrameLayout.LayoutParams(rootView.measuredWidth / 2, videoHeight)
            params.gravity = Gravity.END
            params.topMargin = topOffsetY

            rootView.addView(otherCoverView, params)
        }
    }

    /** Brings a running connection (connId) back: the other side's room is fetched again and the connection restarts from it. */
    fun restoreConnMic(connId: String?) {
        LogUtil.i(logTag, "restoreConnMic connId: $connId")
        startGetConnMicRoomInfo()
    }

    /**
     * Sends a room-info request for the other side of the current record. It does nothing and logs
     * an error when the record or its other-side entry is missing, and it returns silently when
     * LiveBaseVideoController is absent.
     */
    protected fun startGetConnMicRoomInfo() {
        val connMicInfo = getLiveDataManager().connMicInfo
        connMicInfo?.let { info ->
            info.stOtherSideMicInfo?.also { mic ->
                val sdk =
                    (LiveContext.getLiveController().getController(LiveBaseVideoController::class.java)) ?: return
                LogUtil.i(logTag, "startGetConnMicRoomInfo status: ${info.iConnStatus}")
                // iIsAnchor is 1 when isLiveEnded is true. The RTC SDK type comes from the video
                // controller, so both ends of the request match the running SDK.
                val request = GetRoomInfoReq().also {
                    it.iAction = 7
                    it.iAnchorId = mic.uUid
                    it.strRoomId = mic.strRoomId
                    it.iMask = 0x0fffffff
                    it.iRtcSdkType = sdk.getSdkType()
                    it.iIsAnchor = if (isLiveEnded) 1 else 0
                }

                val businessListener = ConnMicBusinessListener(roomInfoCallback)

                businessListener.setConnMicInfo(info)
                // Tracking the listener must happen before sending, because the request holds it
                // only weakly.
                roomInfoRequests.add(businessListener)

                LiveConnRequests.sendGetRoomInfo(request, WeakReference(businessListener))
            } ?: let {
                LogUtil.e(logTag, "startGetConnMicRoomInfo micInfo is null!!")
            }

            // This return leaves the method, so the error branch below runs only when connMicInfo
            // itself is null.
            return
        } ?: let {
            LogUtil.e(logTag, "startGetConnMicRoomInfo micInfo is null!!")
        }

    }

    /**
     * Like addListener, this takes effect only when the posted block runs on the worker handler.
     */
    fun removeListener(listener: ConnMicListener) {
        KaraokeProvider.getWorkerHandler().post {
            listeners.remove(listener)
        }
    }

    /**
     * Puts the other anchor's avatar and nick at the top end of the layer, 12dp below the video
     * offset and 10dp from the edge, 24dp tall. It replaces any previous one and needs a record
     * with an other side and a root view.
     */
    fun addOtherMicAvatar() {
        removeOtherMicAvatar()

        getLiveDataManager().connMicInfo?.let { connMicInfo ->
            connMicInfo.stOtherSideMicInfo?.let { mic ->
                val layerContainerView =
                    layerViewCallback.getRootView() ?: run {
                        LogUtil.i(logTag, "addOtherMicAvatar layerContainerView == null")
                        return
                    }

                val topOffsetY = connMicTopOffset
                pkOtherAnchorLayout = PKOtherAnchorLayout(layerContainerView.context).also {
                    it.id = R.id.btn_live_conn_mic_other_avatar_enter
                }

                val rightPadding = DisplayUtil.dipToPx(10f)
                val avatarSize = DisplayUtil.dipToPx(24f)
                val topMargin = DisplayUtil.dipToPx(12f)

                val params = FrameLayout.LayoutParams(
                    WRAP_CONTENT, avatarSize
                )

                params.apply {
                    gravity = Gravity.END
                    marginEnd = rightPadding
                    this.topMargin = topOffsetY + topMargin
                }

                layerContainerView.addView(pkOtherAnchorLayout, params)

                pkOtherAnchorLayout?.bindAnchor(mic.uUid, mic.strNick)
            }
        }
    }

    /**
     * Splits the video area into two half-width cells, with the given main frame on the left and a
     * new other-side frame on the right. It then sizes the chat list, adds the avatar and covers,
     * and sets the touch region. A second call is ignored while the split exists.
     */
    fun changeVideoContainer(videoFrame: LiveVideoLayer) {

        LogUtil.i(
            logTag, "changeVideoContainer  mOtherVideoFrame != null: ${otherVideoFrame != null}"
        )
        if (!isFragmentReady || otherVideoFrame != null || fragmentView == null) {
            return
        }
        fragmentView?.setBackgroundColor(Color.parseColor("#303038"))
        this.videoFrame = videoFrame

        val topOffsetY = connMicTopOffset
        val screenWidth = DisplayUtils.getScreenWidth()
        val videoHeight = connMicVideoHeight
        val preParams =
            videoFrame.layoutParams as FrameLayout.LayoutParams
        // Example: a 1080px screen gives 540px cells of height 864, both starting at
        // connMicTopOffset.
        preParams.width = screenWidth / 2
        var width = preParams.width
        preParams.height = videoHeight
        preParams.topMargin = topOffsetY
        this.videoFrame?.layoutParams = preParams
        if (liveMode == 1) {
            this.videoFrame?.visibility = View.VISIBLE
        }
        val ctx = videoFrame.context
        val otherParams = FrameLayout.LayoutParams(width, videoHeight)
        otherParams.topMargin = topOffsetY
        otherParams.gravity = Gravity.END
        // A new LiveVideoLayer is created on every split. Index 0 puts it beneath the existing
        // children of the video controller's frame.
        otherVideoFrame = LiveVideoLayer(ctx)
        val videoController = liveController
            .getController(LiveBaseVideoController::class.java)
        // 参数 0 使该 view 置于视图图层底部
        videoController?.frameLayout?.addView(otherVideoFrame, 0, otherParams)
        // Tapping the other video opens that anchor's profile. It needs the activity, the
        // other-side entry and the room info all to be present at tap time.
        otherVideoFrame?.setOnClickListener { v ->
            val activity = fragment?.activity
            val otherMicInfo = getLiveDataManager().connMicInfo?.stOtherSideMicInfo
            val rsp = LiveContext.getLiveController().roomInfo

            if (activity != null && otherMicInfo != null && rsp != null) {
                LiveUserInfoDialog.Builder(activity as KtvContainerActivity, otherMicInfo.uUid, rsp)
                    .setShowMoreMenu(false).show()
            }
        }

        updatePublicScreenHeight()
        addOtherMicAvatar()
        addConnMicCovers()
        updateClickPenetrateRegion()
        val pkController =
            liveController.getController(LivePKGameController::class.java)
        // The tip is skipped while a PK is running, and also when there is no PK controller at
        // all.
        if (pkController != null && !pkController.isPkRunning()) {
            showConnMicTip()
        }

    }


    /**
     * The chat list gets the space left below the videos. Example at 3x density: 2000 measured −
     * 400 offset − 864 video − 144 (48dp) − 228 (76dp) − 0 enter animations = 364px.
     */
    private fun updatePublicScreenHeight() {
        val topOffsetY = connMicTopOffset
        val videoHeight = connMicVideoHeight
        val publicScreenView =
            fragmentView?.findViewById<LivePublicScreenView>(R.id.live_chat_list)
        publicScreenView?.let {
            val enterAnCount =
                LiveContext.getLiveController()
                    .getController(LiveEnterRoomAnimCtrlWrapper::class.java)
                    ?.enterAnimCount ?: 0
            val height = fragmentView!!.measuredHeight - topOffsetY - videoHeight -
                    DisplayUtil.dipToPx(48f) - DisplayUtil.dipToPx(76f) - enterAnCount
            publicScreenView.setNewChangedHeight(height)
        }


    }

    /**
     * Marks a full-width band on the view pager, from the video offset down to 48dp below the
     * videos. Touches in this band go through to the video layer.
     */
    private fun updateClickPenetrateRegion() {
        val livePager = getLiveViewPager()
        livePager?.let {
            val width = DisplayUtils.getScreenWidth()
            val height = connMicVideoHeight
            val offsetY = connMicTopOffset
            val rect = Rect().also {
                it.top = offsetY
                it.bottom = offsetY + height + DisplayUtil.dipToPx(48f)
                it.left = 0
                it.right = width
            }
            livePager.setClickPenetrateRegion(rect)
        }
    }

    /**
     * Writes the IM content into the shared record and advances sequence slot 1L to the message's
     * sequence. The log line compares the sequence before and after the write.
     */
    private fun updateLiveConnMicInfoByIM(msg: MivaRiaMessage) {
        val localConnMicSeq = liveController.getController(LivePollGameService::class.java)
            ?.getSeqId(1L)
        when (msg.getSubType()) {
            // Subtype 1 replaces the record with a new one in status 2. It carries only the id,
            // the timeout, and the other room and uid. Face and nick are filled in later by
            // roomInfoCallback.
            1 -> {
                msg.connMicInfo?.also { data ->
                    val micInfo = LiveConnMicInfo().also {
                        it.strConnId = data.strConnId
                        it.uConnMicTimeOutSeconds = data.uConnMicTimeOutSeconds
                        it.stOtherSideMicInfo = MicInfo().also {
                            it.strRoomId = data.strOtherSideRoomId
                            it.uUid = data.uOtherSideUid
                        }
                        it.iConnStatus = 2
                    }
                    getLiveDataManager().connMicInfo = micInfo
                    liveController.getController(LivePollGameService::class.java)
                        ?.putSeqId(1L, data.uConnSeq)
                }
            }
            // Subtypes 2 and 3 store the sequence and clear the record. Any other subtype changes
            // nothing here.
            3, 2 -> {
                msg.connMicInfo?.also { data ->
                    liveController.getController(LivePollGameService::class.java)
                        ?.putSeqId(1L, data.uConnSeq)
                    getLiveDataManager().connMicInfo = null
                }
            }
        }
        LogUtil.i(
            logTag,
            "updateLiveConnMicInfoByIM localSeq: $localConnMicSeq  ->  curSeq: ${
                liveController
                    .getController(LivePollGameService::class.java)?.getSeqId(1L)
            }"
        )
    }

    /**
     * The PK listener is added on every show, so repeated shows depend on addPkListener's own
     * duplicate handling.
     */
    override fun onShowPanel() {
        super.onShowPanel()
        liveController.getController(LivePKGameController::class.java)
            ?.addPkListener(pkStateListener)

    }

    /**
     * Stops receiving type 131 messages once the panel is hidden and not visible.
     */
    override fun onHidePanel() {
        super.onHidePanel()
        if (!isVisible) {
            unsubscribeIm(
                listOf(
                    131
                )
            )
        }
    }

    override fun onImMessages(list: List<MivaRiaMessage>?) {
        super.onImMessages(list)
        // Type 131 messages are handled in list order inside one IO-posted block, so each sequence
        // check sees the value written by the message before it.
        list?.takeUnless { it.isNullOrEmpty() }?.also { messages ->
            this.postToIo {
                messages.forEach { msg ->
                    if (msg.getType() == 131) {
                        handleConnMicMsg(msg)
                    }
                }
            }
        }
    }


    /**
     * Any session from the old room is closed with pushType 0 before the new room is used.
     */
    override fun onRoomSwitch(old: StartLiveParam?, param: StartLiveParam?) {
        super.onRoomSwitch(old, param)
        onCloseConnOtherMic(0, "")
    }

    /**
     * Resets the state and drops all view references without removing the views. Clearing
     * roomInfoRequests releases the only strong hold on pending room-info listeners.
     */
    override fun onDetach() {
        super.onDetach()
        connMicState.markDisconnected()
        roomInfoRequests.clear()
        videoFrame = null
        pkOtherAnchorLayout = null
        otherVideoFrame = null
        tipView = null
    }

    /**
     * While connected, the tip and the other-side avatar follow the visible flag. Outside a
     * session these views are left untouched.
     */
    override fun onModeChanged(mode: Int, visible: Boolean) {
        if (isCurConnectMicStatus) {
            ViewUtils.setVisibleOrGone(tipView, visible)
            ViewUtils.setVisibleOrGone(pkOtherAnchorLayout, visible)
        }
    }

    /**
     * Returns null until the fragment view exists or when it has no view pager. Both callers then
     * skip the touch-region update.
     */
    fun getLiveViewPager(): LiveViewPager? {
        return fragmentView?.findViewById<LiveViewPager?>(
            R.id.live_fragment_viewpager
        )
    }
}
