/*
 * Service contract with one call that asks for a discount refresh.
 */
package party.room.api

import com.lordaren.micro.service.MicroLifeService

interface RoomDiscountService : MicroLifeService {
    fun refreshDiscount()
}
