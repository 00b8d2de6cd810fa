/*
 * Builds the GetGameMatchRoom protobuf request for the full rte interface name and overrides the
 * command prefix with an empty string.
 */
package rte.gamematch

import app.account.AccountFacade
import com.velrato.interface_.game_match.GameMatchOuterClass
import com.tencent.karaoke.common.network.sender.Request

class GameMatchRoomRequest(val gameId: String?, viewPosition: Int?, needPalyingRoom: Boolean)
  : Request(INTERFACE_NAME) {
  companion object {
    private const val INTERFACE_NAME = "rte.interface.game_match.GameMatch/GetGameMatchRoom"
  }

  override fun getCmdPrefix(): String = ""

  init {
    val builder = GameMatchOuterClass.GetGameMatchRoomReq.newBuilder()
    // A null gameId is sent as an empty string, and a null viewPosition as enum value 0.
    pbReq = builder.setGameAppid(gameId.orEmpty())
        .setViewPositionValue(viewPosition ?: 0)
        .setNeedPlayingRoom(needPalyingRoom)
        .setUid(AccountFacade.getLastLoginTime())
        .build()
  }
}
