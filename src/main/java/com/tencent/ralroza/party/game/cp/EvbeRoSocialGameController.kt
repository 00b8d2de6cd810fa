/*
 * Runs a social couple-matching game in a party room by driving two sub-controllers, one for mic
 * audience volume and one for matching. Both share a SocialDataCenter built from dataManager and
 * the same PartySocialRoomViewHolder. The first mic-list update marks the game started, loads
 * state and calls onStart on each component. Later game-data updates refresh that state and tell
 * each component to prepare, progress or show results according to the game flow. A mute change
 * stops and destroys the components and clears the state. Starting a match runs permission, flow
 * and pvp checks, may show a dialog, and then sends a start-match request.
 */
package com.tencent.ralroza.party.game.cp

import android.content.DialogInterface
import android.os.Bundle
import party.room.api.PartyMicListService
import party.room.api.RoomEvvivoService
import party.room.api.RoomPvpService
import app.business.listener.BusinessNormalListener
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraIphoneCommonDialog
import com.tencent.ralroza.party.game.EvbeRoGame
import com.lordaren.base.util.ToastUtils
import com.ralroza.party.business.top.music.KtvStageService
import com.belrinor.singpal.R
import app.privorix.PrivoRixRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import roommessage.PkMessageBody
import zenriza.FriendKtvMikeInfo
import zenriza.GameInfo
import welvomex.CpBeginReq
import welvomex.CpBeginRsp
import app.audio.GlobalRuntime
import party.room.social.PartySocialRoomViewHolder
import app.torvorix.ResultCallback
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 社交组件全流程控制器
 */
class EvbeRoSocialGameController : EvbeRoGame() {

    /**
     * Shared state for both sub-controllers; it stays null when dataManager was null at
     * construction, and then onGameCreate creates no components.
     */
    private var socialGameState: SocialDataCenter? = null
    private var volumeController: PartySocialMicAudienceController? = null
    private var matchController: PartySocialMatchController? = null
    private var started = false
    /**
     * Sub-controllers in the order they were added; every lifecycle broadcast below iterates this
     * list.
     */
    private val components = CopyOnWriteArrayList<PartyGameListener?>()
    private lateinit var gameView: PartySocialRoomViewHolder

    init {
        // Registers the state object with dataManager so later game data reaches it.
        dataManager?.also {
            socialGameState = SocialDataCenter(it)
            it.setGameController(socialGameState)
        }
        gameView = PartySocialRoomViewHolder()
        index = 1
    }

    fun setGameStatus(state: Int) {
        // Forwards the given state to the view holder's horizontal mic mode switch.
        gameView?.changeToHorizontalMicMode(state)
    }

    fun getGameStatus(): Int? {
        // Returns the view holder's recycler view id, not a value read from socialGameState.
        return gameView?.getRecyclerViewId()
    }

    /**
     * 首先进行数据的初始化
     */
    override fun onGameCreate() {
        // Both sub-controllers receive the same view holder and state object, so they act on one
        // shared copy of the game data.
        super.onGameCreate()
        LogUtil.i(TAG, "onCreate")
        socialGameState?.let {
            volumeController = PartySocialMicAudienceController(gameView, it)
            matchController = PartySocialMatchController(gameView, it)
            components.add(volumeController)
            components.add(matchController)
            components.forEach { component ->
                component?.onCreate()
            }
        }
    }

    override fun onGameReset() {
        super.onGameReset()
        // Unregisters the state from dataManager before destroying components; the started flag is
        // not reset here.
        dataManager?.setGameController(null)
        components.forEach { component ->
            component?.onDestroy()
        }
    }

    override fun startGame() {
    }

    override fun onGameDataUpdate(gameData: GameInfo, micList: ArrayList<FriendKtvMikeInfo>, body: PkMessageBody?) {
        super.onGameDataUpdate(gameData, micList, body)
        // Before the first mic-list update sets started, incoming game data is not stored, but the
        // upgrade layer below is still refreshed.
        if (started) {
            LogUtil.i(TAG,"onNewGameMsg")
            socialGameState?.updateCpInfo(gameData, micList, body?.messageInfo?.type)
            updateComponentsByRole()
        }
        setupUpgradeLayer()
    }

    override fun onMicListUpdate(gameData: GameInfo, micList: ArrayList<FriendKtvMikeInfo>) {
        super.onMicListUpdate(gameData, micList)
        // Only the first call after construction or after onMuteChanged starts the game; onReady
        // and setupUpgradeLayer run on every call.
        if (!started) {
            LogUtil.i(TAG, "onStart")
            started = true
            socialGameState?.updateCpInfo(gameData, micList)
            components.forEach {
                it?.onStart()
            }
            updateComponentsByRole()
        }
        onReady()
        setupUpgradeLayer()
    }

    override fun onMuteChanged(isRealClose: Boolean) {
        super.onMuteChanged(isRealClose)
        LogUtil.i(TAG, "onStop isRealClose = $isRealClose")
        components.forEach {
            // Each component is stopped before it is destroyed.
            it?.onStop()
            it?.onDestroy()
        }
        // Resetting started lets the next mic-list update start the components again.
        started = false
        socialGameState?.clear()

        if (isRealClose) {
            // On a real close the KTV stage is started again, undoing the release done in onReady.
            QuariDorEventDispatcher.findService(KtvStageService::class.java)?.startStage()
        }
    }

    override fun onClose() {
        LogUtil.i(TAG, "onRoleChange")
        updateComponentsByRole()
    }

    /**
     * Example: a flow of 2 calls onProgress, 3 calls onResult, and null or any other value calls
     * onPrepare on each component; the flow is read again for every component.
     */
    private fun updateComponentsByRole() {
        components.forEach { component ->
            val gameStatue = socialGameState?.getGameFlow()
            // 2 进行中，3 已结束
            when (gameStatue) {
                2 -> {
                    component?.onProgress()
                }
                3 -> {
                    component?.onResult()
                }
                else -> {
                    component?.onPrepare()
                }
            }
        }
    }

    private fun requestStartMatch() {
        LogUtil.i(TAG, "requestStartMatch")
        socialGameState?.apply {
            // With fewer than two mic users a toast is shown and no request is sent.
            if (micUserSize < 2) {
                LogUtil.i(TAG, "人数少于两人，不允许开启游戏")
                ToastUtils.showShortRes(R.string.party_social_at_least_two_people)
            } else {
                // Room code, room type, game id and room name all come from the shared state, and
                // the result is reported to the listener below.
                PrivoRixRequests.startMatch(TAG,
                    roomCode, ktvRoomType, gameId,
                    roomName, listener)
            }
        }

    }

    private val listener: BusinessNormalListener<CpBeginRsp, CpBeginReq> = object : BusinessNormalListener<CpBeginRsp, CpBeginReq>() {

        override fun onSuccess(response: CpBeginRsp, request: CpBeginReq, traceId: String?) {
            LogUtil.i("BusinessNormalListener", "startMatch onSuccess")
            // The mic-list update is launched on the main dispatcher; if the response has no
            // gameInfo, nothing changes.
            GlobalScope.launch(Dispatchers.Main) {
                response.gameInfo?.let {
                    QuariDorEventDispatcher.findService(PartyMicListService::class.java)?.updateMicListWithoutWait(it, false)
                }
            }
        }

        override fun onError(errCode: Int, errMsg: String?) {
            LogUtil.e("BusinessNormalListener", "startMatch onError: errCode = $errCode, errMsg = $errMsg")
            // On failure the server's error message is shown to the user as a toast.
            ToastUtils.showShort(errMsg)
        }
    }

    override fun onReady() {
        QuariDorEventDispatcher.findService(KtvStageService::class.java)?.release()

    }

    override fun onVolumeChanged(volumeMap: Map<String, Int>) {
        volumeController?.updateAudioStates(volumeMap)
    }

    private fun setupUpgradeLayer() {

        // A null dataManager counts as unsupported, so the upgrade layer is then shown.
        val isCurrentVersionSupport = dataManager?.isVersionOk() ?: false
        gameView?.showRoomUpgradeLayer(!isCurrentVersionSupport)
        LogUtil.i(TAG, "setupUpgradeLayer isCurrentVersionSupport:$isCurrentVersionSupport")
    }

    fun hideGameView() {
        gameView?.changeToVerticalMicMode()
    }

    /**
     * Intentionally empty: this game shows no panel.
     */
    override fun showPanel(
        showDialog: Boolean,
        showOptions: Bundle?,
        tab: Int?) {
    }

    /**
     * 说明不可切换游戏的弹窗
     */
    fun showCannotSwitchGameDialog() {
        LogUtil.d(TAG, "showCannotSwitchGameDialog")
        // The dialog appears only while the host fragment is still referenced and has a context;
        // otherwise nothing happens.
        QuariDorEventDispatcher.dispatcher?.hostFragmentRef?.get()?.context?.let {
            KaraIphoneCommonDialog.Builder(it)
                .setMessage(GlobalRuntime.getContext().getResources()?.getString(R.string.pvp_cannot_switch_game))
                .setNegativeButton(it.getString(R.string.confirm)) { _ ->
                    onConfirmClick()
                }
                .create()
                ?.show()
        }
    }

    /**
     * Reports running for as long as the started flag is set, from the first mic-list update until
     * a mute change.
     */
    override fun isRunning(): Boolean = started

    private fun onConfirmClick() {
        LogUtil.d(TAG, "confirm")
    }

    /**
     * 切换UKtv游戏弹窗
     */
    fun showSwitchGameDialog() {
        LogUtil.d(TAG, "showSwitchGameDialog")
        QuariDorEventDispatcher.dispatcher?.hostFragmentRef?.get()?.context?.let {
            val dispatcher = QuariDorEventDispatcher.getInstance()
            val evvivoService = dispatcher?.getService(RoomEvvivoService::class.java)
            // True when the RoomEvvivoService reports a running game; a missing service counts as
            // not running.
            val isTorvoRix = evvivoService?.isGameRunning() ?: false
            if (isTorvoRix) {
                // While that game is running, only the owner may switch; any other user gets the
                // cannot-switch dialog instead.
                if (!(dataManager?.isOwner() ?: false)) {
                    LogUtil.d(TAG, "showSwitchGameDialog return")
                    // 说明不可切换对战
                    showCannotSwitchGameDialog()
                    return
                }
            }

            // The message names the game being replaced: the superwinner string when that game is
            // running, otherwise the name looked up from the current pvp game's app id.
            val gameName = if (isTorvoRix) {
                GlobalRuntime.getResources3().getString(R.string.superwinner)
            } else {
                dataManager?.getExtendNameByGameId(dataManager?.getPvpGameInfo()?.getGameAppid())
            }

            KaraCommonDialog.Builder(it)
                .setMessage(String.format(
                    Locale.US,
                    GlobalRuntime.getResources3().getString(R.string.pvp_game_change_game_text), gameName,
                    GlobalRuntime.getResources3().getString(R.string.manage_party_cardiac_pairing)))
                .setPositiveButton(it.getString(R.string.confirm)) { dialog, which -> onSwitchGameConfirm(isTorvoRix, dialog, which) }
                .setNegativeButton(it.getString(R.string.pvp_cancel)) { dialog, which -> onSwitchGameCancel(dialog, which) }
                .create()
                ?.show()
        }
    }

    private fun onSwitchGameConfirm(isTorvoRix: Boolean, dialog: DialogInterface, which: Int) {
        LogUtil.d(TAG, "NEEDCLOSE first")
        // If the evvivo game is running, the match is requested only after showGameItem reports
        // success; an error is just logged.
        if (isTorvoRix) {
            val dispatcher = QuariDorEventDispatcher.getInstance()
            val evvivoService = dispatcher?.getService(RoomEvvivoService::class.java)
            evvivoService?.showGameItem(object : ResultCallback {
                override fun onSuccess() {
                    requestStartMatch()
                }

                override fun onError(errorCode: Int?, errorMsg: String?) {
                    LogUtil.w(TAG, "stopTorvoRixGame onError errorCode = $errorCode errorMsg = $errorMsg")
                }
            }, 1)
        } else {
            val gameId = dataManager?.getPvpGameInfo()?.getGameAppid()
            // Without a pvp game id this branch does nothing: no pvp game is cleared and no match
            // is requested.
            if (gameId != null) {
                val dispatcher = QuariDorEventDispatcher.getInstance()
                val pvpService = dispatcher?.getService(RoomPvpService::class.java)
                pvpService?.clearGame()
                requestStartMatch()
            }
        }
    }

    private fun onSwitchGameCancel(dialog: DialogInterface, which: Int) {
        LogUtil.d(TAG, "CANCEL")
    }

    fun startSocialCoupleMatch() {
        // The checks run in order: play permission, then game flow, then pvp state. Only when all
        // of them pass is the match requested directly.
        val issiger = dataManager?.hasPlayPermission() ?: false
        if (!issiger) return
        val gameFlow = socialGameState?.getGameFlow()
        // A flow of 2 (in progress) or 3 (finished) means a match already exists, so no new one is
        // started.
        if (gameFlow == 2) {
            LogUtil.d(TAG, "startSocialCoupleMatch -> " + "going")
            return
        } else if (gameFlow == 3) {
            LogUtil.d(TAG, "startSocialCoupleMatch -> " + "over")
            return
        }

        // A pvp state of 1 blocks switching with the cannot-switch dialog. A pvp state of 0 shows
        // the switch dialog instead, and confirming that dialog leads to requestStartMatch.
        if (dataManager?.getPvpGameState() == 1) {
            LogUtil.d(TAG, "startSocialCoupleMatch pvpRunning or torvorixStarted")
            showCannotSwitchGameDialog()
            return
        }

        if (dataManager?.getPvpGameState() == 0) {
            LogUtil.d(TAG, "startSocialCoupleMatch pvpPrepared or torvorixRunning")
            showSwitchGameDialog()
            return
        }

        requestStartMatch()
    }


    companion object{
        private const val TAG = "EvbeRoSocialGameController"
    }

}
