/*
 * Service contract for the room game: callers start, refresh, finish and match games and set the
 * mode, while registered listeners follow its state. GameListener's four callbacks all default to
 * empty bodies, so a listener overrides only the ones it needs.
 */
package party.room.api

import com.lordaren.micro.service.MicroLifeService
import roommessage.PkMessageBody
import zenriza.GameInfo

interface RoomGameService : MicroLifeService {
    /**
     * 添加游戏监听
     */
    fun addGameListener(listener: GameListener)

    fun removeGameListener(listener: GameListener)

    interface GameListener {
         fun onGameStateChanged(isRunning: Boolean):Unit {}
         fun onGameClosed():Unit {}
         fun onGameUpdated():Unit {}
         fun onGameResumed():Unit {}
    }

    fun finishGame()
    fun isGameEnabled():Boolean
    fun isGameSupported():Boolean
    fun isInvited():Boolean
    /** Whether the room shows as the float window (the implementation's isInvited). */
    fun isFloatMode(): Boolean = isInvited()
    fun isMatching():Boolean
    fun refreshGame():Unit
    fun setGameMode(mode: Int)
    fun showMatchDialog(title: String?, isTeam: Boolean, content: String?, showCancel: Boolean, tips: String?, buttonText: String?)
    /**
     * Both the message body and the game info may be null.
     */
    fun startGame(data: PkMessageBody?, gameInfo: GameInfo?)
}
