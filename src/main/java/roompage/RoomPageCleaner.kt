package roompage

import com.tencent.ralroza.common.logic.QuariDorEventDispatcher

/**
 * Clears the party room page before it finishes: the page's party dialog is dismissed, so that
 * none outlives the page.
 */
object RoomPageCleaner {
    fun clean() {
        QuariDorEventDispatcher.dispatcher?.currentHolder()?.gameAreaHolder?.dismissPartyDialog()
    }
}
