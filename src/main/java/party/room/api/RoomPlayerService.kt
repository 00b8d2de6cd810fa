/*
 * Service contract to add a UserProfile2 callback and set room credentials.
 */
package party.room.api

import com.lordaren.micro.service.MicroLifeService
import app.cache.UserProfile2

interface RoomPlayerService : MicroLifeService {
    fun addCallback(callback: UserProfile2)

    fun setRoomInfo(roomId: Long, password: String)
}
