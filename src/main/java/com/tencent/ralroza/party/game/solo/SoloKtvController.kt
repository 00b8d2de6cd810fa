/*
 * Runs the solo KTV game in a party room. It listens for room IM messages and lyric layout
 * changes, decodes each game-info update into a SoloktvGameInfo, and sends the result to the
 * shared data manager, the stage and mic-area adapters, the song list controller and the
 * chorus/KTV services. onGameCreate builds the helpers and registers the observers,
 * onMicListUpdate marks the game running and pushes a first update with no message, and
 * onMuteChanged tears most of this down again. The last decoded info and message are kept so state
 * transitions can be reported and the view redrawn in onClose.
 */
package com.tencent.ralroza.party.game.solo

import app.account.AccountFacade
import android.os.Bundle
import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.common.logic.reportLastSing
import com.tencent.ralroza.party.game.EvbeRoGame
import com.tencent.ralroza.party.im.bean.RoomMessage
import com.tencent.ralroza.party.ui.game.StageSelectSongBtnState
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.party.channel.im.RoomMessageObserver
import com.ralroza.party.core.helper.FollowSingerGuideHelper
import com.ralroza.party.core.lyric.EvbeRoLyricServiceImpl
import com.ralroza.party.core.solo.QuariDorSoloSongListController
import com.ralroza.party.core.song.PartySingReporter
import com.ralroza.party.data.RoomCustomGameInfo
import com.belrinor.singpal.R
import event.OnVodAndShowSongListDialogEvent as VodAndShowSongListDialogEvent
import eventbus.dispatch.EventBusFacade
import jce.JceEncoder.decodeStruct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import service.ServiceLocator
import app.login.LoginApi
import party.room.api.PartyAudioService
import party.room.api.PartyChorusService
import party.room.api.PartyLyricService
import party.room.api.PartyMicListService
import party.room.api.PartyMikeService
import party.room.api.RtcService as PartyRoleService
import party.room.api.EvbeRoService
import party.room.api.RoomGiftService
import partygameapi.IPartyStateTransporter
import app.party.api.KtvPartyService
import app.party.api.PartyStateService
import zenriza.FriendKtvMikeInfo
import zenriza.FriendKtvSongInfo
import zenriza.GameInfo
import zenriza.SoloktvGameInfo
import roommessage.PkMessageBody
import immsg.SongInfo2
import dating.room.view.DialogManager
import app.layout3.QuariDorEnterUtil
import app.layout3.RoomRightUtil
import app.audio.GlobalRuntime
import app.party.report.PartyTechReport
import java.io.File
import java.util.ArrayList

/**
 * One instance acts as the EvbeRoGame, the IPartyStateTransporter and the PartyStateService, so
 * lifecycle callbacks and state queries all reach the same fields.
 */
@MicroService(preLoad = false)
class SoloKtvController : EvbeRoGame(), IPartyStateTransporter, PartyStateService {

    init {
        // Set in the initializer, so the value is in place before any lifecycle callback runs.
        index = 3
    }

    /**
     * Becomes true in onMicListUpdate and false in onMuteChanged; isRunning returns it unchanged.
     */
    private var running = false

    /**
     * The message from the latest update that decoded successfully. It is null when that update
     * came from onMicListUpdate, and onClose replays it together with soloGameInfo.
     */
    private var lastGameMessage: PkMessageBody? = null
    /**
     * The previously decoded state. It is the "from" side of the transition report, and
     * onGameInfoChanged only accepts score messages whose strMikeSongId matches it.
     */
    private var soloGameInfo: SoloktvGameInfo? = null
    /**
     * Recomputed on each mic list update from whether the user is on a normal mic or on any mic by
     * uid.
     */
    private var isHost = false
    /**
     * Created lazily by initSongListController and nulled by releaseSongListController. Every use
     * is null-safe, so calls made after release do nothing.
     */
    private var songListController: QuariDorSoloSongListController? = null
    /**
     * Created in onGameCreate and destroyed and nulled in onMuteChanged. onGameReset destroys it
     * but keeps the reference.
     */
    private var singerHelper: SoloKtvSingerController? = null
    /**
     * Only built when dataManager exists at creation. Its callback stops either the chorus or the
     * solo playback.
     */
    private var followGuideHelper: FollowSingerGuideHelper? = null
    /**
     * Both adapters exist only if the dispatcher had a current fragment during onGameCreate;
     * otherwise every view call here is skipped.
     */
    private var soloKtvView: QuariDorSoloKtvAreaAdapter? = null
    private var micAreaAdapter: QuariDorSoloKtvMicAreaAdapter? = null

    /**
     * Starts true and mirrors the last onShowChanged value. For example, after
     * onShowChanged(false), onGameShow hides the protect-fail view instead of the result.
     */
    private var isPlaying = true

    /**
     * Held in a field so the same instance can be passed to removeLyricListener in onMuteChanged.
     */
    private val lyricCallback = object : EvbeRoLyricServiceImpl.LyricLayoutListener {
        override fun onLyricLayoutChanged(showType: Int, tag: Int) {
            followGuideHelper?.receiveLyricUpdateTime(showType, tag)
        }
    }

    /**
     * Registered only for message types 115, 3 and 119, and dispatches on message.type.
     */
    private val messageObserver = object : RoomMessageObserver {
        override fun onHandleIMMessage(partyMessage: PkMessageBody) {
            when (partyMessage.message.type) {
                3 -> {
                    // Type 3 messages are acted on only when subType is 5.
                    if (partyMessage.message.subType == 5) {
                        handleSingerExitRoom(partyMessage.message)
                    }
                }

                115 -> {
                    // A sing result with scene 2 is reported only when all of these hold: the room
                    // is a duet, mapExt "mike_type" equals the string "128", and the effect user's
                    // uid equals AccountFacade.instance.lastLoginTime. The mike state falls back
                    // to -1 when it is unknown.
                    if (partyMessage.msgType == 5) {
                        val loginTime = AccountFacade.instance.lastLoginTime
                        val isDuet = (dataManager?.isDuet() == true) && partyMessage.message.mapExt?.get("mike_type") == "128" && (partyMessage.message.effectUser?.uid == loginTime)
                        if (isDuet) {
                            PartySingReporter.reportSingResult(
                                dataManager?.getSingMikeStateByUid(
                                    loginTime
                                )
                                    ?: -1,
                                2,
                                partyMessage.songInfo.songMid,
                                partyMessage.message.roomId,
                                partyMessage.message.showId,
                                -1,
                                false,
                                dataManager?.getGroupTag()?.uGroupId.toString(),
                            )
                        }
                    }
                }
                // Type 119 is handed over to run on the main dispatcher.
                119 -> {
                    handleSoloSingerMessage(partyMessage)

                }
            }
        }
    }

    /**
     * Null when no song list controller exists, such as after onMuteChanged.
     */
    override val enabledFlag: Boolean?
        get() = songListController?.hasOwnSongInList()
    /**
     * Null without a controller, otherwise the controller's remaining slot count.
     */
    override val priority: Int?
        get() = songListController?.getRemainingSongSlots()

    /**
     * The overlay hidden here depends on the last value passed to onShowChanged.
     */
    override fun onGameShow() {
        if (isPlaying) {
            soloKtvView?.hideDorleNixResult()
        } else {
            soloKtvView?.hideProtectFailView()
        }
    }

    override fun onGameHide() {
        soloKtvView?.onFloatModeChanged()
    }

    override fun onGameCreate() {
        // super runs first so base fields such as dataManager and the holders are ready before the
        // helpers read them.
        super.onGameCreate()
        LogUtil.d("SoloKtvController", "onCreate")
        initSongListController()
        singerHelper = SoloKtvSingerController()
        // Adapter creation and IM observer registration both depend on a current fragment. Without
        // one, no room messages are observed at all.
        QuariDorEventDispatcher.dispatcher?.currentFragment()?.let { fragment ->
            soloKtvView = QuariDorSoloKtvAreaAdapter(fragment, layoutHolder!!, this@SoloKtvController)
            micAreaAdapter = QuariDorSoloKtvMicAreaAdapter(fragment, stageHolder!!, this@SoloKtvController).apply {
                onHostCreate()
            }
            QuariDorEventDispatcher.getService(EvbeRoService::class.java)?.addRoomMessageObserver(
                messageObserver,
                115,
                3,
                119
            )
        }
        // When the guide fires, chorus resources are released if a duet is running; otherwise the
        // solo view stops playback.
        followGuideHelper = dataManager?.let { manager ->
            FollowSingerGuideHelper(manager) {
                if (manager.isDuetRunning()) {
                    getService(PartyChorusService::class.java)?.releaseChorusResources()
                } else {
                    getSoloKtvView()?.stopPlayback()
                }
            }
        }
        // The lyric listener is added even when no fragment was found.
        getService(PartyLyricService::class.java)?.addLyricListener(lyricCallback)
    }

    override fun onMgrReset() {
        // do nothing
    }

    override fun onVisibilityChanged(isShow: Boolean, isAnimated: Boolean) {
    }

    /**
     * Only unregisters the message observer and destroys the singer helper. The lyric listener,
     * the views and the song list controller stay until onMuteChanged.
     */
    override fun onGameReset() {
        LogUtil.d("SoloKtvController", "onDestroy")

        singerHelper?.destroy()
        QuariDorEventDispatcher.getService(EvbeRoService::class.java)?.removeRoomMessageObserver(messageObserver)
    }

    override fun startGame() {
        soloKtvView?.onResume()
        micAreaAdapter?.refreshOnMic()
    }

    /**
     * The main update path. It reports the state transition, rebuilds the data manager's
     * pendingInfo, reports sing results for score messages, stores the new state and refreshes
     * every dependent view and service.
     */
    override fun onGameDataUpdate(
        gameInfo: GameInfo,
        newMicList: ArrayList<FriendKtvMikeInfo>,
        partyMessage: PkMessageBody?,
    ) {
        super.onGameDataUpdate(gameInfo, newMicList, partyMessage)
        LogUtil.i("SoloKtvController", "onNewGameMsg : ${partyMessage?.message?.type} ${partyMessage?.message?.subType}")
        // Scheduled before decoding, so it runs even when the payload fails to decode.
        singerHelper?.scheduleRefresh(partyMessage)

        try {
            // A null decode returns early and leaves soloGameInfo, lastGameMessage and pendingInfo
            // untouched.
            val newGameInfo = decodeStruct(SoloktvGameInfo::class.java, gameInfo.game_info)
            if (newGameInfo == null) {
                LogUtil.d("SoloKtvController", "onNewGameMsg -> newGameInfo = $newGameInfo")
                return
            }

            LogUtil.d(
                "SoloKtvController",
                "onNewGameMsg : gameInfo uSongState=${newGameInfo.uSongState}\n" +
                    "strMuid=${newGameInfo.strMuid}\n" +
                    "strMikeSongId=${newGameInfo.strMikeSongId}\n" +
                    "strSongMid=${newGameInfo.strSongMid}\n" +
                    "strSongName=${newGameInfo.strSongName}\n" +
                    "uUid=${newGameInfo.uUid}\n" +
                    "strCurSongMikeId=${newGameInfo.strCurSongMikeId}\n" +
                    "uTotalScore=${newGameInfo.uTotalScore}\n" +
                    "singersNum = ${newGameInfo.vctPartySinger.size}\n" +
                    "iIsDuet = ${newGameInfo.iIsDuet}\n" +
                    "iDuetStatus = ${newGameInfo.iDuetStatus}\n" +
                    "GameInfo:   strGameId = ${gameInfo.strGameId}，" +
                    "strPlayId = ${gameInfo.strPlayId}, " +
                    "type = ${partyMessage?.message?.type}, subType = ${partyMessage?.message?.subType}"
            )
            // Everything below needs the dispatcher's dataManager. Without it, nothing is stored,
            // so the next transition still compares against the older state.
            QuariDorEventDispatcher.getInstance()?.dataManager?.let {
                // Both are null on the first update, which leaves errorCode at 0.
                val s1 = soloGameInfo?.uSongState
                val s2 = soloGameInfo?.strCurSongMikeId
                // Error code reported for the transition from the previous song state to the new one
                var errorCode = 0
                // Examples of the mapping: previous 3 to new 2 gives -10024, and 1 to 3 gives
                // -10032. From 2, a move to 1 gives -10043 and any other new state, including 2
                // again, gives -10042. Every other pair gives 0.
                if (s1 == 3L && newGameInfo.uSongState == 2L) {
                    errorCode = -10024
                } else if (s1 == 1L && newGameInfo.uSongState == 3L) {
                    errorCode = -10032
                } else if (s1 == 2L) {
                    errorCode = if (newGameInfo.uSongState == 1L) -10043 else -10042
                }
                PartyTechReport.reporter.reportKtvGameStateTransfer(
                    it.getRoomId(),
                    it.getShowId(),
                    s2,
                    s1,
                    newGameInfo.strCurSongMikeId,
                    newGameInfo.uSongState,
                    partyMessage?.message?.type,
                    errorCode
                )
                // In state 1, a message's songInfo replaces pendingInfo unless subType is 12 or
                // 13, in which case the existing pendingInfo is kept. A uid of 0 or less and an
                // empty songMid are then backfilled from the game info.
                if (newGameInfo.uSongState == 1L) {
                    if (partyMessage != null) {
                        if (partyMessage.message.subType != 12 && partyMessage.message.subType != 13) {
                            it.pendingInfo = partyMessage.songInfo
                        }
                        val pendingInfo = it.pendingInfo
                        if (pendingInfo != null) {
                            if (pendingInfo.uid <= 0L) {
                                pendingInfo.uid = newGameInfo.uUid
                            }
                            if (TextUtils.isEmpty(pendingInfo.songMid)) {
                                pendingInfo.songMid = newGameInfo.strSongMid ?: ""
                            }
                        }
                    } else {
                        // With no message, as in the call from onMicListUpdate, pendingInfo is
                        // built entirely from the game info.
                        it.pendingInfo = SongInfo2(
                            newGameInfo.strMikeSongId,
                            newGameInfo.uUid,
                            newGameInfo.strCurSongMikeId,
                            newGameInfo.strSongMid ?: ""
                        )
                    }
                } else {
                    // In any other state, pendingInfo is cleared when there is no strMikeSongId
                    // and rebuilt otherwise, then the role is switched.
                    if (newGameInfo.strMikeSongId.isNullOrEmpty()) {
                        it.pendingInfo = null
                    } else {
                        it.pendingInfo = SongInfo2(
                            newGameInfo.strMikeSongId,
                            newGameInfo.uUid,
                            newGameInfo.strCurSongMikeId,
                            newGameInfo.strSongMid ?: ""
                        )
                    }
                    QuariDorEventDispatcher.getService(PartyRoleService::class.java)?.switchRole()
                }
                // strMuid is applied first. When the stream type is not 1, it is overwritten by
                // the stream id of uUid's mike, or by "" if none is found.
                it.pendingInfo?.muid = newGameInfo.strMuid ?: ""
                if (QuariDorEventDispatcher.getInstance()?.dataManager?.getStreamType() != 1) {
                    val mikeInfo = QuariDorEventDispatcher.getInstance()?.dataManager?.getAnyMikeInfoByUid(newGameInfo.uUid)
                    it.pendingInfo?.muid = QuariDorEventDispatcher.getInstance()?.dataManager?.getStreamIdByMikeInfo(mikeInfo) ?: ""
                }
                // Only type 117 messages go through the sing-result reporting below.
                val isScoreCome = partyMessage?.message?.type == 117
                if (isScoreCome && partyMessage != null) {
                    // Subtype 12 refreshes the song list and yields -1, so no report is made.
                    // Subtype 13 yields 1 when actUser is someone else and 2 when it is the user.
                    // Subtype 16 yields 2, and all others yield -1.
                    val scene = when (partyMessage.message.subType) {
                        12 -> {
                            songListController?.refreshSongList()
                            -1
                        }
                        13 -> {
                            if (partyMessage.message.actUser?.uid != AccountFacade.instance.lastLoginTime) {
                                1
                            } else {
                                2
                            }
                        }
                        16 -> 2
                        else -> -1
                    }
                    val uid = AccountFacade.instance.lastLoginTime
                    val lastSingInfo = it.getGameInfoAccessor()?.lastSingInfo
                    val curSongMikeId = newGameInfo.strCurSongMikeId
                    // The song belongs to the last sing of this room, either by mike id or by the leaving duet singer
                    val isMyMic = (curSongMikeId == lastSingInfo?.songMikeId && curSongMikeId?.isEmpty() != true) ||
                        (curSongMikeId?.isEmpty() == true && lastSingInfo != null &&
                            partyMessage.songInfo.uid == lastSingInfo.songOwnerUid &&
                            partyMessage.message.subType == 13 && !lastSingInfo.hasReportSongFinished)
                    // The report is sent only when the user owns the song or is its chorus
                    // partner, and the scene is not -1.
                    if (isMyMic && ((lastSingInfo?.songOwnerUid == uid) || (lastSingInfo?.chorusPartnerUid == uid)) && scene != -1) {
                        PartySingReporter.reportSingResult(
                            it.getSingMikeStateByUid(uid)
                                ?: -1,
                            scene,
                            partyMessage.songInfo.songMid,
                            partyMessage.message.roomId,
                            partyMessage.message.showId,
                            -1,
                            false,
                            roomEventDispatcher?.dataManager?.getGroupTag()?.uGroupId.toString(),
                        )
                    }
                }
                LogUtil.d(
                    "SoloKtvController",
                    "reportSingSongResult -> isScoreCome = ${soloKtvView?.isScoreLayoutShowing()}"
                )
                // Stored after the report, so the next update's transition compares against this
                // state.
                lastGameMessage = partyMessage
                soloGameInfo = newGameInfo
                // The data manager gets the new info before the views and services below are
                // refreshed.
                it.updateSoloGameInfo(newGameInfo)
                if (newGameInfo.uSongState == 1L) {
                    LogUtil.i(
                        "SoloKtvController",
                        "onNewGameMsg: 当前收到的im带的歌曲mid为 ${newGameInfo.strSongMid},歌曲名:${newGameInfo.strSongName},演唱者uid:${newGameInfo.uUid}"
                    )
                }
                updateGameInfoView(newGameInfo, partyMessage)
                QuariDorEventDispatcher.getService(RoomGiftService::class.java)?.hideQuadeLio()
                songListController?.onGameInfoChanged(newGameInfo)
                val customGameInfo = RoomCustomGameInfo(newGameInfo)
                it.getMicSongOperateState()?.handleGameInfoChanged(customGameInfo)
                cyteFen?.getService(KtvPartyService::class.java)?.updateGameInfo(gameInfo, customGameInfo)
                cyteFen?.getService(PartyChorusService::class.java)?.updateChorusMikeList(it.getMicList(), customGameInfo)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Score display is only triggered for the song already stored in soloGameInfo, with a message
     * present and subType 18. A mike whose id is strCurSongMikeId and which matches 128 must also
     * exist. This path never updates the stored state.
     */
    override fun onGameInfoChanged(
        gameInfo: GameInfo,
        newMicList: ArrayList<FriendKtvMikeInfo>?,
        partyMessage: PkMessageBody?,
    ) {
        try {
            val newGameInfo = decodeStruct(SoloktvGameInfo::class.java, gameInfo.game_info)
            if (newGameInfo == null) {
                LogUtil.d("SoloKtvController", "onScoreShow -> newGameInfo = $newGameInfo")
                return
            }
            LogUtil.d(
                "SoloKtvController",
                "onScoreShow : gameInfo uSongState=${newGameInfo.uSongState}\n" +
                    "strMuid=${newGameInfo.strMuid}\n" +
                    "strMikeSongId=${newGameInfo.strMikeSongId}\n" +
                    "strSongMid=${newGameInfo.strSongMid}\n" +
                    "strSongName=${newGameInfo.strSongName}\n" +
                    "uUid=${newGameInfo.uUid}\n" +
                    "strCurSongMikeId=${newGameInfo.strCurSongMikeId}\n" +
                    "uTotalScore=${newGameInfo.uTotalScore}\n" +
                    "singersNum = ${newGameInfo.vctPartySinger.size}\n" +
                    "GameInfo:   strGameId = ${gameInfo.strGameId}，" +
                    "strPlayId = ${gameInfo.strPlayId}, " +
                    "type = ${partyMessage?.message?.type}, subType = ${partyMessage?.message?.subType}"
            )
            if (newGameInfo.strMikeSongId == soloGameInfo?.strMikeSongId && partyMessage != null) {
                if (QuariDorEventDispatcher.getInstance()?.dataManager?.hasMikeInfoByMikeId(newGameInfo.strCurSongMikeId, 128) == true) {
                    if (partyMessage.message.subType == 18) {
                        soloKtvView?.dispatchScoreShow(partyMessage)
                        LogUtil.i(
                            "SoloScoreTag",
                            "onScoreShow, from onScoreShow, curMikeID = ${newGameInfo.strCurSongMikeId}"
                        )
                        // The mic is turned off right after the score is dispatched.
                        getService(KtvPartyService::class.java)?.setMicEnabled(false)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMessageReceived(audienceUserJson: String?) {
        soloKtvView?.setMicAnimation(audienceUserJson)
    }

    /**
     * A game message is shown only when the game-type-three check passes and its non-empty
     * mikeSongId equals the manager's current one.
     */
    override fun onEvent(partyMessage: PkMessageBody?) {
        val manager = QuariDorEventDispatcher.getInstance()?.dataManager
        if (manager != null && manager.isGameTypeThree() && partyMessage != null) {
            if (!partyMessage.songInfo.mikeSongId.isNullOrEmpty()) {
                if (partyMessage.songInfo.mikeSongId == manager.getMikeSongId()) {
                    soloKtvView?.showGameMsg(partyMessage)
                }
            }
        }
    }

    override fun onMicListUpdate(gameInfo: GameInfo, newMicList: ArrayList<FriendKtvMikeInfo>) {
        super.onMicListUpdate(gameInfo, newMicList)

        // Set to true even when the view start below is skipped.
        running = true
        val manager = QuariDorEventDispatcher.getInstance()?.dataManager
        val hostFragment = QuariDorEventDispatcher.dispatcher?.hostFragmentRef?.get()
        if (manager != null) {
            isHost = manager.isSelfOnNormalMic() || manager.isUserOnMic(manager.getSelfUid())
            // The initial data pass uses a null message, so the state-1 branch builds pendingInfo
            // from the game info and no sing result is reported.
            if (hostFragment != null && hostFragment.isAlive) {
                soloKtvView?.onStart()
                micAreaAdapter?.onHostStart()
                onGameDataUpdate(gameInfo, newMicList, null)
            }
        }
        LogUtil.d("SoloKtvController", "onStart")
    }

    /**
     * Performs the full teardown. Because singerHelper is nulled, later updates skip the singer
     * refresh until onGameCreate runs again.
     */
    override fun onMuteChanged(isMute: Boolean) {
        super.onMuteChanged(isMute)

        LogUtil.d("SoloKtvController", "onStop")
        running = false
        singerHelper?.destroy()
        singerHelper = null
        QuariDorEventDispatcher.getService(EvbeRoService::class.java)?.removeRoomMessageObserver(messageObserver)
        getService(PartyLyricService::class.java)?.removeLyricListener(lyricCallback)

        // Must come before releaseSongListController, which nulls the field.
        songListController?.onGameInfoChanged(null)
        // The lambda reads songListController when it runs, so if it runs after the release below
        // it does nothing.
        postSongListUpdate(false)
        QuariDorEventDispatcher.getInstance()?.refreshGameType(true, "gameType changed")
        soloKtvView?.onDestroy()
        micAreaAdapter?.onHostDestroy()
        releaseSongListController()
        resetSongRequest()
        // Cleared last so nothing earlier in the teardown sees a stale pending song.
        QuariDorEventDispatcher.getInstance()?.dataManager?.pendingInfo = null
    }

    override fun onGamePause() {
        micAreaAdapter?.onUserRoleChanged()
    }

    override fun onGameResume() {
        soloKtvView?.onResume()
        micAreaAdapter?.refreshOnMic()
    }

    /**
     * The accompaniment path and play flags go straight to the view, then the mike region colours
     * are refreshed.
     */
    override fun onFileReady(accompanyPath: File?, isAutoPlay: Boolean, isAutoStart: Boolean) {
        soloKtvView?.onAudioFileReady(accompanyPath, isAutoPlay, isAutoStart)

        micAreaAdapter?.refreshMikeRegionColor()
    }

    override fun onShowChanged(isShow: Boolean) {
        // Stored for onGameShow, which hides the overlay chosen here.
        isPlaying = isShow
        if (isShow) {
            soloKtvView?.showDorleNixResult(true)
        } else {
            soloKtvView?.showProtectFailView()
        }
    }

    /**
     * isShow is ignored; every call goes through the song-click checks with an UNKNOWN button
     * state.
     */
    override fun showPanel(isShow: Boolean, options: Bundle?, tabPosition: Int?) {
        handleSongClick(options, StageSelectSongBtnState.UNKNOWN, tabPosition)
    }

    override fun onVolumeChanged(volumeMap: Map<String, Int>) {
    }

    /**
     * Redraws with the stored state and message, so role changes refresh without a new update.
     */
    override fun onClose() {
        super.onClose()
        micAreaAdapter?.onUserRoleChanged()
        updateGameInfoView(soloGameInfo, lastGameMessage)
        songListController?.onUserRoleChange()
    }

    override fun isRunning(): Boolean =
        running

    override fun canExit(): Boolean {
        // False when there is no view or no score layout showing.
        return soloKtvView?.isScoreLayoutShowing() == true
    }

    fun resetSongRequest() {
        // This resolves to resetting the audio config through refreshRoomSongs.
        refreshRoomSongs()
    }

    fun getSoloKtvView(): QuariDorSoloKtvAreaAdapter? {
        return soloKtvView
    }

    private fun handleSingerExitRoom(message: RoomMessage) {

        // Runs on the main dispatcher. A missing actUser counts as a right value of 0 when
        // checked.
        GlobalScope.launch(Dispatchers.Main) {
            if (RoomRightUtil.hasRight(message.actUser?.lRight ?: 0L)) {
                QuariDorEventDispatcher.getService(PartyMicListService::class.java)?.forceUpdateMicSequence()
            }
        }
    }

    override fun onSongListUpdated(songList: ArrayList<FriendKtvSongInfo>) {
        // The data manager is updated before the mic area reads the new list.
        QuariDorEventDispatcher.getInstance()?.dataManager?.updateSongList(songList)
        micAreaAdapter?.onSingerListChanged(songList)
    }

    private fun handleSoloSingerMessage(msg: PkMessageBody) {
        GlobalScope.launch(Dispatchers.Main) {
            LogUtil.d("SoloKtvController", "handleSoloSingerMessage message")
            singerHelper?.handleMessage(msg)
        }
    }

    /**
     * Returns early when the host activity is missing or finishing, or when there is no dispatcher
     * instance.
     */
    private fun handleSoloKtvPlay(options: Bundle?, tabPosition: Int?) {
        val hostFragment = QuariDorEventDispatcher.dispatcher?.hostFragmentRef?.get()
        if (hostFragment?.activity == null || hostFragment.activity?.isFinishing == true) return

        LogUtil.d("SoloKtvController", "onSoloKtvPlay")
        val dispatcher = QuariDorEventDispatcher.getInstance() ?: return
        val hasSelectSongAlready = dispatcher.dataManager.roomMikeSingViewModel.hasSelectSongAlready(AccountFacade.instance.lastLoginTime)
        // An explicit tabPosition wins. Otherwise the tab is 1 if the user has already selected a
        // song, for example, and 0 if not.
        val position = tabPosition ?: if (hasSelectSongAlready) 1 else 0

        EventBusFacade.postEvent(VodAndShowSongListDialogEvent(true, position, options))
    }

    fun handleSongClick(
        options: Bundle? = null,
        selectSongBtnState: StageSelectSongBtnState = StageSelectSongBtnState.UNKNOWN,
        tabPosition: Int? = null
    ) {
        // The CAN_NOT_SELECT_SONG state stops here before any check or toast.
        if (selectSongBtnState == StageSelectSongBtnState.CAN_NOT_SELECT_SONG) {
            return
        }
        // Devices that fail the mic-control check get a toast instead. Otherwise the mike service
        // may intercept before the dialog is opened.
        if (QuariDorEnterUtil.canGetMicControl()) {
            QuariDorEventDispatcher.getService(PartyMikeService::class.java)
                ?.handleChooseSongIntercept {
                    handleSoloKtvPlay(options, tabPosition)
                }
        } else {
            LogUtil.e("SoloKtvController", "cannot apply mic cause low phone.")
            DialogManager.showToast(
                GlobalRuntime.getResources().getString(R.string.ktv_low_machine_apply_mic_tips)
            )
        }
    }

    fun releaseSongListController() {
        songListController?.release()
        songListController = null
    }

    /**
     * The last sing is reported with true after the base class has released.
     */
    override fun onRelease() {
        super.onRelease()
        dataManager?.getGameInfoAccessor()?.let { it.reportLastSing(true) }
    }

    private fun initSongListController() {
        // Idempotent, so repeated creation keeps the existing listening controller.
        if (songListController == null) {
            songListController =
                QuariDorSoloSongListController(cyteFen, this).apply {
                    startListening()
                }
        }
    }

    override fun showAudioTuner(isSwitch: Boolean) {
        val audioService = QuariDorEventDispatcher.getService(PartyAudioService::class.java)
        // Once the effect has been set, the callback calls openSongList.
        audioService?.setEffectEnabled(isSwitch) {
            openSongList()
        }
    }

    fun resetSingerHelper() {
        singerHelper?.reset()
    }

    fun postSongListUpdate(show: Boolean) {
        // The song list layout is shown or hidden only through the login gate with these fixed
        // arguments.
        ServiceLocator.getInstance().getService(LoginApi::class.java).runAfterLogin({
            songListController?.showLayout(show, 1)
        }, false, 2, 1132)
    }

    override fun openSongList() {
        // Shows the stop-play dialog from the song list controller.
        songListController?.showStopPlayDialog()
    }

    /**
     * Both views accept null info, as when onClose runs before any update.
     */
    fun updateGameInfoView(newGameInfo: SoloktvGameInfo?, partyMessage: PkMessageBody?) {
        soloKtvView?.refreshView(newGameInfo, partyMessage)
        micAreaAdapter?.refreshGameInfo(newGameInfo)
    }

    override fun refreshRoomSongs() {
        // Resets the audio config through PartyAudioService if that service is available.
        QuariDorEventDispatcher.getService(PartyAudioService::class.java)?.resetAudioConfig()
    }

    companion object
}
