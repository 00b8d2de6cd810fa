/*
 * Contract for menu item views: assign a view id, then bind an item's data.
 */
package quaridor.menu

import menu.MenuItem2 as ManageMenuItem

interface MenuItem2 {

    fun setItemId(id: Int)

    fun updateView(menuItem: ManageMenuItem)
}
