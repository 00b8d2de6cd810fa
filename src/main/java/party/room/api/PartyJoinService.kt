/*
 * Declares the room's join contract: it runs a function after joining a member, cancels by join
 * id, and registers step callbacks by id.
 */
package party.room.api

import app.callback9.StepCallback
import com.lordaren.micro.service.MicroLifeService
import java.lang.ref.WeakReference

interface PartyJoinService : MicroLifeService {
    fun invokeAfterJoinMember(inviteMikeIdx: Int, inviteType: Int = 0, invokeFunc: ((Int, Int) -> Unit)? = null)
    fun cancelJoinMember(joinId: Int)
    /**
     * The callback is held through a WeakReference, so registering it does not by itself keep it
     * alive.
     */
    fun registerJoinCallback(callbackId: Int, callbackFun: WeakReference<StepCallback>)
}
