/*
 * Suspends until the flow completes, handing each response to a StartDraftStageCollector.
 */
package com.ralroza.party.draftstage

import kotlinx.coroutines.flow.Flow
import net.NetResponse

internal suspend fun collectStartDraftStage(flow: Flow<NetResponse>) {
    flow.collect(StartDraftStageCollector())
}
