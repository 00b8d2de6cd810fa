/*
 * Service contract for entering, resetting, clearing and leaving a room, removing guests, posting
 * actions and handling system messages.
 */
package party.room.api

import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.lordaren.micro.service.MicroLifeService
import event.EvbeRoNewIntentEvent
import java.util.HashMap
import ralvibex.RoomMsg

interface RoomExitService : MicroLifeService {
    fun removeGuest(lUid: Long)
    fun clearRoom()
    fun enterRoom(param: QuariDorEnterParam)
    /**
     * guestUid defaults to null, so callers may exit without naming a guest.
     */
    fun exitSdkRoom(guestUid: Long? = null)
    fun getGuestMap(): HashMap<String, Boolean>
    fun handleSystemMsg(iMsgType: Int, iMsgSubType: Int, systemMsg: RoomMsg?): Boolean
    fun postAction(action: Runnable?): Boolean
    fun resetRoom()
    fun setMsgListener(listener: EvbeRoNewIntentEvent)
    fun tryExitEvbeRo(showExitAnimation: Boolean = true): Boolean
}
