package party.room.api

import com.lordaren.micro.service.MicroLifeService

interface RoomWarmupService : MicroLifeService {
    /**
     * This is the only member; it takes no arguments and returns nothing.
     */
    fun onWarmup()
}
