/*
 * Converts PK room messages and mic-sequence playing data into TorvoRixData events and feeds them
 * to a main controller and, outside cp type, a mini controller, both registered as plugins with
 * the MessageDispatcher base. The constructor builds the controllers from weakly held views and
 * gives the main controller an internal TurnplateControl, so in cp type spin start and result can
 * drive song progress and chat filtering. Most members delegate to mainCtrl or miniCtrl through
 * safe calls, so they do nothing once release() has nulled both controllers. Most methods first
 * test a bit in SwordSwitches.switches6, and when it is set and SwordProxy reports the call
 * supported, they return early or return the proxy's result instead. The short members at the end
 * forward to these methods.
 */
package com.ralroza.party.superwinner

import android.content.Context
import android.view.ViewGroup
import app.torlalin.ThreadUtils2
import app.party2.EvbeRoHub
import app.torvorix.ResultCallback
import app.torvorix.TurnplateControl
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.ralroza.party.superwinner.controller.PartyTorvoRixMainCtrl
import com.ralroza.party.superwinner.controller.PartyTorvoRixMiniCtrl
import com.belrinor.singpal.R
import party.room.api.KaraokeSongService
import party.room.api.PartyChatService
import party.room.api.PartyMicListService
import zenriza.PlayingMethodInfo
import sellaren.SuperWinnerInfo
import roommessage.PkMessageBody
import evtario.MessageDispatcher
import torvorix.TorvoRixData
import java.lang.ref.WeakReference

/**
 * Turns PK room messages into TorvoRixData events for the "TorvoRixMain" and "TorvoRixMini"
 * plugins. In cp type only the main controller exists. Otherwise a mini controller is added too.
 */
class PartyTorvoRixDispatcher(
    context: Context,
    isCpType: Boolean,
    mainPanel: ViewGroup?,
    partyView: ViewGroup?,
    hideViewGroup: ViewGroup?,
    isFloatEnter: Boolean
) : MessageDispatcher<PkMessageBody, SuperWinnerInfo>() {
    /**
     * Fixed at construction; decides whether a mini controller exists and whether the spin
     * callbacks touch the song and chat services.
     */
    private var cpType = isCpType
    /**
     * Weak references let the views be collected while this dispatcher is alive, so get() may
     * return null and callers must check it.
     */
    private var mainPanelRef: WeakReference<ViewGroup>? = WeakReference(mainPanel)
    private var partyViewRef: WeakReference<ViewGroup>? = WeakReference(partyView)
    private var hideViewRef: WeakReference<ViewGroup>? = WeakReference(hideViewGroup)
    /**
     * True until the first handleMicSepData call or onStart, which both reset it to false.
     */
    private var isFloatEnter = isFloatEnter

    /**
     * Handed to the main controller as its control. Only startSpin, stopSpin and showResult have
     * bodies, and the cp-type side effects of startSpin and showResult come in pairs: chat filter
     * 0 when the spin starts, 1 when the result shows.
     */
    private val listener: TurnplateControl = object : TurnplateControl {
        override fun hide() {
        }

        override fun show() {
        }

        override fun reset() {
        }

        // If bit 7 of switches6[62] is set and SwordProxy reports the call supported, the body is
        // skipped; the other methods use the same check with their own index, bit and number.
        override fun startSpin() {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[62].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 12504).isSupported
            ) {
                return
            }
            // Outside cp type a spin start has no side effect here.
            if (cpType) {
                QuariDorEventDispatcher.getInstance()?.getService(KaraokeSongService::class.java)?.setPlayProgress(
                    R.id.party_main_panel_superwinner_container
                )
                QuariDorEventDispatcher.getInstance()?.getService(PartyChatService::class.java)?.setChatFilter(0)
            }
        }

        // Ends the spin by taking down the mini turnplate and showing the mini view group again,
        // then runs the same path as a normal result.
        override fun stopSpin() {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[61].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 12491).isSupported
            ) {
                return
            }
            LogUtil.d(TAG, "loadFail")
            // Both are safe calls, so in cp type, where miniCtrl is never created, only showResult
            // does any work.
            miniCtrl?.removeMiniTurnplate()
            miniCtrl?.showViewGroup()
            showResult()
        }

        // Moves to the next song and sets chat filter 1 only in cp type and only while the data
        // manager reports no PK game state; a PK game in progress leaves song and chat untouched.
        override fun showResult() {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[63].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 12509).isSupported
            ) {
                return
            }
            if (cpType) {
                val pkGameState = QuariDorEventDispatcher.dispatcher?.dataManager?.pkGameState
                if (pkGameState == null) {
                    QuariDorEventDispatcher.getInstance()?.getService(KaraokeSongService::class.java)?.nextSong()
                    QuariDorEventDispatcher.getInstance()?.getService(PartyChatService::class.java)?.setChatFilter(1)
                }
            }
        }

        override fun clearResult() {
        }
    }

    private var mainCtrl: PartyTorvoRixMainCtrl? = null
    private var miniCtrl: PartyTorvoRixMiniCtrl? = null

    /**
     * Runs after the property initializers above, so listener is already built when it is handed
     * to the main controller.
     */
    init {
        val mainPanelView = mainPanelRef?.get()
        // No main controller is created if the main panel view is null or already collected; every
        // later mainCtrl call is then a no-op.
        if (mainPanelView != null) {
            mainCtrl = PartyTorvoRixMainCtrl(mainPanelView.context, mainPanelView, isCpType)
            // The dispatcher is the controller's listener, while the TurnplateControl object is
            // its control.
            mainCtrl!!.listener = this
            mainCtrl?.control = listener
            mainCtrl?.let { addPlugin("TorvoRixMain", it) }
        }
        // The mini controller is built even if partyView or hideView is null, and both controllers
        // are then bound back to this dispatcher.
        if (!cpType) {
            val partyView = partyViewRef?.get()
            val hideView = hideViewRef?.get()
            miniCtrl = PartyTorvoRixMiniCtrl(context, partyView, hideView)
            addPlugin("TorvoRixMini", miniCtrl!!)
            mainCtrl?.setDispatcher(this)
            miniCtrl?.bindDispatcher(this)
        }
    }

    override fun showMiniPanel() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[79].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12635).isSupported
        ) {
            return
        }
        miniCtrl?.showViewGroup()
    }

    /**
     * After the base onStart, the main panel and party view refs are dropped and float entry is
     * cleared. Because partyViewRef is then null, a later createGame success no longer builds the
     * mini view or reports success.
     */
    override fun onStart() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[84].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12680).isSupported
        ) {
            return
        }
        super.onStart()
        mainPanelRef = null
        partyViewRef = null
        isFloatEnter = false
    }

    /**
     * The hub prepares the main panel before the main controller shows its view.
     */
    override fun showMainPanel() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[78].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12631).isSupported
        ) {
            return
        }
        EvbeRoHub.get().prepareMainPanel()
        mainCtrl?.showMainView()
    }

    /**
     * Tells the mini controller the room is destroyed and switches the main controller to float
     * mode, then drops both, so every later delegating call does nothing.
     */
    fun release() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[86].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 12696).isSupported
        ) {
            return
        }
        miniCtrl?.onRoomDestroy()
        mainCtrl?.changeToFloatMode()
        mainCtrl = null
        miniCtrl = null
    }

    /**
     * Returns whether the game's status bit is set in the mask, with the bit chosen by the room
     * mode. Example: mask 0x18 passes in both modes; mask 8 passes only outside multi-mic mode,
     * since 8 and 0x10 is 0. With no data manager the answer is false.
     */
    fun checkRoomMask(uPlayingStatusMask: Long): Boolean {
        val switches6 = SwordSwitches.switches6
        val proxyOneArg = if (switches6 != null && (switches6[83].toInt() shr 5 and 1) > 0) {
            SwordProxy.proxyOneArg(uPlayingStatusMask, this, 12670)
        } else {
            null
        }
        val checkGamePlayMask: Boolean
        if (proxyOneArg != null && proxyOneArg.isSupported) {
            checkGamePlayMask = proxyOneArg.result as Boolean
        } else {
            val dataManager: QuariDorDataManager? = QuariDorEventDispatcher.dispatcher?.dataManager
            // The room mode decides which status bit marks the game as enabled
            checkGamePlayMask = if (dataManager != null) {
                if (dataManager.isMultiMicMode()) {
                    (uPlayingStatusMask and 0x10L) > 0L
                } else {
                    (uPlayingStatusMask and 8L) > 0L
                }
            } else {
                false
            }
        }
        return checkGamePlayMask
    }

    /**
     * The caller's callback is wrapped so that on success the mini view is built on the main
     * thread before the caller hears of it.
     */
    fun createGame(prizePoolAmount: Long, listener: ResultCallback? = null) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[78].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(prizePoolAmount, listener), this, 12625).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "createGame")
        mainCtrl?.createGame(prizePoolAmount, CreateGameListenerProxy(listener))
    }

    // Hands the callback and the code on to the main controller
    fun dispatchCallback(listener: ResultCallback, errCode: Int) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[86].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(listener, errCode), this, 12692).isSupported
        ) {
            return
        }
        mainCtrl?.endGame(listener, errCode)
    }

    /**
     * Info message map taken from the main controller, or null when there is none.
     */
    val evvivoMap: HippyMap?
        get() {
            val switches6 = SwordSwitches.switches6
            val proxyOneArg = if (switches6 != null && (switches6[74].toInt() shr 7 and 1) > 0) {
                SwordProxy.proxyOneArg(null, this, 12600)
            } else {
                null
            }
            val evvivoMap: HippyMap?
            if (proxyOneArg != null && proxyOneArg.isSupported) {
                evvivoMap = proxyOneArg.result as HippyMap?
            } else {
                evvivoMap = mainCtrl?.torvoRixInfoMessage
            }
            return evvivoMap
        }

    /**
     * Derives a game state from the playing info and sends the same event to both controllers. The
     * first call after a float entry drops the data, clears the flag and only forces a
     * mic-sequence refresh.
     */
    fun handleMicSepData(playingMethodInfo: PlayingMethodInfo?) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[80].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(playingMethodInfo, this, 12647).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "handleMicSepData -> mIsFloatEnter is $isFloatEnter")
        if (isFloatEnter) {
            isFloatEnter = false
            QuariDorEventDispatcher.findService(PartyMicListService::class.java)
                ?.forceUpdateMicSequence(isForce = true)
            return
        }
        // Null playing info sends nothing to either controller.
        if (playingMethodInfo != null) {
            val stSuperWinnerInfo = playingMethodInfo.stSuperWinnerInfo
            // State stays 0 if the mask check fails or there is no super winner info; with info it
            // is 2 when uStartTimestamp is above 0 and 1 otherwise. Example: mask passes and
            // uStartTimestamp is 0, so state is 1.
            var state = 0
            if (checkRoomMask(playingMethodInfo.uPlayingStatusMask)) {
                LogUtil.d(TAG, "checkRoomMask true")
                if (stSuperWinnerInfo != null) {
                    state = if (stSuperWinnerInfo.uStartTimestamp > 0) {
                        2
                    } else {
                        1
                    }
                }
            } else {
                LogUtil.d(TAG, "checkRoomMask false")
            }
            LogUtil.d(TAG, "handleMicSepData -> state is $state")
            // The second value is always 0 on this path, unlike createEvent, where a join gives 1.
            val event = TorvoRixData(state, 0, stSuperWinnerInfo)
            mainCtrl?.handleMicSepData(event)
            miniCtrl?.handleMicSepData(event)
        }
    }

    /**
     * Reports the main controller's isPreparing flag, false without a main controller.
     */
    val isMainPanelShown: Boolean
        get() {
            val switches6 = SwordSwitches.switches6
            val proxyOneArg = if (switches6 != null && (switches6[85].toInt() shr 5 and 1) > 0) {
                SwordProxy.proxyOneArg(null, this, 12686)
            } else {
                null
            }
            val isPreparing: Boolean
            if (proxyOneArg != null && proxyOneArg.isSupported) {
                isPreparing = proxyOneArg.result as Boolean
            } else {
                isPreparing = mainCtrl?.isPreparing ?: false
            }
            return isPreparing
        }

    /**
     * Reports the main controller's isGameActive flag, false without a main controller.
     */
    val isMainPanelFullScreen: Boolean
        get() {
            val switches6 = SwordSwitches.switches6
            val proxyOneArg = if (switches6 != null && (switches6[75].toInt() shr 4 and 1) > 0) {
                SwordProxy.proxyOneArg(null, this, 12605)
            } else {
                null
            }
            val isGameActive: Boolean
            if (proxyOneArg != null && proxyOneArg.isSupported) {
                isGameActive = proxyOneArg.result as Boolean
            } else {
                isGameActive = mainCtrl?.isGameActive ?: false
            }
            return isGameActive
        }

    /**
     * False when there is no main controller; otherwise the main controller decides whether the id
     * is the current game's.
     */
    fun isGameIdMatch(gameId: String): Boolean {
        val switches6 = SwordSwitches.switches6
        val proxyOneArg = if (switches6 != null && (switches6[77].toInt() shr 2 and 1) > 0) {
            SwordProxy.proxyOneArg(gameId, this, 12619)
        } else {
            null
        }
        val isCurrentGame: Boolean
        if (proxyOneArg != null && proxyOneArg.isSupported) {
            isCurrentGame = proxyOneArg.result as Boolean
        } else {
            isCurrentGame = mainCtrl?.isCurrentGame(gameId) ?: false
        }
        return isCurrentGame
    }

    /**
     * Reports the main controller's isStarted flag, false without a main controller.
     */
    val isMainPanelMinimized: Boolean
        get() {
            val switches6 = SwordSwitches.switches6
            val proxyOneArg = if (switches6 != null && (switches6[76].toInt() shr 3 and 1) > 0) {
                SwordProxy.proxyOneArg(null, this, 12612)
            } else {
                null
            }
            val isStarted: Boolean
            if (proxyOneArg != null && proxyOneArg.isSupported) {
                isStarted = proxyOneArg.result as Boolean
            } else {
                isStarted = mainCtrl?.isStarted ?: false
            }
            return isStarted
        }

    /**
     * Maps the room message subtype to a state and a second code: create gives (1, 0), join (1,
     * 1), start (2, 0), stop (3, 0), and any other subtype (-1, -1), always keeping the message as
     * payload.
     */
    override fun createEvent(data: PkMessageBody): TorvoRixData<PkMessageBody> {
        val switches6 = SwordSwitches.switches6
        val proxyOneArg = if (switches6 != null && (switches6[73].toInt() shr 5 and 1) > 0) {
            SwordProxy.proxyOneArg(data, this, 12590)
        } else {
            null
        }
        if (proxyOneArg != null && proxyOneArg.isSupported) {
            return proxyOneArg.result as TorvoRixData<PkMessageBody>
        }
        return if (data != null) {
            when (data.roomMsg.subType) {
                1 -> {
                    LogUtil.d(TAG, "transImData -> SUB_SUPER_WINNER_CREATE_GAME")
                    TorvoRixData(1, 0, data)
                }

                2 -> {
                    LogUtil.d(TAG, "transImData -> SUB_SUPER_WINNER_JOIN_GAME")
                    TorvoRixData(1, 1, data)
                }

                3 -> {
                    LogUtil.d(TAG, "transImData -> SUB_SUPER_WINNER_START_GAME")
                    TorvoRixData(2, 0, data)
                }

                4 -> {
                    LogUtil.d(TAG, "transImData -> SUB_SUPER_WINNER_STOP_GAME")
                    TorvoRixData(3, 0, data)
                }

                else -> {
                    LogUtil.d(TAG, "transImData -> is null")
                    TorvoRixData(-1, -1, data)
                }
            }
        } else {
            LogUtil.d(TAG, "transImData -> is null")
            TorvoRixData(-1, -1, null)
        }
    }

    /**
     * Wraps the caller's createGame callback; errors pass straight through, while success is moved
     * to the main thread.
     */
    inner class CreateGameListenerProxy(private val listener: ResultCallback?) : ResultCallback {
        override fun onSuccess() {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[59].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 12477).isSupported
            ) {
                return
            }
            LogUtil.d(TAG, "createGame -> onSuccess")
            // Inside this lambda, this is still the proxy object, so the proxied call keeps the
            // same receiver as onSuccess.
            ThreadUtils2.runOnMainThread {
                val switches = SwordSwitches.switches6
                if (switches != null && (switches[59].toInt() shr 3 and 1) > 0 &&
                    SwordProxy.proxyOneArg(null, this, 12476).isSupported
                ) {
                    return@runOnMainThread
                }
                // Checked on the main thread when the success runs, not when createGame was
                // called, so an onStart in between suppresses both the mini view and the caller's
                // onSuccess.
                if (partyViewRef != null) {
                    miniCtrl?.createView()
                    listener?.onSuccess()
                }
            }
        }

        override fun onError(errCode: Int?, errMsg: String?) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[60].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(errCode, errMsg), this, 12481).isSupported
            ) {
                return
            }
            LogUtil.d(TAG, "createGame -> onError $errCode $errMsg")
            listener?.onError(errCode, errMsg)
        }
    }

    /* The super winner service's calls, handed on to the members above. */
    fun onEnterFloatingMode() = release()

    /**
     * Runs onStart, so it clears the view refs and float entry but leaves both controllers in
     * place.
     */
    fun destroy() = onStart()

    /** Builds the main panel, hidden until the game or a click shows it. */
    fun init() {
        // A safe call, so nothing is built when there is no main controller or after release.
        mainCtrl?.createMainView(false)
    }

    /**
     * Same result as isMainPanelFullScreen, which reads the main controller's isGameActive.
     */
    fun isGameRunning(): Boolean = isMainPanelFullScreen

    /**
     * Same result as isMainPanelShown, which reads the main controller's isPreparing.
     */
    fun isTorvoRixGamePreparing(): Boolean = isMainPanelShown

    /**
     * Same result as isMainPanelMinimized, which reads the main controller's isStarted.
     */
    fun isTorvoRixGameStarted(): Boolean = isMainPanelMinimized

    /**
     * A null id is reported as not running without asking the main controller.
     */
    fun isSuperWinnerIdRunning(superWinnerId: String?): Boolean = superWinnerId != null && isGameIdMatch(superWinnerId)

    /**
     * The type value is passed on unchanged as the error code for the main controller's endGame.
     */
    fun stopTorvoRixGame(callback: ResultCallback, type: Int) = dispatchCallback(callback, type)

    fun handleTorvoRixMicSpeData(playingMethodInfo: PlayingMethodInfo?) = handleMicSepData(playingMethodInfo)

    val evvivoParams: HippyMap? get() = evvivoMap

    companion object {
        private const val TAG = "PartyTorvoRixDispatcher"
    }
}
