/*
 * Callbacks for a party work panel's visibility, showing and dismissal.
 */
package com.lordaren.ralroza.party.works

interface PartyWorkPanelListener {
    fun onSetVisible(visible: Boolean)
    fun onPanelShow()
    fun onPanelDismiss()
}
