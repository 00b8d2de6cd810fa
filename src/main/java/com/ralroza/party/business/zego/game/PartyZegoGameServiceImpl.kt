/*
 * Runs a vendor mini-game inside a party room and passes the game's requests to a
 * ZegoPvpGameControl. A game starts at onZegoPvpGameCreate, which calls checkEnterZegoGame to make
 * sure the game SDK is loaded. enterZegoGame then fetches the area code, app credentials, game
 * config and login code at the same time in mergeZegoRequest, checks them in checkGameData, and
 * gives them to a new CustomStartGameViewModel whose view fills the room's game container. These
 * results are cached in volatile fields that those steps share, and lifecycle callbacks drop the
 * view model and part of the cache. Each method and callback first checks a SwordSwitches bit, and
 * a SwordProxy may take over the call.
 */
package com.ralroza.party.business.zego.game

import app.account.AccountFacade
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.velrato.interface_.open_game_web_sdk.OpenGameWebSdkOuterClass.OpenGameWebSdkUniteRsp
import com.velrato.interface_.open_game_web_sdk.OpenGameWebSdkOuterClass.Passback
import com.velrato.interface_.pvp_game_manage.PvpGameManageOuterClass
import com.velrato.interface_.zego.ZegoOuterClass.ExchangeAssetRsp
import com.velrato.interface_.zego.ZegoOuterClass.GetCodeReq
import com.velrato.interface_.zego.ZegoOuterClass.GetCodeRsp
import com.velrato.interface_.zego.ZegoOuterClass.GetRoundInfoRsp
import com.velrato.interface_.zego.ZegoOuterClass.GetZegoGameConfigReq
import com.velrato.interface_.zego.ZegoOuterClass.GetZegoGameConfigRsp
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.RequestKt
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.module_partylive_common.hippyinteract.PvpGameInfo
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.business.gamecenter.pvp.vendor.ZegoPvpGameControl
import com.ralroza.party.business.gamecenter.pvp.vendor.ZegoPvpGameListener
import com.ralroza.party.business.zego.game.bean.ZegoGameInfo
import com.ralroza.party.business.zego.game.custom.CustomStartGameViewModel
import com.belrinor.singpal.R
import app.report.KaraokeConfig
import debug.DebugConfig
import app.device.DeviceInfos
import displayutil.DisplayUtil
import webgame.crypto.GameDataCipher
import java.net.URLEncoder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.login.LoginApi
import app.login5.ProgressCallback as LoginCallback
import app.login5.LoginState
import netconfig.NetworkEngine
import app.monitor.api.MemoryDataCallback
import app.monitor.api.PerformanceMonitorWrapper
import app.party2.EvbeRoHub
import velleto.GetUserCountryReq
import velleto.GetUserCountryRsp
import party.room.api.KaraokeSongService
import party.room.api.PvpGameService
import party.room.api.RoomPvpService
import service.ServiceLocator
import tech.sud.mgp.SudMGPWrapper.dynamic.ZegoGameSdkManager
import tech.sud.mgp.SudMGPWrapper.dynamic.download.IZegoGameDownload
import user.page.UserPageView
import app.ralroza.webservice.WebBridge

/**
 * The service is its own CoroutineScope, so every bare launch or async below runs on
 * coroutineContext, which is normally the main dispatcher.
 */
@MicroService(desc = "zego小游戏")
class PartyZegoGameServiceImpl : AbsEvbeRoService(), PvpGameService, ZegoPvpGameListener, CoroutineScope {

    /**
     * The scope behind coroutineContext. Because it uses Dispatchers.Main, coroutine bodies here,
     * including the code after each network await in mergeZegoRequest, resume on the main thread.
     */
    private val coroutineScopeDelegate: CoroutineScope = CoroutineScope(Dispatchers.Main)

    override val coroutineContext: CoroutineContext
        get() {
            // This check opens every method in the class. When the switch bit is set and the proxy
            // reports isSupported, the proxy's result is used and the body is skipped. Otherwise
            // the main-thread scope's context is returned.
            val switches = SwordSwitches.switches5
            if (switches != null && ((switches[76].toInt() shr 6) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 10215)
                if (proxyOneArg.isSupported) {
                    return (proxyOneArg.result as CoroutineContext)
                }
            }
            return coroutineScopeDelegate.coroutineContext
        }

    /**
     * Only one view model is live at a time. enterZegoGame destroys the old one before it creates
     * a new one, and onZegoPvpGameDestroy sets this back to null.
     */
    private var gameViewModel: CustomStartGameViewModel? = null
    /**
     * Saved by enterZegoGame only after its gameId and roomId pass their checks.
     * requestRefreshZegoGame replays it to enter the game again.
     */
    private var mZegoGameInfo: ZegoGameInfo? = null
    /**
     * Replaced with a new instance on each matching game-type change. Every method that delegates
     * to it does nothing while it is null, and its callbacks are then never called.
     */
    var mZegoPvpGameControl: ZegoPvpGameControl? = null
    /**
     * A debug-only FPS label. It is created on the first FPS event and cleared in
     * onZegoPvpGameDestroy.
     */
    private var tvFpsView: TextView? = null

    /**
     * Holds the callback passed to the login dialog in joinZegoGame. The callback is reassigned
     * each time the user is asked to log in.
     */
    private var mLoginListener: LoginCallback? = null

    /**
     * These flags limit each kind of memory report to one send between calls to onViewCreated.
     */
    private var isReportNotGame = false
    private var isReportInGame = false

    //zego游戏code
    @Volatile
    private var zegoGameCodeRsp: GetCodeRsp? = null

    //zego游戏appid
    @Volatile
    private var zegoAppId: String? = null

    //zego游戏appKey
    @Volatile
    private var zegoAppKey: String? = null

    /**
     * 游戏配置
     */
    @Volatile
    private var zegoGameConfigRsp: GetZegoGameConfigRsp? = null

    /**
     * 区域码
     */
    @Volatile
    private var mUserAreaCode = 0

    /**
     * Receives memory samples from PerformanceMonitorWrapper. It sends at most one report while no
     * PVP game is present (type 1, empty app id) and one while a vendor-1 game is present (type 2,
     * with the game's app id).
     */
    private val mMemoryCallback = object : MemoryDataCallback {
        override fun onGetMemoryData(
            systemMemory: Int,
            systemAvailMemory: Int,
            pssMemory: Int
        ) {
            val switches = SwordSwitches.switches5
            if (switches != null && ((switches[27].toInt() shr 3) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(systemMemory, systemAvailMemory, pssMemory),
                    this,
                    9820
                ).isSupported
            ) {
                return
            }

            // Once both reports have been sent, later samples are ignored until onViewCreated
            // resets the flags.
            if (isReportNotGame && isReportInGame) {
                return
            }

            val dataMgr = dataManager ?: return
            if (dataMgr.getPvpGameInfo() == null && !isReportNotGame) {
                isReportNotGame = true
                PartyZegoGameReport.reportGameMemory("", 1, systemMemory, systemAvailMemory, pssMemory)
                return
            }

            // If the no-game report was already sent and there is still no game, the method
            // returns here and nothing more is sent.
            val pvpGameInfo = dataManager?.getPvpGameInfo() ?: return
            // Only vendor id 1 counts as in-game. mergeZegoRequest uses the same id when deciding
            // whether to accept app credentials.
            if (pvpGameInfo.getGameVendorId() == 1
                && !isReportInGame
            ) {
                isReportInGame = true
                PartyZegoGameReport.reportGameMemory(
                    pvpGameInfo.getGameAppid(),
                    2,
                    systemMemory,
                    systemAvailMemory,
                    pssMemory
                )
                return
            }
        }

    }

    override fun onViewCreated(viewCreated: Boolean) {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[77].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(viewCreated, this, 10219).isSupported
        ) {
            return
        }

        // When the view is not created, the song-type listener is added. The memory report flags
        // are reset and the memory callback is registered either way.
        super.onViewCreated(viewCreated)
        if (!viewCreated) {
            val songService = getService(KaraokeSongService::class.java)
            songService?.addTypeListener(onRoomGameStateChangeObserver)
        }

        // Resetting the flags lets a new view send its own pair of memory reports. The callback
        // registered below is removed again in onPageDestroy.
        isReportNotGame = false
        isReportInGame = false
        PerformanceMonitorWrapper.addMemoryCallback(mMemoryCallback)
    }

    /**
     * Listens for room game-type changes and decides when a new ZegoPvpGameControl is needed.
     */
    private val onRoomGameStateChangeObserver = object : KaraokeSongService.SongTypeListener {
        override fun onRoomGameTypeChanged(gameType: Int, hasZegoGame: Boolean, isZegoGame: Boolean) {
            val switches = SwordSwitches.switches5
            if (switches != null && ((switches[31].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(gameType, hasZegoGame, isZegoGame),
                    this,
                    9851
                ).isSupported
            ) {
                return
            }

            // A new control is created only when isZegoGame is true and gameType is 1. Any other
            // change leaves the current control, or its absence, as it is.
            if (isZegoGame && gameType == 1) {
                mZegoPvpGameControl = ZegoPvpGameControl(this@PartyZegoGameServiceImpl)
            }
        }
    }


    /**
     * Shows the game's FPS in an overlay label, but only in debug builds and only while a fragment
     * activity exists.
     */
    fun onGameMGCommonGameFPS(fps: Int, rect: Rect?) {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[89].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(fps, rect), this, 10316).isSupported
        ) {
            return
        }

        if (DebugConfig.isDebug()) {
            if (requireFragmentActivity() == null) {
                return
            }

            // The label is built once and then reused. Later events only update its text.
            if (tvFpsView == null) {

                val viewHolder = weakViewHolder?.get()
                val frameLayout = viewHolder?.centerLayer?.findViewById<FrameLayout>(
                    R.id.zego_game_container
                )
                val gameContainer = if (frameLayout is FrameLayout) frameLayout else null

                val tv = TextView(requireFragmentActivity())
                tvFpsView = tv
                // -2 is WRAP_CONTENT for both dimensions. The top margin is the rect's top when a
                // rect is given, otherwise 150dp.
                val lp = FrameLayout.LayoutParams(-2, -2)
                lp.topMargin = rect?.top ?: DisplayUtil.dipToPx(150f)
                lp.gravity = Gravity.CENTER_HORIZONTAL
                // When no game container is found, the label is still created and cached, but it
                // is not attached to any view.
                gameContainer?.addView(tv, lp)
            }
            tvFpsView?.text = "fps: $fps"
        }
    }

    /**
     * Opens the game-points pay page in a web activity, passing gameId as a query parameter. A
     * null gameId gives an empty parameter, and nothing happens when there is no activity.
     */
    fun jumpToRecharge(gameId: String?) {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[97].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(gameId, this, 10380).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "jumpToRecharge mCurGameId: $gameId")
        val activity = requireFragmentActivity() ?: return
        val url = "https://pay.example/pay?evvivo=ralroza_pay&r=/gamepoint&isPopLayer=true&_wv=4097&gameId=${gameId ?: ""}"
        val bundle = Bundle().apply {
            putString("url", url)
        }
        ServiceLocator.get(WebBridge::class).startWebActivity(activity, bundle)
    }

    /**
     * Checks for a non-empty gameId and a live activity, then asks the SDK manager to load the
     * game SDK. Only a successful load goes on to enterZegoGame through EnterZegoGameOnFragment.
     */
    private fun checkEnterZegoGame(gameInfo: ZegoGameInfo?) {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[79].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(gameInfo, this, 10236).isSupported
        ) {
            return
        }

        LogUtil.i(TAG, "checkEnterZegoGame gameInfo: $gameInfo")
        gameInfo ?: return
        if (StringUtils.isEmpty(gameInfo.gameId)) {
            return
        }

        requireFragmentActivity() ?: run {
            LogUtil.i(TAG, "checkEnterZegoGame activity == null")
            return
        }

        // The SDK manager calls back here. startDownload runs only when a download is needed, then
        // onSuccess or onFailed ends the attempt.
        ZegoGameSdkManager.getZegoGameSdkInstance().checkZegoGameSdkLoad(object : IZegoGameDownload {
            @Volatile
            private var startTime: Long = 0

            override fun startDownload() {
                val downloadSwitches = SwordSwitches.switches5
                if (downloadSwitches != null && ((downloadSwitches[27].toInt() shr 2) and 1) > 0 &&
                    SwordProxy.proxyOneArg(null, this, 9819).isSupported
                ) {
                    return
                }

                LogUtil.i(TAG, "checkEnterZegoGame startDownload")
                // Records when the download starts so that both outcomes can report how long it
                // took.
                startTime = System.currentTimeMillis()
                requireFragmentOnMain(StartDownloadOnFragment(this@PartyZegoGameServiceImpl))
            }

            override fun onSuccess(state: Int) {
                val downloadSwitches = SwordSwitches.switches5
                if (downloadSwitches != null && ((downloadSwitches[28].toInt() shr 7) and 1) > 0 &&
                    SwordProxy.proxyOneArg(state, this, 9832).isSupported
                ) {
                    return
                }

                LogUtil.i(TAG, "checkEnterZegoGame onSuccess state: $state")
                // The elapsed time is reported with the SDK's state. For example, with startTime
                // 1000 and a current time of 4500, the report gets 3500 ms.
                val m = System.currentTimeMillis() - startTime
                PartyZegoGameReport.reportDynamicFeature(gameInfo.gameId, state, m, 0, "")
                requireFragmentOnMain(EnterZegoGameOnFragment(this@PartyZegoGameServiceImpl, gameInfo))
            }

            override fun onFailed(code: Int, msg: String?) {
                val downloadSwitches = SwordSwitches.switches5
                if (downloadSwitches != null && ((downloadSwitches[27].toInt() shr 7) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf(code, msg), this, 9824).isSupported
                ) {
                    return
                }
                LogUtil.i(TAG, "checkEnterZegoGame code:$code msg: $msg")
                val m = System.currentTimeMillis() - startTime
                // A failure is reported with a fixed state of 2 plus the SDK's code and message.
                // The loading UI is stopped and the game is not entered.
                PartyZegoGameReport.reportDynamicFeature(gameInfo.gameId, 2, m, code, msg)
                requireFragment()?.stopLoading()
            }
        })

    }

    /**
     * Checks the cached results of mergeZegoRequest in a fixed order and reports the first gap as
     * reason 1, 2 or 3. The reasons are missing credentials, a missing or empty code, and a
     * missing config.
     */
    private fun checkGameData(gameId: String): Boolean {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[88].toInt() shr 1) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(gameId, this, 10306)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as Boolean)
            }
        }

        if (StringUtils.isEmpty(zegoAppId) || StringUtils.isEmpty(zegoAppKey)) {
            PartyZegoGameReport.reportLoadZegoGame(gameId, "", 1, 1)
            return false
        }

        if (zegoGameCodeRsp == null || StringUtils.isEmpty(zegoGameCodeRsp?.code)) {
            PartyZegoGameReport.reportLoadZegoGame(gameId, "", 1, 2)
            return false
        }

        if (zegoGameConfigRsp == null) {
            PartyZegoGameReport.reportLoadZegoGame(gameId, "", 1, 3)
            return false
        }
        return true
    }

    /**
     * Runs on the main dispatcher and returns the launched Job. The flow is: tear down any old
     * view model, create a new one, check the ids, refresh the cached data, check it, attach the
     * game view, then start the game.
     */
    internal fun enterZegoGame(gameInfo: ZegoGameInfo): Job {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[80].toInt() shr 3) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(gameInfo, this, 10244)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as Job)
            }
        }

        return launch(Dispatchers.Main) {
            // An old view model would still hold its game and view, so it is destroyed before the
            // new one replaces it.
            gameViewModel?.run {
                LogUtil.i(TAG, "enterZegoGame gameViewModel != null need close!!")
                onDestroy()
            }

            PartyZegoGameReport.reportLoadZegoGame(gameInfo.gameId, "", 99, 0)
            // The new view model is created before the checks below. If a check fails, it stays in
            // place until the next enterZegoGame or onZegoPvpGameDestroy.
            gameViewModel = CustomStartGameViewModel(this@PartyZegoGameServiceImpl)
            gameViewModel?.onStartZegoGame()

            LogUtil.i(
                TAG,
                "enterZegoGame gameInfo: $gameInfo  appId: $zegoAppId"
            )

            if (StringUtils.isEmpty(gameInfo.gameId)) {
                PartyZegoGameReport.reportLoadZegoGame(gameInfo.gameId, "", 5, 1)
                return@launch
            }

            if (StringUtils.isEmpty(gameInfo.roomId)) {
                PartyZegoGameReport.reportLoadZegoGame(gameInfo.gameId, "", 5, 2)
                return@launch
            }

            val gameId = gameInfo.gameId!!
            // Stored only after both ids are confirmed non-empty, so a later refresh replays valid
            // info.
            mZegoGameInfo = gameInfo

            // Suspends until all the parallel requests finish, so checkGameData sees freshly
            // written fields.
            mergeZegoRequest(gameId)

            if (!checkGameData(gameId)) {
                LogUtil.i(TAG, "enterZegoGame checkGameData failed")
                return@launch
            }

            val viewHolder = weakViewHolder?.get()
            val frameLayout = viewHolder?.centerLayer?.findViewById<FrameLayout>(
                R.id.zego_game_container
            )
            val gameContainer = if (frameLayout is FrameLayout) frameLayout else null
            // Removes whatever view the previous game left in the container.
            gameContainer?.removeAllViews()

            val activity = requireFragmentActivity() ?: run {
                LogUtil.i(TAG, "enterZegoGame activity  == null")
                PartyZegoGameReport.reportLoadZegoGame(gameInfo.gameId, "", 5, 4)
                return@launch
            }
            if (gameContainer != null) {
                // The observer follows the activity's lifecycle. A null view clears the container,
                // and a non-null view is added at MATCH_PARENT (-1) in both dimensions.
                gameViewModel?.gameViewLiveData?.observe(activity, Observer { data ->
                    val observerSwitches = SwordSwitches.switches5
                    if (observerSwitches != null && ((observerSwitches[36].toInt() shr 7) and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(arrayOf(gameContainer, data), null, 9896).isSupported
                    ) {
                        return@Observer
                    }
                    LogUtil.i(TAG, "gameViewLiveData data view: $data")
                    if (data == null) {
                        gameContainer.removeAllViews()
                    } else {
                        gameContainer.addView(data, -1, -1)
                    }
                })
            }

            // The non-null assertions rely on checkGameData having just confirmed that the code
            // and config responses exist.
            gameViewModel?.startZegoGame(
                activity,
                zegoAppId,
                zegoAppKey,
                gameInfo.roomId,
                zegoGameCodeRsp!!,
                gameInfo.safeRect,
                gameId,
                zegoGameConfigRsp!!
            )
        }
    }

    /**
     * Starts up to four requests at once in this service's scope, then awaits them one at a time
     * and writes each result into its cached field.
     */
    private suspend fun mergeZegoRequest(gameId: String) {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[83].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(gameId), this, 10270).isSupported
        ) {
            return
        }

        // An area code of 0 means it has not been fetched yet, so the request is made only in that
        // case.
        val pArea = if (mUserAreaCode == 0) {
            async { requestUserAreaCode() }
        } else {
            null
        }

        // App credentials are fetched only when missing. onRelease clears them, which forces a new
        // fetch on the next entry.
        val pZegoAppInfo = if (StringUtils.isEmpty(zegoAppId) || StringUtils.isEmpty(zegoAppKey)) {
            async { requestZegoAppInfo(gameId) }
        } else {
            null
        }

        // The config and code are requested on every entry, so a fresh code is always fetched.
        val pZegoConfig = async { requestZegoGameConfig(gameId) }
        val pZegoCode = async { requestZegoCode(gameId) }

        // If the response is null, the area code stays 0 and is requested again next time. A
        // response without stCountry also gives 0.
        pArea?.await()?.let { aRsp ->
            LogUtil.i(
                TAG,
                "mergeZegoRequest mUserCode: ${aRsp.stCountry?.iCode}  strName: ${aRsp.stCountry?.strName}"
            )
            mUserAreaCode = aRsp.stCountry?.iCode ?: 0
        }

        pZegoAppInfo?.await()?.let { zegoAppInfo ->
            LogUtil.i(
                TAG,
                "mergeZegoRequest zegoAppInfo vendorId: ${zegoAppInfo.vendorId} appId: ${zegoAppInfo.appId}"
            )
            // Credentials are accepted only for vendor id 1. For any other vendor the fields stay
            // empty, and checkGameData fails with reason 1.
            if (zegoAppInfo.vendorId == 1) {
                zegoAppKey = zegoAppInfo.appKey
                zegoAppId = zegoAppInfo.appId
            }
        }

        // The fields are overwritten even with a null result. A failed fetch then makes
        // checkGameData fail instead of reusing an older response.
        pZegoConfig.await().let {
            zegoGameConfigRsp = it
            LogUtil.i(TAG, "mergeZegoRequest zegoGameConfigRsp rate: ${it?.rate}")
        }

        pZegoCode.await().let {
            zegoGameCodeRsp = it
            LogUtil.i(TAG, "mergeZegoRequest zegoGameCodeRsp mgId: ${it?.mgId} Id:${it?.gameUserid}")
        }
    }

    /**
     * Passes the PVP game info and battle ratio to the current control. Nothing happens when there
     * is no control.
     */
    override fun updatePvpGameInfo(pvpGameInfo: PvpGameInfo?, battleRatio: Float?) {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[91].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(pvpGameInfo, battleRatio), this, 10331).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "updatePvpGameInfo")
        mZegoPvpGameControl?.updatePvpGameInfo(pvpGameInfo, battleRatio)
    }

    /**
     * On page destroy, the game is torn down and the memory callback registered in onViewCreated
     * is removed.
     */
    override fun onPageDestroy() {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[101].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 10411).isSupported
        ) {
            return
        }
        super.onPageDestroy()
        onZegoPvpGameDestroy()
        PerformanceMonitorWrapper.removeMemoryCallback(mMemoryCallback)
    }

    /**
     * Tears down the game and clears the app id and key, so mergeZegoRequest fetches them again.
     * The area code is kept.
     */
    override fun onRelease() {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[101].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 10414).isSupported
        ) {
            return
        }
        super.onRelease()
        onZegoPvpGameDestroy()
        zegoAppId = null
        zegoAppKey = null
    }

    /**
     * Clears the control's PVP info by passing null for both values when the room is
     * reinitialized.
     */
    override fun onRoomReinitialize() {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[100].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 10405).isSupported
        ) {
            return
        }

        super.onRoomReinitialize()
        LogUtil.d(TAG, "onRoomReinitialize")
        mZegoPvpGameControl?.updatePvpGameInfo(null, null)
    }

    /**
     * Forwards the room page resume to the running game's view model, if there is one.
     */
    override fun onRoomPageResume() {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[77].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 10221).isSupported
        ) {
            return
        }
        super.onRoomPageResume()
        gameViewModel?.onRoomPageResume()
    }

    /**
     * Destroys the view model and drops the game info and FPS label. After this,
     * requestRefreshZegoGame has nothing to replay.
     */
    override fun onZegoPvpGameDestroy() {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[100].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 10401).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "onZegoPvpGameDestroy")
        gameViewModel?.onDestroy()
        gameViewModel = null
        mZegoGameInfo = null
        tvFpsView = null
    }

    /**
     * Listener entry point. The SDK-load check and the game entry both start from here.
     */
    override fun onZegoPvpGameCreate(gameInfo: ZegoGameInfo) {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[99].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(gameInfo, this, 10397).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "onZegoPvpGameCreate")
        checkEnterZegoGame(gameInfo)
    }

    /**
     * A pass-through to the control. The callback is never called while mZegoPvpGameControl is
     * null.
     */
    fun getZegoGameRoundId(
        gameAppId: String,
        callback: (Int, GetRoundInfoRsp?) -> Unit
    ) {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[95].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(gameAppId, callback), this, 10364).isSupported
        ) {
            return
        }

        mZegoPvpGameControl?.getZegoGameRoundId(gameAppId, callback)
    }

    /**
     * A pass-through to the control with the same null behavior as getZegoGameRoundId.
     */
    fun beginZegoGame(gameAppid: String, roundId: String?, callback: (Int, String?) -> Unit) {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[94].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(gameAppid, roundId, callback), this, 10359).isSupported
        ) {
            return
        }

        mZegoPvpGameControl?.beginZegoGame(gameAppid, roundId, callback)
    }

    /**
     * Forwards the exit or leave request, with its error message, to the control. It does nothing
     * without a control.
     */
    fun leaveZegoGame(gameAppid: String, gameUserId: String, isExit: Boolean, errMsg: String?, callback: (Int, String?) -> Unit) {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[94].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(gameAppid, gameUserId, isExit, errMsg, callback), this, 10357).isSupported
        ) {
            return
        }

        mZegoPvpGameControl?.leaveZegoGame(gameAppid, gameUserId, isExit, errMsg, callback)
    }

    /**
     * Asks the running view model to join. It does nothing before enterZegoGame has created one.
     */
    override fun joinGame() {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[91].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 10336).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "joinGame")
        gameViewModel?.joinGame()
    }

    /**
     * A pass-through to the control. The callback is not called while the control is null.
     */
    fun getGameCoins(gameId: String, callback: (Int, OpenGameWebSdkUniteRsp?) -> Unit) {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[96].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(gameId, callback), this, 10370).isSupported
        ) {
            return
        }
        mZegoPvpGameControl?.getGameCoins(gameId, callback)
    }

    /**
     * Joins through the control when the account is authorized. Otherwise it shows the login
     * dialog, and callback is not called in that case.
     */
    fun joinZegoGame(
        gameId: String,
        gameUserId: String,
        code: String,
        token: String?,
        joinFlag: Boolean,
        inviterId: String?,
        callback: (Int, String?) -> Unit
    ) {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[92].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(gameId, gameUserId, code, token, joinFlag, inviterId, callback), this, 10341).isSupported
        ) {
            return
        }

        if (AccountFacade.isAuthorized) {
            mZegoPvpGameControl?.checkJoinZegoGame(
                gameId,
                gameUserId,
                code,
                token,
                joinFlag,
                inviterId,
                callback
            )
        } else {
            // When there is no dispatcher or no current fragment, no dialog is shown and nothing
            // else happens.
            QuariDorEventDispatcher.dispatcher?.run {
                currentFragment()?.let {
                    // The login callback ignores both code and state. Whatever the outcome, it
                    // re-enters the saved game, which fetches a new code for the now-current
                    // account.
                    mLoginListener = LoginCallback { code, state ->
                        val loginSwitches = SwordSwitches.switches5
                        if (loginSwitches != null && ((loginSwitches[105].toInt() shr 7) and 1) > 0 &&
                            SwordProxy.proxyMoreArgs(arrayOf(this@PartyZegoGameServiceImpl, code, state), null, 10448).isSupported
                        ) {
                            return@LoginCallback
                        }
                        requestRefreshZegoGame()
                    }
                    ServiceLocator.instance.get(LoginApi::class.java).checkAndShowLoginDialog(
                        it.activity,
                        LoginState(1, -1),
                        mLoginListener!!
                    )
                }
            }
        }
    }

    fun exchangeAsset(gameId: String, coin: Long, asset: Long, roundId: String, token: String?, callback: (Int, ExchangeAssetRsp?) -> Unit) {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[96].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(gameId, coin, asset, roundId, token, callback), this, 10375).isSupported
        ) {
            return
        }

        mZegoPvpGameControl?.exchangeAsset(gameId, coin, asset, roundId, token, callback)
    }

    /**
     * 请求zego小游戏code
     */
    override fun requestRefreshZegoGame() {
        // Launches a coroutine that reruns enterZegoGame with the saved game info. It does nothing
        // after onZegoPvpGameDestroy has cleared that info.
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[88].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 10309).isSupported
        ) {
            return
        }

        launch {
            LogUtil.i(TAG, "requestRefreshZegoCode zegoGameAppId = $mZegoGameInfo")
            mZegoGameInfo?.let {
                enterZegoGame(it)
            }
        }
    }

    /**
     * 获取用户地区码
     */
    private suspend fun requestUserAreaCode(): GetUserCountryRsp? {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[77].toInt() shr 7) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 10224)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as GetUserCountryRsp?)
            }
        }

        // Sends a JCE request keyed by the current user id, with an empty progress lambda, and
        // returns the response as received, which may be null.
        LogUtil.d(TAG, "start requestUserAreaCode")
        val getUserCountryReq = GetUserCountryReq()
        getUserCountryReq.uUid = AccountFacade.userId
        val req = RequestKt("localization.get_user_country", getUserCountryReq)
        val rsp = req.sendDataAndGetJce<GetUserCountryRsp> { _, _ -> }
        return rsp
    }

    private suspend fun requestZegoAppInfo(gameId: String): PvpGameManageOuterClass.GetGameVendorInfoRsp? {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[80].toInt() shr 7) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf(gameId), this, 10248)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as PvpGameManageOuterClass.GetGameVendorInfoRsp?)
            }
        }

        // Requests vendor info for the game. Null bytes or a parse error are logged and give null,
        // which leaves the cached credentials unchanged.
        LogUtil.d(TAG, "requestZegoAppInfo gameId: $gameId")
        val req = PvpGameManageOuterClass.GetGameVendorInfoReq.newBuilder()
            .setGameAppid(gameId).build()

        val grpcReq =
            RequestKt("rte.interface.pvp_game_manage.PvpGameManage/GetGameVendorInfo", req, true, true)
        val rspBytes = grpcReq.sendDataAndGetPbbytes { _, _ -> } ?: run {
            LogUtil.i(TAG, "requestZegoAppInfo rspBytes == null")
            return null
        }
        return try {
            PvpGameManageOuterClass.GetGameVendorInfoRsp.parseFrom(rspBytes)
        } catch (e: Exception) {
            LogUtil.i(TAG, "requestZegoAppInfo parseFrom ex: $e")
            null
        }
    }

    /**
     * 请求zego code
     */
    private suspend fun requestZegoCode(gameId: String) : GetCodeRsp? {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[88].toInt() shr 5) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf(gameId), this, 10310)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as GetCodeRsp?)
            }
        }

        // Requests a login code for the game. As with requestZegoAppInfo, null bytes or a parse
        // failure give null, and checkGameData then fails with reason 2.
        LogUtil.d(TAG, "requestZegoCode gameId: $gameId")

        val req = GetCodeReq.newBuilder()
            .setGameAppid(gameId).build()

        val grpcReq =
            RequestKt("rte.interface.zego.Zego/GetCode", req, true, true)
        val rspBytes = grpcReq.sendDataAndGetPbbytes { _, _ -> } ?: run {
            LogUtil.i(TAG, "requestZegoCode rspBytes == null")
            return null
        }
        return try {
            GetCodeRsp.parseFrom(rspBytes)
        } catch (e: Exception) {
            LogUtil.i(TAG, "requestZegoCode parseFrom ex: $e")
            null
        }
    }

    /**
     * 请求游戏配置
     */
    private suspend fun requestZegoGameConfig(gameId: String) : GetZegoGameConfigRsp? {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[82].toInt() shr 1) and 1) > 0) {
            val pr = SwordProxy.proxyMoreArgs(arrayOf(gameId), this, 10258)
            if (pr.isSupported) {
                return (pr.result as GetZegoGameConfigRsp?)
            }
        }

        // Requests the game config. A null result overwrites the cached config, and checkGameData
        // then fails with reason 3.
        LogUtil.d(TAG, "requestZegoGameConfig gameId: $gameId")
        val req = GetZegoGameConfigReq.newBuilder()
            .setGameAppid(gameId).build()

        val grpcReq =
            RequestKt("rte.interface.zego.Zego/GetZegoGameConfig", req, true, true)
        val rspBytes = grpcReq.sendDataAndGetPbbytes { _, _ -> } ?: run {
            LogUtil.i(TAG, "requestZegoGameConfig rspBytes == null")
            return null
        }
        return try {
            GetZegoGameConfigRsp.parseFrom(rspBytes)
        } catch (e: Exception) {
            LogUtil.i(TAG, "requestZegoGameConfig parseFrom ex: $e")
            null
        }
    }


    fun reportZegoGameStatus(status: Int, userCount: Int, gameTime: Long = 0L, rank: Int = 0,
                             appid: String?, curGameUid: String?, errMsg: String?) {

        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[105].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(status, userCount, gameTime, rank, appid, curGameUid, errMsg), this, 10442).isSupported
        ) {
            return
        }

        // Sends a status report. gameTime is given in milliseconds and reported in whole seconds,
        // so 65432 ms becomes 65. Null strings are reported as empty.
        LogUtil.i(TAG, "reportZegoGameStatus state: $status userCount: $userCount gameTime: " +
                "$gameTime  rank: $rank gameId: $appid  role: $curGameUid")

        ReportCore.newReadReportBuilder(TAG, 247997100)
            .setLongValue(1, status.toLong())
            .setLongValue(2, userCount.toLong())
            .setLongValue(3, gameTime / 1000)
            .setLongValue(4, rank.toLong())
            .setStrValue(1, "evbero")
            .setStrValue(2, "game")
            .setStrValue(3, appid ?: "")
            .setStrValue(4, errMsg ?: "")
            .setStrValue(
                5,
                curGameUid ?: ""
            )
            .transformReport {
                val reportSwitches = SwordSwitches.switches5
                if (reportSwitches != null && ((reportSwitches[106].toInt() shr 1) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf(this, it), null, 10450).isSupported
                ) {
                    return@transformReport
                }
                // The report is handed to EvbeRoHub and then gets fromPage from the data manager's
                // enterFlag, or 0 when there is no data manager.
                val clickOperationReport = it as ReadOperationReport
                EvbeRoHub.reporter.report(it)
                clickOperationReport.fromPage = dataManager?.enterFlag ?: 0
            }
            .report()
    }

    fun getReportDataScSecret(gameId: String, fromPage: Int): String {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[102].toInt() shr 3) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(gameId, fromPage), this, 10420)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as String
            }
        }

        // Builds a Passback message from device, version, channel, area and user-level data, adds
        // room fields when a room exists, then serializes and encrypts it.
        val passback = Passback.newBuilder()
        passback.setPlatform(11)
        passback.setAccountSource(
            ServiceLocator.instance.get(
                LoginApi::class.java
            ).getDeviceId()
        )
        passback.setQua(KaraokeConfig.getInstance().qua)
        passback.setAppVersion(KaraokeConfig.getInstance().releaseVersion)
        passback.setStrarea(NetworkEngine.getInstance().channelId)
        // The area code is 0 until mergeZegoRequest has fetched it.
        passback.area = mUserAreaCode

        val userPageView = ServiceLocator.get(UserPageView::class)
        val currentUserInfo = userPageView.getUserInfoById(AccountFacade.userId)
        // Uses 0 when the current user's info or main level is not available.
        passback.setUserLevel((currentUserInfo?.userMainLevel?.toInt()) ?: 0)
        passback.setDeviceInfo(
            URLEncoder.encode(
                DeviceInfos.getInstance().buildParams(false),
                "UTF-8"
            )
        )

        // fromPage is set only when positive, so 0 or a negative value leaves the field unset.
        if (fromPage > 0) {
            passback.setFromPage(fromPage)
        }
        // A live room takes priority. Party room info is used only when there is no live room
        // info.
        if (Modular.getLiveService().roomInfo != null) {
            Modular.getLiveService().roomInfo!!.run {

                passback.setRoomid(this.strRoomId)
                passback.setRoomType(0)

                // The user's role is 1 when they are the anchor and 4 otherwise. A missing anchor
                // info never matches the user.
                val isAnchor = stAnchorInfo?.uid == AccountFacade.userId
                passback.setRoleType(if (isAnchor) 1 else 4)

                passback.setRoomOwner(stAnchorInfo?.uid ?: 0L)
                passback.setShowType(101)
                passback.setStr9("liveRoom")
            }
        } else if (Modular.getPartyService().friendKtvRoomInfo == null) {
            LogUtil.i(TAG, "getReportDataScSecret roomInfo is empty")
        } else {
            Modular.getPartyService().friendKtvRoomInfo!!.run {

                passback.setRoomid(this.strRoomId)
                // Only bit 0 of iKTVRoomType is checked. For example, type 5 gives room type 4 and
                // type 2 gives room type 6.
                passback.setRoomType(if (iKTVRoomType and 1 > 0) 4 else 6)

                val isRoomOwner = stOwnerInfo?.uid == AccountFacade.userId
                // The owner check comes first. A non-owner whose lRightMask is 6 has bit 4 set and
                // gets role 3, while a mask of 2 gives role 4.
                val isManager = (lRightMask and 4L) > 0L
                val role = if (isRoomOwner) 1 else if (!isManager) 4 else 3
                passback.setRoleType(role)

                passback.setRoomOwner(stOwnerInfo?.uid ?: 0L)
                // For example, game type 3 gives show type 203, and a type outside 1 to 3, such as
                // 7, gives 0.
                val showType = when(this.uGameType) {
                    1L -> 201
                    2L -> 202
                    3L -> 203
                    else -> 0
                }
                passback.setShowType(showType)
                passback.setStr9("evbeRo")
            }
        }
        val build = passback.build()
        val bytes = build.toByteArray()

        // The serialized bytes are encrypted by GameDataCipher together with gameId, and the
        // resulting string is returned.
        return GameDataCipher.encryptAesGameData(bytes, gameId)
    }

    /**
     * 检查zego游戏权限
     */
    fun isVisitorCanOnMike(): Boolean? {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[102].toInt() shr 0) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 10417)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as Boolean?)
            }
        }
        // Returns null instead of false when no control exists, so callers can tell "unknown"
        // apart from "disabled".
        return mZegoPvpGameControl?.isPvpGameEnabled()
    }

    fun onZegoGameInit(gameId: String?, mgId: String?) {
        val switches = SwordSwitches.switches5
        if (switches != null && ((switches[98].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(gameId, mgId), this, 10389).isSupported
        ) {
            return
        }
        // The gameId and mgId are only logged. The room PVP service is asked to open "wsgame_init"
        // with an empty Intent.
        LogUtil.i(TAG, "onZegoGameInit gameId: $gameId mgId: $mgId")
        val roomPvpService = getService(RoomPvpService::class.java)
        roomPvpService?.openGameUrl("wsgame_init", Intent(), null)
    }


    companion object {
        /**
         * Used as the log tag and as the name passed to the status report builder.
         */
        const val TAG = "PartyZegoGameServiceImpl"
    }
}
