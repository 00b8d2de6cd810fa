/*
 * Each invoke builds a new empty copy-on-write list of mic list callbacks, so callers can iterate
 * it while others add or remove.
 */
package com.ralroza.party.core.mikelist

import party.room.api.PartyMicListService
import java.util.concurrent.CopyOnWriteArrayList

object MicSequenceObservers : Function0<CopyOnWriteArrayList<PartyMicListService.MicListCallback>> {
    override fun invoke(): CopyOnWriteArrayList<PartyMicListService.MicListCallback> {
        return CopyOnWriteArrayList()
    }
}
