/*
 * Collects the check-join response flow into a CheckJoinCollector, which logs success and resets
 * the given control for every emitted response.
 */
package com.ralroza.party.business.gamecenter.pvp.vendor

import kotlinx.coroutines.flow.Flow
import net.NetResponse

/**
 * Collects the join game result flow
 */
class CheckJoinZegoGameCollector(
    private val flow: Flow<NetResponse>,
    private val control: ZegoPvpGameControl
) {
    suspend fun run() {
        flow.collect(CheckJoinCollector(control))
    }
}
