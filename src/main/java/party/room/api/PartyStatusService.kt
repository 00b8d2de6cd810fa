/*
 * Declares two boolean room status queries, one about the mic and one about the room.
 */
package party.room.api

import com.lordaren.micro.service.MicroLifeService

interface PartyStatusService : MicroLifeService {
    fun isSelfOnMic(): Boolean
    fun isRoomOpen(): Boolean
}
