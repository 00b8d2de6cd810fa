package com.ralroza.party.business.gamecenter.pvp.vendor

import kotlinx.coroutines.flow.Flow
import net.NetResponse

/**
 * Collects the asset exchange flow and reports the result to the callback
 */
class ExchangeAssetZegoGameCollector(
    private val flow: Flow<NetResponse>,
    private val callback: (Int, String) -> Unit
) {
    suspend fun run() {
        // Suspends until the flow completes; each response invokes the callback once with code 0.
        flow.collect(ExchangeAssetCollector(callback))
    }
}
