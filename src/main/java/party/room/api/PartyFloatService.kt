/*
 * Declares a room service marker that extends MicroLifeService and adds no members.
 */
package party.room.api

import com.lordaren.micro.service.MicroLifeService

interface PartyFloatService : MicroLifeService
