package party.room.api

import app.torvorix.ResultCallback
import com.tencent.mtt.hippy.common.HippyMap
import com.lordaren.micro.service.MicroLifeService

interface RoomEvvivoService : MicroLifeService {
    fun isGameStarted(): Boolean
    fun getEvvivoParams(): HippyMap
    fun onGameStart()

    fun showGameItem(callback: ResultCallback?, index: Int)

    fun hideGame()

    /**
     * This is a separate query from isGameStarted, so the two are not interchangeable.
     */
    fun isGameRunning(): Boolean

    fun removeMember(uid: Long)

    /**
     * The room's PvP game (the super winner) as the data manager's pvp state reads it: on screen
     * while it runs, waiting while it prepares.
     */
    fun isPvpGameShowing(): Boolean = isGameRunning()

    fun isPvpGameWaiting(): Boolean = false

}
