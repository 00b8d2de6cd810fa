/*
 * Service contract for joining a PVP game, updating its info and ratio, and requesting a game
 * refresh.
 */
package party.room.api

import com.lordaren.micro.service.MicroLifeService
import com.ralroza.module_partylive_common.hippyinteract.PvpGameInfo

interface PvpGameService : MicroLifeService {
   fun joinGame()

   fun updatePvpGameInfo(info: PvpGameInfo?, ratio: Float?)

   fun requestRefreshZegoGame()
}
