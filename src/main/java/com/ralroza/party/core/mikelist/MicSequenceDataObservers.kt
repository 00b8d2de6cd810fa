/*
 * Each invoke builds a new empty copy-on-write list of mic list listeners, so callers can iterate
 * it while others add or remove.
 */
package com.ralroza.party.core.mikelist

import party.room.api.PartyMicListService
import java.util.concurrent.CopyOnWriteArrayList

object MicSequenceDataObservers : Function0<CopyOnWriteArrayList<PartyMicListService.MicListListener>> {
    override fun invoke(): CopyOnWriteArrayList<PartyMicListService.MicListListener> {
        return CopyOnWriteArrayList()
    }
}
