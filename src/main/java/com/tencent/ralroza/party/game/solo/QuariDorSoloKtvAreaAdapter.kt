/*
 * Drives the solo KTV stage area of a party room. It inflates one layout that holds empty, audio,
 * video, score and chorus-score panels, and it switches among them as song-state updates arrive.
 * Callers push state through refreshView and score messages through dispatchScoreShow and
 * showGameMsg, while coin counts come from a LiveData observed between onStart and onDestroy.
 * QuariDorSoloAnimController does most of the panel switching. This class keeps the last applied
 * game info, mike id, mike state and login time so it can skip redundant rebinds. Work that may
 * arrive off the main thread is posted through fragment.runOnUiThread.
 */
package com.tencent.ralroza.party.game.solo

import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.config.ReceiveConfigDbService
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.ralroza.common.data.KtvRoomState
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.ui.adapter.QuariDorGameAreaAdapter
import com.tencent.ralroza.party.ui.game.StageSelectSongBtnState
import com.tencent.ralroza.party.ui.game.common.QuariDorSoloKtvCommonLayout
import com.tencent.ralroza.party.ui.game.solo.QuariDorSoloKtvAudioLayout
import com.tencent.ralroza.party.ui.game.solo.QuariDorSoloKtvEmptyLayout
import com.tencent.ralroza.party.ui.game.solo.QuariDorSoloKtvScoreLayout
import com.tencent.ralroza.party.ui.game.solo.QuariDorSoloKtvVideoLayout
import com.tencent.ralroza.party.ui.page.QuariDorFragment
import com.tencent.ralroza.party.widgets.TXVideoView
import com.lordaren.base.util.ViewUtils
import com.ralroza.party.business.top.music.KtvStageService
import com.ralroza.party.chorus.ui.QuariDorChorusScoreLayout
import com.belrinor.singpal.R
import app.account.AccountFacade
import cytefen.getDispatcher
import app.party.api.KtvPartyService
import roommessage.PkMessageBody
import app.party2.EvbeRoHub
import party.room.api.PartyChorusService
import party.room.api.PartyLyricService
import party.room.api.PartyWorksService
import party.room.api.RoomRecordService
import party.room.api.RtcService
import dating.room.view.QuariDorViewHolder
import java.io.File
import zenriza.SoloktvGameInfo

/**
 * Game-area adapter for solo singing. When controller is null, song-list refreshes and
 * song-selection clicks are dropped.
 */
class QuariDorSoloKtvAreaAdapter(
    quariDorFragment: QuariDorFragment,
    gameArea: QuariDorViewHolder.LeaveLayer,
    private val controller: SoloKtvController?
) : QuariDorGameAreaAdapter() {

    /* ---------- 基础字段 ---------- */
    private val fragment: QuariDorFragment = quariDorFragment

    /** UI 动画与计时任务 */
    private var animController: QuariDorSoloAnimController? = null

    /**
     * Last SoloktvGameInfo passed to refreshView. The next update is compared against it to decide
     * whether that state was already applied.
     */
    private var soloGameInfo: SoloktvGameInfo? = null

    /** 当前麦位状态及 ID */
    private var mikeState: Short = -1
    /**
     * Together with mikeState, identifies the mike whose panel is bound. An empty id, or a
     * mikeState of -1, means nothing is bound, so the next singing update goes down the full
     * rebind path.
     */
    private var mikeId: String = ""
    /**
     * Login time recorded when the mike was bound. After a new login the time differs, and
     * refreshView rebinds even for the same mike.
     */
    private var stateTimestamp: Long = AccountFacade.getInstance().lastLoginTime

    /** 视图区（按功能拆分） */
    private var emptyLayout: QuariDorSoloKtvEmptyLayout? = null
    private var audioLayout: QuariDorSoloKtvAudioLayout? = null
    private var videoLayout: QuariDorSoloKtvVideoLayout? = null
    private var scoreLayout: QuariDorSoloKtvScoreLayout? = null
    private var chorusScoreLayout: QuariDorChorusScoreLayout? = null

    private var currentMuid: String = ""

    /**
     * Inflating with a non-null parent attaches the layout to gameArea.extendView and returns that
     * parent. So areaView is the extend view, and every findViewById below searches the inflated
     * children through it.
     */
    init {
        // 1. 加载布局
        areaView = LayoutInflater.from(KaraokeProvider.getContext())
            .inflate(R.layout.party_room_solo_ktv_layout, gameArea.extendView)

        emptyLayout = areaView.findViewById(R.id.party_solo_ktv_empty_layout)
        audioLayout = areaView.findViewById(R.id.party_solo_ktv_audio_layout)
        videoLayout = areaView.findViewById(R.id.party_solo_ktv_video_layout)
        scoreLayout = areaView.findViewById(R.id.party_solo_ktv_calculation_layout)
        chorusScoreLayout = areaView.findViewById(R.id.party_solo_chorus_calculation_layout)

        val animationRoot: ViewGroup = areaView.findViewById(R.id.solo_ktv_area_root)
        // bindViews runs at once, so the controller holds its views before onStart calls
        // enterEmptyState. Its data manager is read only here and is null if the dispatcher has no
        // instance yet.
        animController = QuariDorSoloAnimController(animationRoot, gameArea.containerView, QuariDorEventDispatcher.getInstance()?.dataManager).also { it.bindViews() }

        // 2. 绑定事件
        emptyLayout?.setOnApplyClickListener(object : QuariDorSoloKtvEmptyLayout.OnApplyClickListener {
            override fun onApply(index: Int, state: StageSelectSongBtnState) {
                submitSelectSong(index, state)
            }
        })
        audioLayout?.setOnAvatarClickListener(object : QuariDorSoloKtvCommonLayout.OnAvatarClickListener {
            override fun onAvatarClick(info: SoloktvGameInfo?) {
                // Both avatar listeners behave the same way. They forward to the base
                // onAvatarClick and report the singer uid, or 0 when the info is null.
                this@QuariDorSoloKtvAreaAdapter.onAvatarClick()
                EvbeRoHub.getPartyReporter().reportAvatarClick(info?.uUid ?: 0L)
            }
        })
        videoLayout?.setOnAvatarClickListener(object : QuariDorSoloKtvCommonLayout.OnAvatarClickListener {
            override fun onAvatarClick(info: SoloktvGameInfo?) {
                this@QuariDorSoloKtvAreaAdapter.onAvatarClick()
                EvbeRoHub.getPartyReporter().reportAvatarClick(info?.uUid ?: 0L)
            }
        })
    }

    /**
     * Kept in one field so that onDestroy removes the same Observer instance that onStart
     * registered with observeForever.
     */
    private val coinObserver = Observer<Int> { coinNum ->
        postCoinNum(coinNum)
    }

    /* ---------------- 公共方法 ---------------- */
    fun stopPlayback() {
        // Only the first visible panel acts. Audio is checked before video, so if both are visible
        // only the user-name guide refreshes.
        when {
            ViewUtils.isVisible(audioLayout) -> audioLayout?.refreshUserNameGuide()
            ViewUtils.isVisible(videoLayout) -> videoLayout?.startFollowAnimation()
        }
    }

    /** 更新 麦克风动画 */
    override fun setMicAnimation(message: String?) {
        audioLayout?.setOnMicAnimation(message)
    }

    /**
     * Hands the downloaded music file to the anim controller, then refreshes the apply button
     * color and the video background.
     */
    fun onAudioFileReady(file: File?, isVideo: Boolean, isChorus: Boolean) {
        animController?.onMusicFileReady(file, isVideo, isChorus)
        emptyLayout?.updateApplyButtonColor()
        videoLayout?.applyVideoBackground()
    }

    /**
     * 增加视频
     */
    fun attachVideoView(view: TXCloudVideoView) {
        // Shows loading, then empties the remote video container before adding the new view, so it
        // holds exactly one video. A width and height of -1 is MATCH_PARENT.
        videoLayout?.setLoadingVisible(true)
        fragment.controller?.remoteVideoView?.removeAllViews()
        fragment.controller?.remoteVideoView?.addView(view, FrameLayout.LayoutParams(-1, -1))
    }

    /**
     * 显示保麦失败结果页
     */
    fun showProtectFailView() {
        LogUtil.d(TAG, "showProtectFailView")
        // Runs on the UI thread. It does nothing if the data manager, the game-info accessor or
        // the stored solo info is missing.
        fragment.runOnUiThread {
            // 获取dataManager
            val dataManager = QuariDorEventDispatcher.getInstance()?.dataManager ?: return@runOnUiThread
            val gameInfoAccessor = dataManager.getGameInfoAccessor() ?: return@runOnUiThread
            val soloGameInfo = gameInfoAccessor.getSoloGameInfo() ?: return@runOnUiThread
            animController?.showDorleNixResult(false)

            showDorleNixResult(false)

            // 构造KTV状态
            val ktvRoomState = KtvRoomState()
            // The result page reuses generic KtvRoomState fields: the total score goes into both
            // name (as text) and state, the uid into startTime, and the avatar timestamp into
            // endTime.
            ktvRoomState.name = soloGameInfo.uTotalScore.toString()
            ktvRoomState.startTime = soloGameInfo.uUid
            ktvRoomState.endTime = soloGameInfo.uHeadTimeStamp
            ktvRoomState.message = soloGameInfo.strNick
            ktvRoomState.state = soloGameInfo.uTotalScore.toInt()

            val singMikeListCopy = dataManager.getSingMikeListCopy()

            // Exactly two entries on the singing mike list mark a chorus. isEnabled is then set,
            // the two entries fill mikeInfo and pendingMikeInfo, and enterScoreState receives
            // isEnabled as its chorus flag.
            if (singMikeListCopy != null && singMikeListCopy.size == 2) {
                ktvRoomState.isEnabled = true
                ktvRoomState.mikeInfo = singMikeListCopy[0]
                ktvRoomState.pendingMikeInfo = singMikeListCopy[1]
            }

            // 显示积分信息
            scoreLayout?.bindKtvScore(ktvRoomState, true, dataManager, true)
            animController?.enterScoreState(false, ktvRoomState.isEnabled, true)

            // The result page replaces the video, so the current holder hides its video view.
            QuariDorEventDispatcher.dispatcher?.currentHolder()?.showVideoView(false, fromPage = "showProtectFailView")
        }
    }

    /**
     * 显示保麦结果页
     */
    override fun showDorleNixResult(isSuccess: Boolean) {
        LogUtil.d(TAG, "showDorleNixResult isSuccess=$isSuccess")
        animController?.showDorleNixResult(isSuccess)
    }

    /**
     * 是否不允许更新独唱区的状态
     */
    fun disallowUpdateLayerState(ktvGameInfo: SoloktvGameInfo?): Boolean {
        // Returns true when the panel matching the song state is already showing, which lets
        // refreshView skip a rebind. States 0 and 3 match the empty panel, state 1 matches video
        // or audio by mike bit 2, and any other state returns false. With no info or no song id,
        // only the empty panel is checked.
        if (ktvGameInfo != null && !ktvGameInfo.strMikeSongId.isNullOrEmpty()) {
            if (ktvGameInfo.uSongState == 0L || ktvGameInfo.uSongState == 3L) {
                val isEmptyVisible = ViewUtils.isVisible(emptyLayout)
                LogUtil.d(TAG, "disallowUpdateSoloLayerState -> 空试图=$isEmptyVisible")
                return isEmptyVisible
            } else if (ktvGameInfo.uSongState == 1L) {
                // 获取dataManager
                val dataManager = QuariDorEventDispatcher.getInstance()?.dataManager
                // Writes the looked-up state into mikeState as a side effect. When no state is
                // found, the default -1 has every bit set, so -1 and 2 gives 2 and the video panel
                // is checked; a state of 1 gives 1 and 2 = 0, so the audio panel is checked.
                mikeState = dataManager?.getSingMikeStateByUid(ktvGameInfo.uUid) ?: -1
                if ((mikeState.toInt() and 2) > 0) {
                    val videoVisible = ViewUtils.isVisible(videoLayout)
                    LogUtil.d(TAG, "disallowUpdateSoloLayerState -> 视频演唱=$videoVisible")
                    return videoVisible
                } else {
                    val audioVisible = ViewUtils.isVisible(audioLayout)
                    LogUtil.d(TAG, "disallowUpdateSoloLayerState -> 音频演唱=$audioVisible")
                    return audioVisible
                }
            }
            return false
        }
        LogUtil.d(TAG, "disallowUpdateSoloLayerState -> 初始化或者不是唱歌的状态")
        return ViewUtils.isVisible(emptyLayout)
    }

    override fun onStart() {
        LogUtil.d(TAG, "onStart ")

        // Starts from the empty panel. refreshView(null, null) then clears the mike id, state and
        // muid, restarts RTC and refreshes the room song list.
        animController?.enterEmptyState(null)

        refreshView(null, null)

        val data = QuariDorEventDispatcher.getInstance()?.dataManager

        fragment.getDispatcher(PartyLyricService::class.java)?.attachLyricView(areaView)
        // getLrcColors yields three values. Without a data manager all three default to null and
        // are passed unchanged to the stage animation.
        val (lrcColorBeforeStr, lrcColorAfterStr, lrcAlphaStr) = data?.getLrcColors() ?: Triple(null, null, null)

        fragment.getDispatcher(KtvStageService::class.java)?.apply {
            updateKtvStageAnim(data?.getRoomAtmosphereInfo()?.strKtvStageResource, lrcColorBeforeStr, lrcColorAfterStr, lrcAlphaStr, stageLogic = data?.getRoomAtmosphereInfo()?.eDefaultStageLogic)
        }

        // observeForever is not tied to a lifecycle, so the matching removeObserver in onDestroy
        // is what stops coin updates reaching this adapter.
        data?.getReceivedCoinLiveData()?.observeForever(coinObserver)
    }

    fun onResume() {}

    override fun onDestroy() {
        LogUtil.d(TAG, "onDestroy ")

        animController?.release()

        // RTC is restarted on destroy, as it is on every non-singing transition in refreshView.
        QuariDorEventDispatcher.getService(RtcService::class.java)?.startRtc()

        QuariDorEventDispatcher.getInstance()?.dataManager?.getReceivedCoinLiveData()?.removeObserver(coinObserver)
    }

    /** 根据演唱信息刷新独唱区的状态 */
    fun refreshView(ktvGameInfo: SoloktvGameInfo?, message: PkMessageBody?) {
        // Chooses the panel in three steps. It skips the update if nothing changed and the
        // matching panel is visible, stores the info, then branches on uSongState (1 singing, 2
        // ended, 3 waiting) or falls back to the empty state.
        val data = QuariDorEventDispatcher.getInstance()?.dataManager
        LogUtil.d(
            TAG,
            "refresh ktvGameInfo\r\nuSongState:${ktvGameInfo?.uSongState} uUid:${ktvGameInfo?.uUid} strMikeSongId:${ktvGameInfo?.strMikeSongId}" +
                "\r\nuMikeState = ${data?.getSingMikeStateByUid(ktvGameInfo?.uUid)}" +
                "\r\nisDuet:${ktvGameInfo?.iIsDuet} iDuetStatus:${ktvGameInfo?.iDuetStatus}"
        )

        LogUtil.d(
            TAG,
            "refresh localKtvSongInfo\r\nuSongState:${soloGameInfo?.uSongState} uUid:${soloGameInfo?.uUid} strMikeSongId:${soloGameInfo?.strMikeSongId}" +
                "\r\nuMikeState = $mikeState" +
                "\r\nisDuet:${soloGameInfo?.iIsDuet} iDuetStatus:${soloGameInfo?.iDuetStatus}"
        )

        // An update counts as already applied only if these all equal the stored values: song
        // state, uid, song id, mike state, duet flag and duet status. checkRecoverFromUnsupported
        // must also return false. Even then it returns early only when disallowUpdateLayerState
        // confirms the panel is visible; otherwise it falls through and rebinds.
        if (ktvGameInfo != null && soloGameInfo?.uSongState == ktvGameInfo.uSongState && soloGameInfo?.uUid == ktvGameInfo.uUid && soloGameInfo?.strMikeSongId == ktvGameInfo.strMikeSongId && data != null && mikeState == data.getSingMikeStateByUid(ktvGameInfo.uUid) && soloGameInfo?.iIsDuet == ktvGameInfo.iIsDuet && soloGameInfo?.iDuetStatus == ktvGameInfo.iDuetStatus && !checkRecoverFromUnsupported()) {
            LogUtil.d(TAG, "refreshView 状态已经切换过了，不用再切了!")

            if (disallowUpdateLayerState(ktvGameInfo)) {
                return
            }
        }

        // Stored before branching, so the next update is compared against this one even when a
        // branch below returns early.
        soloGameInfo = ktvGameInfo

        // Enters the singing branches only for state 1, 2 or 3 with a non-empty song id. Null
        // info, state 0 or a missing song id all go to the empty state.
        if (ktvGameInfo != null && ktvGameInfo.uSongState != 0L && (ktvGameInfo.uSongState == 1L || ktvGameInfo.uSongState == 3L || ktvGameInfo.uSongState == 2L) && !ktvGameInfo.strMikeSongId.isNullOrEmpty()) {
            val uMikeState: Short = data?.getSingMikeStateByUid(ktvGameInfo.uUid) ?: -1
            // A non-duet song whose singer has no mike state (-1), outside the waiting state,
            // means the singer was removed from the mike. Recursing with null shows the empty
            // panel, and the recursion ends because null takes the else branch.
            if (ktvGameInfo.iIsDuet == 0 && uMikeState == (-1).toShort() && ktvGameInfo.uSongState != 3L) {
                LogUtil.d(TAG, "refreshView -> 用户已被后台下麦，则直接返回")
                mikeId = ""
                QuariDorEventDispatcher.getService(RtcService::class.java)?.startRtc()
                refreshView(null, null)
                QuariDorEventDispatcher.getService(RtcService::class.java)?.showVideoLoadingLayer(false)
                return
            }

            currentMuid = ktvGameInfo.strMuid ?: ""

            // Waiting clears the bound mike so that the next singing update rebinds. It then fills
            // the empty panel with the queued song and hides the friend-song tips.
            if (ktvGameInfo.uSongState == 3L) { // 等待演唱
                LogUtil.d(TAG, "refreshView -> 等待演唱")
                mikeState = -1
                mikeId = ""
                QuariDorEventDispatcher.getService(RtcService::class.java)?.startRtc()

                emptyLayout?.bindSongInfo(ktvGameInfo, message, data)
                animController?.dispatchWaitState(ktvGameInfo)
                updateFriendSongTips(null)
            } else if (ktvGameInfo.uSongState == 1L) { // 正在演唱状态
                LogUtil.d(TAG, "refreshView -> 正在演唱状态 uUid:${ktvGameInfo.uUid} isDuet:${ktvGameInfo.iIsDuet} iDuetStatus:${ktvGameInfo.iDuetStatus}")
                // Duet songs always take the audio path and return before the mike bookkeeping, so
                // mikeId and mikeState keep their previous values.
                if (ktvGameInfo.iIsDuet == 1) {
                    animController?.handleAudioState(ktvGameInfo)
                    updateFriendSongTips(ktvGameInfo)
                    return
                }

                // Fast path for an unchanged mike. It needs the same login session, the same
                // current-song mike id, the same mike state, and one of the remote video, local
                // video, audio or score views already visible. In that case only the matching
                // layout is rebound with the new info.
                if (mikeId.isNotEmpty() && stateTimestamp == AccountFacade.getInstance().lastLoginTime) {
                    if (mikeId == ktvGameInfo.strCurSongMikeId && mikeState != (-1).toShort() && data != null && mikeState == data.getSingMikeStateByUid(ktvGameInfo.uUid)) {
                        if (fragment.controller?.remoteVideoView?.visibility == View.VISIBLE || fragment.controller?.localVideoView?.visibility == View.VISIBLE || audioLayout?.visibility == View.VISIBLE || scoreLayout?.visibility == View.VISIBLE) {
                            LogUtil.d(TAG, "refreshView -> mike 未变化     mikeId=$mikeId    mikeState=$mikeState")

                            (if ((mikeState.toInt() and 2) > 0) videoLayout else audioLayout)?.bind(ktvGameInfo, data)
                            updateFriendSongTips(ktvGameInfo)
                            return  // 避免重复绑定
                        }
                    }
                }

                LogUtil.d(TAG, "refreshView -> mike 状态有变化     mikeId=$mikeId    mikeState=$mikeState localState = ${data?.getSingMikeStateByUid(ktvGameInfo.uUid)}")
                // Records the new binding. Here a missing data manager gives 0, and 0 and 2 is 0,
                // so the audio path is taken.
                stateTimestamp = AccountFacade.getInstance().lastLoginTime
                mikeId = ktvGameInfo.strCurSongMikeId.toString()
                mikeState = data?.getSingMikeStateByUid(ktvGameInfo.uUid) ?: 0

                if ((mikeState.toInt() and 2) > 0) {
                    LogUtil.d(TAG, "refreshView -> Video")
                    // Bit 2 set means video singing: enter the video state, bind the panel and
                    // apply its background before attaching any video view.
                    animController?.enterVideoState()
                    videoLayout?.bind(ktvGameInfo, data)
                    videoLayout?.applyVideoBackground()
                    updateFriendSongTips(ktvGameInfo)

                    try {
                        // The elvis return exits refreshView entirely when strMuid is null. By
                        // then the video panel is already bound, but no video view has been
                        // attached.
                        LogUtil.i(TAG, "refreshView -> setVideoView -> identifier:${ktvGameInfo.strMuid ?: return}")
                        LogUtil.i(TAG, "refreshView -> ktvGameInfo.uUid = ${ktvGameInfo.uUid} dataManager.mCurrentUid = ${data?.selfUid}")

                        fragment.context?.let { context ->
                            if (data != null && ktvGameInfo.uUid == data.selfUid) {
                                LogUtil.i(TAG, "refreshView -> show self video")
                            } else {
                                LogUtil.i(TAG, "refreshView -> show remote video")
                                val view = TXVideoView(context)
                                attachVideoView(view)
                                QuariDorEventDispatcher.getService(RtcService::class.java)?.bindVideoView(ktvGameInfo.uUid, view)

                                QuariDorEventDispatcher.dispatcher?.currentHolder()?.showVideoView(true, true, "refreshView--1")
                            }
                        }
                    } catch (e: Exception) {
                        // An exception while attaching the remote view is only logged, and the
                        // panel stays in the video state.
                        LogUtil.e(TAG, e.toString())
                    }
                } else {
                    LogUtil.d(TAG, "refreshView -> Audio")
                    // Audio singing hides the video loading layer, lets the anim controller show
                    // the audio panel and restarts RTC.
                    QuariDorEventDispatcher.getService(RtcService::class.java)?.showVideoLoadingLayer(false)
                    animController?.handleAudioState(ktvGameInfo)
                    updateFriendSongTips(ktvGameInfo)
                    QuariDorEventDispatcher.getService(RtcService::class.java)?.startRtc()
                }
            } else if (ktvGameInfo.uSongState == 2L) {
                LogUtil.d(TAG, "refreshView -> END 结束演唱状态")
                mikeState = -1
                mikeId = ""
                // The ended state resets the mike bookkeeping and asks the controller to reload
                // the room song list. With no controller it just returns.
                controller ?: return
                controller.refreshRoomSongs()
            } else {
                LogUtil.d(TAG, "refreshView -> 结束演唱状态")
                mikeState = -1
                mikeId = ""
                controller ?: return
                controller.refreshRoomSongs()
            }
        } else {
            // The empty state clears all mike bookkeeping, shows the empty panel for whatever info
            // was given, restarts RTC, refreshes songs and hides video loading.
            LogUtil.d(TAG, "refreshView -> 初始化或者不是唱歌的状态")
            mikeState = -1
            mikeId = ""
            currentMuid = ""

            animController?.enterEmptyState(ktvGameInfo)

            QuariDorEventDispatcher.getService(RtcService::class.java)?.startRtc()
            controller?.refreshRoomSongs()
            QuariDorEventDispatcher.getService(RtcService::class.java)?.showVideoLoadingLayer(false)
        }
    }

    /**
     * True while either the solo or the chorus score panel is visible.
     */
    fun isScoreLayoutShowing(): Boolean {
        return ViewUtils.isVisible(scoreLayout) || ViewUtils.isVisible(chorusScoreLayout)
    }

    /**
     * 选歌
     */
    fun submitSelectSong(index: Int, state: StageSelectSongBtnState) {
        // Only the button state reaches the controller, and the same state is reported through its
        // report value.
        controller?.handleSongClick(selectSongBtnState = state)
        EvbeRoHub.getPartyReporter().reportSongSelect(state.getStateForReport())
    }

    fun hideProtectFailView() {
        LogUtil.d(TAG, "hideProtectFailView")
        // Performs the same call as hideDorleNixResult; both delegate to the anim controller.
        animController?.hideDorleNixResult()
    }

    override fun hideDorleNixResult() {
        LogUtil.d(TAG, "hideDorleNixResult")
        animController?.hideDorleNixResult()
    }

    fun showGameMsg(gameMsg: PkMessageBody) {
        val config = ReceiveConfigDbService.getInstance().getCachedConfig()
        // Score animations run only when a cached config exists and the device API level is at
        // least config.partyAnimApiLevel. Otherwise the message is dropped.
        if (config != null && Build.VERSION.SDK_INT >= config.partyAnimApiLevel) {
            fragment.runOnUiThread {
                runGameMsgAnim(gameMsg)
            }
        }
    }

    private fun runGameMsgAnim(gameMsg: PkMessageBody) {
        animController?.handleScoreMessage(gameMsg)
    }

    fun onFloatModeChanged() {
        LogUtil.d(TAG, "onChangeToFloatMode")
        // Cancels the anim controller's pending handler messages, so timed transitions do not fire
        // after the switch to float mode.
        animController?.cancelHandlerMessages()
    }

    fun updateFriendSongTips(gameInfo: SoloktvGameInfo?) {
        // The song name is set even for null info, which clears the text. The tip container is
        // visible exactly when the info is non-null, and a missing view is skipped.
        val friendSongNameTv = areaView.findViewById<TextView>(R.id.ktv_friend_song_name_tips)
        friendSongNameTv?.text = gameInfo?.strSongName

        val friendTipContainer = areaView.findViewById<View>(R.id.ktv_friend_time_tips_container)
        if (gameInfo != null) {
            friendTipContainer ?: return
            friendTipContainer.visibility = View.VISIBLE
        } else {
            friendTipContainer ?: return
            friendTipContainer.visibility = View.GONE
        }
    }

    /**
     * The coin LiveData may deliver off the main thread, so the update is posted to the UI thread.
     */
    fun postCoinNum(coinNum: Int) {
        fragment.runOnUiThread {
            applyCoinNum(coinNum)
        }
    }

    private fun applyCoinNum(coinNum: Int) {
        // Coins go to the first visible target in this order: video, audio, solo score, chorus
        // score. When none is visible, the count is passed to PartyChorusService.setChorusSegment.
        if (videoLayout?.visibility == View.VISIBLE) {
            videoLayout?.showCoinNum(coinNum)
        } else if (audioLayout?.visibility == View.VISIBLE) {
            audioLayout?.showCoinNum(coinNum)
        } else if (scoreLayout?.visibility == View.VISIBLE) {
            scoreLayout?.setReceivedCoinCount(coinNum)
        } else if (chorusScoreLayout?.visibility == View.VISIBLE) {
            chorusScoreLayout?.setCoin(coinNum)
        } else {
            QuariDorEventDispatcher.getService(PartyChorusService::class.java)?.setChorusSegment(coinNum)
        }
    }

    private fun showScore(isChorus: Boolean, sysMessage: PkMessageBody, dataManager: QuariDorDataManager?) {
        // Hides video loading first. Playback is reported only for non-chorus scores, using uid 0
        // when the message has no acting user.
        QuariDorEventDispatcher.getService(RtcService::class.java)?.showVideoLoadingLayer(false)

        if (!isChorus) {
            QuariDorEventDispatcher.getService(RoomRecordService::class.java)?.reportPlayback(sysMessage.scoreInfo.songName, sysMessage.scoreInfo.totalScore, sysMessage.scoreInfo.scoreRank, sysMessage.scoreInfo.mode, sysMessage.scoreInfo.flower, sysMessage.roomMessage.actUser?.uid ?: 0L, sysMessage.scoreInfo.timestamp)
        }

        LogUtil.i(TAG, "onScoreShow -> begin")

        // 构建KtvRoomState对象
        val ktvRoomState = KtvRoomState()
        // Generic KtvRoomState fields carry the score data, as the log below labels them. Title
        // holds the mike id, subtitle the room id, count the support score, name the score rank,
        // startTime the singer uid and endTime the timestamp.
        ktvRoomState.title = sysMessage.scoreInfo.title
        ktvRoomState.subtitle = sysMessage.scoreInfo.subtitle
        ktvRoomState.tag = sysMessage.scoreInfo.songName
        ktvRoomState.count = sysMessage.scoreInfo.supportScore
        ktvRoomState.name = sysMessage.scoreInfo.scoreRank
        ktvRoomState.roomUserInfo = sysMessage.roomMessage.actUser
        ktvRoomState.startTime = ktvRoomState.roomUserInfo?.uid ?: 0L
        ktvRoomState.endTime = sysMessage.scoreInfo.timestamp
        ktvRoomState.message = sysMessage.scoreInfo.nick

        // An empty nick in the score info falls back to the acting user's nick.
        if (TextUtils.isEmpty(ktvRoomState.message) && ktvRoomState.roomUserInfo != null) {
            ktvRoomState.message = ktvRoomState.roomUserInfo!!.nick
        }

        ktvRoomState.state = sysMessage.scoreInfo.totalScore
        ktvRoomState.seatIndex = sysMessage.scoreInfo.flower
        ktvRoomState.mode = sysMessage.scoreInfo.mode

        val score: Int

        val singMikeListCopy = dataManager?.getSingMikeListCopy()

        // With two singing mikes, the reported score is the sum of both users' scores; for
        // example, 80 and 90 give 170. Otherwise it is the singer's own score, or 0 without a data
        // manager.
        if (dataManager != null && singMikeListCopy != null && singMikeListCopy.size == 2) {
            ktvRoomState.isEnabled = true
            ktvRoomState.mikeInfo = singMikeListCopy[0]
            ktvRoomState.pendingMikeInfo = singMikeListCopy[1]
            score =
                dataManager.getUserScore(singMikeListCopy[0].uUid) + dataManager.getUserScore(singMikeListCopy[1].uUid)
        } else {
            score = dataManager?.getUserScore(ktvRoomState.startTime) ?: 0
        }

        LogUtil.d(
            TAG,
            "onScoreShow -> strMikeID = ${ktvRoomState.title}, strRoomID = ${ktvRoomState.subtitle}, supportScore = ${ktvRoomState.count}, strScoreRank = ${ktvRoomState.name}，" + " isChorus = ${ktvRoomState.isEnabled}"
        )

        // Without a data manager neither score panel is bound, although the score state below is
        // still entered.
        if (dataManager != null) {
            if (dataManager.isDuet()) {
                QuariDorEventDispatcher.getService(PartyWorksService::class.java)?.bindRoomData(ktvRoomState, dataManager)
            }

            if (ktvRoomState.isEnabled) { //合唱计分
                chorusScoreLayout?.resetScoreDetailArea(ktvRoomState, true, dataManager)
            } else { // 单人演唱计分
                scoreLayout?.bindKtvScore(ktvRoomState, true, dataManager)
            }
        }

        // Resets mikeState so that a later singing update with a real mike state does not match
        // the stored one and is rebound.
        mikeState = -1

        // The share button shows only when the score-rank text is non-empty. The report below
        // sends the second mike's uid, or -1 when this is not a chorus.
        val showMiniProgramShareButton = !ktvRoomState.name.isNullOrEmpty()

        animController?.enterScoreState(showMiniProgramShareButton, ktvRoomState.isEnabled)

        // 上报演唱数据
        EvbeRoHub.getPartyReporter().reportScore(ktvRoomState.name, ktvRoomState.seatIndex, score, QuariDorEventDispatcher.getService(KtvPartyService::class.java)?.isKtvActive() == true, ktvRoomState.pendingMikeInfo?.uUid ?: -1L)
        // The score panel replaces the video, so the current holder hides its video view.
        QuariDorEventDispatcher.dispatcher?.currentHolder()?.showVideoView(false, fromPage = "onScoreShow")
    }

    /**
     * 展示评分
     * @param isChorus 是否是合唱
     * @param sysMessage 评分信息
     */
    fun dispatchScoreShow(sysMessage: PkMessageBody, isChorus: Boolean = false) {
        // The data manager is read on the calling thread and the UI work is posted. isChorus only
        // decides whether playback is reported.
        val data = QuariDorEventDispatcher.getInstance()?.dataManager
        fragment.runOnUiThread {
            showScore(isChorus, sysMessage, data)
        }
    }

    companion object {
        private const val TAG = "QuariDorSoloKtvAreaAdapter"
    }
}
