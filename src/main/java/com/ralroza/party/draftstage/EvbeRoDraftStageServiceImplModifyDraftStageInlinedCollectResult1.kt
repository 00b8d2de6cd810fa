/*
 * Collects the given flow, handing every emitted value to a collector bound to the service and the
 * gift goal.
 */
package com.ralroza.party.draftstage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

public class EvbeRoDraftStageServiceImplModifyDraftStageInlinedCollectResult1(
    private val collectResult: Flow<Any?>,
    private val impl: EvbeRoDraftStageServiceImpl,
    private val sendGiftKBGoal: Long) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope parameter goes unused, and collect suspends until the flow completes.
        this.collectResult.collect(
            EvbeRoDraftStageServiceImplModifyDraftStageInlinedCollectResult1Collector(
            impl, sendGiftKBGoal
        )
        )
    }
}
