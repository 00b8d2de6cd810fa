/*
 * Drives the KTV game area of a party room: it inflates the KTV layout into the game area and maps
 * each incoming KtvGameInfo onto the main layer, the solo animation controller and the RTC
 * service. The song states are waiting (3), singing (1) and ended (2); any other update falls back
 * to the empty state. refreshKtvGameInfo keeps the last applied game info, mic state and mike id,
 * so a repeated identical update is ignored. onStart resets the area, attaches the lyric view and
 * starts observing coins, and onDestroy undoes the observation. Score messages go through
 * postScoreShow to the UI thread, where the companion builds the score screen's KtvRoomState and
 * reports it.
 */
package com.tencent.ralroza.party.game.ktv

import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.tencent.component.utils.LogUtil
import app.audio.GlobalRuntime as CommonContext
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.common.config.ReceiveConfigDbService
import com.tencent.karaoke.util.FlavorUtil
import com.tencent.lyric.widget.LyricViewController
import com.tencent.lyric.widget.LyricViewDrag
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.ralroza.common.data.KtvRoomState
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.ui.adapter.QuariDorGameAreaAdapter
import com.tencent.ralroza.party.ui.game.StageSelectSongBtnState
import com.tencent.ralroza.party.ui.game.ktv.EvbeRoKtvMainLayer
import com.tencent.ralroza.party.ui.page.QuariDorFragment
import com.tencent.ralroza.party.widget.KtvCountBackwardViewer
import com.tencent.ralroza.party.widgets.TXVideoView
import com.lordaren.base.util.ThreadUtils
import com.ralroza.party.business.top.music.KtvStageService
import com.belrinor.singpal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.party.api.KtvPartyService
import app.account.AccountFacade
import app.party2.EvbeRoHub
import zenriza.FriendKtvMikeInfo
import zenriza.KtvGameInfo
import party.room.api.PartyLyricService
import party.room.api.PartyWorksService
import party.room.api.RoomRecordService
import party.room.api.RtcService
import roommessage.PkMessageBody
import roomservice.getDispatcher
import dating.room.view.QuariDorViewHolder
import java.io.File

/**
 * ktvController may be null; apply clicks and audio-tuner hiding are then skipped.
 */
public class QuariDorKtvAreaAdapter(
    fragment: QuariDorFragment,
    dataManager: QuariDorDataManager,
    gameArea: QuariDorViewHolder.LeaveLayer,
    ktvController: KTVGameController?
) : QuariDorGameAreaAdapter() {
    private val fragment: QuariDorFragment
    private val dataManager: QuariDorDataManager
    /**
     * Last KtvGameInfo applied by refreshKtvGameInfo. Incoming updates are compared against it to
     * skip duplicates.
     */
    private var gameInfo: KtvGameInfo? = null
    private val ktvController: KTVGameController?
    private var mainLayer: EvbeRoKtvMainLayer? = null
    private var countBackwardViewer: KtvCountBackwardViewer? = null
    private var lyricViewDrag: LyricViewDrag? = null
    private var lyricController: LyricViewController? = null
    /**
     * Created in init and never reassigned, so it is non-null after construction.
     */
    private var presenter: QuariDorSoloAnimController? = null

    // 当前麦状态，-1 表示无；第 2 位为 1 时是视频
    private var micState: Short = -1
    /**
     * Registered with observeForever in onStart, so it stays attached until onDestroy removes it.
     */
    private val coinObserver: Observer<Int>

    /**
     * strCurSongMikeId of the last solo singing update applied. It is emptied whenever the area
     * leaves the singing state.
     */
    private var mikeId = ""
    /**
     * Snapshot of the account's last login time. If the login time changes, the unchanged-mike
     * shortcut in refreshKtvGameInfo no longer matches and the audio or video view is rebuilt.
     */
    private var lastMikeChangeTime = AccountFacade.instance.lastLoginTime
    /**
     * Copied from every update that is not skipped as a duplicate, with "" when the update or its
     * strMuid is null.
     */
    private var strMuid = ""
    /**
     * Last result given to showDorleNixResult. hideDorleNixResult reads it to decide whether to
     * leave the protect-result state. It starts true, so a hide with no earlier show does not exit
     * that state.
     */
    private var dorleNixSuccess = true

    /**
     * The layout is inflated with the application context and attached straight to
     * gameArea.extendView, so areaView is already in the hierarchy when the lookups below run.
     */
    init {
        this.fragment = fragment
        this.dataManager = dataManager
        this.ktvController = ktvController
        this.areaView = LayoutInflater.from(CommonContext.getApplicationContext()).inflate(
            R.layout.party_room_ktv_layout,
            gameArea.extendView, true
        )
        // The cast is to a non-nullable type, so it throws if the view is missing or of another
        // type; mainLayer is therefore set once init finishes.
        mainLayer = areaView?.findViewById<View>(R.id.party_room_ktv_main_view) as EvbeRoKtvMainLayer
        countBackwardViewer = areaView.findViewById(R.id.ktv_friend_reciprocal_viewer)

        lyricViewDrag = areaView.findViewById(R.id.ktc_friend_qrc_lyric)
        // The controller is bound to the fragment's lifecycle rather than to this adapter.
        lyricController = LyricViewController(
            lyricViewDrag,
            fragment.lifecycle
        )

        mainLayer?.setOnAvatarClickListener { onAvatarClick() }

        mainLayer?.setOnApplyClickListener { curIndex: Int, info: StageSelectSongBtnState ->
            this.onApplyClick(
                curIndex,
                info
            )
        }

        // setupViews needs mainLayer, so this must run after the lookup above.
        presenter = QuariDorSoloAnimController(areaView, gameArea.containerView, dataManager)
        presenter!!.setupViews(mainLayer)
        // Pushes each received coin count to the main layer.
        coinObserver = Observer { coinNum: Int ->
            mainLayer?.updateCoinNum(coinNum)
        }
    }

    public fun resetMainLayer() {
        mainLayer?.refreshAudioOrVideoLayout()
    }

    private fun onApplyClick(curIndex: Int, info: StageSelectSongBtnState) {
        ktvController?.handleApplyClick2(curIndex, info)
    }

    override fun isScoreLayerVisible(): Boolean {
        return mainLayer != null && mainLayer!!.isScoreLayoutVisible()
    }

    /**
     * Restarts RTC, tears down the animation controller, then detaches the coin observer. Without
     * the last step the forever-observer would keep this adapter reachable.
     */
    override fun onDestroy() {
        LogUtil.d(TAG, "onDestroy")
        val rtcService = QuariDorEventDispatcher.getService(RtcService::class.java)
        if (rtcService != null) {
            rtcService.startRtc()
        }
        if (presenter != null) {
            presenter!!.onDestroy()
        }
        dataManager.getReceivedCoinLiveData().removeObserver(coinObserver)
    }

    /**
     * Resets animations and then passes null to refreshKtvGameInfo, which sends the area down the
     * empty-state path.
     */
    override fun onStart() {
        LogUtil.d(TAG, "onStart ")
        if (presenter != null) {
            presenter!!.onReset()
        }
        refreshKtvGameInfo(null)

        val lyricService = getDispatcher(
            fragment,
            PartyLyricService::class.java
        )
        if (lyricService != null) {
            lyricService.attachLyricView(areaView)
        }

        // The three lyric colours from the data manager go to the stage animation together with
        // the atmosphere's stage resource and default stage logic.
        val (first, second, third) = dataManager.getLrcColors()
        val ktvStageService = getDispatcher(
            fragment,
            KtvStageService::class.java
        )
        if (ktvStageService != null) {
            val ktvStageServiceDs = ktvStageService
            ktvStageServiceDs.updateKtvStageAnim(
                dataManager.getRoomAtmosphereInfo()?.strKtvStageResource,
                first,
                second,
                third,
                false,
                dataManager.getRoomAtmosphereInfo()?.eDefaultStageLogic
            )
        }
        // Paired with the removeObserver call in onDestroy.
        dataManager.getReceivedCoinLiveData().observeForever(coinObserver)
    }

    /**
     * The presenter hides the result first. Only when the last result was a failure does it also
     * leave the protect-result state that showDorleNixResult entered.
     */
    public override fun hideDorleNixResult() {
        LogUtil.d(TAG, "hideDorleNixResult")
        if (presenter != null) {
            presenter!!.hideDorleNixResult()
        }
        if (!dorleNixSuccess) {
            if (presenter != null) {
                presenter!!.exitProtectResultState()
            }
        }
    }

    /**
     * Hops to the UI thread. With isFromHistory true, the playback report is skipped and only the
     * score screen is shown.
     */
    public fun postScoreShow(sysMessage: PkMessageBody, isFromHistory: Boolean = false) {
        ThreadUtils.runOnUiThread { onScoreShowTask(isFromHistory, sysMessage, this) }
    }

    /**
     * Nothing is shown when no config is cached or the device API level is below
     * partyAnimApiLevel. For example, SDK 28 against a level of 29 returns here.
     */
    override fun onSongSingleScoreShow(gameMsg: PkMessageBody) {
        val config = ReceiveConfigDbService.getInstance().getCachedConfig()
        if (config == null || Build.VERSION.SDK_INT < config.partyAnimApiLevel) {
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            if (presenter != null) {
                presenter!!.onSongScoreMessage(gameMsg)
            }
        }
    }

    /**
     * Song state machine for the area. Each branch updates micState and mikeId, switches the main
     * layer and animation controller, and decides whether RTC restarts.
     */
    public override fun refreshKtvGameInfo(ktvGameInfo: KtvGameInfo?) {
        LogUtil.d(
            TAG, "refresh ktvGameInfo\r\n" +
                    "uSongState:" + (ktvGameInfo?.uSongState) +
                    " uUid:" + (ktvGameInfo?.uUid) +
                    " strMikeSongId:" + (ktvGameInfo?.strMikeSongId) +
                    "\r\n" + "uMikeState = " +
                    dataManager.getAllowSingMikeStateByUid(
                        ktvGameInfo?.uUid ?: 0L
                    ) +
                    "\r\n" + "isDuet:" + (ktvGameInfo?.iIsDuet) +
                    " iDuetStatus:" + (ktvGameInfo?.iDuetStatus)
        )
        LogUtil.d(
            TAG, "refresh localKtvSongInfo\r\n" +
                    "uSongState:" + (gameInfo?.uSongState) +
                    " uUid:" + (gameInfo?.uUid) +
                    " strMikeSongId:" + (gameInfo?.strMikeSongId) +
                    "\r\n" + "uMikeState = " + micState +
                    "\r\n" + "isDuet:" + (gameInfo?.iIsDuet) +
                    " iDuetStatus:" + (ktvGameInfo?.iDuetStatus)
        )
        // Skips the update only when song state, uid, mike song id, current mic state, duet flag
        // and duet status all match the cached values and checkRecoverFromUnsupported is false. A
        // null update never takes this shortcut.
        if (ktvGameInfo != null && ktvGameInfo.uSongState == gameInfo?.uSongState && ktvGameInfo.uUid == gameInfo?.uUid && ktvGameInfo.strMikeSongId == gameInfo?.strMikeSongId && micState == dataManager.getAllowSingMikeStateByUid(
                ktvGameInfo.uUid
            ) && ktvGameInfo.iIsDuet == gameInfo?.iIsDuet && ktvGameInfo.iDuetStatus == gameInfo?.iDuetStatus && !checkRecoverFromUnsupported()
        ) {
            LogUtil.d(
                TAG,
                "refresh 状态已经切换过了，不用再切了!"
            )
            return
        }
        strMuid = ktvGameInfo?.strMuid ?: ""
        // Only states 1, 2 and 3 with a non-empty strMikeSongId enter this block. Anything else,
        // including null, falls through to the empty state below. For example, uSongState 0 goes
        // to turnToEmptyState.
        if (ktvGameInfo != null && (ktvGameInfo.uSongState == 1L || ktvGameInfo.uSongState == 3L || ktvGameInfo.uSongState == 2L) &&
            !ktvGameInfo.strMikeSongId.isNullOrEmpty()
        ) {
            gameInfo = ktvGameInfo
            val allowSingMikeInfo: FriendKtvMikeInfo? = dataManager.getAllowSingMikeInfoByUid(
                ktvGameInfo.uUid
            )
            // With no mike info for the singer, -1 stands for "not on a mike".
            val uMikeState =
                if (allowSingMikeInfo != null) allowSingMikeInfo.uMikeState else (-1).toShort()
            // A solo song whose singer has no mike restarts RTC and recurses with null. gameInfo
            // was set just above, so in that call the empty-state identity check fails against
            // null and the layer really switches to empty.
            if (ktvGameInfo.iIsDuet == 0 && uMikeState == (-1).toShort()) {
                LogUtil.d(
                    TAG,
                    "refresh -> 用户已被后台下麦，则直接返回"
                )
                mikeId = ""
                val rtcService = QuariDorEventDispatcher.getService(RtcService::class.java)
                rtcService?.startRtc()
                refreshKtvGameInfo(null)
                val rs = QuariDorEventDispatcher.getService(RtcService::class.java)
                if (rs != null) {
                    rs.showVideoLoadingLayer(false)
                }
                return
            }

            // Waiting state: mic bookkeeping is cleared, so the next singing update always takes
            // the "changed" branch.
            if (ktvGameInfo.uSongState == 3L) {
                LogUtil.d(
                    TAG,
                    "refresh -> 等待演唱"
                )
                micState = -1
                mikeId = ""
                val rtcService = QuariDorEventDispatcher.getService(RtcService::class.java)
                rtcService?.startRtc()

                if (mainLayer != null) {
                    mainLayer!!.turnToWaitState(ktvGameInfo)
                }
                if (presenter != null) {
                    presenter!!.onVideoStop()
                }
            } else if (ktvGameInfo.uSongState == 1L) {
                LogUtil.d(
                    TAG,
                    "refresh -> 正在演唱状态"
                ) // 有变化才做改变

                // Duet songs always use the audio layout and return here. This skips the mike
                // bookkeeping and the lyric index step below.
                if (ktvGameInfo.iIsDuet == 1) { //合唱
                    if (presenter != null) {
                        presenter!!.enterAudioState()
                    }
                    if (mainLayer != null) {
                        mainLayer!!.turnToAudioState(ktvGameInfo)
                    }
                    return
                }

                // Reuse the current layout only if the mike id, login time and mic state are
                // unchanged and the audio, video or score layout is already showing. Otherwise
                // fall through and rebuild.
                if (!TextUtils.isEmpty(mikeId) && lastMikeChangeTime == AccountFacade.instance.lastLoginTime && mikeId == ktvGameInfo.strCurSongMikeId && micState != (-1).toShort() && micState == dataManager.getAllowSingMikeStateByUid(
                        ktvGameInfo.uUid
                    ) && ((mainLayer != null && mainLayer!!.isAudioLayoutVisible()) ||
                            (mainLayer != null && mainLayer!!.isVideoLayoutVisible()) ||
                            (mainLayer != null && mainLayer!!.isScoreLayoutVisible()))
                ) {
                    LogUtil.d(
                        TAG,
                        "refresh -> mike 未变化     mikeId=$mikeId    mikeState=$micState"
                    )
                    if (mainLayer != null) {
                        // The second bit selects video. For example, micState 3 gives 3 and 2 = 2,
                        // so video; micState 1 gives 0, so audio.
                        mainLayer!!.updateAudioOrVideoView(ktvGameInfo, (micState.toInt() and 2) > 0)
                    }
                } else {
                    LogUtil.d(
                        TAG,
                        "refresh -> mike 状态有变化     mikeId=$mikeId    mikeState=$micState"
                    )
                    // Recorded before switching, so the next identical update matches the shortcut
                    // above.
                    lastMikeChangeTime = AccountFacade.instance.lastLoginTime
                    mikeId = ktvGameInfo.strCurSongMikeId.toString()
                    micState = dataManager.getAllowSingMikeStateByUid(ktvGameInfo.uUid)
                    if ((micState.toInt() and 2) > 0) { // 视频
                        LogUtil.d(TAG, "refresh -> Video")
                        if (presenter != null) {
                            presenter!!.enterVideoState()
                        }
                        if (mainLayer != null) {
                            mainLayer!!.turnToVideoState(ktvGameInfo)
                        }
                        // If strMuid is null, the method returns here, after the video state is
                        // entered but before any remote view is bound.
                        LogUtil.i(
                            TAG,
                            "setVideoView -> identifier:" + (ktvGameInfo.strMuid ?: return)
                        )
                        LogUtil.i(
                            TAG, "refresh: ktvGameInfo.uUid = " + ktvGameInfo.uUid +
                                    " dataManager.mCurrentUid = " + dataManager.selfUid
                        )

                        val context = fragment.context
                        if (context != null) {
                            // For the local singer this branch only logs. For a remote singer, a
                            // new video view replaces the remote container's content and is bound
                            // to that singer's uid.
                            if (ktvGameInfo.uUid == dataManager.selfUid) {
                                LogUtil.i(
                                    TAG, "refreshView: show self video"
                                )
                            } else {
                                LogUtil.i(
                                    TAG, "refreshView: show remote video"
                                )
                                val view = TXVideoView(context)
                                attachVideoView(view)
                                val rtcService =
                                    QuariDorEventDispatcher.getService(RtcService::class.java)
                                rtcService?.bindVideoView(ktvGameInfo.uUid, view)

                                // Makes the room's video view visible for the remote stream.
                                QuariDorEventDispatcher.dispatcher?.currentHolder()?.showVideoView(
                                    true, true,
                                    "refreshView--1"
                                )
                            }
                        }
                    } else { // 音频
                        // Audio path: the video loading layer is hidden and RTC is restarted.
                        val rs = QuariDorEventDispatcher.getService(RtcService::class.java)
                        if (rs != null) {
                            rs.showVideoLoadingLayer(false)
                        }

                        LogUtil.d(TAG, "refresh -> Audio")
                        if (presenter != null) {
                            presenter!!.enterAudioState()
                        }
                        if (mainLayer != null) {
                            mainLayer!!.turnToAudioState(ktvGameInfo)
                        }
                        val rtcService =
                            QuariDorEventDispatcher.getService(RtcService::class.java)
                        rtcService?.startRtc()
                    }
                }
                // The index defaults to 2 and is only recomputed when the local user is the
                // singer, via the lyric service with false.
                var index = 2
                if (ktvGameInfo.uUid == dataManager.selfUid) {
                    val lyricService =
                        QuariDorEventDispatcher.getService(PartyLyricService::class.java)
                    if (lyricService != null) {
                        index = lyricService.refreshLyricIndex(false)
                    }
                    if (lyricController != null) {
                        lyricController!!.J(index)
                    }
                }
            } else if (ktvGameInfo.uSongState == 2L) {
                // The ended state clears mike bookkeeping and hides the tuner, but leaves the main
                // layer's layout as it is.
                LogUtil.d(
                    TAG, "refresh -> END 结束演唱状态" +
                            " scoreLayerVisible " + (mainLayer != null &&
                            mainLayer!!.isScoreLayoutVisible())
                )
                micState = -1
                mikeId = ""
                ktvController?.hideAudioTuner()
            } else {
                LogUtil.d(
                    TAG,
                    "refresh -> 结束演唱状态"
                )
                micState = -1
                mikeId = ""
                ktvController?.hideAudioTuner()
            }
            // Every branch of the singing block returns here, so the empty-state code below runs
            // only for updates filtered out by the check above.
            return
        }
        LogUtil.d(
            TAG,
            "refresh -> 初始化或者不是唱歌的状态"
        )
        // Empty state: mic bookkeeping is always cleared, even when the switch itself is skipped
        // next.
        micState = -1
        mikeId = ""
        // Skips the switch when the empty layout is already showing for the same song state, uid
        // and mike song id. After onStart's null refresh with no cached info, all three compare
        // null against null and this returns.
        if (mainLayer != null && mainLayer!!.isEmptyLayoutVisible() &&
            gameInfo?.uSongState == ktvGameInfo?.uSongState &&
            gameInfo?.uUid == ktvGameInfo?.uUid &&
            gameInfo?.strMikeSongId == ktvGameInfo?.strMikeSongId
        ) {
            LogUtil.d(
                TAG,
                "refresh 空状态状态已经切换过了，不用再切了!"
            )
            return
        }
        // Cached before switching, so the identity check above matches on the next identical
        // update.
        gameInfo = ktvGameInfo
        if (mainLayer != null) {
            mainLayer!!.turnToEmptyState(ktvGameInfo)
        }
        if (presenter != null) {
            presenter!!.onReset()
        }
        val rtcService = QuariDorEventDispatcher.getService(RtcService::class.java)
        rtcService?.startRtc()
        if (ktvController != null) {
            ktvController.hideAudioTuner()
        }

        val rs = QuariDorEventDispatcher.getService(RtcService::class.java)
        if (rs != null) {
            rs.showVideoLoadingLayer(false)
        }
    }

    override fun setMicAnimation(level: String?) {
        if (mainLayer != null) {
            mainLayer!!.setOnMicAnimation(level)
        }
    }

    /**
     * Forwards the file to the animation controller, then resets the empty layout and refreshes
     * the video layout on the main layer.
     */
    override fun showMicFile(
        file: File?,
        isRtc: Boolean,
        isFromHbMessage: Boolean
    ) {
        if (presenter != null) {
            presenter!!.sendMusicFile(file, isRtc, isFromHbMessage)
        }
        if (mainLayer != null) {
            mainLayer!!.resetEmptyLayout()
        }
        if (mainLayer != null) {
            mainLayer!!.refreshVideoLayout()
        }
    }

    /**
     * Clears the remote container before adding, so it holds at most the one full-size video view
     * added here.
     */
    private fun attachVideoView(view: TXCloudVideoView) {
        fragment.controller?.remoteVideoView?.removeAllViews()
        fragment.controller?.remoteVideoView
            ?.addView(
                view,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
    }

    /**
     * The result is stored first so hideDorleNixResult can later tell whether the protect-result
     * state was entered.
     */
    override fun showDorleNixResult(isSuccess: Boolean) {
        LogUtil.d(TAG, "showDorleNixResult isSuccess=$ isSuccess")
        dorleNixSuccess = isSuccess
        if (presenter != null) {
            presenter!!.showDorleNixResult(isSuccess)
        }
        // Only a failed protect enters the protect-result state, which hideDorleNixResult later
        // exits.
        if (!isSuccess) {
            if (presenter != null) {
                presenter!!.enterProtectResultState()
            }
        }
    }

    public companion object {
        private const val TAG: String = "QuariDorKtvAreaAdapter"

        /**
         * Both colours are assigned in the companion init below. HIGHLIGHT_COLOR_HEX relies on
         * that with !!.
         */
        private var highlightColor: String?
        private var alternateColor: String?

        /** The lyric's highlight colour (set by the flavor point below), as the lyric service's default. */
        val HIGHLIGHT_COLOR_HEX: String
            get() = highlightColor!!

        /**
         * Both colours depend on the same flavor check of the room-party lyric point.
         */
        init {
            val point = FlavorAlienationPoint.ROOM_PARTY_LYRIC
            highlightColor = if (FlavorUtil.isFlavor(point)) "#8FE987" else "#FF4975"
            alternateColor = if (!FlavorUtil.isFlavor(point)) "#FF5951" else "#8FE987"
        }

        /**
         * A companion function, so it takes the adapter explicitly to reach its private
         * dataManager, lyric view, main layer and presenter. It always runs on the UI thread via
         * postScoreShow.
         */
        private fun onScoreShowTask(
            isFromHistory: Boolean,
            sysMessage: PkMessageBody,
            dateRoomKtvAreaHolder: QuariDorKtvAreaAdapter
        ) {
            val rtcService = QuariDorEventDispatcher.getService(RtcService::class.java)
            if (rtcService != null) {
                rtcService.showVideoLoadingLayer(false)
            }

            // Live score messages are reported to the room record service; history replays are
            // not. A missing acting user reports uid 0.
            if (!isFromHistory) {
                val roomRecordService =
                    QuariDorEventDispatcher.getService(RoomRecordService::class.java)
                if (roomRecordService != null) {
                    val actUser = sysMessage.roomMessage.actUser
                    roomRecordService.reportPlayback(
                        sysMessage.scoreInfo.songName,
                        sysMessage.scoreInfo.totalScore,
                        sysMessage.scoreInfo.scoreRank,
                        sysMessage.scoreInfo.mode,
                        sysMessage.scoreInfo.flower,
                        actUser?.uid ?: 0L,
                        sysMessage.scoreInfo.timestamp
                    )
                }
            }
            LogUtil.i(TAG, "onScoreShow begin")
            // Copies the score payload into a KtvRoomState for the score screen. Title, subtitle
            // and song name map directly, and the rank goes to name.
            val info = KtvRoomState()
            info.title = sysMessage.scoreInfo.title
            info.subtitle = sysMessage.scoreInfo.subtitle
            info.tag = sysMessage.scoreInfo.songName
            info.count = sysMessage.scoreInfo.supportScore
            info.name = sysMessage.scoreInfo.scoreRank
            // actUser may be null; the start time then falls back to 0.
            info.roomUserInfo = sysMessage.roomMessage.actUser
            info.startTime = (info.roomUserInfo?.uid ?: 0L)
            info.endTime = (sysMessage.scoreInfo.timestamp)
            val text = sysMessage.scoreInfo.nick
            // Uses the score nick, or the room message's acting-user string when the nick is
            // empty.
            info.message = if (TextUtils.isEmpty(text)) sysMessage.roomMessage.actUserString else text
            info.state = (sysMessage.scoreInfo.totalScore)
            info.seatIndex = (sysMessage.scoreInfo.flower)
            info.mode = (sysMessage.scoreInfo.mode)

            val mode = info.mode

            // Only a list of exactly two sing mikes marks the state enabled and fills mikeInfo and
            // pendingMikeInfo. Any other size leaves them unset, so the report below sends -1 as
            // the uid.
            val singMikeList = dateRoomKtvAreaHolder.dataManager.getSingMikeListCopy()
            if (singMikeList.size == 2) {
                info.isEnabled = true
                info.mikeInfo = singMikeList[0]
                info.pendingMikeInfo = (singMikeList.get(1))
            }

            // The lyric view is hidden before the score layer takes over.
            if (dateRoomKtvAreaHolder.lyricViewDrag != null) {
                dateRoomKtvAreaHolder.lyricViewDrag!!.visibility = View.GONE
            }
            if (dateRoomKtvAreaHolder.mainLayer != null) {
                dateRoomKtvAreaHolder.mainLayer!!.turnToScoreState(info)
            }
            if (dateRoomKtvAreaHolder.presenter != null) {
                dateRoomKtvAreaHolder.presenter!!.enterScoreState()
            }
            // The current holder's video view is hidden while the score shows.
            QuariDorEventDispatcher.dispatcher?.currentHolder()
                ?.showVideoView(false, false, "onScoreShow")
            // Room data is bound to the works service only when the data manager reports a duet.
            if (dateRoomKtvAreaHolder.dataManager.isDuet()) {
                val partyWorksService =
                    QuariDorEventDispatcher.getService(PartyWorksService::class.java)
                partyWorksService?.bindRoomData(info, dateRoomKtvAreaHolder.dataManager)
            }

            // The report carries the rank, flowers, mode, whether KTV is active (false when the
            // service is missing) and the second singer's uid, or -1.
            val reporter = EvbeRoHub.getReporter()
            val ktvPartyService = QuariDorEventDispatcher.getService(KtvPartyService::class.java)
            val pendingMikeInfo = info.pendingMikeInfo
            reporter.reportScoreShow(
                info.name,
                info.seatIndex,
                mode,
                ktvPartyService != null && ktvPartyService.isKtvActive(),
                if (pendingMikeInfo == null) -1L else pendingMikeInfo.uUid
            )
        }

        public fun getHighlightColor(): String? {
            return highlightColor
        }
    }
}
