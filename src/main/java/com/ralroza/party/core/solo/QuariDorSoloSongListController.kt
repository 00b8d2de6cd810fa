/*
 * Drives the solo KTV song list in a party room. It keeps the song-list dialog, polls the server's
 * song list through a main-looper Handler every 15 seconds, and turns each SoloktvGameInfo update
 * into one action for the local user: apply for a mic, pick audio or video, start the
 * accompaniment, start or stop a chorus, or leave the mic. onGameInfoChanged is the main entry
 * point. It compares the update with currentGameInfo and picks a branch, and songStatus keeps each
 * step from running twice. startListening must run first, because it registers with EventBus,
 * builds the dialog and creates the Handler; release undoes this. Song operations go through
 * QuariDorBusiness, and their listeners re-poll the list on success.
 */
package com.ralroza.party.core.solo

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.game.KtvSoloSongListController
import com.tencent.ralroza.party.game.solo.SoloKtvController
import com.tencent.ralroza.party.ui.page.QuariDorFragment
import com.tencent.ralroza.party.vod.PartyVodAndSongListDialog
import com.tencent.ralroza.party.vod.PartyVodPanel
import com.tencent.ralroza.party.widgets.PartyModelDialog
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.lordaren.base.util.ToastUtils
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.ralroza.party.core.song.PartySingReporter
import com.ralroza.party.data.RoomCustomGameInfo
import com.ralroza.party.viewmodel.RoomMikeSingViewModel
import com.belrinor.singpal.R
import dating.room.view.QuariDorViewHolder
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.party.report.PartyTechReport
import app.party2.EvbeRoHub
import app.privorix.QuariDorBusiness
import app.ktv.obb.ObbPlayInfo
import app.business.listener.BusinessNormalListener
import eventbus.dispatch.EventBusFacade
import event.OnRefreshSongListEvent
import event.OnVodAndShowSongListDialogEvent as VodAndShowSongListDialogEvent
import micprotect.DorleNixChangedEvent
import party.ktv.game.toStringSoloGameInfo
import party.room.api.PartyLyricService as AudioDataCallback
import party.room.api.PartyAccompanyService
import party.room.api.PartyChorusService
import party.room.api.PartyMikeService
import party.room.api.RoomGameService
import zenriza.FriendKtvGameGetSonglistRsp
import zenriza.FriendKtvGameOprSongReq
import zenriza.FriendKtvGameOprSongRsp
import zenriza.FriendKtvGameSetTopReq
import zenriza.FriendKtvGameSetTopRsp
import zenriza.FriendKtvMikeInfo
import zenriza.SoloktvGameInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class QuariDorSoloSongListController(
    private val eventDispatcher: QuariDorEventDispatcher?,
    private val soloKtvController: SoloKtvController?
) : KtvSoloSongListController() {
    /**
     * Main-dispatcher scope for the coroutines launched in onGameInfoChanged, so the branch logic
     * runs on the UI thread.
     */
    private val coroutineScope = MainScope()


    /**
     * 最近一次处理过的游戏信息
     */
    @Volatile
    var currentGameInfo: SoloktvGameInfo? = null
    /**
     * Local progress of the user's own song. -1 means reset, 0 means a mic was applied for, 1
     * means the mode dialog or chorus was started, and 2 means the accompaniment is playing. Each
     * step checks this value so that a repeated update does not redo the step.
     */
    private var songStatus = -1

    /**
     * Gates the one-time automatic opening of the song-list dialog after the first successful
     * fetch. createSongListDialog and release set it back to true.
     */
    private var isFirstLoad = true

    private fun applySongListResponse(response: FriendKtvGameGetSonglistRsp) {
        // Free slots are the limit minus the songs already queued, with a null list counted as
        // empty. For example, a limit of 20 with 7 songs gives 13, and a limit of 20 with a null
        // list gives 20.
        remainingSongSlots = response.uAllSongLimit.toInt() - (response.vecSongList?.size ?: 0)
        val songList = response.vecSongList
        // True only when the list has at least one entry whose uUid equals AccountFacade's
        // lastLoginTime.
        hasOwnSongInList =
            songList != null && songList.isNotEmpty() && songList.any { it.uUid == AccountFacade.getInstance().lastLoginTime }
    }

    /**
     * Stays false until the first song-list response arrives.
     */
    private var hasOwnSongInList = false

    /**
     * -1 means no song-list response has been applied yet.
     */
    private var remainingSongSlots = -1

    /**
     * Both getters return the last values written by applySongListResponse, so before the first
     * fetch they give false and -1.
     */
    fun hasOwnSongInList(): Boolean? = hasOwnSongInList

    fun getRemainingSongSlots(): Int? = remainingSongSlots

    /**
     * When set, the next successful song-list response clears the flag and switches the VOD panel
     * to loading.
     */
    var pendingSongSync = false


    /**
     * Created by createSongListDialog and dropped by release, so it is null before startListening
     * and after release.
     */
    private var songListDialog: PartyVodAndSongListDialog? = null

    override fun getSongListDialog(): PartyVodAndSongListDialog? {
        return songListDialog
    }

    fun getVodSongListDialog(): PartyVodPanel? {
        return songListDialog?.getPanel()
    }

    /**
     * 定时刷新歌单
     */
    private var refreshHandler: RefreshHandler? = null

    /**
     * Holds the controller through a WeakReference, so queued messages do not keep the controller
     * reachable.
     */
    private class RefreshHandler(
        private val songListController: WeakReference<QuariDorSoloSongListController>?
    ) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Message 1000 is the only message used. Each handled message queues the next one
            // before it fetches, so one sendEmptyMessage(1000) starts a loop that runs until
            // removeMessages or removeCallbacksAndMessages clears it.
            if (msg.what == 1000) {
                // 每 15 秒再拉取一次歌单
                sendEmptyMessageDelayed(1000, 15000)

                songListController?.get()?.requestGetPlayList()
            }
        }
    }

    /**
     * Stops polling while the game is opening and restarts it otherwise.
     */
    private val songStateListener: RoomGameService.GameListener = object : RoomGameService.GameListener {
        override fun onGameStateChanged(isOpening: Boolean) {
            if (isOpening) {
                stopRefreshSongList()
            } else {
                refreshSongList()
            }
        }

        override fun onGameClosed() {
            super.onGameClosed()
        }

        override fun onGameResumed() {
            super.onGameResumed()
        }
    }

    /**
     * Call this before anything that depends on the Handler or the dialog. Until it runs,
     * refreshHandler is null and refreshSongList does nothing.
     */
    fun startListening() {
        EventBusFacade.register(this)
        val roomGameService = QuariDorEventDispatcher.getService(RoomGameService::class.java)
        if (roomGameService != null) {
            roomGameService.removeGameListener(songStateListener)
        }
        createSongListDialog()
        // The Handler is created only once, so calling startListening again keeps any polling loop
        // that is already queued.
        if (refreshHandler == null) {
            refreshHandler = RefreshHandler(WeakReference(this))
        }
    }

    /**
     * Tears down what startListening set up: the EventBus subscription, every queued poll, and the
     * dialog.
     */
    fun release() {
        LogUtil.i(TAG, "onDestroy")
        EventBusFacade.unregister(this)
        val roomGameService = eventDispatcher?.getService(RoomGameService::class.java)
        if (roomGameService != null) {
            roomGameService.addGameListener(songStateListener)
        }
        refreshHandler?.removeCallbacksAndMessages(null)
        refreshHandler = null
        songListDialog?.dismiss()
        songListDialog = null

        // Resetting this lets the automatic dialog opening happen again after the controller is
        // restarted.
        isFirstLoad = true
        stopRefreshSongList()
        refreshHandler = null
    }

    /**
     * 与当前缓存的游戏信息比较，演唱中的状态总是重新处理
     */
    private fun isGameInfoChanged(newCustomGameInfo: SoloktvGameInfo?): Boolean {
        // Returns false (ignore the update) only when the new info is non-null, its state is not
        // 3, a cached info exists, and all seven compared fields match. For example, two identical
        // updates in state 1 give false, two identical updates in state 3 give true, and a null
        // update always gives true.
        val isSongChanged = !(newCustomGameInfo != null && newCustomGameInfo.uSongState != 3L &&
                currentGameInfo != null
                && currentGameInfo?.uSongState == newCustomGameInfo.uSongState
                && currentGameInfo?.uUid == newCustomGameInfo.uUid
                && currentGameInfo?.iIsDuet == newCustomGameInfo.iIsDuet
                && currentGameInfo?.iDuetStatus == newCustomGameInfo.iDuetStatus
                && currentGameInfo?.strMikeSongId == newCustomGameInfo.strMikeSongId
                && currentGameInfo?.strCurSongMikeId == newCustomGameInfo.strCurSongMikeId
                && currentGameInfo?.strSongMid == newCustomGameInfo.strSongMid)
        return isSongChanged
    }

    fun onGameInfoChanged(newGameInfo: SoloktvGameInfo?) {
        // Polling restarts before the dataManager check, so it happens even when the rest of the
        // update is skipped.
        refreshSongList()
        val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager
        val viewHolder = QuariDorEventDispatcher.dispatcher?.currentHolder()

        // Without a data manager, nothing below runs: currentGameInfo stays unchanged and
        // notifyPartyState is not called.
        if (dataManager == null) {
            return
        }

        coroutineScope.launch {
            if (isGameInfoChanged(newGameInfo)) {
                // 保存新的游戏信息
                currentGameInfo = newGameInfo
                LogUtil.d(
                    TAG,
                    "onGameInfoChanged -> newGameInfo:${newGameInfo?.toStringSoloGameInfo()}"
                        + "isOnCustomMic:${dataManager.isSelfOnNormalMic()}"
                        + " myselfCustomMikeId:${dataManager.getSelfMikeId()}"
                        + " uLocalSongStatus:${getSongStatus()}"
                )
                // Branch for a song whose uUid equals AccountFacade's lastLoginTime.
                if (newGameInfo?.uUid == AccountFacade.getInstance().lastLoginTime) {
                    val gameInfo = newGameInfo
                    // In state 3, a duet whose iDuetStatus is not 5 starts a chorus; every other
                    // case goes through the solo waiting-play steps.
                    if (gameInfo?.uSongState == 3L) {
                        // 自己的歌
                        if (gameInfo.iIsDuet == 1 && gameInfo.iDuetStatus != 5) {
                            handleMySongChorusWaitingPlay(gameInfo, true)
                        } else {
                            handleMySongAloneWaitingPlay(gameInfo, dataManager, viewHolder)
                        }
                    } else if (gameInfo?.uSongState == 0L && dataManager.isSelfOnNormalMic()) {
                        // 自己的后台歌被移除，要停唱
                        LogUtil.d(TAG, "onGameInfoChanged -> 后台没有歌，要停止咯")
                        // Leaves the mic with code 128 and a reason text, then switches the local
                        // mic role to audience.
                        eventDispatcher?.getService(PartyMikeService::class.java)
                            ?.requestMicOffByMyself(
                                128,
                                "游戏状态变更为NO_SONG,导致下麦，停止播放"
                            )
                        dataManager.setMicRole("MultiAudience")
                    }
                } else if (newGameInfo == null || !isSelfInDuetUsers(newGameInfo)) {
                    LogUtil.d(
                        TAG,
                        "onSongInfoChange -> not ready to sing, dialog dismiss! state = ${newGameInfo?.uSongState}"
                            + ", isOnMic = ${dataManager.isSelfOnNormalMic()}"
                            + ", gameMikeID = ${newGameInfo?.strCurSongMikeId}"
                            + ", localMikeID = ${dataManager.getSelfMikeId()}"
                    )

                    // Only a null info or state 0 closes the dialog and resets songStatus. Other
                    // states only pass the info on to the dispatcher.
                    if (newGameInfo == null || newGameInfo.uSongState == 0L) {
                        LogUtil.d(TAG, "关闭对话框吧!")
                        viewHolder?.gameAreaHolder?.dismissPartyDialog()
                        setSongStatus(-1)
                    }

                    dispatchSongState(newGameInfo)
                } else {
                    val gameInfo = newGameInfo
                    when (gameInfo.uSongState) {
                        3L -> {
                            if (gameInfo.iIsDuet == 1 && gameInfo.iDuetStatus != 5) {
                                handleMySongChorusWaitingPlay(gameInfo, false)
                            }
                        }

                        0L -> {
                            if (dataManager.isSelfOnNormalMic()) {
                                LogUtil.d(TAG, "onGameInfoChanged -> 后台没有歌，要停止咯")
                                eventDispatcher?.getService(PartyMikeService::class.java)
                                    ?.requestMicOffByMyself(
                                        128,
                                        "游戏状态变更为NO_SONG,导致下麦，停止播放"
                                    )
                                dataManager.setMicRole("MultiAudience")
                            }
                        }

                        else -> {
                        }
                    }
                }
            } else {
                LogUtil.e(
                    TAG,
                    "onGameInfoChanged -> ignore newGameInfo:${newGameInfo?.toStringSoloGameInfo()}"
                        + "isOnCustomMic:${dataManager.isSelfOnNormalMic()}"
                        + " myselfCustomMikeId:${dataManager.getSelfMikeId()}"
                        + " uLocalSongStatus:${songStatus}"
                )
            }

            // Runs for every update that passed the data-manager check, whether or not it was
            // treated as changed.
            QuariDorEventDispatcher.getService(AudioDataCallback::class.java)?.notifyPartyState(newGameInfo)
        }
    }

    /**
     * Advances the user's solo song by one step per update. First it applies for a mic when there
     * is no current mic id. Next, once the game's current mic id equals the user's own mic id and
     * the local mic state is set, it shows the mode dialog. Finally, once the user is on a normal
     * mic, it starts the accompaniment. Because the checks run in order, only the first matching
     * step runs, and the songStatus check in each step blocks repeats.
     */
    private fun handleMySongAloneWaitingPlay(
        newGameInfo: SoloktvGameInfo,
        dataManager: QuariDorDataManager,
        viewHolder: QuariDorViewHolder?
    ): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            val mikeInfo = dataManager.canUnApplyMic()
            // For example, the first state-3 update with an empty strCurSongMikeId applies for a
            // mic and sets the status to 0. A repeat of the same update then fails this check and
            // falls through to the log line.
            if (mikeInfo && newGameInfo.strCurSongMikeId.isNullOrEmpty() && (songStatus != 0)) {
                LogUtil.d(TAG, "onGameInfoChanged -> 申请排麦去吧 isDuet:${newGameInfo.iIsDuet}")
                QuariDorEventDispatcher.getService(PartyMikeService::class.java)
                    ?.requestApplyAndOnMic(newGameInfo.strMikeSongId)
                setSongStatus(0)
            } else if (dataManager.isOnMicWithLocalState() && StringUtils.equalsNullable(
                    newGameInfo.strCurSongMikeId, dataManager.getSelfMikeId()
                ) && songStatus != 1
            ) {
                LogUtil.d(TAG, "onGameInfoChanged -> 选择音视频上麦去吧")
                // Hides the song-list dialog before the audio/video choice dialog is shown.
                showLayout(false, 1)
                onSoloOnMic(newGameInfo)
                setSongStatus(1)
            } else if (dataManager.isSelfOnNormalMic() && StringUtils.equalsNullable(
                    newGameInfo.strCurSongMikeId,
                    dataManager.getSelfMikeId()
                ) && songStatus != 2
            ) {
                LogUtil.d(TAG, "onGameInfoChanged -> 播放伴奏去吧")
                setSongStatus(2)
                // 上麦就播放伴奏,歌词
                startPlaySong(newGameInfo)
            } else {
                // No step matched, so the method waits for a later update.
                LogUtil.d(TAG, "onGameInfoChanged -> 状态异常！,等待超时吧")
            }
        }

    }

    /**
     * With isStartChorus true it starts the chorus, otherwise it stops it. Both callbacks hide the
     * song-list dialog.
     */
    private fun handleMySongChorusWaitingPlay(newGameInfo: SoloktvGameInfo?, isStartChorus: Boolean) {
        newGameInfo ?: return
        if (isStartChorus) {
            eventDispatcher?.getService(PartyChorusService::class.java)
                ?.startChorusSong(0, RoomCustomGameInfo(newGameInfo)) {
                    showLayout(false, 1)
                }
        } else {
            eventDispatcher?.getService(PartyChorusService::class.java)
                ?.stopChorusSong(0, RoomCustomGameInfo(newGameInfo)) {
                    showLayout(false, 1)
                }
        }
        // Set right away, without waiting for the chorus callback or checking whether the service
        // exists.
        setSongStatus(1)
    }

    fun showSoloOnMicDialog(
        viewHolder: QuariDorViewHolder?,
        fragment: QuariDorFragment,
        dataManager: QuariDorDataManager?,
        currentGameInfo: SoloktvGameInfo?
    ) {
        // The callback carries the data manager, this controller and the game info, so the user's
        // choice can later request the mic or cancel the song.
        viewHolder?.gameAreaHolder?.showPartyDialog(fragment, SongListDialogCallback(dataManager, this, currentGameInfo))
        // 上报单麦唱歌面板展示
        EvbeRoHub.getReporter().reportSoloSongShow(currentGameInfo?.strSongMid ?: "")
    }

    /**
     * A null info is not dispatched.
     */
    private fun dispatchSongState(info: SoloktvGameInfo?) {
        if (info == null) {
            return
        }
        val dispatcher = QuariDorEventDispatcher.dispatcher
        dispatcher?.onSongStateChanged(info, info.uSongState, info.uUid)
    }

    private fun startPlaySong(gameInfo: SoloktvGameInfo?) {
        val dispatcher = QuariDorEventDispatcher.dispatcher
        // The dispatcher is told that singing has started even when the accompaniment record
        // callback below cannot be registered.
        dispatcher?.onSongStartSingByMyself()

        LogUtil.i(TAG, "startPlaySong : ")
        val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager
        val partyAccompanyService = QuariDorEventDispatcher.getService(PartyAccompanyService::class.java)
        // The record callback is added only when the service, the data manager and the user's own
        // mic id are all present.
        if (partyAccompanyService != null && dataManager != null) {
            dataManager.getSelfMikeId()?.let {
                partyAccompanyService.addSongRecordCallback(
                    ObbPlayInfo(
                        it,
                        gameInfo?.strMikeSongId,
                        gameInfo?.strSongMid
                    )
                )
            }
        }
    }

    private fun isSelfInDuetUsers(newGameInfo: SoloktvGameInfo?): Boolean {
        // Duet users are checked only when iPreDuetStatus is 2 and the list is not empty. Every
        // other case returns false.
        if (newGameInfo?.iPreDuetStatus == 2) {
            val duetList = newGameInfo.vctDuetUserInfo
            if (duetList != null && duetList.size > 0) {
                return duetList.any {
                    // 是否在合唱用户列表
                    it.uUid == AccountFacade.getInstance().lastLoginTime
                }
            }
        }
        return false
    }

    private fun onSoloOnMic(info: SoloktvGameInfo?) {
        val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager
        val viewHolder = QuariDorEventDispatcher.dispatcher?.currentHolder()
        val fragment = QuariDorEventDispatcher.dispatcher?.currentFragment()
        // Updates the local mic info state before the dialog is shown. The dialog itself needs a
        // live fragment.
        dataManager?.updateLocalMikeInfoState(0, 2)
        if (fragment != null) {
            LogUtil.d(TAG, "showSoloOnMicDialog")
            showSoloOnMicDialog(viewHolder, fragment, dataManager, info)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPluginStateChanged(onDorleNixChangedEvent: DorleNixChangedEvent) {
        LogUtil.d(TAG, "onPluginStateChanged")
        // Only the VOD panel is released; the dialog object is kept.
        getVodSongListDialog()?.release()
    }

    /**
     * 显示组件部分
     */
    fun showLayout(show: Boolean, tabIndex: Int, options: Bundle? = null) {
        LogUtil.i(TAG, "showLayout : $show")
        val dispatcher = QuariDorEventDispatcher.dispatcher
        val fragment = dispatcher?.currentFragment()
        // Without a live fragment, the call does nothing, including the polling changes below.
        if (fragment == null || !fragment.isAlive) {
            return
        }

        if (!show) {
            // 关闭点歌弹层
            songListDialog?.dismiss()
            // Only the poll message is removed, which stops the 15-second loop while the dialog is
            // hidden.
            refreshHandler?.removeMessages(1000)
        } else {
            // 显示点歌对话框
            val room = QuariDorEventDispatcher.dispatcher?.dataManager
            if (room == null) {
                return
            }
            val info = room.getCurrentGameInfo()
            // The dialog is shown only when the current game's uGameType is 3.
            if (info == null || info.uGameType != 3L) {
                return
            }

            // 显示点歌弹层
            songListDialog?.showPage(tabIndex, options)
            // 上报用户开始游戏
            EvbeRoHub.getReporter().reportSoloPlayStart()

            // 刷新歌曲列表
            refreshHandler?.sendEmptyMessage(1000)
            // Clears the panel's loading state once the page is shown.
            updateVodPlayState(false)
        }
    }

    /**
     * 业务部分
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowSongListDialog(onShowSongListDialogEvent: VodAndShowSongListDialogEvent) {
        // Forwards the event's show flag, tab and options to showLayout.
        showLayout(
            onShowSongListDialogEvent.showDialog,
            onShowSongListDialogEvent.tabIndex,
            onShowSongListDialogEvent.showOptions
        )
    }


    private fun createSongListDialog() {
        val fragment = QuariDorEventDispatcher.dispatcher?.currentFragment()
        val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager
        if (fragment != null) {
            val context = fragment.context
            // The dialog is built only for a KtvBaseActivity context. If the data manager is
            // missing there, songListDialog becomes null.
            if (context is KtvBaseActivity) {
                songListDialog = dataManager?.let {
                    PartyVodAndSongListDialog(
                        context,
                        it,
                        this,
                        false
                    )
                }
            }

            // Resets the panel of whichever dialog is now held, whether new or previous.
            getVodSongListDialog()?.reset()
        }
        isFirstLoad = true
    }

    /**
     * 业务部分
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshSongList(event: OnRefreshSongListEvent? = null) {
        // Doubles as an EventBus subscriber. Internal callers use the default null event.
        LogUtil.i(TAG, "refreshSongList")
        // Removing the pending message before sending a new one fetches immediately and restarts
        // the 15-second cadence, without starting a second loop.
        refreshHandler?.removeMessages(1000)
        refreshHandler?.sendEmptyMessage(1000)
    }

    private fun stopRefreshSongList() {
        LogUtil.i(TAG, "stopRefreshSongList")
        // Clears every queued message, so the poll loop stops until refreshSongList or showLayout
        // restarts it.
        refreshHandler?.removeCallbacksAndMessages(null)
    }

    private fun requestGetPlayList() {
        LogUtil.d(TAG, "requestGetPlayList")
        val eventDispatcher = this.eventDispatcher
        val dataManager = eventDispatcher?.dataManager
        // Uses the constructor's dispatcher, unlike most methods, which read the static
        // dispatcher. Without a view model, the fetch is silently skipped.
        val viewModel: RoomMikeSingViewModel = dataManager?.roomMikeSingViewModel ?: return
        viewModel.roomSingSyncSongList({ rsp ->
            val eventDispatcher = this.eventDispatcher
            val dataManager = eventDispatcher?.dataManager
            // Order on success: counters first, then the solo controller, then the dialog, then
            // the one-time automatic opening.
            applySongListResponse(rsp)

            soloKtvController?.onSongListUpdated(rsp.vecSongList)

            songListDialog?.setSongList(rsp)

            // The automatic opening happens once per load, and only when getSelectedSong is true
            // and the enter parameter is airborne. It opens the dialog when the first queued
            // song's uUid differs from lastLoginTime, and it also happens when that first entry is
            // null.
            if (dataManager?.getSelectedSong() == true) {
                if (isFirstLoad) {
                    LogUtil.i(
                        TAG, "getPlaylistListener is First add song in party " +
                                "isAirborne: ${dataManager.getEnterParam().isAirborne()}"
                    )
                    isFirstLoad = false
                    // 第一首歌非自己的，弹起点歌弹层
                    if (dataManager.getEnterParam().isAirborne()) {
                        if (!rsp.vecSongList.isNullOrEmpty()
                            && rsp.vecSongList[0]?.uUid != AccountFacade.getInstance().lastLoginTime
                        ) {
                            songListDialog?.show()
                        }
                    }
                }
            }

            // Consumes the flag so that only one response sets the loading state.
            if (pendingSongSync) {
                pendingSongSync = false;
                updateVodPlayState(true)
            }

        }, { errCode, errMsg ->
            LogUtil.e(TAG, "requestGetPlayList ignore errCode:${errCode} errMsg:${errMsg}")
        })
    }

    private fun updateVodPlayState(isSongLoading: Boolean) {
        getVodSongListDialog()?.setLoading(isSongLoading)
    }

    fun stopPlayWithReason(strReason: String) {
        val dispatcher = QuariDorEventDispatcher.dispatcher
        // The first argument to notifyStopSing is fixed at true for every stop made from this
        // controller.
        dispatcher?.notifyStopSing(true, strReason)
    }


    override fun refreshSongList2() {
        // Override hook that restarts polling the same way as refreshSongList.
        refreshSongList()
    }

    /**
     * Nested class that receives the mode dialog's choices. It reads the controller's private
     * eventDispatcher, which Kotlin allows because the class is declared inside the controller.
     */
    class SongListDialogCallback(
        val dataManager: QuariDorDataManager?,
        val controller: QuariDorSoloSongListController,
        val currentGameInfo: SoloktvGameInfo?,
    ) : PartyModelDialog.OnPartyModelEventListener {
        override fun onModeSelected(isOnlyAudio: Boolean) {
            val mySingMicInfo: FriendKtvMikeInfo? = dataManager?.getMyMikeInfoOrHost()
            // When the song is already stopped, or there is no mic info for the user or host, the
            // song is cancelled instead of requesting the mic.
            if ((dataManager?.isSongStopped() == true) ||
                mySingMicInfo == null
            ) {
                LogUtil.d(
                    TAG,
                    "onModelOnlyAudio isSoloInitState()=false return mySingMicInfo:${mySingMicInfo != null}"
                )
                controller.operateSongState(
                    currentGameInfo,
                    true,
                    "单麦歌房-当前等待授权超时下麦，导致的停止播放"
                )
                return
            }
            val eventDispatcher = controller.eventDispatcher
            val service = eventDispatcher?.getService(PartyMikeService::class.java)
            // The synced state and the mic request both use !isOnlyAudio, so choosing audio-only
            // sends false for both.
            service?.syncMikeState(!isOnlyAudio)

            eventDispatcher?.getService(PartyMikeService::class.java)?.requestMikeOnWithStateByMyself(
                mySingMicInfo.strMikeId, mySingMicInfo.iMikeType, !isOnlyAudio
            )

            if (isOnlyAudio) {
                EvbeRoHub.getReporter().reportSoloSongConfirm(currentGameInfo?.strSongMid ?: "")
            } else {
                EvbeRoHub.getReporter().reportSoloSongCancel(currentGameInfo?.strSongMid ?: "")
            }
        }

        override fun onGiveUp(isOnlyAudio: Boolean, confirmTime: Int) {
            LogUtil.d(TAG, "onGiveUp cancel = $isOnlyAudio")

            // Reports the give-up with the room, show and mic ids and the confirmTime received
            // from the dialog.
            PartyTechReport.PartyTechReporter.reportSoloSing(
                dataManager?.getRoomId(),
                dataManager?.getShowId(),
                dataManager?.getSelfMikeId(),
                confirmTime,
            )
            ReportCore.newReadReportBuilder(
                "QuariDorSoloSongListController",
                248948112
            )
                .setLongValue(1, 1L)
                .setLongValue(2, 2L)
                .transformReport {
                    (it as ReadOperationReport).setSongId(currentGameInfo?.strSongMid)
                    EvbeRoHub.getReporter().reportClick(it)
                }
                .report()

            // isOnlyAudio is passed as the cancel flag, which picks cancelTelneNor or
            // refuseTelneNor.
            controller.operateSongState(
                currentGameInfo,
                isOnlyAudio,
                "用户上麦选择放弃，导致的停止播放"
            )
        }
    }

    fun showStopPlayDialog() {
        // Without a cached game info, no dialog is shown.
        if (currentGameInfo == null) {
            return
        }
        val viewHolder = QuariDorEventDispatcher.dispatcher?.currentHolder()
        val fragment = QuariDorEventDispatcher.dispatcher?.currentFragment()
        val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager
        if (fragment != null && viewHolder != null) {
            viewHolder.gameAreaHolder?.showCommonDialog(fragment,
                R.string.stop_play_check_new, R.string.app_ok,
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()

                    // On confirm: report the sing-mike state, stop singing, then send the tech
                    // report with a time of 0.
                    reportSingMikeState()
                    stopPlayWithReason("用户主动点击结束导致的停止播放")
                    dataManager?.apply {
                        PartyTechReport.PartyTechReporter.reportSoloSing(
                            getRoomId(), getShowId(), getSelfMikeId(), 0
                        )
                    }
                }, 0)
        }
    }

    //#region 用户角色变化
    fun onUserRoleChange() {
        LogUtil.i(TAG, "onUserRoleChange")
        // A role change restarts polling so the list matches the new role.
        refreshSongList()
    }
    //#region


    // 取消或者放弃麦位的歌
    fun operateSongState(
        gameInfo: SoloktvGameInfo?,
        cancel: Boolean,
        reason: String
    ) {
        LogUtil.d(TAG, "operateSongState cancel:$cancel reason:$reason")
        // Without a data manager, no request is sent.
        val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager
        dataManager?.apply {
            // Both listeners are fields of this controller, so the WeakReference stays valid while
            // the controller is reachable.
            val msgSongListCallbackRef: WeakReference<BusinessNormalListener<FriendKtvGameOprSongRsp, FriendKtvGameOprSongReq>> =
                if (cancel) WeakReference(cancelTelneNor) else WeakReference(refuseTelneNor)
            // Sends a fixed operation value of 5L for the song and mic song ids, with the current
            // game id and the reason text.
            QuariDorBusiness.operateMikeSong(
                getRoomId(),
                getShowId(),
                getSelfMikeId(),
                gameInfo?.strSongMid,
                5L,
                0L,
                0L,
                0L,
                gameInfo?.strMikeSongId,
                getGameInfo()?.strGameId,
                reason,
                msgSongListCallbackRef
            )
        }
    }

    /**
     * 单点歌// 取消麦位
     */
    private val cancelTelneNor =
        object : BusinessNormalListener<FriendKtvGameOprSongRsp, FriendKtvGameOprSongReq>() {
            override fun onSuccess(
                response: FriendKtvGameOprSongRsp,
                request: FriendKtvGameOprSongReq,
                preload: String?
            ) {
                // A successful cancel re-polls the list.
                LogUtil.i("BusinessNormalListener", "onSuccess : cancelPlaySong")
                refreshSongList()
            }
        }

    /**
     * 单点歌//取消点的歌
     */
    private val refuseTelneNor =
        object : BusinessNormalListener<FriendKtvGameOprSongRsp, FriendKtvGameOprSongReq>() {
            override fun onSuccess(
                response: FriendKtvGameOprSongRsp,
                request: FriendKtvGameOprSongReq,
                preload: String?
            ) {
                LogUtil.i("BusinessNormalListener", "onSuccess : refusePlaySong")
                refreshSongList()
                // Shows the server's preload text when it is present, otherwise the cancel_success
                // string.
                ToastUtils.showShort(
                    preload ?: GlobalRuntime.getResources().getString(R.string.cancel_success)
                )
            }

            override fun onError(errCode: Int, errMsg: String?) {
                super.onError(errCode, errMsg)
                // The failure is logged after the base handling runs.
                LogUtil.i("BusinessNormalListener", "onError : errCode:$errCode errMsg:$errMsg")
            }
        }

    /**
     * 点歌管理
     */
    val setTopTelneNor = object :
        BusinessNormalListener<FriendKtvGameSetTopRsp, FriendKtvGameSetTopReq>() {
        override fun onSuccess(
            response: FriendKtvGameSetTopRsp,
            request: FriendKtvGameSetTopReq,
            preload: String?
        ) {
            LogUtil.i("BusinessNormalListener", "onSuccess : setTopSong")
            // The toast is posted to the main dispatcher. refreshSongList only posts to the
            // main-looper Handler, so it is called directly.
            GlobalScope.launch(Dispatchers.Main) {
                ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.operate_success))
            }
            refreshSongList()
        }
    }

    fun getSongStatus() = songStatus

    private fun reportSingMikeState() {
        val dispatcher = QuariDorEventDispatcher.dispatcher
        if (dispatcher != null) {
            val curDataMgr = dispatcher.dataManager
            if (curDataMgr != null) {
                // The state is -1 when the data manager has no sing-mike state for lastLoginTime.
                val myState: Short = curDataMgr.getSingMikeStateByUid(AccountFacade.getInstance().lastLoginTime) ?: -1
                PartySingReporter.reportSongStateChange(
                    myState,
                    2,
                    null,
                    0,
                    "0",
                    -1,
                    true,
                    curDataMgr.getGroupTag()?.uGroupId?.toString() ?: "null"
                )
            }
        }
    }

    /**
     * Public so that other callers can reset the step guard used by the waiting-play steps.
     */
    fun setSongStatus(other: Int) {
        songStatus = other
    }

    companion object {
        private const val TAG = "QuariDorSoloSongListController"
    }

}
