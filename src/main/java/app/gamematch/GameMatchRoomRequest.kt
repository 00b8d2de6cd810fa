/*
 * Builds the protobuf request for the GetGameMatchRoom command: the constructor keeps the game id
 * and view position, copies both into a GetGameMatchRoomReq with AccountFacade.lastLoginTime as
 * uid, and stores the built message in pbReq.
 */
package app.gamematch

import app.account.AccountFacade
import com.velrato.interface_.game_match.GameMatchOuterClass
import com.tencent.karaoke.common.network.sender.Request

class GameMatchRoomRequest(appGameId: String?, viewPosition: Int) : Request("rte.interface.game_match.GameMatch/GetGameMatchRoom") {
    var appGameId: String?
        private set
    private var viewPosition: Int = 0

    init {
        this.appGameId = appGameId
        this.viewPosition = viewPosition
        // A null appGameId goes out as an empty string.
        val req = GameMatchOuterClass.GetGameMatchRoomReq.newBuilder()
                .setGameAppid(this.appGameId ?: "")
                .setViewPositionValue(this.viewPosition)
                .setUid(AccountFacade.lastLoginTime)
                .build()
        pbReq = req
    }

    override fun getCmdPrefix(): String = ""
}
