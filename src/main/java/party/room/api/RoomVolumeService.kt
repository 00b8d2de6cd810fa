/*
 * Service contract to apply a volume level, immediately or not.
 */
package party.room.api

import com.lordaren.micro.service.MicroLifeService

interface RoomVolumeService : MicroLifeService {
    fun applyLevel(level: Int, immediate: Boolean)
}
