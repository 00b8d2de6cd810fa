package party.room.api

import com.lordaren.micro.service.MicroLifeService

interface RoomWarmupService : MicroLifeService {
    /** Sends the room heartbeat now, off its schedule. */
    fun onWarmup() = resendHeartBeat()

    fun resendHeartBeat()
}
