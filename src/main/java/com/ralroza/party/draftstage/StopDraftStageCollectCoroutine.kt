/*
 * Collects the stop call's responses. The service is passed along so each emission can reach its
 * view model.
 */
package com.ralroza.party.draftstage

import kotlinx.coroutines.flow.Flow
import net.NetResponse

internal suspend fun collectStopDraftStage(
    serviceImpl: EvbeRoDraftStageServiceImpl,
    flow: Flow<NetResponse>,
) {
    flow.collect(StopDraftStageCollector(serviceImpl))
}
