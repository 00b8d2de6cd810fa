/*
 * Declares read-only room permission flags and a per-class check of which types are allowed.
 */
package party.room.api

import com.lordaren.micro.service.MicroLifeService

interface PartyPermissionService : MicroLifeService {
    val isChatEnabled: Boolean
    val isPublicScreenVisible: Boolean
    fun isTypeAllowed(clazz: Class<*>): Boolean
}
