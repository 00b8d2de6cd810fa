/*
 * Lifecycle micro-service contract for the party that declares no members.
 */
package app.party.api

import com.lordaren.micro.service.MicroLifeService

interface PartyLifeService : MicroLifeService {
}
