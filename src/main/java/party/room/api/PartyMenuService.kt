/*
 * Declares the room's menu contract: showing the menu dialog or a player menu, checking and
 * dismissing it, and mapping dialog positions to item ids.
 */
package party.room.api

import android.content.Context
import com.lordaren.micro.service.MicroLifeService

interface PartyMenuService : MicroLifeService {
    val isAudioEnabled: Boolean
    fun getMenuItemId(menuIndexInDialog: Int): Int
    fun showMenuDialog(activity: Context)
    fun showPlayerMenu(prop: String)
    fun isMenuShowing(): Boolean
    fun dismissMenu()
}
