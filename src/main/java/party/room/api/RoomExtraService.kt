/*
 * Declares no members of its own; it only extends MicroLifeService.
 */
package party.room.api

import com.lordaren.micro.service.MicroLifeService

interface RoomExtraService : MicroLifeService {

}
