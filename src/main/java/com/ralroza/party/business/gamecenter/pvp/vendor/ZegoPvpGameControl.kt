/*
 * Runs the client side of a vendor-1 PvP game inside a party room: it keeps the current game info,
 * shows or hides the game container, and wraps the room's game-management, asset and balance RPCs.
 * New game info enters through updatePvpGameInfo, which decides whether to enter, switch or tear
 * down the game. Entering changes the room layout and hands the listener a game info object that
 * carries a computed safe area. Each network method builds a protobuf request from the current
 * room and show ids, then reports the outcome through its callback, either from the catchResult
 * error lambda or from collection on the IO dispatcher. pvpGameInfo and gameAppId are the shared
 * state, and pvpGameInfo must be set before entry, because the game id sent to the listener is
 * read from it.
 */
package com.ralroza.party.business.gamecenter.pvp.vendor

import app.account.AccountFacade
import android.graphics.Rect
import android.view.View
import com.velrato.interface_.open_game_web_sdk.OpenGameWebSdkOuterClass.OpenGameWebSdkUniteReq
import com.velrato.interface_.open_game_web_sdk.OpenGameWebSdkOuterClass.OpenGameWebSdkUniteReqHead
import com.velrato.interface_.open_game_web_sdk.OpenGameWebSdkOuterClass.OpenGameWebSdkUniteRsp
import com.velrato.interface_.pvp_game_manage.PvpGameManageOuterClass.BeginGameReq
import com.velrato.interface_.pvp_game_manage.PvpGameManageOuterClass.BeginGameRsp
import com.velrato.interface_.pvp_game_manage.PvpGameManageOuterClass.JoinGameReq
import com.velrato.interface_.pvp_game_manage.PvpGameManageOuterClass.JoinGameRsp
import com.velrato.interface_.pvp_game_manage.PvpGameManageOuterClass.LeaveGameReq
import com.velrato.interface_.pvp_game_manage.PvpGameManageOuterClass.LeaveGameRsp
import com.velrato.interface_.zego.ZegoOuterClass
import com.velrato.interface_.zego.ZegoOuterClass.GetRoundInfoReq
import com.velrato.interface_.zego.ZegoOuterClass.GetRoundInfoRsp
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.DisplayUtils
import com.lordaren.module.network.core.NetClientHolder
import com.lordaren.module.network.core.catchResult
import com.ralroza.module_partylive_common.hippyinteract.PvpGameInfo
import com.ralroza.module_partylive_common.hippyinteract.widget.PartySocialPvpGameContainer
import com.ralroza.party.business.zego.game.PartyZegoGameReport
import com.ralroza.party.business.zego.game.bean.ZegoGameInfo
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import performance.DowngradeService as GameDeviceService
import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.party2.EvbeRoHub
import party.room.api.KaraokeSongService
import party.room.api.PartyChatService
import service.ServiceLocator

/**
 * Holds the game state for the current room. Every method reads the room and show ids from the
 * dispatcher's data manager at call time, and the listener receives the create and destroy events.
 */
class ZegoPvpGameControl(gameListener: ZegoPvpGameListener) {

    /**
     * App id recorded by the entry check once the low-device test passes. updatePvpGameInfo
     * compares against it to skip re-entering the same game, and destroying the game does not
     * clear it.
     */
    private var gameAppId: String? = null
    /**
     * Current game info. It is either a vendor-1 entry or null, because updatePvpGameInfo drops
     * any other vendor before storing it.
     */
    private var pvpGameInfo: PvpGameInfo? = null

    private val listener = gameListener

    /**
     * Switches the room between the game layout and the normal layout. Every step is null-safe, so
     * a missing dispatcher, holder, view or service just skips that step. Showing hands the
     * container id to the song service and sets chat filter 0; hiding advances to the next song
     * and sets chat filter 1.
     */
    fun setZegoUiVisible(show: Boolean) {
        LogUtil.i(TAG, "adjustZegoUI show = $show")
        if (show) {
            QuariDorEventDispatcher.dispatcher?.currentHolder()?.rootLayer?.findViewById<View>(R.id.fl_evvivo_station_container)?.apply {
                this.setVisibility(View.VISIBLE)

                (this as? PartySocialPvpGameContainer)?.setDisplayRatio(1.3f)
            }

            QuariDorEventDispatcher.getService(KaraokeSongService::class.java)?.apply {
                setPlayProgress(R.id.fl_evvivo_station_container)
            }
            QuariDorEventDispatcher.getService(PartyChatService::class.java)?.apply {
                setChatFilter(0)
            }
        } else {
            QuariDorEventDispatcher.dispatcher?.currentHolder()?.rootLayer?.findViewById<View>(R.id.fl_evvivo_station_container)?.setVisibility(View.GONE)

            QuariDorEventDispatcher.getService(KaraokeSongService::class.java)?.apply {
                nextSong()
            }
            QuariDorEventDispatcher.getService(PartyChatService::class.java)?.apply {
                setChatFilter(1)
            }
        }
    }

    /**
     * 开始Pvp游戏
     */
    fun beginZegoGame(gameAppid: String, roundId: String?, callback: (Int, String) -> Unit) {
        LogUtil.d(TAG, "beginZegoGame gameAppid: $gameAppid roundId: $roundId")

        // With no data manager nothing is sent and the callback is never called. A null roundId is
        // sent as an empty string.
        QuariDorEventDispatcher.dispatcher?.dataManager?.let {
            val reqFlow = NetClientHolder.getClient().request(
                "rte.interface.pvp_game_manage.PvpGameManage/BeginGame",
                BeginGameReq.newBuilder().apply {
                    roomId = it.getRoomId()
                    showId = it.getShowId()
                    this.roundId = roundId ?: ""
                    this.gameAppid = gameAppid
                }.build(), true
            ).responseAs(BeginGameRsp::class.java).catchResult { code, errMsg ->
                callback.invoke(code, errMsg)
            }

            // Collection runs on the IO dispatcher, so the callback fires off the main thread. A
            // successful response is reported as (0, "ok") and its body is not read.
            GlobalScope.launch(Dispatchers.IO) {
                reqFlow.collect {
                    LogUtil.d(TAG, "beginZegoGame ok")
                    callback.invoke(0, "ok")
                }
            }
        }
    }

    fun checkJoinZegoGame(
        gameAppid: String,
        gameUserId: String,
        code: String,
        reportPassback: String?,
        pullByServer: Boolean,
        gameRoundId: String?,
        callback: (Int, String) -> Unit
    ) {
        // Always goes straight to join; no stored join info is consulted, as the log text states.
        LogUtil.d(TAG, "checkJoinZegoGame hasJoinInfo = false")

        joinZegoGame(gameAppid, gameUserId, code, reportPassback, pullByServer, gameRoundId, callback)
    }

    /**
     * 检测并进入即构游戏
     */
    fun checkEnterZegoGame(gameAppId: String?, ratio: Float?) {
        // On a device marked lowest for this game id (null is checked as empty), entry stops
        // before any state changes. A toast is shown and a report is sent, and gameAppId keeps its
        // old value, so the same game is tried again on a later update.
        if (ServiceLocator.getInstance().getService(GameDeviceService::class.java)?.isLowestDeviceByGameId(gameAppId ?: "") == true) {
            LogUtil.i(TAG, "checkEnterZegoGame isLowestDevice gameAppId: $gameAppId")
            ToastUtils.showShortRes(R.string.lowest_device_for_game)
            PartyZegoGameReport.reportLowDevice(gameAppId)
            return
        }

        // Recorded before the data-manager check below, so even if entry is skipped there, a later
        // update with the same id counts as already entered.
        this@ZegoPvpGameControl.gameAppId = gameAppId
        QuariDorEventDispatcher.dispatcher?.dataManager?.let {
            setZegoUiVisible(true)

            listener.onZegoPvpGameCreate(
                ZegoGameInfo().apply {
                    this.roomId = it.getShowId()
                    // The game id comes from pvpGameInfo, not from the gameAppId argument, so
                    // pvpGameInfo must already hold the new game; updatePvpGameInfo sets it before
                    // calling here.
                    this.gameId = pvpGameInfo?.getGameAppid()
                    this.safeRect = getSafeRect(ratio)
                }
            )
        }
    }

    /**
     * 销毁游戏
     */
    fun destroyZegoGame() {
        // Hides the UI before notifying the listener; gameAppId is left unchanged.
        setZegoUiVisible(false)
        listener.onZegoPvpGameDestroy()
    }

    /**
     * order rte.interface.zego.Zego/ExchangeAsset
     */
    fun exchangeAsset(
        gameId: String,
        gameInnerValue: Long,
        platAssetAmount: Long,
        roundId: String,
        reportPassback: String?,
        callback: (Int, ZegoOuterClass.ExchangeAssetRsp?) -> Unit
    ) {
        QuariDorEventDispatcher.dispatcher?.dataManager?.let {
            // Built from seconds since the epoch, the last login time and the round id. For
            // example, 1234 seconds, login time 56 and round "r7" give "1234_56_r7".
            val requestId = "${System.currentTimeMillis() / 1000}_${AccountFacade.lastLoginTime}_$roundId"

            val exchangeGoldFlow = NetClientHolder.getClient().request(
                "rte.interface.zego.Zego/ExchangeAsset",
                ZegoOuterClass.ExchangeAssetReq.newBuilder().apply {
                    this.roomId = it.getRoomId()
                    this.showId = it.getShowId()
                    this.gameAppid = gameId
                    this.reportPassback = reportPassback ?: ""
                    this.gameInnerValue = gameInnerValue.toInt()
                    this.platAssetAmount = platAssetAmount.toInt()
                    this.requestId = requestId
                }.build(), true
            ).responseAs(ZegoOuterClass.ExchangeAssetRsp::class.java)
                .catchResult { code, errMsg -> callback.invoke(code, null) }
            // On success the callback gets the response's own code together with the full
            // response; the error path passes null instead.
            GlobalScope.launch(Dispatchers.IO) {
                exchangeGoldFlow.collect {
                    callback.invoke(it.code, it)
                }
            }
        }
    }

    /**
     * 获取游戏金币
     * order cmd: "get_balance"
     * rte.interface.open_game_web_sdk.OpenGameWebSdk/OpenGameWebSdkUnite
     */
    fun getGameCoins(gameId: String, callback: (Int, OpenGameWebSdkUniteRsp?) -> Unit) {
        // Unlike the room calls, this one needs no data manager, so it is always sent. The head
        // carries the command and the game id, and the request body holds only that head.
        val cmd = OpenGameWebSdkUniteReqHead.newBuilder().apply {
            this.cmd = "get_balance"
            this.gameAppid = gameId
        }.build()

        val getBalance = NetClientHolder.getClient().request(
            "rte.interface.open_game_web_sdk.OpenGameWebSdk/OpenGameWebSdkUnite",
            OpenGameWebSdkUniteReq.newBuilder().setHead(cmd).build(), true
        ).responseAs(OpenGameWebSdkUniteRsp::class.java).catchResult { code, errMsg ->
            callback.invoke(code, null)
        }

        GlobalScope.launch(Dispatchers.IO) {
            getBalance.collect {
                callback.invoke(it.code, it)
            }
        }
    }

    fun getPvpGameInfo(): PvpGameInfo? {
        return pvpGameInfo
    }

    /**
     * Worked example at 3 px per dp: top is 420, the margin is 48, the root is 2400 by 1080, and
     * the ratio is 1.3. The game area is (1080 - 96) * 1.3 = 1279.2, so 2400 - 420 - 48 - 1279.2 =
     * 652.8, which becomes 652 and stays above the 501 px floor.
     */
    fun getSafeRect(ratio: Float?): Rect {
        val top = DisplayUtil.dipToPx(140f)

        val scale = ratio ?: 1.0f

        // Falls back to the screen size only when there is no root layer. A layer that exists but
        // has not been laid out yet reports 0, which drives the result down to the floor.
        val roomHeight = QuariDorEventDispatcher.dispatcher?.currentHolder()?.rootLayer?.height ?: DisplayUtils.getScreenHeight()

        val gameWidth = QuariDorEventDispatcher.dispatcher?.currentHolder()?.rootLayer?.width ?: DisplayUtils.getScreenWidth()
        // Space left below the top offset, a margin and the game area scaled by the ratio
        val bottom = (roomHeight - top - DisplayUtil.dipToPx(16f) - (gameWidth - DisplayUtil.dipToPx(16f) * 2) * scale)
            .toInt().coerceAtLeast(DisplayUtil.dipToPx(167f))

        // Only top and bottom are set. Bottom holds the computed leftover space, not a y
        // coordinate below top.
        return Rect(0, top, 0, bottom)
    }

    /**
     * 获取Zego游戏轮次id
     * order rte.interface.zego.Zego/GetRoundInfo
     */
    fun getZegoGameRoundId(gameAppId: String, callback: (Int, GetRoundInfoRsp?) -> Unit) {
        LogUtil.d(TAG, "getZegoGameRoundId gameAppId: $gameAppId")

        QuariDorEventDispatcher.dispatcher?.dataManager?.let {
            val reqFlow = NetClientHolder.getClient().request(
                "rte.interface.zego.Zego/GetRoundInfo",
                GetRoundInfoReq.newBuilder().apply {
                    this.roomId = it.getRoomId()
                    this.showId = it.getShowId()
                    this.gameAppid = gameAppId
                }.build(), true
            ).responseAs(GetRoundInfoRsp::class.java).catchResult { code, errMsg ->
                callback.invoke(code, null)
            }

            GlobalScope.launch(Dispatchers.IO) {
                reqFlow.collect {
                    callback.invoke(it.code, it)
                }
            }
        } ?: callback.invoke(-1, null)
    }

    /**
     * Returns null when no game info is held, so callers must treat null separately from false.
     */
    fun isPvpGameEnabled(): Boolean? {
        return pvpGameInfo?.isFlagTwo()
    }

    /**
     * 加入即构游戏
     */
    fun joinZegoGame(
        gameAppid: String?,
        gameUserId: String?,
        code: String?,
        reportPassback: String?,
        pullByServer: Boolean,
        roundId: String?,
        callback: ((Int, String) -> Unit)?
    ) {
        LogUtil.i(TAG, "joinZegoGame gameAppid: $gameAppid roundId: $roundId")

        QuariDorEventDispatcher.dispatcher?.dataManager?.let {
            // The join is reported before the request goes out, so the report is sent whatever the
            // outcome.
            EvbeRoHub.getReporter().reportJoinGame(pullByServer, roundId)

            val reqFlow = NetClientHolder.getClient().request(
                "rte.interface.pvp_game_manage.PvpGameManage/JoinGame",
                JoinGameReq.newBuilder().apply {
                    this.roomId = it.getRoomId()
                    this.showId = it.getShowId()
                    this.gameAppid = gameAppid
                    this.gameUserid = gameUserId
                    this.roundId = roundId ?: ""
                    this.reportPassback = reportPassback ?: ""
                    this.code = code
                }.build(), true
            ).responseAs(JoinGameRsp::class.java).catchResult { code, errMsg ->
                callback?.invoke(code, errMsg)
            }

            // The callback is optional here; when it is null the request is still sent and
            // collected.
            GlobalScope.launch(Dispatchers.IO) {
                reqFlow.collect {
                    LogUtil.d(TAG, "joinZegoGame ok")
                    callback?.invoke(0, "ok")
                }
            }
        }
    }

    /**
     * 离开即构游戏
     * order rte.interface.pvp_game_manage.PvpGameManage/LeaveGame
     */
    fun leaveZegoGame(
        gameAppid: String,
        gameUserId: String,
        verifyFail: Boolean,
        roundId: String?,
        callback: (Int, String) -> Unit
    ) {
        LogUtil.d(TAG, "leaveZegoGame gameAppid: $gameAppid roundId: $roundId")

        QuariDorEventDispatcher.dispatcher?.dataManager?.let {
            // The leave is reported, with verifyFail, before the request is sent.
            EvbeRoHub.getReporter().reportLeaveGame(verifyFail, roundId)

            NetClientHolder.getClient().request(
                "rte.interface.pvp_game_manage.PvpGameManage/LeaveGame",
                LeaveGameReq.newBuilder().apply {
                    this.roomId = it.getRoomId()
                    this.showId = it.getShowId()
                    this.gameAppid = gameAppid
                    this.roundId = roundId ?: ""
                    this.gameUserid = gameUserId
                }.build(), true
            ).responseAs(LeaveGameRsp::class.java).catchResult { code, errMsg ->
                callback.invoke(code, errMsg)
            }.apply {
                GlobalScope.launch(Dispatchers.IO) {
                    collect {
                        LogUtil.d(TAG, "leaveZegoGame ok")
                        callback.invoke(0, "ok")
                    }
                }
            }
        }
    }

    fun resetState() {
    }

    /**
     * Compares the held info with the incoming info and picks one of four cases: none to some
     * enters the game, some to none destroys it, some to a different app id switches, and every
     * other case does nothing.
     */
    fun updatePvpGameInfo(pvpGame: PvpGameInfo?, ratio: Float?) {
        var zegoInfo = pvpGame

        // Only vendor type 1 is handled here
        if (zegoInfo?.getGameVendorId() != 1) {
            zegoInfo = null
        }

        LogUtil.i(TAG, "updatePvpGameInfo zegoinfo = $zegoInfo  mPvpGameInfo = $pvpGameInfo")

        if (pvpGameInfo == null && zegoInfo != null) {
            pvpGameInfo = zegoInfo
        } else if (pvpGameInfo != null && zegoInfo == null) {
            pvpGameInfo = zegoInfo

            // Returns right after the destroy, so no entry check runs for the cleared game.
            destroyZegoGame()
            return
        } else if (pvpGameInfo != null && zegoInfo != null) {
            if (gameAppId == zegoInfo.getGameAppid()) {
                // Same app id as the one last entered: the newer info object is not stored and the
                // game is not re-entered.
                return
            }

            pvpGameInfo = zegoInfo
        } else {
            // Neither old nor new info is present, so there is nothing to change.
            return
        }

        // Reached only for a first game or for a switch to a different app id, with pvpGameInfo
        // already updated.
        checkEnterZegoGame(zegoInfo?.getGameAppid(), ratio)
    }

    companion object {
        private const val TAG = "ZegoPvpGameControl"
    }
}
