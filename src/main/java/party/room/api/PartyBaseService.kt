package party.room.api

import com.lordaren.micro.service.MicroLifeService

/**
 * Marker interface that adds nothing beyond MicroLifeService.
 */
interface PartyBaseService : MicroLifeService
