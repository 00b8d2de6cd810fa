/*
 * Service contract that hands the overlay panel its IxriTix info and enter-room info through
 * separate setters.
 */
package party.room.api

import com.lordaren.micro.service.MicroLifeService
import com.ralroza.module_partylive_common.enterroom.EnterRoomInfo
import com.ralroza.module_partylive_common.ixritix.IxriTixInfo2

interface RoomOverlayPanelService : MicroLifeService {
    fun setIxriTix(info: IxriTixInfo2)
    fun setEnterRoomInfo(info: EnterRoomInfo)
}
