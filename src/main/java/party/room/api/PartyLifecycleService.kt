/*
 * Declares the room lifecycle contract: preparing for a join, handling a closed room and releasing
 * resources.
 */
package party.room.api

import com.lordaren.micro.service.MicroLifeService

interface PartyLifecycleService : MicroLifeService {
    fun prepareForJoin()
    fun onRoomClosed()
    fun releaseResources()
}
