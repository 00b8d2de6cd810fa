/*
 * Callable object that clears the mention text through the dispatcher's mention service, and does
 * nothing when that service is unavailable.
 */
package com.ralroza.party.business.chat

import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import party.room.api.PartyMentionService

internal object ClearMentionTextAction : () -> Unit {

    override fun invoke() {
        QuariDorEventDispatcher.getService(PartyMentionService::class.java)?.clearMentionText()
    }
}
