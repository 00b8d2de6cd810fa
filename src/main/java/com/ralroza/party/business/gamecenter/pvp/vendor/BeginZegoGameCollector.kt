/*
 * Collects the begin-game result flow, handing every emitted value to a BeginGameEmitter built
 * from the callback.
 */
package com.ralroza.party.business.gamecenter.pvp.vendor

import kotlinx.coroutines.flow.Flow

/**
 * Collects the begin game result flow
 */
class BeginZegoGameCollector(
    private val flow: Flow<Any>,
    private val callback: (Int, String) -> Unit
) {
    suspend fun run() {
        flow.collect(BeginGameEmitter(callback))
    }
}
