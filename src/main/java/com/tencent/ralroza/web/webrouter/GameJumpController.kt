/*
 * Turns a room event from a game list into either a direct party launch or a match request
 * followed by entry into the matched room. For jump type 1, onRoomEvent stores the report data and
 * game URL, then sends a GameMatchRoomRequest with this object as the listener. Replies and errors
 * come back through onReply and onError into handleMatchResp, which parses the protobuf and passes
 * it to onMatchResult on the main thread. That step reads the gameUrl and reportData written by
 * the latest onRoomEvent, so a newer event that arrives before the reply changes what the older
 * match uses.
 */
package com.tencent.ralroza.web.webrouter

import androidx.fragment.app.Fragment
import app.gamematch.GameMatchRoomRequest
import app.evvivo.callback.RoomEventListener
import app.torlalin.ThreadUtils2
import com.velrato.interface_.game_match.GameMatchOuterClass.GetGameMatchRoomRsp
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.util.StringUtil
import com.lordaren.base.util.ActivityUtil

class GameJumpController(val fromType: Int, val fragment: Fragment, val viewPosition: Int) : RoomEventListener,
                                                                                             RequestListener2 {

    /**
     * This is replaced as a whole on each room event. It is read later, when the match reply is
     * handled, for layout type, room name and click reports.
     */
    var reportData: ReportData = ReportData()

    /**
     * It is written in onRoomEvent and read inside the main-thread block of onMatchResult, which
     * can run on a different thread.
     */
    @Volatile
    private var gameUrl: String? = null

    companion object{
    }

    override fun onRoomEvent(
            jumpType: Int,
            gameUrl: String?,
            reportPage: Int,
            position: Int,
            gameId: Long,
            gameLogo: String,
            gameName: String,
            gameAppId: Long,
            extendObj: String?
    ) {
        LogUtil.i("GameJumpController", "jumpToRoom gameUrl: $gameUrl  gameName: ${gameName}")
        reportData = ReportData(
                reportPage, position, gameId, gameAppId, gameLogo, gameName
        )
        this.gameUrl = gameUrl

        // Type 1 needs a non-empty game URL and goes through matching. Type 2 ignores the URL and
        // launches the party with the app id as text. Any other value is only logged.
        when(jumpType) {
            1 -> {
                if (StringUtil.isEmpty(gameUrl)) {
                    LogUtil.e(
                            "GameJumpController",
                            "jumpToRoom error, jumpType=$jumpType, gameUrl=$gameUrl, gameName=$gameName"
                    )
                    return
                }
                startMatchReq(gameAppId)
            }

            2 -> {
                val activity = fragment.activity ?: return
                Modular.getPartyService().launchParty(
                        activity,
                        gameAppId.toString(),
                        reportPage.toString(),
                        false,
                        viewPosition,
                        extendObj
                )
            }
            else -> {
                LogUtil.e(
                        "GameJumpController",
                        "jumpToRoom error jumpType=$jumpType, gameUrl=$gameUrl, gameName=$gameName"
                )
            }
        }

    }

    private fun buildPartyUrl(gameUrl: String): String {
        return """party://activity=openEvvivoPage&evvivoUrl=$gameUrl"""
    }

    /**
     * This is the shared end of onReply and onError. Errors arrive with a null response and stop
     * after logging. Only resultCode 0 with payload bytes is parsed.
     */
    private fun handleMatchResp(
            request: GameMatchRoomRequest,
            response: Response?,
            errCode: Int = 0,
            errMsg: String? = null
    ){
        LogUtil.i("GameJumpController", "handleMatchResp gameId: ${request.appGameId}" +
                "  resultCode: ${response?.resultCode}" +
                "  errCode: $errCode" +
                "  errMsg: $errMsg.")
        if (response == null) {
            return
        }
        if (response.resultCode == 0 && response.pbBytes != null) {
            val rsp = GetGameMatchRoomRsp.parseFrom(response.pbBytes) ?: return
            onMatchResult(rsp)
        }
    }

    /**
     * 处理匹配接口结果
     */
    private fun onMatchResult(rsp: GetGameMatchRoomRsp) {
        // The block runs on the main thread because it starts activities and enters rooms. gameUrl
        // is read here at run time, not when the request was sent.
        ThreadUtils2.runOnMainThread {

            val roomId = rsp.roomInfo?.roomId
            val url = gameUrl

            LogUtil.i(
                    "GameJumpController",
                    "onMatchResult, needCreateRoom=${rsp.needCreateRoom}," +
                            " gameId=${rsp.gameInfo?.gameAppid}," +
                            " roomId=${roomId}"
            )
            if (roomId == null) {
                LogUtil.e(
                        "GameJumpController",
                        "jump game room failed, matched roomId is null."
                )
                return@runOnMainThread
            }

            // An empty room id with needCreateRoom set sends the user to create a room from the
            // top activity instead. A non-empty id skips this branch even when needCreateRoom is
            // true.
            if (rsp.needCreateRoom && StringUtil.isEmpty(roomId)) {
                val activity = ActivityUtil.getTopActivity() ?: return@runOnMainThread
                Modular.getPartyService().jumpQuariDorFromEvvivo(
                        activity,
                        reportData.reportPage
                )
                return@runOnMainThread
            }

            val param = QuariDorEnterParam(roomId)
            param.layoutType = reportData.reportPage
            param.roomName = reportData.gameLogo
            param.privateRoom = false
            param.muted = false
            param.source = ""
            param.recording = false
            // With a stored game URL, the room carries a party link that opens the game. Without
            // one, only the game app id from the reply is passed.
            if (url != null && !StringUtil.isEmpty(url)) {
                param.remark = buildPartyUrl(url)
            } else {
                // 只传游戏id
                param.activityId = rsp.gameInfo?.gameAppid
            }
            Modular.getPartyService().enterQuariDor(fragment, param)

            // fromType 8 reports a play click and 9 reports a rematch click, both with a 1-based
            // position; for example, position 0 is reported as 1. Other values report nothing.
            when (fromType) {
                8 -> {
                    KaraokeProvider.getClickReportManager().gameReporter
                            .reportInfoPlayClick(reportData.position + 1, reportData.gameAppId, null, null)
                }
                9 -> {
                    KaraokeProvider.getClickReportManager().gameReporter
                            .reportInfoPlayRematchClick(reportData.position + 1, reportData.gameAppId, null, null)
                }
            }
        }
    }

    /**
     * 开始游戏匹配
     */
    private fun startMatchReq(gameAppId: Long) {
        LogUtil.i("GameJumpController", "startMatchReq  gameAppId=$gameAppId.")

        // The app id is sent as text together with the view position.
        val request = GameMatchRoomRequest(gameAppId.toString(), viewPosition)
        KaraokeProvider.getNetworkSender().sendRequest(request, this)
    }

    override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
        // Requests of any other type are ignored here.
        if (request is GameMatchRoomRequest) {
            handleMatchResp(request, null, errCode, errMsg)
        }
        return true
    }

    override fun onReply(request: Request?, response: Response?): Boolean {
        if (request is GameMatchRoomRequest) {
            handleMatchResp(request, response)
        }
        return true
    }

    /**
     * The zero and empty-string defaults are what the report and room fields use until the first
     * room event replaces this object.
     */
    data class ReportData(
            var reportPage: Int = 0,
            var position: Int = 0,
            var gameId: Long = 0L,
            var gameAppId: Long = 0L,
            var gameLogo: String = "",
            var gameName: String = ""
    )
}
