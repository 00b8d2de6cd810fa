/*
 * Sends a start-game request for the current room and handles the reply on the UI thread.
 * requestStartGame reads room identifiers from the dispatcher's data manager and passes them, with
 * the single shared listener, to QuariDorBusiness.startGame. On success the listener refreshes the
 * mic list, tells the current game it was entered, then routes by the gameType property to a web
 * page, a PvP join or a game start. The public fields are read only when the reply arrives, not
 * when the request is sent.
 */
package com.ralroza.party.core

import android.os.Bundle
import app.privorix.QuariDorBusiness
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.base.util.ToastUtils
import welvomex.GameBeginReq
import welvomex.GameBeginRsp
import app.business.listener.BusinessNormalListener
import party.room.api.PartyMicListService
import party.room.api.RoomExitService
import party.room.api.RoomEvvivoService
import party.room.api.RoomPvpService
import app.audio.GlobalRuntime
import service.ServiceLocator
import app.ralroza.webservice.WebBridge

/**
 * 发起开始游戏请求；请求成功后更新麦序，并按 gameType 进入对应的游戏
 */
class GameRequestController(private var gameService: EvbeRoCoreGameServiceImpl?) {

    /**
     * Chooses the success branch; 1 opens url in a web page, 2 joins PvP with text, subType and
     * extra, 3 starts the game, and -1 or any other value runs none of them.
     */
    var gameType = -1
    var url: String? = null
    var text: String? = null
    var subType: Int? = null
    var extra: String? = null

    private var requestType = 0

    /**
     * 请求开始游戏
     */
    fun requestStartGame(gameType: Int) {
        LogUtil.i("GameRequestController", "requestStartGame")
        requestType = gameType
        val roomEventDispatcher = QuariDorEventDispatcher.getInstance()
        val dataManager = roomEventDispatcher?.dataManager
        // If the dispatcher or its data manager is absent, the request still goes out with an
        // empty show id and room id and a room type of 0.
        QuariDorBusiness.startGame(
            "GameRequestController",
            dataManager?.getShowId() ?: "",
            dataManager?.getRoomInfo()?.iKTVRoomType ?: 0,
            gameType,
            dataManager?.getRoomId() ?: "",
            listener
        )
    }

    private val listener = object : BusinessNormalListener<GameBeginRsp, GameBeginReq>() {
        override fun onSuccess(response: GameBeginRsp, request: GameBeginReq, message: String?) {
            val roomEventDispatcher = QuariDorEventDispatcher.getInstance()
            val hostFragment = roomEventDispatcher?.hostFragmentRef?.get()
            // With no live host fragment the block never runs, so the response is dropped without
            // a log line.
            hostFragment?.runOnUiThread {
                LogUtil.i("BusinessNormalListener", "startGame onSuccess: response = $response")
                // A reply without gameInfo skips every step below, including the branch on
                // gameType.
                response.gameInfo?.let { gameInfo ->

                    LogUtil.i("BusinessNormalListener", "startGame onSuccess: updateMicList")
                    QuariDorEventDispatcher.getService(PartyMicListService::class.java)?.updateMicListWithoutWait(gameInfo, false)
                    QuariDorEventDispatcher.getService(RoomExitService::class.java)?.removeGuest(16777216L)
                    gameService?.getCurrentGame()?.onGameEnter()
                    if (gameType == 1) {
                        // 跳转web
                        val bundle = Bundle()
                        bundle.putString("url", url)
                        ServiceLocator.getInstance()?.getService(WebBridge::class.java)?.startWebActivity(GlobalRuntime.getContext(), bundle)
                    } else if (gameType == 2) {
                        // A null subType stays null through the safe call rather than becoming 0.
                        QuariDorEventDispatcher.getInstance()?.getRoomService(RoomPvpService::class.java)?.joinPvpGame(text, subType?.toLong(), extra)
                    } else if (gameType == 3) {
                        QuariDorEventDispatcher.getInstance()?.getRoomService(RoomEvvivoService::class.java)?.onGameStart()
                    }
                }
            }
        }

        override fun onError(errCode: Int, errMsg: String?) {
            val roomEventDispatcher = QuariDorEventDispatcher.getInstance()
            val hostFragment = roomEventDispatcher?.hostFragmentRef?.get()
            // Error handling posts to the UI thread too, so the toast appears only while the host
            // fragment is alive.
            hostFragment?.runOnUiThread {
                LogUtil.e("BusinessNormalListener", "startGame onError: errCode = $errCode, errMsg = $errMsg")
                errMsg.let { ToastUtils.showShort(it) }
            }
        }
    }

    companion object
}
