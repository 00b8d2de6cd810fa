/*
 * Runs the in-room super winner activity by keeping one PartyTorvoRixDispatcher for the room's
 * views and passing it room messages, mic data, game-creation and stop requests. onViewCreated
 * creates the controller and the first dispatcher. setupSuperWinner rebuilds the dispatcher
 * whenever the room game type changes or the room reinitializes. The dispatcher is dropped on page
 * destroy and when the room enters floating mode. Solo rooms must check the PVP game state before
 * a super winner game can be created or its page opened.
 */
package com.ralroza.party.superwinner

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.torlalin.ThreadUtils2
import app.party2.EvbeRoHub
import app.audio.GlobalRuntime
import app.ralroza.webservice.WebBridge
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtils
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraIphoneCommonDialog
import com.tencent.ralroza.party.reporter.PartyReporter
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.channel.im.RoomMessageObserver
import com.ralroza.party.superwinner.controller.SuperWinnerController
import com.belrinor.singpal.R
import app.torvorix.ResultCallback
import roommessage.PkMessageBody
import service.ServiceLocator2
import party.room.api.EvbeRoService
import party.room.api.KaraokeSongService
import party.room.api.RoomGameService
import party.room.api.PartyPermissionService
import party.room.api.RoomPvpService
import party.room.api.RoomEvvivoService as RoomSuperWinnerService
import report.AppConfig2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale

@MicroService(desc = "房内大赢家活动服务")
class EvbeRoSuperWinnerServiceImpl : AbsEvbeRoService(), RoomSuperWinnerService {

    /**
     * Holds the only live dispatcher; every query returns false or null while this is null, for
     * example after floating mode or page destroy.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    private var dispatcher: PartyTorvoRixDispatcher? = null
    /**
     * Created in onViewCreated; until then the config loads in openSuperWinnerPage and
     * onEnterGetRoomInfo do nothing.
     */
    private var controller: SuperWinnerController? = null

    /* ------------------------------------------------------------------------------------------------------------ */
    /* RoomMessageObserver */
    private val messageObserver: RoomMessageObserver = object : RoomMessageObserver {
        // Messages of type 129 go to the dispatcher only in non-solo rooms, and type 144 only in
        // solo rooms. Any other type, or a missing dataManager, is dropped.
        override fun onHandleIMMessage(roomIMMessage: PkMessageBody) {
            // 129 只在非单人玩法房间处理，144 只在单人玩法房间处理
            when (roomIMMessage.roomMessage.type) {
                129 -> {
                    dataManager?.takeIf { !it.isSoloGameType() }?.run {
                        handleReceiveRoomTorvoRixMessage(roomIMMessage)
                    }
                }

                144 -> {
                    dataManager?.takeIf { it.isSoloGameType() }?.run {
                        handleReceiveRoomTorvoRixMessage(roomIMMessage)
                    }
                }
            }
        }
    }

    /* ------------------------------------------------------------------------------------------------------------ */
    /* GameListener */
    private val floatingModeListener = object : RoomGameService.GameListener {
        // On entering floating mode the dispatcher is told first and then cleared without
        // destroy(), so later calls reach no dispatcher until setupSuperWinner runs again.
        override fun onGameStateChanged(floatMode: Boolean) {
            LogUtil.d(TAG, "onFloatingModeChanged floatMode:$floatMode")
            if (floatMode) {
                dispatcher?.onEnterFloatingMode()
                dispatcher = null
            }
        }
    }

    /* ------------------------------------------------------------------------------------------------------------ */
    /* game type listener */
    private val gameTypeListener = object : KaraokeSongService.SongTypeListener {

        // The dispatcher is rebuilt only when the type actually changed, reusing the current
        // isFloatEnter value so the new dispatcher starts in the same mode.
        override fun onRoomGameTypeChanged(bizType: Int, isAnchorGameTypeChange: Boolean, typeChanged: Boolean) {
            if (typeChanged) {
                setupSuperWinner(isFloatEnter)
            }
        }
    }

    /* ------------------------------------------------------------------------------------------------------------ */
    override fun isGameRunning(): Boolean {
        // Compared with true so that a missing dispatcher counts as not running.
        return dispatcher?.isGameRunning() == true
    }

    /**
     * 是否准备中
     */
    fun isTorvoRixGamePreparing(): Boolean {
        return dispatcher?.isTorvoRixGamePreparing() == true
    }

    /**
     * For this service, "PVP waiting" means the super winner game is in its preparing phase.
     */
    override fun isPvpGameWaiting(): Boolean = isTorvoRixGamePreparing()

    /**
     * 当前玩法是否正在进行
     */
    fun isSuperWinnerIdRunning(superWinnerId: String?): Boolean {
        return dispatcher?.isSuperWinnerIdRunning(superWinnerId) == true
    }

    /**
     * Only logs; the dialog's negative button dismisses with no other effect.
     */
    private fun onConfirmClicked(view: View) {
        LogUtil.d("EvbeRoSocialGameController", "confirm")
    }

    private fun handleReceiveRoomTorvoRixMessage(message: PkMessageBody) {
        // Dispatched on the main coroutine dispatcher, so the running checks and onMessage see the
        // dispatcher as the UI thread leaves it, not as it was when the message arrived.
        GlobalScope.launch(Dispatchers.Main) {
            // A message for the super winner id that is already running is ignored, so a repeated
            // push cannot restart it. A message with a different id, or any message before the
            // game starts, is passed on.
            if (isTorvoRixGameStarted() &&
                isSuperWinnerIdRunning(message.roomMessage.superWinnerInfo?.strSuperWinnerId)
            ) {
                LogUtil.d(TAG, "onReceiveRoomTorvoRix super win is running im ignore")
                return@launch
            }
            dispatcher?.onMessage(message)
        }
    }

    private fun openSuperWinnerPage() {
        val activity = requireFragmentActivity()
        // Does nothing, not even the report, when no FragmentActivity is available.
        if (activity != null) {
            // The config load is only started here and is not awaited; the web page opens whether
            // or not the config has arrived.
            if (dataManager?.superWinnerConfig == null) {
                controller?.loadTorvoRixConfig()
            }

            val bundle = Bundle()
            val url = "https://party.example/superwinner?evvivo=superwinner&r=fee&isPopLayer=true&_wv=4353"
            bundle.putString("url", url)
            val webService = ServiceLocator2.getService(WebBridge::class)
            webService.startWebActivity(activity, bundle)
            EvbeRoHub.getReporter().reportEvent(AppConfig2.openPageReportKey)
        }
    }

    fun releaseDispatcher() {
        // destroy() runs before the field is cleared, so the old dispatcher can release its views
        // first.
        dispatcher?.destroy()
        dispatcher = null
    }

    override fun stopTorvoRixGame(callback: ResultCallback?, type: Int) {
        val isTorvoRixGamePrepareIng = isTorvoRixGamePreparing()
        LogUtil.d(TAG, "stopTorvoRixGame -> isTorvoRixGamePrepareIng is $isTorvoRixGamePrepareIng")
        // Acts only while the game is preparing; in any other state the request and its callback
        // are not passed to the dispatcher.
        if (isTorvoRixGamePrepareIng) {
            dispatcher?.stopTorvoRixGame(StopGameCallback(callback), type)
        }
    }

    private fun setupSuperWinner(isFloatEnter: Boolean = false) {
        LogUtil.d(TAG, "setupSuperWinner isFloatEnter:$isFloatEnter")
        val activity = requireFragmentActivity()
        if (activity != null) {
            // If the activity or view holder is gone, the current dispatcher is left in place
            // unchanged.
            weakViewHolder?.get()?.run {
                val torvoRixDispatcher = PartyTorvoRixDispatcher(
                    activity,
                    dataManager?.isSoloGameType() == true,
                    torvoRixContainer,
                    torvoRixEntryView,
                    torvoRixPopLayer,
                    isFloatEnter,
                )
                // The old dispatcher is destroyed only after the new one is built, and init() runs
                // after the field is set, so the new dispatcher is already current while it
                // initializes.
                dispatcher?.destroy()
                dispatcher = torvoRixDispatcher
                torvoRixDispatcher.init()
            }
        }
    }

    private fun showCannotSwitchGameDialog() {
        LogUtil.d(TAG, "showCannotSwitchGameDialog")
        // No dialog appears when there is no current fragment or the fragment has no context.
        QuariDorEventDispatcher.dispatcher?.currentFragment()?.let { fragment ->
            fragment.context?.let { context ->
                val dialog = KaraIphoneCommonDialog.Builder(context)
                    .setMessage(GlobalRuntime.getContext().resources?.getString(R.string.pvp_cannot_switch_game))
                    .setNegativeButton(context.getString(R.string.confirm)) {
                            view ->
                        onConfirmClicked(view)
                    }.create()
                dialog?.show()
            }
        }
    }

    override fun handleTorvoRixMicSpeData() {
        val gameInfo = dataManager?.getGameInfo()
        // The super winner info stays null when the data manager, the game info or its
        // playing-method info is missing; a null id then does not count as running.
        val superWinnerInfo = if (dataManager == null || gameInfo == null || gameInfo.stPlayingMethodInfo == null) {
            null
        } else {
            gameInfo.stPlayingMethodInfo.stSuperWinnerInfo
        }
        // Mic data is ignored for a super winner round that is already running, the same rule used
        // for IM messages.
        if (isTorvoRixGameStarted() && isSuperWinnerIdRunning(
                superWinnerInfo?.strSuperWinnerId,
            )
        ) {
            LogUtil.d(TAG, "handleTorvoRixMicSpeData -> super win is runing igore mic spe")
            return
        }
        // The game info is read again here, so the dispatcher gets whatever playing-method info is
        // current at this point.
        dispatcher?.handleTorvoRixMicSpeData(
            (dataManager?.getGameInfo())?.stPlayingMethodInfo,
        )
    }

    override fun createGame(uid: Long) {
        LogUtil.d(TAG, "createGame")
        // Solo rooms with PVP state 1 get the cannot-switch dialog instead; every other case,
        // including a null state, creates the game through the dispatcher.
        if (dataManager?.isSoloGameType() == true) {
            val pvpGameState = dataManager?.getPvpGameState()
            if (pvpGameState != null && pvpGameState == 1) {
                showCannotSwitchGameDialog()
                return
            }

            dispatcher?.createGame(uid)
        } else {
            dispatcher?.createGame(uid)
        }
    }

    override fun getEvvivoParams(): HippyMap? {
        return dispatcher?.evvivoParams
    }

    override fun handlePartyTorvoRixClick() {
        // Everything runs on the UI thread because the branches below may build dialogs and start
        // an activity.
        ThreadUtils2.runOnUiThread {
            LogUtil.d(TAG, "handlePartyTorvoRixClick")
            EvbeRoHub.getReporter().reportEvent(AppConfig2.clickReportKey)
            // In solo rooms, any non-null PVP state ends here without opening the page. State 0
            // with a non-empty game id asks for confirmation, 0 with an empty id only logs, 1
            // shows cannot-switch, and others such as 2 do nothing. Only a null state falls
            // through to openSuperWinnerPage.
            if (dataManager?.isSoloGameType() == true) {
                val pvpGameState = dataManager?.getPvpGameState()
                pvpGameState?.let {
                    if (pvpGameState == 0) {
                        val pvpGameInfo = dataManager?.getPvpGameInfo()
                        val gameId = pvpGameInfo?.getGameAppid() ?: ""
                        if (!StringUtils.isEmpty(gameId)) {
                            LogUtil.d(TAG, "handlePartyTorvoRixClick destroyPvpGame")
                            QuariDorEventDispatcher.dispatcher?.currentFragment()?.let { fragment ->
                                // 切换游戏才去关闭pvp
                                fragment.context?.let { context ->
                                    val ktvGameInfo = dataManager?.run {
                                        // The PVP game id is read from dataManager again to look
                                        // up the display name put into the switch prompt.
                                        getExtendNameByGameId(dataManager?.getPvpGameInfo()?.getGameAppid())
                                    }
                                    // The first placeholder takes the current PVP game's name and
                                    // the second the super winner title, formatted under
                                    // Locale.US.
                                    val text = String.format(
                                        Locale.US,
                                        GlobalRuntime.getResources3()
                                            .getString(R.string.pvp_game_change_game_text),
                                        ktvGameInfo,
                                        GlobalRuntime.getResources3().getString(R.string.superwinner),
                                    )
                                    val dialog = KaraCommonDialog.Builder(context)
                                        .setMessage(text)
                                        .setPositiveButton(
                                            context.getString(R.string.confirm),
                                        ) { dialogInterface, which -> // 点击提示时，才清除pvp
                                            onConfirmSwitch(dialogInterface, which)
                                        }
                                        .setNegativeButton(context.getString(R.string.pvp_cancel)) { dialogInterface, which ->
                                            onCancelSwitch(dialogInterface, which)
                                        }.create()
                                    dialog?.show()
                                }
                            }
                        } else {
                            LogUtil.d(TAG, "handlePartyTorvoRixClick currGameState == 0 return")
                        }
                    } else if (pvpGameState == 1) { // 正在游戏中，弹出提示框，不能切换
                        showCannotSwitchGameDialog()
                    }
                    return@runOnUiThread
                }
            } else {
                val roomEvvivoService = getService(PartyPermissionService::class.java)
                // Non-solo rooms open the page only when the evvivo service exists and allows this
                // service type.
                if (roomEvvivoService == null || !roomEvvivoService.isTypeAllowed(RoomSuperWinnerService::class.java)) {
                    return@runOnUiThread
                }
            }

            openSuperWinnerPage()
        }
    }

    /**
     * Clears the PVP game before opening the page, so the super winner page does not open while
     * the old game is still active.
     */
    private fun onConfirmSwitch(dialogInterface: DialogInterface, index: Int) {
        LogUtil.d(TAG, "NEEDCLOSE first")
        QuariDorEventDispatcher.getInstance()?.getService(
            RoomPvpService::class.java,
        )?.clearGame()
        openSuperWinnerPage()
    }

    private fun onCancelSwitch(dialogInterface: DialogInterface, index: Int) {
        LogUtil.d(TAG, "CANCEL")
    }

    override fun onEnterGetRoomInfo() {
        // Loads the config on room info entry so it is usually ready before the page is opened.
        controller?.loadTorvoRixConfig()
    }

    override fun onPageDestroy() {
        releaseDispatcher()
    }

    override fun onRoomReinitialize() {
        LogUtil.d(TAG, "onRoomReinitialize")
        // The old dispatcher is released first; setupSuperWinner then builds a new one with
        // isFloatEnter left at its default of false.
        releaseDispatcher()
        setupSuperWinner()
    }

    override fun onViewCreated(isFloatEnter: Boolean) {
        // The controller must exist before setupSuperWinner and before any config load.
        controller = SuperWinnerController()
        setupSuperWinner(isFloatEnter)
        // Observer and listener calls run only on a normal entry; entering from floating mode
        // skips them.
        if (!isFloatEnter) {
            getService(EvbeRoService::class.java)?.removeRoomMessageObservers(
                messageObserver,
                129,
                144,
            )
            getService(RoomGameService::class.java)?.removeGameListener(floatingModeListener)
            getService(KaraokeSongService::class.java)?.addTypeListener(gameTypeListener)
        }
    }

    override fun isTorvoRixGameStarted(): Boolean {
        // A missing dispatcher counts as not started, so the running-id checks in the handlers
        // pass messages through.
        return dispatcher?.isTorvoRixGameStarted() ?: false
    }

    /**
     * Logs the stop result under this service's tag, then forwards it to the optional caller
     * callback. A null callback means the result is only logged.
     */
    class StopGameCallback(val callback: ResultCallback?) : ResultCallback {
        override fun onError(errorCode: Int?, errorMsg: String?) {
            LogUtil.d(TAG, "stopTorvoRixGame -> stop super win game error errorCode is $errorCode  errorMsg is $errorMsg")
            callback?.onError(errorCode, errorMsg)
        }

        override fun onSuccess() {
            LogUtil.d(TAG, "stopTorvoRixGame -> stop super win game success")
            callback?.onSuccess()
        }
    }

    companion object {
        private const val TAG = "EvbeRoSuperWinnerService"
    }
}
