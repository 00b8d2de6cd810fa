/*
 * Service contract with one callback run on room destruction.
 */
package party.room.api

import com.lordaren.micro.service.MicroLifeService

interface RoomLifecycleService : MicroLifeService{
 fun onRoomDestroy(): Unit
}
