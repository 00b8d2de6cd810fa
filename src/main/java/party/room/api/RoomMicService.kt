/*
 * Service contract to start the mic and enable or disable it.
 */
package party.room.api

import com.lordaren.micro.service.MicroLifeService

interface RoomMicService : MicroLifeService {
    fun startMic()

    fun setMicEnabled(enabled: Boolean)
}
