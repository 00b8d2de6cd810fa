/*
 * Drives the KTV song flow for the current user in a party room: it polls the song list, reacts to
 * game-info updates and walks the user through mic request, audio/video choice and accompaniment
 * start. onCreateController must run first to register for EventBus events and the game listener,
 * build the song list dialog and create the SongListHandler; onDestroyController undoes these.
 * Each game-info update goes through onGameInfoChanged, which drops unchanged snapshots with
 * isGameInfoChanged and sends the user's own or duet songs to the waiting-play handlers. Those
 * handlers share localSongStatus so repeated updates do not redo the step just taken. The list
 * poll is a self-rescheduling main-thread message every 15 seconds, paused while float mode is on.
 */
package com.tencent.ralroza.party.game.ktv

import app.account.AccountFacade
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.Fragment
import app.business.listener.BusinessNormalListener
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.game.KtvSoloSongListController
import com.tencent.ralroza.party.vod.PartyVodAndSongListDialog
import com.tencent.ralroza.party.vod.PartyVodPanel
import com.tencent.ralroza.party.widgets.PartyModelDialog
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.ralroza.party.core.song.PartySingReporter
import com.ralroza.party.data.RoomCustomGameInfo
import com.belrinor.singpal.R
import app.privorix.QuariDorBusiness
import event.OnRefreshSongListEvent
import event.OnVodAndShowSongListDialogEvent as VodAndShowSongListDialogEvent
import eventbus.dispatch.EventBusFacade
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.party.api.KtvPartyService
import party.ktv.game.toStringKtvGameInfo
import party.ktv.game.toStringMikeInfo
import app.ktv.obb.ObbPlayInfo
import org.greenrobot.eventbus.ThreadMode
import app.party2.EvbeRoHub
import zenriza.FriendKtvDuetUserInfo
import zenriza.FriendKtvGameOprSongReq
import zenriza.FriendKtvGameOprSongRsp
import zenriza.FriendKtvGamePlaySongReq
import zenriza.FriendKtvGamePlaySongRsp
import zenriza.FriendKtvSongInfo
import zenriza.KtvGameInfo
import party.room.api.PartyLyricService as AudioDataCallback
import party.room.api.PartyAccompanyService
import party.room.api.PartyChorusService
import party.room.api.PartyMikeService
import party.room.api.RoomGameService
import party.room.api.RoomGameService.GameListener
import party.room.api.RtcService
import org.greenrobot.eventbus.Subscribe

/**
 * eventDispatcher supplies the services and its own dataManager, which most methods use; the
 * constructor dataManager is only checked in onGameInfoChanged, and a null one makes that method
 * clear gameInfo and skip all routing.
 */
class QuariDorSongListController(
    private val eventDispatcher: QuariDorEventDispatcher?,
    val dataManager: QuariDorDataManager?,
    onSongListRefreshObserver: SongListObserver?,
) : KtvSoloSongListController() {
    /**
     * Written by onModeSelected in the confirm dialog and read later when RTC is set up, so the
     * choice made in the dialog decides whether video is requested.
     */
    private var audioOnly = false

    private var singState = 0

    /**
     * Set to true by a successful play-song response and consumed by the next list response in
     * requestGetPlayList, which then shows the panel as loading.
     */
    private var playSongPending = false
    /**
     * Records the last waiting-play step taken for the current song: -1 none, 0 mic requested, 1
     * confirm dialog shown or chorus call made, 2 RTC setup started; reset to -1 when the song
     * state returns to 0 or the game info is null.
     */
    private var localSongStatus = -1

    /**
     * Float mode pauses polling by removing the pending refresh messages; leaving float mode
     * restarts polling at once through refreshSongList.
     */
    private val ktvCallback: GameListener =
        object : GameListener {
            override fun onGameStateChanged(modeFloat: Boolean) {
                floatMode = modeFloat
                if (modeFloat) {
                    stopRefreshSongList()
                } else {
                    refreshSongList(null)
                }
            }

            // Only forwards to the interface's default implementation; the same holds for
            // onGameResumed.
            override fun onGameClosed() {
                super<GameListener>.onGameClosed()
            }

            override fun onGameResumed() {
                super<GameListener>.onGameResumed()
            }
        }

    private val songListObserver: SongListObserver? = onSongListRefreshObserver
    /**
     * Last game info accepted by onGameInfoChanged or startPlaySong; isGameInfoChanged compares
     * against it, and showStopPlayDialog does nothing while it is null.
     */
    private var gameInfo: KtvGameInfo? = null
    private var songListDialog: PartyVodAndSongListDialog? = null
    private var selectedSongInfo: FriendKtvSongInfo? = null // 当前选中的用于播放的歌曲信息
    private var modelDialog: PartyModelDialog? = null
    /**
     * While true, refreshSongList only cancels pending refreshes and does not schedule a new one.
     */
    private var floatMode = false
    /**
     * Created in onCreateController and set to null in onDestroyController, so calls before
     * creation or after destruction do not reach the handler.
     */
    private var songListHandler: SongListHandler? = null

    /**
     * Order matters: pending is set before the refresh so the list response triggered here sees it
     * and switches the panel to loading.
     */
    private val playTelneNor: BusinessNormalListener<FriendKtvGamePlaySongRsp, FriendKtvGamePlaySongReq> =
        object : BusinessNormalListener<FriendKtvGamePlaySongRsp, FriendKtvGamePlaySongReq>() {
            override fun onSuccess(
                response: FriendKtvGamePlaySongRsp,
                request: FriendKtvGamePlaySongReq,
                msg: String?,
            ) {
                LogUtil.d("BusinessNormalListener", "onSuccess : playSongListener")
                // 设置点歌等待
                setPlaySongPending(true)
                // 刷新列表
                refreshSongList(null)
                // clear selected song info
                setSelectedSongInfo(null)
            }
        }

    /**
     * Both listener fields keep a strong reference for the controller's lifetime, so the
     * WeakReference built in reportSongStop stays reachable until the response arrives.
     */
    private val cancelPlayTelneNor: BusinessNormalListener<FriendKtvGameOprSongRsp, FriendKtvGameOprSongReq> =
        CancelPlaySongListener()

    private val refusePlayTelneNor: BusinessNormalListener<FriendKtvGameOprSongRsp, FriendKtvGameOprSongReq> =
        RefusePlaySongListener()

    // 当前是否正在唱歌中
    fun isSingState(): Boolean = singState == 3

    /**
     * True between a successful play-song response and the next song-list response.
     */
    fun getPlaySongPending(): Boolean = playSongPending

    /**
     * Null until createVodDialog has built the dialog, and again after onDestroyController.
     */
    fun getVodController(): PartyVodPanel? {
        return songListDialog?.getPanel()
    }

    override fun getSongListDialog(): PartyVodAndSongListDialog? = songListDialog

    override fun refreshSongList2() {
        refreshSongList(null)
    }

    /**
     * 创建点唱弹框
     */
    private fun createVodDialog() {
        // The dialog is built only when a current fragment exists, its context is a
        // KtvBaseActivity and the dispatcher has a data manager; otherwise songListDialog keeps
        // its previous value. The panel reset still runs on whatever dialog is held.
        val fragment: Fragment? = QuariDorEventDispatcher.dispatcher?.currentFragment()
        val dataManager = eventDispatcher?.dataManager
        if (fragment != null) {
            if (fragment.context is KtvBaseActivity) {
                songListDialog = dataManager?.let {
                    PartyVodAndSongListDialog(
                        fragment.context as KtvBaseActivity,
                        it,
                        this,
                        true
                    )
                }
            }

            getVodController()?.apply {
                reset()
            }
        }
    }

    /**
     * Clears the dispatcher's song state before syncing the mike so no state from the previous
     * song remains, then caches the game info and registers the accompaniment record callback.
     */
    fun startSongPlayback(
        audioOnly: Boolean,
        gameInfo: KtvGameInfo,
    ) {
        QuariDorEventDispatcher.getInstance()?.clearSongState()
        eventDispatcher?.getService(PartyMikeService::class.java)?.syncMikeState(audioOnly, gameInfo.strCurSongMikeId)
        startPlaySong(gameInfo)
    }

    fun onUserRoleChange() {
        LogUtil.d("QuariDorSongListController", "onUserRoleChange : ")
        refreshSongList(null)
    }

    /**
     * The list refresh is started or stopped before the change check, so even ignored snapshots
     * affect polling. A null snapshot always counts as changed, so it is stored and goes down the
     * "someone else's song" path, which dismisses the mode dialog and resets localSongStatus.
     */
    fun onGameInfoChanged(newGameInfo: KtvGameInfo?) {
        if (newGameInfo == null) {
            stopRefreshSongList()
        } else {
            refreshSongList(null)
        }
        // notified is null when the constructor dataManager is null or the global service call
        // yields null; either way gameInfo is cleared below, so the next snapshot is treated as
        // changed.
        val notified = if (dataManager != null) {
            val onGameInfoChanged = isGameInfoChanged(newGameInfo)
            if (onGameInfoChanged) {
                gameInfo = newGameInfo

                val myselfUID = AccountFacade.instance.lastLoginTime
                LogUtil.d("QuariDorSongListController", "onGameInfoChanged -> " +
                        "newGameInfo:${newGameInfo?.toStringKtvGameInfo()}" +
                        "\r\nmyselfCustomMikeInfo:${dataManager.getNormalMikeInfoByUid(myselfUID)?.toStringMikeInfo()}" +
                        "\r\nmyselfSingMikeInfo:${dataManager.getSingMikeInfoByUid(myselfUID)?.toStringMikeInfo()}" +
                        "\r\nuLocalSongStatus:${localSongStatus}")
                // The snapshot belongs to the user when its uUid equals
                // AccountFacade.instance.lastLoginTime. Only song states 3 and 0 are handled here;
                // any other state does nothing apart from storing the snapshot.
                if (newGameInfo != null && newGameInfo.uUid == myselfUID) {
                    when (newGameInfo.uSongState) {
                        3L -> {
                            // A duet song with iDuetStatus other than 5 goes to the chorus flow as
                            // the major singer; all other cases, including iDuetStatus 5, use the
                            // solo flow.
                            if (newGameInfo.iIsDuet == 1 && newGameInfo.iDuetStatus != 5) {
                                // 双唱歌，进入等待playing状态
                                handleMySongChorusWaitingPlay(newGameInfo, true)
                            } else {
                                handleMySongAloneWaitingPlay(newGameInfo, dataManager)
                            }
                        }
                        0L -> {
                            handleMySongEmpty(newGameInfo, dataManager)
                        }
                    }
                } else {
                    // Covers a duet partner whose song belongs to another user. In state 3 only an
                    // unfinished duet starts the non-major chorus flow, and there is no solo
                    // fallback here.
                    if (newGameInfo != null && isMyDuetPending(newGameInfo)) {
                        when (newGameInfo.uSongState) {
                            3L -> {
                                // 等待playing状态
                                if (newGameInfo.iIsDuet == 1 && newGameInfo.iDuetStatus != 5) {
                                    // 准备播放
                                    handleMySongChorusWaitingPlay(
                                        newGameInfo,
                                        false
                                    )
                                }
                            }
                            0L -> {
                                handleMySongEmpty(newGameInfo, dataManager)
                            }
                        }
                    } else {
                        // Both flags stay false for a null snapshot; the state-0 check below also
                        // rejects null, so the audience type is left unchanged then.
                        var isSongInfoSame = false
                        var isMikeSongIdSame = false
                        if (newGameInfo != null) {
                            isSongInfoSame = dataManager.getSongState() == newGameInfo.uSongState
                            isMikeSongIdSame =
                                dataManager.getMikeSongId() == newGameInfo.strCurSongMikeId
                        }

                        LogUtil.d(
                            "QuariDorSongListController",
                            "onSongInfoChange -> not ready to sing, dialog dismiss! " +
                                "state = ${newGameInfo?.uSongState}, isOnMic = ${dataManager.isSelfOnNormalMic()}, " +
                                "gameMikeID = ${newGameInfo?.strCurSongMikeId}, localMikeID = ${dataManager.getMikeIdByType()}",
                        )
                        // Example: the local song state is 3 and the new state is 0, so
                        // isSongInfoSame is false; if the user is on a normal mic, the audience
                        // type becomes "FriendKtvMic".
                        if ((!isSongInfoSame || !isMikeSongIdSame) && newGameInfo?.uSongState == 0L) {
                            if (dataManager.isSelfOnNormalMic()) {
                                dataManager.setAudienceType("FriendKtvMic")
                            }
                        }

                        // Resetting localSongStatus here lets the next own song start again from
                        // the mic-request step.
                        if (newGameInfo == null || newGameInfo.uSongState == 0L) {
                            dismissSongDialog()
                            localSongStatus = -1
                        }
                        notifyGameStateChanged(newGameInfo)
                    }
                }
            } else {
                LogUtil.e(
                    "QuariDorSongListController", "onGameInfoChanged -> ignore newGameInfo:${newGameInfo?.toStringKtvGameInfo()}" +
                        "isOnCustomMic:${dataManager.isSelfOnNormalMic()} myselfCustomMikeId:${dataManager.getMikeIdByType()} uLocalSongStatus:${localSongStatus}"
                )
            }
            // Runs for both accepted and ignored snapshots, as long as the constructor dataManager
            // is non-null.
            QuariDorEventDispatcher.getGlobalService(AudioDataCallback::class.java)?.notifyPartyState(newGameInfo)
        } else {
            null
        }
        if (notified == null) {
            gameInfo = null
        }
    }

    fun showStopPlayDialog() {
        // Without cached game info no confirmation is offered; the dialog also needs a current
        // fragment and the game area holder.
        if (gameInfo == null) {
            return
        }
        val dialogManager = QuariDorEventDispatcher.dispatcher?.viewHolder?.gameAreaHolder
        val fragment = QuariDorEventDispatcher.dispatcher?.currentFragment()
        if (fragment != null && dialogManager != null) {
            dialogManager.showConfirmDialog(
                fragment,
                R.string.stop_play_check_new,
                R.string.app_ok,
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    // The report is sent before stopping, while the sing-mike state lookup can
                    // still find the user's state.
                    reportStopSingByUser()
                    stopSingWithReason("用户自己点击结束导致的停止演唱")
                },
                0
            )
        }
    }

    fun reportStopSingByUser() {
        // Falls back to -1 when the dispatcher, data manager or state is unavailable.
        val singMikeState: Short =
            eventDispatcher?.dataManager?.getSingMikeStateByUid(AccountFacade.instance.lastLoginTime) ?: -1
        // If the group tag is missing, the safe call gives null and toString turns it into the
        // string "null".
        QuariDorEventDispatcher.dispatcher?.dataManager?.let { manager ->
            val groupId = manager.getGroupTag()?.uGroupId.toString()
            PartySingReporter.reportSongStateChange(singMikeState, 2, null, 0, "0", -1, true, groupId)
        }
    }

    /**
     * gameInfo is overwritten even when the data manager or accompany service is missing; the
     * ObbPlayInfo callback is added only when a sing mike id exists.
     */
    private fun startPlaySong(newGameInfo: KtvGameInfo?) {
        LogUtil.d("QuariDorSongListController", "startPlaySong : ")
        gameInfo = newGameInfo
        eventDispatcher?.dataManager?.let { dataManager ->
            eventDispatcher?.getService(PartyAccompanyService::class.java)?.apply {
                dataManager.getSingMikeId()?.let {
                    addSongRecordCallback(
                        ObbPlayInfo(
                            it,
                            newGameInfo?.strMikeSongId,
                            newGameInfo?.strSongMid
                        )
                    )
                }
            }
        }
    }

    /**
     * A null snapshot is never forwarded to the dispatcher.
     */
    private fun notifyGameStateChanged(newGameInfo: KtvGameInfo?) {
        if (newGameInfo == null) {
            return
        }
        QuariDorEventDispatcher.getInstance()?.onSongStateChanged(
            newGameInfo,
            newGameInfo.uSongState,
            newGameInfo.uUid
        )
    }

    /**
     * Returns true when either snapshot is null or the new song state is 3; otherwise it compares
     * seven fields. Example: old and new both have state 0 and the same user, duet fields, ids and
     * song mid, so false is returned and the update is ignored; repeated state-3 updates always
     * pass and rely on localSongStatus instead.
     */
    private fun isGameInfoChanged(newCustomGameInfo: KtvGameInfo?): Boolean {
        val oldCustomGameInfo = this.gameInfo
        val isGameInfoChanged = if (oldCustomGameInfo != null && newCustomGameInfo != null && newCustomGameInfo.uSongState != 3L) {
            !(
                oldCustomGameInfo.uSongState == newCustomGameInfo.uSongState &&
                    oldCustomGameInfo.uUid == newCustomGameInfo.uUid &&
                    oldCustomGameInfo.iIsDuet == newCustomGameInfo.iIsDuet &&
                    oldCustomGameInfo.iDuetStatus == newCustomGameInfo.iDuetStatus &&
                    oldCustomGameInfo.strMikeSongId == newCustomGameInfo.strMikeSongId &&
                    oldCustomGameInfo.strCurSongMikeId == newCustomGameInfo.strCurSongMikeId &&
                    oldCustomGameInfo.strSongMid == newCustomGameInfo.strSongMid
                )
        } else {
            true
        }
        return isGameInfoChanged
    }

    // 处理自定义的ktv麦位,准备播放情况
    fun handleMySongAloneWaitingPlay(newGameInfo: KtvGameInfo, dataManager: QuariDorDataManager) =
        GlobalScope.launch(Dispatchers.Main) {
            // Runs on the main dispatcher and takes at most one step per call, chosen by the first
            // matching branch. Example trace for a solo song: the first state-3 update has no
            // current song mike id and moves from -1 to 0; a later update with a mike id while the
            // request is pending moves to 1; one where the user is singing on mic moves to 2.
            val myselfSingMicInfo = dataManager.getSelfMikeInfo(128)
            val uLocalSingSongMikId = dataManager.getMikeIdByType(128)

            val hasMikeOnByMyself = !newGameInfo.strCurSongMikeId.isNullOrEmpty()
            val hasMikeOnBySelfEquals = StringUtils.isEqual(newGameInfo.strCurSongMikeId, myselfSingMicInfo?.strMikeId)
            val hasNoSongMikeIdYet = newGameInfo.strCurSongMikeId.isNullOrEmpty() ||
                    StringUtils.isEqual(newGameInfo.strCurSongMikeId, uLocalSingSongMikId) ||
                    uLocalSingSongMikId.isNullOrEmpty()
            LogUtil.d("QuariDorSongListController", "handleMySongAloneWaitingPlay " +
                    "\r\nnewGameInfo:${newGameInfo}" +
                    "\r\nmyselfSingMicInfo:${myselfSingMicInfo?.toStringMikeInfo()}" +
                    "\r\nhasMikeOnByMyself:${hasMikeOnByMyself} hasNoSongMikeIdYet:${hasNoSongMikeIdYet}" +
                    "\r\nisUnApplySingMic:${dataManager.canUnApplySingMic(myselfSingMicInfo)}" +
                    " isRequestSingMicAlready:${dataManager.isRequestingSingMic(myselfSingMicInfo)}" +
                    " uLocalSongStatus:${localSongStatus}")
            when {
                // Requests the queue and mic only while the server has not yet given a song mike
                // id; the status check stops a repeated update from sending the request again.
                dataManager.canUnApplySingMic(myselfSingMicInfo) &&
                        newGameInfo.strCurSongMikeId.isNullOrEmpty() &&
                        localSongStatus != 0
                -> {
                    LogUtil.d(
                        "QuariDorSongListController",
                        "handleMySongAloneWaitingPlay -> 1、 申请排麦 & 上麦"
                    )
                    eventDispatcher?.getService(PartyMikeService::class.java)?.requestApplyAndOnMic(
                        newGameInfo.strMikeSongId,
                        128,
                        null
                    )
                    localSongStatus = 0
                }
                dataManager.isRequestingSingMic(myselfSingMicInfo) &&
                        hasMikeOnByMyself &&
                        localSongStatus != 1
                -> {
                    // Hides the song list before showing the audio/video choice so the two dialogs
                    // are not shown together.
                    this@QuariDorSongListController.showLayout(false)
                    LogUtil.d(
                        "QuariDorSongListController",
                        "handleMySongAloneWaitingPlay -> 2、选择音视频上麦去吧 isDuet:${newGameInfo.iIsDuet}"
                    )
                    showSongConfirmDialog(newGameInfo)
                    localSongStatus = 1
                }
                dataManager.isSelfSingingOnMic() && hasMikeOnByMyself && localSongStatus != 2 -> {
                    LogUtil.d(
                        "QuariDorSongListController",
                        "handleMySongAloneWaitingPlay -> 3、播放伴奏去吧"
                    )
                    // The status is set before setupRtc so a state-3 update arriving during setup
                    // does not start a second setup.
                    localSongStatus = 2
                    eventDispatcher?.getService(RtcService::class.java)
                        ?.setupRtc(
                            !audioOnly && newGameInfo.iIsDuet != 1,
                            { isUp, isVideo ->
                                LogUtil.d(
                                    "QuariDorSongListController",
                                    "onGameInfoChanged -> isup is $isUp , isVideo is $isVideo"
                                )
                                // Video is requested only when the user did not choose audio-only
                                // and the song is not a duet.
                                startSongPlayback(!audioOnly && newGameInfo.iIsDuet != 1, newGameInfo)
                            },
                            { result ->
                                LogUtil.d(
                                    "QuariDorSongListController",
                                    "onGameInfoChanged -> on change to singer Error, result code is $result"
                                )
                                // On RTC error playback still starts if the user holds a custom or
                                // singer mic, using only the audio-only choice for the video flag.
                                if (dataManager.isMikeHasOnCustomOrSingerByUid()) {
                                    startSongPlayback(!audioOnly, newGameInfo)
                                }
                            }
                        )
                }
                else -> {
                    LogUtil.d(
                        "QuariDorSongListController",
                        "handleMySongAloneWaitingPlay -> -1、状态异常！,等待超时吧"
                    )
                }
            }
        }

    // 处理自定义的ktv麦位,准备播放情况
    fun handleMySongChorusWaitingPlay(newGameInfo: KtvGameInfo, isMajor: Boolean) {
        // isMajor decides which PartyChorusService call is made; both calls hide the song list in
        // their callback. localSongStatus is set to 1 in either case, and with no guard on it,
        // every state-3 duet update makes the call again.
        LogUtil.i("QuariDorSongListController", "handleMySongChorusWaitingPlay isMajor = $isMajor")
        if (isMajor) eventDispatcher?.getService(PartyChorusService::class.java)?.startChorusSong(
            128,
            RoomCustomGameInfo(newGameInfo)
        ) { showLayout(false) } else eventDispatcher?.getService(PartyChorusService::class.java)?.stopChorusSong(
            128,
            RoomCustomGameInfo(newGameInfo)
        ) { showLayout(false) }
        LogUtil.d("QuariDorSongListController", "handleMySongChorusWaitingPlay -> ")
        localSongStatus = 1
    }

    /**
     * Takes effect only when the song state is 0 and the user is on a normal mic; it then switches
     * the audience type to "MultiAudience" on the main dispatcher.
     */
    fun handleMySongEmpty(newGameInfo: KtvGameInfo, dataManager: QuariDorDataManager) =
        GlobalScope.launch(Dispatchers.Main) {
            if (newGameInfo.uSongState == 0L && dataManager.isSelfOnNormalMic()) {
                dataManager.setAudienceType("MultiAudience")
            }
        }

    /**
     * True only when iPreDuetStatus is 2 and at least one entry in vctDuetUserInfo has the current
     * account's uid; a null or empty list gives false.
     */
    fun isMyDuetPending(newGameInfo: KtvGameInfo?): Boolean {
        // 合唱的时候
        var result = false
        if (newGameInfo != null && newGameInfo.iPreDuetStatus == 2) {
            // 当前歌曲是合唱
            val vecDuetInfo = newGameInfo.vctDuetUserInfo
            if (vecDuetInfo != null) {
                // 找到我在中的信息
                if (vecDuetInfo.size > 0) {
                    val myInfos =
                        ArrayList<FriendKtvDuetUserInfo>()
                    for (info in vecDuetInfo) {
                        if (info.uUid == AccountFacade.instance.lastLoginTime) {
                            myInfos.add(info)
                        }
                    }
                    result = myInfos.isNotEmpty()
                }
            }
        }
        return result
    }

    // 自己取消或者拒绝点歌歌曲
    private fun reportSongStop(newGameInfo: KtvGameInfo?, isCancel: Boolean, content: String?) {
        // isCancel chooses the response listener: cancel only logs, refuse shows a toast. Nothing
        // is sent when the dispatcher has no data manager, and the content string is passed along
        // as the stop reason.
        val dataManager = eventDispatcher?.dataManager
        if (dataManager != null) {
            val callback = if (isCancel) {
                WeakReference(cancelPlayTelneNor)
            } else {
                WeakReference(refusePlayTelneNor)
            }
            QuariDorBusiness.factoryInstance.operateMikeSong(
                dataManager.getRoomId(), dataManager.getShowId(),
                dataManager.getSingMikeId(),
                newGameInfo?.strSongMid, 5L, 0L, 0L, 0L,
                newGameInfo?.strMikeSongId, dataManager.getGameInfo()?.strGameId,
                content,
                callback
            )
        }
    }

    // 创建歌曲状态确认弹框
    private fun showSongConfirmDialog(curGameInfo: KtvGameInfo) {
        // curGameInfo.strSongMid must be non-null here and in both callbacks, because the non-null
        // assertions throw otherwise.
        val dataManager = eventDispatcher?.dataManager
        if (dataManager != null) {
            showLayout(false)

            showModelDialog(
                object :
                    PartyModelDialog.OnPartyModelEventListener {
                    override fun onModeSelected(onlyAudio: Boolean) {
                        audioOnly = onlyAudio
                        // If the song was already stopped while the dialog was open, a cancel is
                        // sent and the method returns without dismissing the mode dialog.
                        if (dataManager.isSongStopped()) {
                            LogUtil.d(
                                "QuariDorSongListController",
                                "onModelOnlyAudio -> isKtvInitState()=false return"
                            )
                            reportSongStop(
                                curGameInfo,
                                true,
                                "多麦歌房-当前等待授权超时下麦，导致的停止播放"
                            )
                            return
                        } else {
                            // The mic-on request is sent only when the user has a seat of type 128
                            // and is not already singing; video is requested unless audio-only was
                            // chosen.
                            dataManager.getSelfMikeInfo(128)?.let { selfSingingMicInfo ->
                                if (dataManager.isSelfSingingOnMic()) return@let
                                eventDispatcher?.getService(PartyMikeService::class.java)?.requestMikeOnWithStateByMyself(selfSingingMicInfo.strMikeId, selfSingingMicInfo.iMikeType, !onlyAudio)
                                LogUtil.i("QuariDorSongListController", "onModelOnlyAudio, go request song start.")
                            }

                            if (onlyAudio) EvbeRoHub.getPartyReporter().reportOnlyAudioStart(curGameInfo.strSongMid!!)
                            else EvbeRoHub.getPartyReporter().reportOnlyAudioStop(curGameInfo.strSongMid!!)
                        }
                        dismissSongDialog()
                    }

                    override fun onGiveUp(cancel: Boolean, record: Int) {
                        LogUtil.d("QuariDorSongListController", "onGiveUp cancel=$cancel")
                        // The report event id and the two long values are fixed constants, and the
                        // song mid is attached before the click is reported.
                        ReportCore.newReadReportBuilder("QuariDorSongListController", 248948112)
                            .setLongValue(1, 1L)
                            .setLongValue(2, 2L)
                            .transformReport { report ->
                                (report as ReadOperationReport).songId = curGameInfo.strSongMid // 歌曲id
                                EvbeRoHub.getPartyReporter().reportClick(report)
                            }
                            .report()
                        // cancel is passed through as isCancel, so it decides whether the cancel
                        // or the refuse listener receives the response.
                        reportSongStop(curGameInfo, cancel, "用户上麦选择放弃，导致的停止播放")
                        dismissSongDialog()
                    }
                }
            )
            EvbeRoHub.getPartyReporter().reportSongSelected(curGameInfo.strSongMid!!)
        }
    }

    fun showLayout(show: Boolean) {
        showLayoutWithArgs(show, 1)
    }

    /**
     * Hiding also cancels the pending refresh, so the list is not polled while hidden. Showing
     * works only for room game types 2 and 3; it posts the interactive-state update to the main
     * handler so it runs after showPage, and restarts polling.
     */
    fun showLayoutWithArgs(show: Boolean, tabIndex: Int, bundle: Bundle? = null) {
        LogUtil.d("QuariDorSongListController", "showLayout : $show")
        if (!show) {
            songListDialog?.dismiss()
            songListHandler?.removeMessages(MSG_SONG_REFRESH)
        } else {
            eventDispatcher?.dataManager?.roomGameInfo?.let { roomGameInfo ->
                val uGameType = roomGameInfo.uGameType
                if (uGameType == 2L || uGameType == 3L) {
                    songListDialog?.showPage(tabIndex, bundle)
                    EvbeRoHub.getMainHandler().post { updateVodDialogState() }
                    songListHandler?.sendEmptyMessage(MSG_SONG_REFRESH)
                    updateVodPlayState(false)
                }
            }
        }
    }

    /**
     * loading is true only after a play-song response has been followed by a list response, and
     * false whenever the list is shown.
     */
    private fun updateVodPlayState(loading: Boolean) {
        songListDialog?.getPanel()?.apply {
            setLoading(loading)
        }
    }

    fun setSelectedSongInfo(info: FriendKtvSongInfo?) {
        selectedSongInfo = info
    }

    fun setPlaySongPending(isPending: Boolean) {
        playSongPending = isPending
    }

    /**
     * The panel accepts input only when the user holds a normal, custom or singer mic and the
     * panel reports it is ready.
     */
    fun updateVodDialogState() {
        val dataManager = eventDispatcher?.dataManager
        if (dataManager != null) {
            getVodController()?.apply {
                val isOnMic =
                    dataManager.isSelfOnNormalMic() || dataManager.isMikeHasOnCustomOrSingerByUid()
                val onMicAndReady =
                    isOnMic && getVodController()?.isReady() == true
                setInteractive(onMicAndReady)
            }
        }
    }

    /**
     * Dialog creation comes before the handler, so no refresh message is sent until the handler
     * exists; calling this twice keeps the first handler.
     */
    fun onCreateController() {
        LogUtil.d("QuariDorSongListController", "onCreate")
        EventBusFacade.register(this)
        eventDispatcher?.getService(RoomGameService::class.java)?.apply {
            addGameListener(ktvCallback)
        }
        // 创建弹框
        createVodDialog()
        if (songListHandler == null) {
            songListHandler = SongListHandler(
                WeakReference(
                    this
                )
            )
        }
    }

    fun onDestroyController() {
        LogUtil.d("QuariDorSongListController", "onDestroy")
        EventBusFacade.unregister(this)
        eventDispatcher?.getService(RoomGameService::class.java)?.apply {
            removeGameListener(ktvCallback)
        }
        // 销毁弹框
        songListDialog?.apply {
            dismiss()
        }
        songListDialog = null
        dismissSongDialog()
        // 暂停歌曲拉取
        stopRefreshSongList()
        songListHandler = null
    }

    /**
     * A dialog is built only when none is held, so while one exists a new listener is not
     * attached; dismissSongDialog clears the field. Video is enabled unless KtvPartyService
     * reports the KTV as active.
     */
    private fun showModelDialog(onPartyModelEventListener: PartyModelDialog.OnPartyModelEventListener) {
        eventDispatcher?.activity?.let { activity ->
            if (modelDialog == null) {
                modelDialog = PartyModelDialog.Builder().setActivity(activity).setListener(
                    onPartyModelEventListener
                ).setEnableVideo(eventDispatcher?.getService(KtvPartyService::class.java)?.isKtvActive() != true).build()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowVodAndSongListDialog(event: VodAndShowSongListDialogEvent) {
        showLayoutWithArgs(event.showDialog, event.tabIndex)
    }

    /**
     * Removing pending messages first keeps a single poll chain; otherwise each call would add
     * another 15-second chain. In float mode the poll simply stops.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshSongList(event: OnRefreshSongListEvent? = null) {
        LogUtil.d("QuariDorSongListController", "refreshSongList floatMode = $floatMode")
        songListHandler?.removeMessages(MSG_SONG_REFRESH)
        if (!floatMode) {
            songListHandler?.sendEmptyMessage(MSG_SONG_REFRESH)
        }
    }

    /**
     * Returns whether a mode dialog was held and dismissed.
     */
    private fun dismissSongDialog() = if (modelDialog != null) {
        LogUtil.d("QuariDorSongListController", "dismissSongDialog")
        modelDialog?.dismiss()
        modelDialog = null
        true
    } else {
        false
    }

    /**
     * Syncs the mike state with false before the dispatcher is told to stop singing with the given
     * reason.
     */
    fun stopSingWithReason(reason: String) {
        eventDispatcher?.getService(PartyMikeService::class.java)?.syncMikeState(false)
        QuariDorEventDispatcher.getInstance()?.notifyStopSing(true, reason)
    }

    /**
     * Removes every message and callback queued on this handler, which ends the self-rescheduling
     * poll.
     */
    private fun stopRefreshSongList() {
        LogUtil.d("QuariDorSongListController", "stopRefreshSongList")
        songListHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * On success the observer gets the raw song list, which may be null, before the dialog and its
     * interactive state are updated; errors are only logged and do not stop polling, since the
     * next refresh is already scheduled.
     */
    private fun requestGetPlayList() {
        LogUtil.d("QuariDorSongListController", "requestGetPlayList")
        eventDispatcher?.dataManager?.roomMikeSingViewModel?.apply {
            roomSingSyncSongList(
                { rsp ->
                    songListObserver?.onSongListReceived(rsp.vecSongList)

                    songListDialog?.setSongList(rsp)
                    updateVodDialogState()
                    if (getPlaySongPending()) {
                        // 点歌接口回调比列表拉取接口快就继续处理播放逻辑
                        setPlaySongPending(false)
                        updateVodPlayState(true)
                    }
                    LogUtil.e("QuariDorSongListController", "requestGetPlayList vecSongListSize:${rsp.vecSongList?.size}")
                },
                { errorCode, errorMsg ->
                    LogUtil.e("QuariDorSongListController", "requestGetPlayList ignore errCode:$errorCode errMsg:$errorMsg")
                }
            )
        }
    }

    companion object {
        /**
         * Message code shared by the controller and SongListHandler to schedule and cancel list
         * refreshes.
         */
        private const val MSG_SONG_REFRESH = 1000
    }

    /**
     * Runs on the main looper and holds the controller weakly, so pending messages do not keep it
     * alive.
     */
    open class SongListHandler(songListController: WeakReference<QuariDorSongListController>?) : Handler(Looper.getMainLooper()) {
        private val songListController: WeakReference<QuariDorSongListController>?

        init {
            this.songListController = songListController
        }

        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_SONG_REFRESH) {
                // Each refresh schedules the next one 15000 ms ahead before requesting, so one
                // message starts a repeating poll until its messages are removed.
                sendEmptyMessageDelayed(
                    MSG_SONG_REFRESH,
                    15000L
                )
                val controller = songListController?.get()
                controller?.requestGetPlayList()
            }
        }
    }

    /**
     * Receives the song list from each successful poll, possibly null.
     */
    interface SongListObserver {
        fun onSongListReceived(songList: ArrayList<FriendKtvSongInfo>?)
    }
}
