/*
 * Ties one menu item to the dialog block that shows it.
 */
package com.ralroza.party.business.top.dialog.view

import menu.MenuItem2

class MenuInfo(
    val menuItem: MenuItem2,
    val belongBlock: ManageToolMenuBlock,
)
