/*
 * Service contract for the room's PVP game: joining and leaving, state and level, players and
 * kicks, the game's rect and visibility, and whether a uid is in the game.
 */
package party.room.api

import android.content.Intent
import android.graphics.Rect
import com.lordaren.micro.service.MicroLifeService
import com.ralroza.module_partylive_common.hippyinteract.EvvivoEventCallback
import com.ralroza.party.business.gamecenter.pvp.PvpGameCallback

interface RoomPvpService : MicroLifeService {
    fun isPvpRunning(): Boolean
    fun isGameVisible(): Boolean
    /**
     * Non-null Rect, so implementers return one even when the game is hidden.
     */
    fun getGameRect(): Rect

    fun setPvpListener(listener: PvpGameCallback)

    fun joinPvpGame(gameId: String?, config: Long?, name: String?)

    /**
     * 退出游戏
     */
    fun leavePvpGame()

    /**
     * gameId may be null.
     */
    fun openGameUrl(gameUrl: String, intent: Intent, gameId: String?)

    fun isRoomOpen(): Boolean

    /**
     * Forwards to setGameState unchanged, so overriding setGameState covers both.
     */
    fun setState(state: Int) = setGameState(state)

    fun setGameState(flag: Int)

     fun clearGame()

    fun setGameLevel(level: Int, enable: Boolean)

    fun setEvvivoInteract(callback: EvvivoEventCallback)

    fun setPlayers(roomId: String, onlineUserId: List<String>)

    fun kickPlayer(uid: Long)

    /**
     * 判断uid是否在游戏中
     *
     * @param uid
     * @return
     */
    fun isUidInGame(uid: Long): Boolean
}
