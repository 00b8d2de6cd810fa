package party.room.api

import com.lordaren.micro.service.MicroLifeService

interface RoomRefreshService : MicroLifeService {
    /**
     * It takes no arguments and returns nothing, so callers get no completion signal.
     */
    fun refreshRoom()
}
